// Stand-in for Firebase Realtime Database's core.view.filter.ChildChangeAccumulator (firebase-database
// is not served by Maven Central): collects the child changes one operation makes.
package app.sync.protocol;

import java.util.ArrayList;
import java.util.List;

public final class ChildChangeAccumulator {

    public final List<ChildChange> changes = new ArrayList<>();

    public void trackChildChange(ChildChange change) {
        changes.add(change);
    }
}
