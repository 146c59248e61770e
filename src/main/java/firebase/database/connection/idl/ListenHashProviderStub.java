/*
 * Serves the listen hash provider interface over binder by answering from a local
 * ListenHashSource. Code 1 returns the hash string, code 2 the validity flag, and code 3 a
 * snapshot converted to OtherStringListPair. None of these codes reads the request data.
 */
package firebase.database.connection.idl;

import platform.services.internal.database.BaseStub;
import platform.services.internal.database.ListenHashSource;
import platform.services.internal.database.ParcelUtils;

import android.os.Parcel;

public final class ListenHashProviderStub extends BaseStub implements ListenHashProvider {
  public final ListenHashSource listenHashCallback;

  public ListenHashProviderStub(ListenHashSource listenHashCallback) {
    super("com.google.firebase.database.connection.idl.IListenHashProvider");
    this.listenHashCallback = listenHashCallback;
  }

  @Override
  public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags)
  {
    switch (code) {
    case 1:
      String hash = getHash();
      // Each reply writes the no-exception marker before the result, the standard binder reply
      // order.
      reply.writeNoException();
      reply.writeString(hash);
      break;
    case 2:
      boolean valid = isValid();
      reply.writeNoException();
      ParcelUtils.writeBoolean(reply, valid);
      break;
    case 3:
      OtherStringListPair snapshot = getSnapshot();
      reply.writeNoException();
      ParcelUtils.writeParcelable(reply, snapshot);
      break;
    // Unknown codes return false before anything is written to the reply.
    default:
      return false;
    }
    return true;
  }

  @Override
  public final boolean isValid() {
    return this.listenHashCallback.isValid();
  }

  @Override
  public final String getHash() {
    return this.listenHashCallback.getHash();
  }

  @Override
  public final OtherStringListPair getSnapshot() {
    return OtherStringListPair.fromSnapshot(this.listenHashCallback.getSnapshot());
  }
}
