/*
 * Rebuilds a LogFileRecord from a parcel written by LogFileRecord.writeToParcel. It reads tagged
 * fields until the object end, then runs an end check against that position.
 */
package firebase.database.connection.idl;

import compat.parcel.SafeParcelHelper;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class LogFileRecordCreator
  implements Parcelable.Creator
{
  @Override
  public final Object createFromParcel(Parcel source)
  {
    int length = SafeParcelHelper.validateObjectHeader(source);
    ConnectionInfo connectionInfo = null;
    // Defaults apply to ids absent from the parcel: logLevel 0, enabled false, and all references
    // null.
    int logLevel = 0;
    ArrayList<String> extraKeys = null;
    boolean enabled = false;
    String tag = null;
    String message = null;
    String filePath = null;

    while (source.dataPosition() < length) {
      int header = source.readInt();
      // The field id is the low 16 bits of the header; for example, id 2 is decoded with
      // ConnectionInfo.CREATOR into a nested ConnectionInfo.
      switch (0xFFFF & header) {
      case 2:
        connectionInfo = SafeParcelHelper.createParcelable(source, header, ConnectionInfo.CREATOR);
        break;
      case 3:
        logLevel = SafeParcelHelper.readInt(source, header);
        break;
      case 4:
        extraKeys = SafeParcelHelper.createStringList(source, header);
        break;
      case 5:
        enabled = SafeParcelHelper.readBoolean(source, header);
        break;
      case 6:
        tag = SafeParcelHelper.createString(source, header);
        break;
      case 7:
        message = SafeParcelHelper.createString(source, header);
        break;
      case 8:
        filePath = SafeParcelHelper.createString(source, header);
        break;
      // Unrecognised ids are skipped, not rejected.
      default:
        SafeParcelHelper.skipUnknownField(source, header);
      }

    }

    // The end check runs after the loop, using the length that validateObjectHeader returned.
    SafeParcelHelper.ensureAtEnd(source, length);
    return new LogFileRecord(connectionInfo, logLevel, extraKeys, enabled, tag, message, filePath);
  }

  @Override
  public final Object[] newArray(int size) {
    return new LogFileRecord[size];
  }
}
