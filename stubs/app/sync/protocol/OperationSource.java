// Stand-in for Firebase Realtime Database's core.operation.OperationSource (firebase-database is not
// served by Maven Central): where an operation comes from; a tagged one is the server's answer to one
// filtered query.
package app.sync.protocol;

public final class OperationSource {

    public final QueryParams queryParams;
    public final boolean tagged;

    public OperationSource(QueryParams queryParams, boolean tagged) {
        this.queryParams = queryParams;
        this.tagged = tagged;
    }

    /**
     * Firebase marks a tagged source as coming from the server; this stub keeps no source kind.
     */
    public static OperationSource forTaggedQuery(QueryParams params) {
        return new OperationSource(params, true);
    }
}
