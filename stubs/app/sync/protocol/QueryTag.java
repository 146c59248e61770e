// Stand-in for Firebase Realtime Database's core.Tag (firebase-database is not served by Maven Central):
// the number the server knows a filtered query by.
package app.sync.protocol;

public final class QueryTag {

    public final long tagNumber;

    public QueryTag(long tagNumber) {
        this.tagNumber = tagNumber;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof QueryTag && tagNumber == ((QueryTag) o).tagNumber;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(tagNumber);
    }

    @Override
    public String toString() {
        return "Tag{tagNumber=" + tagNumber + "}";
    }
}
