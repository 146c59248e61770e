/*
 * Immutable host, namespace and secure flag describing a connection, sent across processes as a
 * safe-parcelable object.
 */
package firebase.database.connection.idl;

import compat.parcel.SafeParcelHelper;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import android.os.Parcel;
import android.os.Parcelable;

public final class ConnectionInfo extends AbstractSafeParcelable
{
  public static final Parcelable.Creator<ConnectionInfo> CREATOR = new ConnectionInfoCreator();
  public final String host;
  public final String namespace;
  public final boolean secure;

  @Override
  public final void writeToParcel(Parcel dest, int flags)
  {
    int start = SafeParcelHelper.beginObjectHeader(dest);
    // Ids 2, 3 and 4 must match the cases in ConnectionInfoCreator, so changing an id here needs
    // the same change there.
    SafeParcelHelper.writeString(dest, 2, this.host, false);
    SafeParcelHelper.writeString(dest, 3, this.namespace, false);
    SafeParcelHelper.writeBoolean(dest, 4, this.secure);

    // Closes the header opened at start; the two calls must pair up around all field writes.
    SafeParcelHelper.finishObjectHeader(dest, start);
  }

  public ConnectionInfo(String host, String namespace, boolean secure) {
    this.host = host;
    this.namespace = namespace;
    this.secure = secure;
  }
}
