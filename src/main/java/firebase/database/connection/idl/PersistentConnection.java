/*
 * Declares the calls made on a database connection held in another process; each may throw
 * RemoteException when the cross-process call fails. Data travels as IObjectWrapper and locations
 * as lists of path segments, and writes and listens report their outcome through a
 * RequestResultCallback rather than a return value.
 */
package firebase.database.connection.idl;

import com.google.android.gms.dynamic.IObjectWrapper;

import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

// IPersistentConnection: the database connection living in the Play services process
public interface PersistentConnection
  extends IInterface
{
  public abstract void initialize()
    throws RemoteException;

  public abstract void purgeOutstandingWrites()
    throws RemoteException;

  public abstract void refreshAuthToken()
    throws RemoteException;

  /**
   * Differs from refreshAuthToken in taking the token string itself.
   */
  public abstract void refreshAuthToken2(String token)
    throws RemoteException;

  public abstract void shutdown()
    throws RemoteException;

  public abstract void resume(String reason)
    throws RemoteException;

  public abstract void interrupt(String reason)
    throws RemoteException;

  public abstract boolean isInterrupted(String reason)
    throws RemoteException;

  public abstract void put(List<String> path, IObjectWrapper data, RequestResultCallback callback)
    throws RemoteException;

  public abstract void merge(List<String> path, IObjectWrapper data, RequestResultCallback callback)
    throws RemoteException;

  public abstract void compareAndPut(List<String> path, IObjectWrapper data, String hash, RequestResultCallback callback)
    throws RemoteException;

  /**
   * Passes a ListenHashProvider, so the other process can ask back for this location's hash and
   * snapshot, plus a numeric tag; unlisten takes the same path and query parameters but no tag or
   * callback.
   */
  public abstract void listen(List<String> path, IObjectWrapper queryParams, ListenHashProvider hashProvider, long tag, RequestResultCallback callback)
    throws RemoteException;

  public abstract void unlisten(List<String> path, IObjectWrapper queryParams)
    throws RemoteException;

  /**
   * The onDisconnect calls mirror put and merge, and onDisconnectCancel takes a path with no data.
   */
  public abstract void onDisconnectPut(List<String> path, IObjectWrapper data, RequestResultCallback callback)
    throws RemoteException;

  public abstract void onDisconnectMerge(List<String> path, IObjectWrapper data, RequestResultCallback callback)
    throws RemoteException;

  public abstract void onDisconnectCancel(List<String> path, RequestResultCallback callback)
    throws RemoteException;
}
