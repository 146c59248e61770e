/*
 * Immutable pair of string lists sent between processes as a safe-parcelable object. The delegate
 * proxy and stub carry lists of these as the tags of a range update.
 */
package firebase.database.connection.idl;

import compat.parcel.SafeParcelHelper;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public final class StringListPair extends AbstractSafeParcelable
{
  public static final Parcelable.Creator<StringListPair> CREATOR = new StringListPairCreator();
  public final List<String> firstStrings;
  public final List<String> secondStrings;

  @Override
  public final void writeToParcel(Parcel dest, int flags)
  {
    int start = SafeParcelHelper.beginObjectHeader(dest);
    // Ids 2 and 3 must match the cases in StringListPairCreator.
    SafeParcelHelper.writeStringList(dest, 2, this.firstStrings, false);
    SafeParcelHelper.writeStringList(dest, 3, this.secondStrings, false);

    // Must follow every field write, closing the header opened at start.
    SafeParcelHelper.finishObjectHeader(dest, start);
  }

  public StringListPair(List<String> firstStrings, List<String> secondStrings) {
    this.firstStrings = firstStrings;
    this.secondStrings = secondStrings;
  }
}
