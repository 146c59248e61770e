/*
 * Presents a binder-side PersistentConnection as a local DatabaseConnection. Each method forwards
 * one call, wrapping plain data and maps in ObjectWrapper, result listeners in new
 * RequestResultCallbackStub objects, and listen hash sources in a ListenHashProviderStub, so the
 * remote side can call back into this process. The DatabaseConnection methods declare no checked
 * exceptions, so a RemoteException from any call is rethrown as a RuntimeException.
 */
package firebase.database.connection.idl;

import com.google.android.gms.dynamic.ObjectWrapper;
import platform.services.internal.database.DatabaseConnection;
import platform.services.internal.database.ListenHashSource;
import platform.services.internal.database.RequestResultListener;

import android.os.RemoteException;

import java.util.List;
import java.util.Map;

public final class PersistentConnectionProxy implements DatabaseConnection {

  /**
   * The remote connection that every call goes to; being final, it is never replaced.
   */
  public final PersistentConnection connection;

  public PersistentConnectionProxy(PersistentConnection connection) {
    this.connection = connection;
  }

  @Override
  public final void initialize() {
    try {
      this.connection.initialize();
    } catch (RemoteException re) {
      throw new RuntimeException(re);
    }
  }

  @Override
  public final void purgeOutstandingWrites() {
    try {
      this.connection.purgeOutstandingWrites();
    } catch (RemoteException re) {
      throw new RuntimeException(re);
    }
  }

  @Override
  public final void refreshAuthToken() {
    try {
      // There are two token refresh paths: this one sends no token, while refreshAuthToken2 passes
      // the given token string.
      this.connection.refreshAuthToken();
    } catch (RemoteException re) {
      throw new RuntimeException(re);
    }
  }

  @Override
  public final void refreshAuthToken2(String token) {
    try {
      this.connection.refreshAuthToken2(token);
    } catch (RemoteException re) {
      throw new RuntimeException(re);
    }
  }

  @Override
  public final void shutdown() {
    try {
      this.connection.shutdown();
    } catch (RemoteException re) {
      throw new RuntimeException(re);
    }
  }

  @Override
  public final void resume(String reason) {
    try {
      // resume, interrupt and isInterrupted all pass the reason string straight through to the
      // remote side.
      this.connection.resume(reason);
    } catch (RemoteException re) {
      throw new RuntimeException(re);
    }
  }

  @Override
  public final void interrupt(String reason) {
    try {
      this.connection.interrupt(reason);
    } catch (RemoteException re) {
      throw new RuntimeException(re);
    }
  }

  @Override
  public final boolean isInterrupted(String reason) {
    try {
      return this.connection.isInterrupted(reason);
    } catch (RemoteException re) {
      throw new RuntimeException(re);
    }
  }

  @Override
  public final void put(List<String> tag, Object message, RequestResultListener callback) {
    try {
      // A new callback stub is made for each request, so each result reaches only the listener
      // given here; the payload goes as an ObjectWrapper reference.
      this.connection.put(tag, ObjectWrapper.wrap(message), new RequestResultCallbackStub(callback));
    } catch (RemoteException re) {
      throw new RuntimeException(re);
    }
  }

  @Override
  public final void merge(List<String> tag, Map<String, Object> message, RequestResultListener callback) {
    try {
      this.connection.merge(tag, ObjectWrapper.wrap(message), new RequestResultCallbackStub(callback));
    } catch (RemoteException re) {
      throw new RuntimeException(re);
    }
  }

  @Override
  public final void compareAndPut(List<String> tag, Object message, String hash, RequestResultListener callback) {
    try {
      // The hash string goes as a separate argument and is not wrapped.
      this.connection.compareAndPut(tag, ObjectWrapper.wrap(message), hash, new RequestResultCallbackStub(callback));
    } catch (RemoteException re) {
      throw new RuntimeException(re);
    }
  }

  @Override
  public final void listen(List<String> tag, Map<String, Object> listenSpec, ListenHashSource runnable, Long l, RequestResultListener callback) {
    // The stub is built before the try block, so its construction is outside the RemoteException
    // handling.
    ListenHashProviderStub hashProviderStub = new ListenHashProviderStub(runnable);
    try {
      // -1 stands for a missing tag
      long lo;
      // For example, a null l sends -1 and an l of 7 sends 7; a real value of -1 would be read the
      // same as null.
      if(l != null){
        lo = l.longValue();
      } else {
        lo = -1;
      }
      this.connection.listen(tag, ObjectWrapper.wrap(listenSpec), hashProviderStub, lo, new RequestResultCallbackStub(callback));
    } catch (RemoteException re) {
      throw new RuntimeException(re);
    }
  }

  @Override
  public final void unlisten(List<String> tag, Map<String, Object> listenSpec) {
    try {
      // unlisten sends only the path and the wrapped spec; no callback is involved.
      this.connection.unlisten(tag, ObjectWrapper.wrap(listenSpec));
    } catch (RemoteException re) {
      throw new RuntimeException(re);
    }
  }

  @Override
  public final void onDisconnectPut(List<String> tag, Object data, RequestResultListener callback) {
    try {
      // onDisconnectPut and onDisconnectMerge wrap their data the same way put and merge do.
      this.connection.onDisconnectPut(tag, ObjectWrapper.wrap(data), new RequestResultCallbackStub(callback));
    } catch (RemoteException re) {
      throw new RuntimeException(re);
    }
  }

  @Override
  public final void onDisconnectMerge(List<String> tag, Map<String, Object> data, RequestResultListener callback) {
    try {
      this.connection.onDisconnectMerge(tag, ObjectWrapper.wrap(data), new RequestResultCallbackStub(callback));
    } catch (RemoteException re) {
      throw new RuntimeException(re);
    }
  }

  @Override
  public final void onDisconnectCancel(List<String> tag, RequestResultListener callback) {
    try {
      // Cancel carries no payload, only the path and a fresh result callback.
      this.connection.onDisconnectCancel(tag, new RequestResultCallbackStub(callback));
    } catch (RemoteException re) {
      throw new RuntimeException(re);
    }
  }
}
