/*
 * Exposes a binder-side ListenHashProvider as a local ListenHashSource. Validity and hash pass
 * through as they are. The snapshot is converted from OtherStringListPair to HashSnapshot.
 */
package firebase.database.connection.idl;

import platform.services.internal.database.HashSnapshot;
import platform.services.internal.database.ListenHashSource;

import android.os.RemoteException;

public final class ListenHashProviderAdapter implements ListenHashSource {
  public final ListenHashProvider listenHashProvider;

  public ListenHashProviderAdapter(ListenHashProvider listenHashProvider) {
    this.listenHashProvider = listenHashProvider;
  }

  @Override
  public final boolean isValid() {
    try {
      return this.listenHashProvider.isValid();
    } catch (RemoteException re) {
      // ListenHashSource methods declare no checked exceptions, so each method rethrows
      // RemoteException unchecked.
      throw new RuntimeException(re);
    }
  }

  @Override
  public final String getHash() {
    try {
      return this.listenHashProvider.getHash();
    } catch (RemoteException re) {
      throw new RuntimeException(re);
    }
  }

  @Override
  public final HashSnapshot getSnapshot() {
    try {
      // The remote result is converted only after the call returns; a RemoteException skips the
      // conversion.
      return OtherStringListPair.toSnapshot(this.listenHashProvider.getSnapshot());
    } catch (RemoteException re) {
      throw new RuntimeException(re);
    }
  }
}
