package app.catalog.sort

import com.google.android.gms.tasks.Task

/**
 * Whoever a [DelegatingListener] hands the completion of a Play services task to.
 */
interface ListenerOwner {
    fun onComplete(task: Task<Void>)
}
