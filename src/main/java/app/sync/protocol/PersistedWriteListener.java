/*
 * Handles the server's reply to a write: the status and reason become an error, which is reported
 * under the label Persisted write and then used to complete the write by its id and path.
 */
package app.sync.protocol;

import app.client.cloud.database.SyncError;
import platform.services.internal.database.RequestResultListener;

public final class PersistedWriteListener implements RequestResultListener {
   public final WriteInfo writeInfo;
   public final Repository persistence;
   
   public PersistedWriteListener(final Repository persistence, final WriteInfo writeInfo) {
      this.persistence = persistence;
      this.writeInfo = writeInfo;
   }
   
   @Override
   public final void onRequestResult(final String status, final String reason) {
      final SyncError error = Repository.errorFromStatus(status, reason);
      this.persistence.reportWriteError("Persisted write", this.writeInfo.path, error);
      this.persistence.completeWrite(this.writeInfo.writeId, this.writeInfo.path, error);
   }
}
