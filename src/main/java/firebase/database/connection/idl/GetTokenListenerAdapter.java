/*
 * Presents a binder-side GetTokenCallback as a local GetTokenListener, forwarding each success or
 * error string unchanged.
 */
package firebase.database.connection.idl;

import platform.services.internal.database.GetTokenListener;

import android.os.RemoteException;

public final class GetTokenListenerAdapter implements GetTokenListener {
    public final GetTokenCallback callback;

    public GetTokenListenerAdapter(GetTokenCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onSuccess(String token) {
        try {
            this.callback.onSuccess(token);
        } catch (RemoteException re) {
            // The listener methods declare no checked exceptions, so RemoteException is rethrown
            // unchecked; onError does the same.
            throw new RuntimeException(re);
        }
    }

    @Override
    public final void onError(String error) {
        try {
            this.callback.onError(error);
        } catch (RemoteException re) {
            throw new RuntimeException(re);
        }
    }
}
