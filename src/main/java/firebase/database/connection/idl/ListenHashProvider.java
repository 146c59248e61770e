package firebase.database.connection.idl;

import android.os.IInterface;
import android.os.RemoteException;

// IListenHashProvider: the hashes of a listened location, asked for across processes
public interface ListenHashProvider
  extends IInterface
{
  public abstract boolean isValid()
    throws RemoteException;

  public abstract String getHash()
    throws RemoteException;

  public abstract OtherStringListPair getSnapshot()
    throws RemoteException;
}
