/*
 * Receives binder transactions for the auth token provider interface and forwards them to a local
 * AuthTokenProvider. Transaction code 1 carries a force-refresh flag and a callback binder. The
 * binder is turned into a GetTokenCallback, then wrapped in a GetTokenListenerAdapter so the
 * delegate's answer travels back over binder.
 */
package firebase.database.connection.idl;

import platform.services.internal.database.AuthTokenProvider;
import platform.services.internal.database.BaseStub;
import platform.services.internal.database.ParcelUtils;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public final class ConnectionAuthTokenProviderStub extends BaseStub implements ConnectionAuthTokenProvider {
  public final AuthTokenProvider delegate;

  public ConnectionAuthTokenProviderStub(AuthTokenProvider delegate)
  {
    super("com.google.firebase.database.connection.idl.IConnectionAuthTokenProvider");
    this.delegate = delegate;
  }

  @Override
  public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags)
    throws RemoteException
  {
    // Only code 1 is handled; any other code returns false without reading the data or writing a
    // reply.
    switch (code) {
    case 1:
      boolean forceRefresh = ParcelUtils.readBoolean(data);
      IBinder binder = data.readStrongBinder();
      GetTokenCallback callback;
      // A null binder gives a null callback, and the adapter built in requestAuthToken then holds
      // null.
      if (binder == null) {
        callback = null;
      } else {
        // Use the local object when the callback lives in this process, else talk to it through a proxy
        IInterface local = binder.queryLocalInterface("com.google.firebase.database.connection.idl.IGetTokenCallback");
        callback = local instanceof GetTokenCallback ? (GetTokenCallback) local : new GetTokenCallbackProxy(binder);
      }
      requestAuthToken(forceRefresh, callback);
      reply.writeNoException();
      return true;
    }
    return false;
  }

  @Override
  public final void requestAuthToken(boolean forceRefresh, GetTokenCallback callback)
    throws RemoteException
  {
    this.delegate.getToken(forceRefresh, new GetTokenListenerAdapter(callback));
  }
}
