/*
 * Receives request results over binder and passes them to a local RequestResultListener.
 * Transaction 1 carries the status and error reason strings, read in that order and handed to
 * onRequestResult.
 */
package firebase.database.connection.idl;

import platform.services.internal.database.BaseStub;
import platform.services.internal.database.RequestResultListener;

import android.os.Parcel;
import android.os.RemoteException;

public final class RequestResultCallbackStub extends BaseStub implements RequestResultCallback {
    public final RequestResultListener callback;

    public RequestResultCallbackStub(RequestResultListener callback) {
        super("com.google.firebase.database.connection.idl.IRequestResultCallback");
        this.callback = callback;
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags)
            throws RemoteException {
        // Only code 1 is handled; any other code falls through to return false with the reply
        // untouched.
        switch (code) {
            case 1:
                String status = data.readString();
                String errorReason = data.readString();
                onResult(status, errorReason);
                // Written after the listener returns, so a listener exception leaves the reply
                // without the no-exception marker.
                reply.writeNoException();
                return true;
        }
        return false;
    }

    @Override
    public final void onResult(String status, String errorReason) throws RemoteException {
        this.callback.onRequestResult(status, errorReason);
    }
}
