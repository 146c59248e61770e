// Stand-in for Firebase Realtime Database's core.SyncTree (firebase-database is not served by Maven
// Central): the listened queries (views), their tags, and the events the server's data raises in them.
package app.sync.protocol;

import app.client.cloud.database.SyncError;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class SyncTree {

    public final TransactionRunner persistenceManager;
    public final LogWrapper logger;
    public final Map<QuerySpec, QueryView> views = new HashMap<>();
    public final Map<QuerySpec, QueryTag> tagsByQuery = new HashMap<>();
    public final Map<QueryTag, QuerySpec> queriesByTag = new HashMap<>();

    public SyncTree(TransactionRunner persistenceManager, LogWrapper logger) {
        this.persistenceManager = persistenceManager;
        this.logger = logger;
    }

    public QuerySpec queryForTag(QueryTag tag) {
        return queriesByTag.get(tag);
    }

    // A server overwrite for a tagged query: into its view, then one event per registration and changed child
    public List<? extends Event> applyTaggedOperation(QuerySpec query, Overwrite operation) {
        QueryView view = views.get(query);
        if (view == null) {
            return Collections.emptyList();
        }
        ChildChangeAccumulator accumulator = new ChildChangeAccumulator();
        view.applyServerOverwrite(operation.path, operation.snapshot, accumulator);
        List<Event> events = new ArrayList<>();
        for (EventRegistration registration : view.registrations) {
            for (ChildChange change : accumulator.changes) {
                events.add(() -> registration.fireChildChange(change));
            }
        }
        return events;
    }

    // The server has sent all of query's data: its view's cache is complete (a completion changes no child)
    public List<? extends Event> applyListenComplete(QuerySpec query) {
        persistenceManager.markQueryComplete(query);
        QueryView view = views.get(query);
        if (view != null) {
            view.serverCache = new CacheNode(view.serverCache.indexedNode, true, view.serverCache.filtered);
        }
        return Collections.emptyList();
    }

    // Drops registration (every one at query when null); a cancel error raises a cancel event for each
    // dropped one. A view left without registrations is no longer listened to.
    public List<? extends Event> removeEventRegistration(QuerySpec query, EventRegistration registration, SyncError cancelError) {
        List<Event> events = new ArrayList<>();
        QueryView view = views.get(query);
        if (view == null) {
            return events;
        }
        for (Iterator<EventRegistration> it = view.registrations.iterator(); it.hasNext(); ) {
            EventRegistration next = it.next();
            if (registration == null || registration.equals(next)) {
                it.remove();
                if (cancelError != null) {
                    events.add(new CancelEvent(next, cancelError, query.path));
                }
            }
        }
        if (view.registrations.isEmpty()) {
            views.remove(query);
            QueryTag tag = tagsByQuery.remove(query);
            if (tag != null) {
                queriesByTag.remove(tag);
            }
        }
        return events;
    }
}
