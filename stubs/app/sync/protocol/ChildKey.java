// Stand-in for Firebase Realtime Database's snapshot.ChildKey (firebase-database is not served by Maven
// Central): a child's name; MIN_KEY and MAX_KEY sort before and after every name.
package app.sync.protocol;

public final class ChildKey implements Comparable<ChildKey> {

    public static final ChildKey MIN_KEY = new ChildKey("[MIN_NAME]");
    public static final ChildKey MAX_KEY = new ChildKey("[MAX_KEY]");

    public final String name;

    public ChildKey(String name) {
        this.name = name;
    }

    @Override
    public int compareTo(ChildKey other) {
        if (equals(other)) {
            return 0;
        }
        if (this == MIN_KEY || other == MAX_KEY) {
            return -1;
        }
        if (this == MAX_KEY || other == MIN_KEY) {
            return 1;
        }
        return name.compareTo(other.name);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ChildKey && name.equals(((ChildKey) o).name);
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }

    @Override
    public String toString() {
        return name;
    }
}
