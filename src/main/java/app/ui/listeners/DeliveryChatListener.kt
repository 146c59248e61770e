/*
 * Listens to a Firebase child list for the delivery chat and passes each added child snapshot to
 * the activity's static message handler; removals, changes, moves and cancellation are ignored.
 */
package app.ui.listeners

import com.google.firebase.database.ChildEventListener
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.lorvilia.mobikul.activities.DeliveryChatActivity

class DeliveryChatListener(val activity: DeliveryChatActivity) : ChildEventListener {
    /**
     * Firebase calls this once for each existing child when the listener is attached and again for
     * each new child, so earlier messages are also delivered.
     */
    override fun onChildAdded(conversation: DataSnapshot?, message: String?) {
        // Null snapshots are skipped.
        if (conversation != null) {
            DeliveryChatActivity.handleMessage(activity, conversation)
        }
    }

    override fun onChildRemoved(conversation: DataSnapshot?) {

    }

    override fun onCancelled(status: DatabaseError?) {

    }

    override fun onChildChanged(conversation: DataSnapshot?, message: String?) {

    }

    override fun onChildMoved(conversation: DataSnapshot?, message: String?) {

    }
}
