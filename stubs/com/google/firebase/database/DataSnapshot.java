// Stand-in for Firebase Realtime Database (com.google.firebase:firebase-database), which Maven Central
// does not serve. A copy of one node of the in-memory tree, taken when an event fires.
package com.google.firebase.database;

import java.util.Map;

public class DataSnapshot {

    private final String key;
    private final Object value;

    DataSnapshot(String key, Object value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    /** The node's value: a String, Long, Double or Boolean, a Map of the children, or null when absent. */
    public Object getValue() {
        return value;
    }

    /** The snapshot of the child at {@code path} (absent children have a null value). */
    public DataSnapshot child(String path) {
        Object node = value;
        String childKey = key;
        for (String part : MemoryTree.split(path)) {
            childKey = part;
            node = node instanceof Map ? ((Map<?, ?>) node).get(part) : null;
        }
        return new DataSnapshot(childKey, node);
    }
}
