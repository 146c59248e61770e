package firebase.database.connection.idl;

import android.os.IInterface;
import android.os.RemoteException;

// IGetTokenCallback: the answer to a token request
public interface GetTokenCallback
  extends IInterface
{
  public abstract void onSuccess(String token)
    throws RemoteException;

  public abstract void onError(String error)
    throws RemoteException;
}
