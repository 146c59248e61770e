/*
 * Client side of PersistentConnectionDelegate. Each method writes its arguments into a fresh
 * request parcel in a fixed order and sends it with a transaction code that
 * PersistentConnectionDelegateStub decodes. The codes are 1 data update, 2 range update, 3 ready,
 * 4 lost, 5 connected flag and 6 server info.
 */
package firebase.database.connection.idl;

import com.google.android.gms.dynamic.IObjectWrapper;
import platform.services.internal.database.BaseProxy;
import platform.services.internal.database.ParcelUtils;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;

public final class PersistentConnectionDelegateProxy extends BaseProxy
  implements PersistentConnectionDelegate
{
  public PersistentConnectionDelegateProxy(IBinder binder)
  {
    super(binder, "com.google.firebase.database.connection.idl.IPersistentConnectionDelegate");
  }

  @Override
  public final void updateServerInfo(IObjectWrapper info)
    throws RemoteException
  {
    Parcel parcel = obtainData();
    ParcelUtils.writeStrongInterface(parcel, info);
    // Server info uses code 6, not its position in the interface; the stub must keep the same
    // mapping.
    transactAndReadException(6, parcel);
  }

  @Override
  public final void onDataUpdate(List<String> path, IObjectWrapper message, boolean isMerge, long tag)
    throws RemoteException
  {
    Parcel parcel = obtainData();
    parcel.writeStringList(path);
    ParcelUtils.writeStrongInterface(parcel, message);
    // The merge flag is written as an int 1 or 0, which the stub reads back with
    // ParcelUtils.readBoolean.
    parcel.writeInt(isMerge ? 1 : 0);
    parcel.writeLong(tag);
    transactAndReadException(1, parcel);
  }

  @Override
  public final void onRangeUpdate(List<String> path, List<StringListPair> tags, IObjectWrapper message, long tag)
    throws RemoteException
  {
    Parcel parcel = obtainData();
    parcel.writeStringList(path);
    // Tags go as a typed list, which the stub reads back with StringListPair.CREATOR.
    parcel.writeTypedList(tags);
    ParcelUtils.writeStrongInterface(parcel, message);
    parcel.writeLong(tag);
    transactAndReadException(2, parcel);
  }

  @Override
  public final void setConnected(boolean connected)
    throws RemoteException
  {
    Parcel parcel = obtainData();
    ParcelUtils.writeBoolean(parcel, connected);
    transactAndReadException(5, parcel);
  }

  @Override
  public final void onConnectionReady()
    throws RemoteException
  {
    Parcel parcel = obtainData();
    // Ready and lost send nothing beyond what obtainData put in the parcel.
    transactAndReadException(3, parcel);
  }

  @Override
  public final void onConnectionLost()
    throws RemoteException
  {
    Parcel parcel = obtainData();
    transactAndReadException(4, parcel);
  }
}
