package firebase.database.connection.idl;

import platform.services.dynamic.RemoteObject;

import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

public interface PersistentConnectionDelegate
  extends IInterface
{
  public abstract void updateServerInfo(RemoteObject info)
    throws RemoteException;

  public abstract void onDataUpdate(List<String> path, RemoteObject message, boolean isMerge, long tag)
    throws RemoteException;

  public abstract void onRangeUpdate(List<String> path, List<StringListPair> tags, RemoteObject message, long tag)
    throws RemoteException;

  public abstract void setConnected(boolean connected)
    throws RemoteException;

  public abstract void onConnectionReady()
    throws RemoteException;

  public abstract void onConnectionLost()
    throws RemoteException;
}
