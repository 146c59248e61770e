/*
 * Runnable that completes a pending task with the outcome of a database operation: an exception
 * when an error was given, otherwise a null result.
 */
package app.sync.protocol;

import app.client.cloud.database.Reference;
import app.client.cloud.database.SyncError;
import com.google.android.gms.tasks.TaskCompletionSource;

import com.google.firebase.database.DatabaseException;

public final class ErrorNotifier implements Runnable {
   public final SyncError error;
   public final Reference.CompletionCallback callback;
   public final Reference ref;
   
   public ErrorNotifier(final Reference.CompletionCallback callback, final SyncError error, final Reference ref) {
      this.callback = callback;
      this.error = error;
      this.ref = ref;
   }
   
   @Override
   public final void run() {
      final Reference.CompletionCallback callback = this.callback;
      final SyncError error = this.error;
      // Requires the callback to be a TaskCompletionCallback; its result source is the task the
      // caller waits on.
      final TaskCompletionSource source = ((TaskCompletionCallback)callback).resultSource;
      if (error != null) {
         String message;
         // A null message becomes the text null through String.valueOf; an empty message leaves
         // just the prefix with nothing after it.
         final DatabaseException exception = new DatabaseException((message = String.valueOf(error.message)).length() != 0
               ? "Firebase Database error: ".concat(message) : new String("Firebase Database error: "));
         source.setException(exception);
      }
      else {
         source.setResult((Object)null);
      }
   }
}
