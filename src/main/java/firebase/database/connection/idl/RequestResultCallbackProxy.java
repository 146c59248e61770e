/*
 * Sends a request result over binder as transaction 1, writing the status and then the error
 * reason, the order in which RequestResultCallbackStub reads them.
 */
package firebase.database.connection.idl;

import platform.services.internal.database.BaseProxy;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class RequestResultCallbackProxy extends BaseProxy
  implements RequestResultCallback
{
  public RequestResultCallbackProxy(IBinder binder)
  {
    super(binder, "com.google.firebase.database.connection.idl.IRequestResultCallback");
  }

  @Override
  public final void onResult(String status, String errorReason)
    throws RemoteException
  {
    Parcel parcel = obtainData();
    // Either string may be null, which Parcel.writeString accepts.
    parcel.writeString(status);
    parcel.writeString(errorReason);
    transactAndReadException(1, parcel);
  }
}
