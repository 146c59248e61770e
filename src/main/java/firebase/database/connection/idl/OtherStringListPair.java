/*
 * Converts a HashSnapshot to and from a parcelable form. Each path in the snapshot's posts is
 * flattened to a string by ConnectionUtils.pathToString and paired by index with its hash, and
 * toSnapshot splits the strings back into paths. Writing borrows StringListPair's layout, so the
 * two lists travel exactly as a StringListPair's would.
 */
package firebase.database.connection.idl;

import app.connection.ConnectionUtils;
import platform.services.internal.database.HashSnapshot;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

// A compound hash as a parcel: firstStrings holds each range's end path ("/a/b"), secondStrings its hash
public final class OtherStringListPair extends AbstractSafeParcelable
{
  public static final Parcelable.Creator<OtherStringListPair> CREATOR = new OtherStringListPairCreator();
  public final List<String> firstStrings;
  public final List<String> secondStrings;

  // Laid out as a StringListPair is: the two lists as fields 2 and 3
  @Override
  public final void writeToParcel(Parcel dest, int flags)
  {
    new StringListPair(this.firstStrings, this.secondStrings).writeToParcel(dest, flags);
  }

  public OtherStringListPair(List<String> firstStrings, List<String> secondStrings) {
    this.firstStrings = firstStrings;
    this.secondStrings = secondStrings;
  }

  public static OtherStringListPair fromSnapshot(HashSnapshot snapshot) {
    // Sized to the number of posts; the hashes are copied into a new list, so later changes to the
    // snapshot's hash list do not reach this pair.
    ArrayList<String> paths = new ArrayList<String>(snapshot.posts.size());
    for (List<String> post : snapshot.posts) {
      paths.add(ConnectionUtils.pathToString(post));
    }
    return new OtherStringListPair(paths, new ArrayList<String>(snapshot.hashes));
  }

  public static HashSnapshot toSnapshot(OtherStringListPair pair) {
    // Index i of firstStrings and of secondStrings describe the same range, so the paths are
    // rebuilt in their original order.
    ArrayList<List<String>> posts = new ArrayList<List<String>>(pair.firstStrings.size());
    for (String path : pair.firstStrings) {
      posts.add(ConnectionUtils.stringToPath(path));
    }
    return new HashSnapshot(posts, pair.secondStrings);
  }
}
