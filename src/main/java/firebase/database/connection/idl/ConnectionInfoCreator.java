/*
 * Rebuilds ConnectionInfo from a parcel written by ConnectionInfo.writeToParcel, reading tagged
 * fields until the object's end position.
 */
package firebase.database.connection.idl;

import compat.parcel.SafeParcelHelper;

import android.os.Parcel;
import android.os.Parcelable;

public final class ConnectionInfoCreator
  implements Parcelable.Creator
{
  @Override
  public final Object createFromParcel(Parcel source)
  {
    int length = SafeParcelHelper.validateObjectHeader(source);
    String host = null;
    String namespace = null;
    boolean secure = false;

    // Fields may arrive in any order; the low 16 bits of each header give the id, so a header
    // whose low half is 3 fills namespace.
    while (source.dataPosition() < length) {
      int header = source.readInt();
      switch (0xFFFF & header) {
      case 2:
        host = SafeParcelHelper.createString(source, header);
        break;
      case 3:
        namespace = SafeParcelHelper.createString(source, header);
        break;
      case 4:
        secure = SafeParcelHelper.readBoolean(source, header);
        break;
      // Unknown ids are skipped rather than rejected; absent ids leave host and namespace null and
      // secure false.
      default:
        SafeParcelHelper.skipUnknownField(source, header);
      }

    }

    SafeParcelHelper.ensureAtEnd(source, length);
    return new ConnectionInfo(host, namespace, secure);
  }

  @Override
  public final Object[] newArray(int size) {
    return new ConnectionInfo[size];
  }
}
