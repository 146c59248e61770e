// Stand-in for the completion listener Firebase Realtime Database's Utilities.wrapOnComplete makes for a
// write that returns a Task (firebase-database is not served by Maven Central): settles the write's task
// when the write completes.
package app.sync.protocol;

import app.client.cloud.database.Reference;
import app.client.cloud.database.SyncError;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class TaskCompletionCallback implements Reference.CompletionCallback {

    public final TaskCompletionSource<Object> resultSource;

    public TaskCompletionCallback(TaskCompletionSource<Object> resultSource) {
        this.resultSource = resultSource;
    }

    @Override
    public void onComplete(SyncError error, Reference ref) {
        new ErrorNotifier(this, error, ref).run();
    }
}
