package firebase.database.connection.idl;

import android.os.IInterface;
import android.os.RemoteException;

// IConnectionAuthTokenProvider: asks the other process for an auth token, answered on the callback
public interface ConnectionAuthTokenProvider
  extends IInterface
{
  public abstract void requestAuthToken(boolean forceRefresh, GetTokenCallback callback)
    throws RemoteException;
}
