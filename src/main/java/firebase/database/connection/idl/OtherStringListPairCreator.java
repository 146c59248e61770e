/*
 * Rebuilds an OtherStringListPair from a safe parcel whose field 2 is the first string list and
 * field 3 the second, skipping any other ids.
 */
package firebase.database.connection.idl;

import compat.parcel.SafeParcelHelper;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class OtherStringListPairCreator
  implements Parcelable.Creator
{
  @Override
  public final Object createFromParcel(Parcel source)
  {
    int length = SafeParcelHelper.validateObjectHeader(source);
    // Both lists stay null when their field is absent from the parcel.
    ArrayList<String> firstStrings = null;
    ArrayList<String> secondStrings = null;

    while (source.dataPosition() < length) {
      int header = source.readInt();
      // Only the low 16 bits select the field; the full header is still passed to each read call.
      switch (0xFFFF & header) {
      case 2:
        firstStrings = SafeParcelHelper.createStringList(source, header);
        break;
      case 3:
        secondStrings = SafeParcelHelper.createStringList(source, header);
        break;
      default:
        SafeParcelHelper.skipUnknownField(source, header);
      }

    }

    SafeParcelHelper.ensureAtEnd(source, length);
    return new OtherStringListPair(firstStrings, secondStrings);
  }

  @Override
  public final Object[] newArray(int size) {
    return new OtherStringListPair[size];
  }
}
