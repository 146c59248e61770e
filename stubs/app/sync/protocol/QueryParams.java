// Stand-in for Firebase Realtime Database's core.view.QueryParams (firebase-database is not served by
// Maven Central): a query's order and the range it is limited to (a bound is set when its value is).
package app.sync.protocol;

import java.util.Objects;

public final class QueryParams {

    public static final QueryParams DEFAULT_PARAMS = new QueryParams(Index.BY_KEY, null, null, null, null);

    public final Index index;
    public final Node indexStartValue;
    public final ChildKey indexStartName;
    public final Node indexEndValue;
    public final ChildKey indexEndName;

    public QueryParams(Index index, Node indexStartValue, ChildKey indexStartName, Node indexEndValue, ChildKey indexEndName) {
        this.index = index;
        this.indexStartValue = indexStartValue;
        this.indexStartName = indexStartName;
        this.indexEndValue = indexEndValue;
        this.indexEndName = indexEndName;
    }

    public boolean hasStart() {
        return indexStartValue != null;
    }

    public boolean hasEnd() {
        return indexEndValue != null;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof QueryParams)) {
            return false;
        }
        QueryParams other = (QueryParams) o;
        return index.equals(other.index) && Objects.equals(indexStartValue, other.indexStartValue)
                && Objects.equals(indexStartName, other.indexStartName) && Objects.equals(indexEndValue, other.indexEndValue)
                && Objects.equals(indexEndName, other.indexEndName);
    }

    @Override
    public int hashCode() {
        return Objects.hash(index, indexStartValue, indexStartName, indexEndValue, indexEndName);
    }
}
