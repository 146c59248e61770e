/*
 * Binder interface that delivers a persistent connection's events: server info, data and range
 * updates, and connection state changes. PersistentConnectionDelegateProxy sends these events and
 * PersistentConnectionDelegateStub receives them.
 */
package firebase.database.connection.idl;

import com.google.android.gms.dynamic.IObjectWrapper;

import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

public interface PersistentConnectionDelegate
  extends IInterface
{
  public abstract void updateServerInfo(IObjectWrapper info)
    throws RemoteException;

  /**
   * The message is an IObjectWrapper, so the payload crosses as a binder reference.
   */
  public abstract void onDataUpdate(List<String> path, IObjectWrapper message, boolean isMerge, long tag)
    throws RemoteException;

  public abstract void onRangeUpdate(List<String> path, List<StringListPair> tags, IObjectWrapper message, long tag)
    throws RemoteException;

  public abstract void setConnected(boolean connected)
    throws RemoteException;

  public abstract void onConnectionReady()
    throws RemoteException;

  public abstract void onConnectionLost()
    throws RemoteException;
}
