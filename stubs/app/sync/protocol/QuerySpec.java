// Stand-in for Firebase Realtime Database's core.view.QuerySpec (firebase-database is not served by
// Maven Central): a query: a location and its params.
package app.sync.protocol;

import java.util.Objects;

public final class QuerySpec {

    public final Path path;
    public final QueryParams params;

    public QuerySpec(Path path, QueryParams params) {
        this.path = path;
        this.params = params;
    }

    // The whole location, unordered and unlimited
    public static QuerySpec defaultAt(Path path) {
        return new QuerySpec(path, QueryParams.DEFAULT_PARAMS);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof QuerySpec && path.equals(((QuerySpec) o).path) && params.equals(((QuerySpec) o).params);
    }

    @Override
    public int hashCode() {
        return Objects.hash(path, params);
    }

    @Override
    public String toString() {
        return path + ":" + params;
    }
}
