/*
 * Carries a connection's host info, log level, enabled flag, tag, message and a file path across
 * processes as a safe-parcelable record. One constructor converts the local types HostInfo,
 * LogLevel and File into parcelable forms. The other takes already-converted values and is the one
 * LogFileRecordCreator uses when reading a parcel.
 */
package firebase.database.connection.idl;

import compat.parcel.SafeParcelHelper;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import platform.services.internal.database.HostInfo;
import platform.services.internal.database.LogLevel;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.File;
import java.util.List;

public final class LogFileRecord extends AbstractSafeParcelable
{
  public static final Parcelable.Creator<LogFileRecord> CREATOR = new LogFileRecordCreator();
  public final ConnectionInfo connectionInfo;
  /**
   * Ranges from 0 to 4 when built from a LogLevel; a parcel may carry any int.
   */
  public final int logLevel;
  /**
   * Null from the LogLevel constructor; set only by the other constructor.
   */
  public final List<String> extraKeys;
  public final boolean enabled;
  public final String tag;
  public final String message;
  public final String filePath;

  public LogFileRecord(HostInfo connectionInfo, LogLevel logLevel, boolean enabled, String tag, String message, File filePath)
  {
    // NONE and any other level are sent as 0
    int logLevelValue;
    switch (logLevel) {
    case DEBUG:
      logLevelValue = 1;
      break;
    case INFO:
      logLevelValue = 2;
      break;
    case WARN:
      logLevelValue = 3;
      break;
    case ERROR:
      logLevelValue = 4;
      break;
    default:
      logLevelValue = 0;
    }

    // HostInfo is copied field by field into a ConnectionInfo so it can be parcelled; a null
    // connectionInfo argument throws here.
    this.connectionInfo = new ConnectionInfo(connectionInfo.host, connectionInfo.namespace, connectionInfo.secure);
    this.logLevel = logLevelValue;
    this.extraKeys = null;
    this.enabled = enabled;
    this.tag = tag;
    this.message = message;
    // The File is stored as its absolute path string; a null file throws here.
    this.filePath = filePath.getAbsolutePath();
  }

  @Override
  public final void writeToParcel(Parcel dest, int flags)
  {
    int start = SafeParcelHelper.beginObjectHeader(dest);
    // Field ids 2 to 8 must match the cases in LogFileRecordCreator's switch.
    SafeParcelHelper.writeParcelable(dest, 2, this.connectionInfo, flags, false);
    SafeParcelHelper.writeInt(dest, 3, this.logLevel);
    SafeParcelHelper.writeStringList(dest, 4, this.extraKeys, false);
    SafeParcelHelper.writeBoolean(dest, 5, this.enabled);
    SafeParcelHelper.writeString(dest, 6, this.tag, false);
    SafeParcelHelper.writeString(dest, 7, this.message, false);
    SafeParcelHelper.writeString(dest, 8, this.filePath, false);

    SafeParcelHelper.finishObjectHeader(dest, start);
  }

  public LogFileRecord(ConnectionInfo connectionInfo, int logLevel, List<String> extraKeys, boolean enabled, String tag, String message, String filePath) {
    this.connectionInfo = connectionInfo;
    this.logLevel = logLevel;
    this.extraKeys = extraKeys;
    this.enabled = enabled;
    this.tag = tag;
    this.message = message;
    this.filePath = filePath;
  }
}
