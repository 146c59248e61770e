// Stand-in for Firebase Realtime Database's connection.PersistentConnection (firebase-database is not
// served by Maven Central): the client's one connection to the database server.
package platform.services.internal.database;

import java.util.List;
import java.util.Map;

public interface DatabaseConnection {

    void initialize();

    void purgeOutstandingWrites();

    void refreshAuthToken();

    /**
     * PersistentConnection calls this one refreshAuthToken(String).
     */
    void refreshAuthToken2(String token);

    void shutdown();

    void resume(String reason);

    void interrupt(String reason);

    boolean isInterrupted(String reason);

    void put(List<String> path, Object data, RequestResultListener callback);

    void merge(List<String> path, Map<String, Object> data, RequestResultListener callback);

    void compareAndPut(List<String> path, Object data, String hash, RequestResultListener callback);

    void listen(List<String> path, Map<String, Object> queryParams, ListenHashSource hashSource, Long tag, RequestResultListener callback);

    void unlisten(List<String> path, Map<String, Object> queryParams);

    void onDisconnectPut(List<String> path, Object data, RequestResultListener callback);

    void onDisconnectMerge(List<String> path, Map<String, Object> data, RequestResultListener callback);

    void onDisconnectCancel(List<String> path, RequestResultListener callback);
}
