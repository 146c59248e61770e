/*
 * Lists the customer's scratch cards in a two-column grid. onCreate binds the layout, then
 * startInitialization sets up the grid and its spacing, sets the title and calls loadScratchCards.
 * loadScratchCards raises the binding's selected flag while the server request runs. On success
 * showScratchCards clears the flag and attaches a new adapter over the returned cards; on error
 * only the flag is cleared, so no adapter is set.
 */
package com.lorvilia.mobikul.activities

import android.os.Bundle
import android.view.Menu
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import app.catalog.model2.ScratchCardList
import app.network.ApiClient
import app.ui.adapters.ScratchCardAdapter
import app.ui.binding.SimpleRecyclerBinding
import app.util.AppUtils
import app.util.SpacingItemDecoration
import com.lorvilia.mobikul.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Screen that shows the customer's scratch cards in form of grids<br></br>
 */
class ScratchCardActivity : BaseActivity() {

    lateinit var mContentViewBinding: SimpleRecyclerBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mContentViewBinding = DataBindingUtil.setContentView(this, R.layout.activity_scratch_card)
        // Must follow setContentView, because startInitialization reaches listView through
        // mContentViewBinding.
        startInitialization()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        return true
    }

    fun startInitialization() {
        mContentViewBinding.listView.layoutManager = GridLayoutManager(this, 2)
        // The span count 2 given to SpacingItemDecoration matches the GridLayoutManager's two
        // columns.
        mContentViewBinding.listView.addItemDecoration(SpacingItemDecoration(2, AppUtils.dipToPx(this, resources.getDimension(R.dimen.spacing_small))))
        setActionBarTitle()
        loadScratchCards()
    }

    /**
     * Loads initial list of scratch cards
     */
    fun loadScratchCards() {
        mContentViewBinding.setSelectedFlag(true)
        // Network work runs on the IO scheduler and both callbacks run on the main thread, where
        // they change the binding.
        ApiClient.getScratchCards(this)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe({ result ->
                    showScratchCards(result)
                }, {
                    // On failure the flag is cleared but no adapter is set, so the grid stays
                    // empty.
                    mContentViewBinding.setSelectedFlag(false)
                })
    }

    fun showScratchCards(list: ScratchCardList) {
        mContentViewBinding.setSelectedFlag(false)
        // Each call replaces the whole adapter rather than adding to the existing list.
        mContentViewBinding.listView.adapter = ScratchCardAdapter(this, list!!.scratchCards)
    }

    /**
     * Sets the toolbar title
     */
    fun setActionBarTitle() {
        supportActionBar?.title = getString(R.string.scratch_cards)
    }
}
