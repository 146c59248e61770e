package app.catalog.sort

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.catalog.model.NotificationGroup
import app.network.ApiClient
import app.network.ApiSubscriber
import app.ui.actions.FragmentContextHolder2
import app.ui.adapters.NotificationListAdapter
import app.ui.binding.FrameListBinding
import app.util.NetworkUtils
import app.util.Toasts
import com.lorvilia.mobikul.activities.BaseActivity
import `in`.sahit.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * The customer's notifications (layout fragment_notification_bottom_sheet, whose close button and the
 * back button close it): each opens its product, category, collection or its own page.
 */
class OrderListFragment : BaseBottomSheetFragment2() {

    lateinit var mContentViewBinding: FrameListBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        mContentViewBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_notification_bottom_sheet, container, false)
        return mContentViewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mContentViewBinding.setListItem(FragmentContextHolder2(this))
        mContentViewBinding.recyclerView.layoutManager = LinearLayoutManager(context)
        mContentViewBinding.setOffline(true)
        val activity = requireActivity() as BaseActivity
        ApiClient.getNotifications(activity)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .doOnSubscribe { mCompositeDisposable.add(it) }
            .subscribe(object : ApiSubscriber<NotificationGroup>(activity, false) {
                override fun onNext(responseModel: NotificationGroup) {
                    super.onNext(responseModel)
                    mContentViewBinding.setOffline(false)
                    if (responseModel.success) {
                        mContentViewBinding.recyclerView.adapter = NotificationListAdapter(activity, responseModel.notificationList)
                    } else {
                        activity.onFailureResponse(responseModel)
                    }
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    mContentViewBinding.setOffline(false)
                    Toasts.show(activity, NetworkUtils.getErrorMessage(activity, e))
                }
            })
    }
}
