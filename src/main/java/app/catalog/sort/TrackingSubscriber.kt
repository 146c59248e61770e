/*
 * Observer for the tracking request that casts each emitted item to TrackingInfo and passes
 * results and errors to TrackOrderSheet's companion handlers, ignoring subscribe and completion.
 */
package app.catalog.sort

import app.order.model.TrackingInfo
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

class TrackingSubscriber(val sheet: TrackOrderSheet) : Observer<Any> {
    override fun onSubscribe(disposable: Disposable) {
    }

    override fun onNext(`object`: Any) {
        TrackOrderSheet.onTrackingResult(sheet, `object` as TrackingInfo)
    }

    override fun onError(throwable: Throwable) {
        TrackOrderSheet.onTrackingError(sheet, throwable)
    }

    override fun onComplete() {
    }

}
