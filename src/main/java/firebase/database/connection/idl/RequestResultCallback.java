/*
 * Binder interface that reports one request's outcome as a status string and an error reason
 * string.
 */
package firebase.database.connection.idl;

import android.os.IInterface;
import android.os.RemoteException;

public interface RequestResultCallback
  extends IInterface
{
  public abstract void onResult(String status, String errorReason)
    throws RemoteException;
}
