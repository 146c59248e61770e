// Stand-in for Firebase Realtime Database's core.Path (firebase-database is not served by Maven
// Central): a location in the database as its key segments.
package app.sync.protocol;

import app.connection.ConnectionUtils;

import com.google.firebase.database.DatabaseException;

import java.util.ArrayList;
import java.util.List;

public final class Path {

    public final List<String> segments;

    public Path(List<String> segments) {
        this.segments = new ArrayList<>(segments);
    }

    // The path from "from" down to "to"; "to" must lie under "from"
    public static Path getRelative(Path from, Path to) {
        int depth = from.segments.size();
        if (to.segments.size() < depth || !to.segments.subList(0, depth).equals(from.segments)) {
            throw new DatabaseException("INTERNAL ERROR: " + to + " is not contained in " + from);
        }
        return new Path(to.segments.subList(depth, to.segments.size()));
    }

    public boolean isEmpty() {
        return segments.isEmpty();
    }

    public ChildKey getFront() {
        return new ChildKey(segments.get(0));
    }

    public Path popFront() {
        return new Path(segments.subList(1, segments.size()));
    }

    public List<String> asList() {
        return new ArrayList<>(segments);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Path && segments.equals(((Path) o).segments);
    }

    @Override
    public int hashCode() {
        return segments.hashCode();
    }

    @Override
    public String toString() {
        return ConnectionUtils.pathToString(segments);
    }
}
