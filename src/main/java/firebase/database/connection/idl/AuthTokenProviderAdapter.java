/*
 * Adapts a binder-side ConnectionAuthTokenProvider to the local AuthTokenProvider interface. Each
 * listener is wrapped in a GetTokenCallbackStub so the remote side can report the token back to
 * it.
 */
package firebase.database.connection.idl;

import platform.services.internal.database.AuthTokenProvider;
import platform.services.internal.database.GetTokenListener;

import android.os.RemoteException;

public final class AuthTokenProviderAdapter implements AuthTokenProvider {
  public final ConnectionAuthTokenProvider provider;

  public AuthTokenProviderAdapter(ConnectionAuthTokenProvider provider) {
    this.provider = provider;
  }

  @Override
  public final void getToken(boolean forceRefresh, GetTokenListener listener) {
    try {
      this.provider.requestAuthToken(forceRefresh, new GetTokenCallbackStub(listener));
    } catch (RemoteException re) {
      // getToken declares no checked exceptions, so a remote failure is rethrown unchecked.
      throw new RuntimeException(re);
    }
  }
}
