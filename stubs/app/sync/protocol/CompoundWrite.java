// Stand-in for Firebase Realtime Database's core.CompoundWrite (firebase-database is not served by Maven
// Central): a merge: the data to set at each of several paths.
package app.sync.protocol;

import java.util.Map;

public final class CompoundWrite {

    public final Map<Path, Node> writes;

    public CompoundWrite(Map<Path, Node> writes) {
        this.writes = writes;
    }
}
