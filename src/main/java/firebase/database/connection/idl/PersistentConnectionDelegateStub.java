/*
 * Receiving side of PersistentConnectionDelegate. It decodes each transaction's arguments in the
 * order the proxy writes them and calls the matching abstract method, which a subclass implements.
 * Once the method returns, the reply gets only a no-exception marker.
 */
package firebase.database.connection.idl;

import com.google.android.gms.dynamic.IObjectWrapper;
import platform.services.internal.database.BaseStub;
import platform.services.internal.database.ParcelUtils;

import android.os.Parcel;
import android.os.RemoteException;

import java.util.ArrayList;

public abstract class PersistentConnectionDelegateStub extends BaseStub
  implements PersistentConnectionDelegate
{
  public PersistentConnectionDelegateStub()
  {
    super("com.google.firebase.database.connection.idl.IPersistentConnectionDelegate");
  }

  @Override
  public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
    // Reads must mirror the proxy's write order exactly; for example, code 1 reads the path, the
    // message binder, the merge flag, then the tag.
    switch (code)
    {
    case 1:
      ArrayList<String> dataPath = data.createStringArrayList();
      IObjectWrapper dataMessage = IObjectWrapper.Stub.asInterface(data.readStrongBinder());
      boolean isMerge = ParcelUtils.readBoolean(data);
      long dataTag = data.readLong();
      onDataUpdate(dataPath, dataMessage, isMerge, dataTag);
      break;
    case 2:
      ArrayList<String> rangePath = data.createStringArrayList();
      // This is a raw ArrayList whose elements are StringListPair objects built by
      // StringListPair.CREATOR.
      ArrayList rangeTags = data.createTypedArrayList(StringListPair.CREATOR);
      IObjectWrapper rangeMessage = IObjectWrapper.Stub.asInterface(data.readStrongBinder());
      long rangeTag = data.readLong();
      onRangeUpdate(rangePath, rangeTags, rangeMessage, rangeTag);
      break;
    case 3:
      onConnectionReady();
      break;
    case 4:
      onConnectionLost();
      break;
    case 5:
      boolean connected = ParcelUtils.readBoolean(data);
      setConnected(connected);
      break;
    case 6:
      IObjectWrapper info = IObjectWrapper.Stub.asInterface(data.readStrongBinder());
      updateServerInfo(info);
      break;
    default:
      // Unknown codes return false without writing the reply.
      return false;
    }
    // Written only after the handler returns, so an exception from a handler skips it.
    reply.writeNoException();
    return true;
  }
}
