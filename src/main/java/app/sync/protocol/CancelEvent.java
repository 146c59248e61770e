/*
 * An event that, when fired, hands its cancellation error to the registration it was built for;
 * the path is kept only for its text form.
 */
package app.sync.protocol;

import app.client.cloud.database.SyncError;
import app.util2.TextHelpers;

public final class CancelEvent implements Event {
   public final Path path;
   public final EventRegistration persistence;
   public final SyncError error;
   
   public CancelEvent(final EventRegistration persistence, final SyncError error, final Path path) {
      this.persistence = persistence;
      this.path = path;
      this.error = error;
   }
   
   @Override
   public final void fire() {
      this.persistence.fireCancelEvent(this.error);
   }
   
   @Override
   public final String toString() {
      final String value = String.valueOf(this.path);
      // Capacity adds 7, the length of ":CANCEL"; e.g. a path printing /a/b gives "/a/b:CANCEL".
      return TextHelpers.concatTwoWithCapacity(value.length() + 7, value, ":CANCEL");
   }
}
