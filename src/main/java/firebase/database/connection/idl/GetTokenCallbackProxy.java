/*
 * Sends each answer across processes: the token or error string is written into a parcel from
 * obtainData and transacted with code 1 for success or 2 for error.
 */
package firebase.database.connection.idl;

import platform.services.internal.database.BaseProxy;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

// Calls a GetTokenCallback in another process; the codes are the ones GetTokenCallbackStub answers
public final class GetTokenCallbackProxy extends BaseProxy
  implements GetTokenCallback
{
  public GetTokenCallbackProxy(IBinder binder)
  {
    super(binder, "com.google.firebase.database.connection.idl.IGetTokenCallback");
  }

  @Override
  public final void onSuccess(String token)
    throws RemoteException
  {
    Parcel parcel = obtainData();
    parcel.writeString(token);
    // Code 1 must match what the receiving side reads as success; swapping it with 2 would report
    // a token as an error.
    transactAndReadException(1, parcel);
  }

  @Override
  public final void onError(String error)
    throws RemoteException
  {
    Parcel parcel = obtainData();
    parcel.writeString(error);
    transactAndReadException(2, parcel);
  }
}
