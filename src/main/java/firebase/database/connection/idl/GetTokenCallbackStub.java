/*
 * Receives token results over binder and hands them to a local GetTokenListener. Code 1 carries a
 * token string and code 2 an error string. Each string is read, forwarded, then answered with an
 * empty no-exception reply.
 */
package firebase.database.connection.idl;

import platform.services.internal.database.BaseStub;
import platform.services.internal.database.GetTokenListener;

import android.os.Parcel;
import android.os.RemoteException;

public final class GetTokenCallbackStub extends BaseStub implements GetTokenCallback {
    public final GetTokenListener callback;

    public GetTokenCallbackStub(GetTokenListener callback) {
        super("com.google.firebase.database.connection.idl.IGetTokenCallback");
        this.callback = callback;
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags)
            throws RemoteException {
        // Any other code returns false and leaves the reply untouched.
        switch (code) {
            case 1:
                String token = data.readString();
                onSuccess(token);
                // The listener runs before this line, so an exception it throws stops the
                // no-exception marker from being written.
                reply.writeNoException();
                return true;

            case 2:
                String error = data.readString();
                onError(error);
                reply.writeNoException();
                return true;

            default:
                return false;
        }
    }

    @Override
    public final void onSuccess(String token) throws RemoteException {
        this.callback.onSuccess(token);
    }

    @Override
    public final void onError(String error) throws RemoteException {
        this.callback.onError(error);
    }
}
