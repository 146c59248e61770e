// Stand-in for the Binder stub base of Google Play services' Firebase Database module (the class
// play-services ships obfuscated, e.g. com.google.android.gms.internal.common.zzb; not served under a
// real name). A local Binder that is its own IInterface: it answers the transactions of its descriptor
// and hands each one to dispatchTransaction.
package platform.services.internal.database;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class BaseStub extends Binder implements IInterface {

    protected BaseStub(String descriptor) {
        attachInterface(this, descriptor);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Binder's own codes (ping, dump, interface) go to Binder; the interface's codes must carry its token
        if (code > LAST_CALL_TRANSACTION) {
            return super.onTransact(code, data, reply, flags);
        }
        data.enforceInterface(getInterfaceDescriptor());
        return dispatchTransaction(code, data, reply, flags);
    }

    // Runs the call numbered code, reading its arguments from data and writing its answer to reply;
    // false for a code the interface does not know.
    public abstract boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException;
}
