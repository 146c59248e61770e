/*
 * Forwards each completed Task<Void> from a Play services completion callback to its owner's
 * onComplete.
 */
package app.catalog.sort

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

class DelegatingListener(val owner: ListenerOwner) : OnCompleteListener<Void> {
    override fun onComplete(task: Task<Void>) = owner.onComplete(task)
}
