/*
 * Shows a fixed list of ten cashback levels in a vertical RecyclerView, built in code rather than
 * loaded from anywhere. Other screens open it through createIntent. The list, the value 2 and a
 * listener with no overrides go straight into UserLevelsAdapter, which does the rendering.
 */
package com.lorvilia.mobikul.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.order.model2.UserLevel
import app.ui.adapters.UserLevelsAdapter
import app.ui.binding.RecyclerBinding
import app.util.SpacingItemDecoration2
import com.lorvilia.mobikul.R

class UserLevelsActivity : BaseActivity() {

    companion object {
        fun createIntent(context: Context): Intent {
            return Intent(context, UserLevelsActivity::class.java)
        }
    }

    private lateinit var binding: RecyclerBinding

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this@UserLevelsActivity, R.layout.activity_user_levels)
        supportActionBar?.title = "Cashback Levels"

        // The third argument of each level repeats the fourth of the one before (500, 1000, 2000
        // and so on up to 20000), so the ranges join end to end. Only the first three levels pass
        // a fifth argument, so the later ones rely on a default or overload in UserLevel.
        val level1 = UserLevel(1,5,0,500,500)
        val level2 = UserLevel(2,10,500,1000,1000)
        val level3 = UserLevel(3,15,1000,2000,1700)
        val level4 = UserLevel(4,20,2000,3000)
        val level5 = UserLevel(5,25,3000,5000)
        val level6 = UserLevel(6,30,5000,8000)
        val level7 = UserLevel(7,35,8000,12000)
        val level8 = UserLevel(8,40,12000,15000)
        val level9 = UserLevel(9,45,15000,20000)
        val level10 = UserLevel(10,50,20000,30000)

        // The order of the adds below is the display order, level 1 first.
        val userLevelList = ArrayList<UserLevel>()

        userLevelList.add(level1)
        userLevelList.add(level2)
        userLevelList.add(level3)
        userLevelList.add(level4)
        userLevelList.add(level5)
        userLevelList.add(level6)
        userLevelList.add(level7)
        userLevelList.add(level8)
        userLevelList.add(level9)
        userLevelList.add(level10)

        binding.container.layoutManager = LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false)
        // getDimension returns pixels as a float, and toInt drops any fraction before the value is
        // passed as the spacing.
        binding.container.addItemDecoration(SpacingItemDecoration2(resources.getDimension(R.dimen.spacing_generic).toInt(), includeFirstItem = false))
        // The anonymous listener overrides nothing, which compiles only if OnLevelClickListener
        // has no abstract members, so tapping a level triggers no action from this screen.
        binding.container.adapter = UserLevelsAdapter(userLevelList, 2, object : UserLevelsAdapter.OnLevelClickListener{

        })

    }

}
