// Stand-in for Firebase Realtime Database (com.google.firebase:firebase-database), which Maven Central
// does not serve. The database itself: a tree of maps held in memory, and the child listeners of its
// paths, told on the main thread (as Firebase does) of each child that a write adds or changes.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class MemoryTree {

    private final Map<String, Object> root = new LinkedHashMap<>();
    private final Map<List<String>, List<ChildEventListener>> listeners = new LinkedHashMap<>();
    private final Handler mainThread = new Handler(Looper.getMainLooper());

    /** The parts of a "/"-separated path; a key may not hold '.', '#', '$', '[' or ']'. */
    static List<String> split(String path) {
        List<String> parts = new ArrayList<>();
        for (String part : path.split("/")) {
            if (part.isEmpty()) {
                continue;
            }
            if (part.matches(".*[.#$\\[\\]].*")) {
                throw new DatabaseException("Invalid path: '" + path + "'. Paths must not contain '.', '#', '$', '[', or ']'");
            }
            parts.add(part);
        }
        return parts;
    }

    /** Writes every value of {@code update} at once, then tells the listeners what changed. */
    synchronized void update(List<String> path, Map<String, Object> update) {
        long now = System.currentTimeMillis();
        Map<List<String>, Object> writes = new LinkedHashMap<>();
        for (Map.Entry<String, Object> entry : update.entrySet()) {
            List<String> target = new ArrayList<>(path);
            target.addAll(split(entry.getKey()));
            if (target.isEmpty()) {
                throw new DatabaseException("Can't set the value of the root of the database");
            }
            // Unlike Firebase, keys whose paths overlap (one inside another) are not refused here;
            // the later write wins.
            writes.put(target, resolve(entry.getValue(), now));
        }
        // the listened parents of the written paths, and what their touched child looked like before
        Map<List<String>, Object> before = new LinkedHashMap<>();
        for (List<String> target : writes.keySet()) {
            for (int depth = 0; depth < target.size(); depth++) {
                List<String> child = new ArrayList<>(target.subList(0, depth + 1));
                if (listeners.containsKey(child.subList(0, depth)) && !before.containsKey(child)) {
                    before.put(child, copy(get(child)));
                }
            }
        }
        for (Map.Entry<List<String>, Object> write : writes.entrySet()) {
            set(write.getKey(), write.getValue());
        }
        for (Map.Entry<List<String>, Object> entry : before.entrySet()) {
            List<String> child = entry.getKey();
            List<String> parent = child.subList(0, child.size() - 1);
            String key = child.get(child.size() - 1);
            Object was = entry.getValue();
            Object is = copy(get(child));
            DataSnapshot snapshot = new DataSnapshot(key, is != null ? is : was);
            String previous = previousKey(parent, key);
            for (ChildEventListener listener : new ArrayList<>(listeners.get(parent))) {
                if (was == null && is != null) {
                    mainThread.post(() -> listener.onChildAdded(snapshot, previous));
                } else if (was != null && is == null) {
                    mainThread.post(() -> listener.onChildRemoved(snapshot));
                } else if (was != null && !was.equals(is)) {
                    mainThread.post(() -> listener.onChildChanged(snapshot, previous));
                }
            }
        }
    }

    synchronized void addListener(List<String> path, ChildEventListener listener) {
        List<ChildEventListener> atPath = listeners.get(path);
        if (atPath == null) {
            atPath = new ArrayList<>();
            listeners.put(new ArrayList<>(path), atPath);
        }
        atPath.add(listener);
        // a new listener first hears of every child already there
        Object node = get(path);
        if (node instanceof Map) {
            String previous = null;
            // Children are told in insertion order, while Firebase sorts them by key, so the two
            // agree only where keys were added in key order, as push keys are.
            for (Map.Entry<?, ?> child : ((Map<?, ?>) node).entrySet()) {
                String key = (String) child.getKey();
                DataSnapshot snapshot = new DataSnapshot(key, copy(child.getValue()));
                String previousKey = previous;
                mainThread.post(() -> listener.onChildAdded(snapshot, previousKey));
                previous = key;
            }
        }
    }

    synchronized void removeListener(List<String> path, ChildEventListener listener) {
        List<ChildEventListener> atPath = listeners.get(path);
        if (atPath != null) {
            atPath.remove(listener);
        }
    }

    @SuppressWarnings("unchecked")
    private void set(List<String> path, Object value) {
        Map<String, Object> node = root;
        for (int i = 0; i < path.size() - 1; i++) {
            Object next = node.get(path.get(i));
            if (!(next instanceof Map)) {
                next = new LinkedHashMap<String, Object>();
                node.put(path.get(i), next);
            }
            node = (Map<String, Object>) next;
        }
        String last = path.get(path.size() - 1);
        if (value == null) {
            node.remove(last);
        } else {
            node.put(last, value);
        }
    }

    @SuppressWarnings("unchecked")
    private Object get(List<String> path) {
        Object node = root;
        for (String part : path) {
            if (!(node instanceof Map)) {
                return null;
            }
            node = ((Map<String, Object>) node).get(part);
        }
        return node;
    }

    private String previousKey(List<String> parent, String key) {
        Object node = get(parent);
        String previous = null;
        if (node instanceof Map) {
            for (Object each : ((Map<?, ?>) node).keySet()) {
                if (each.equals(key)) {
                    break;
                }
                previous = (String) each;
            }
        }
        return previous;
    }

    /** The value as stored: maps copied, ServerValue.TIMESTAMP replaced by the time of the write. */
    private static Object resolve(Object value, long now) {
        if (value == ServerValue.TIMESTAMP || ServerValue.TIMESTAMP.equals(value)) {
            // This is the device clock, where Firebase uses its estimate of the server's time.
            return now;
        }
        if (value instanceof Map) {
            Map<String, Object> map = new LinkedHashMap<>();
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                Object child = resolve(entry.getValue(), now);
                if (child != null) {
                    map.put(String.valueOf(entry.getKey()), child);
                }
            }
            return map.isEmpty() ? null : map;
        }
        if (value instanceof Integer || value instanceof Short || value instanceof Byte) {
            return ((Number) value).longValue();
        }
        if (value instanceof Float) {
            return ((Float) value).doubleValue();
        }
        if (value == null || value instanceof String || value instanceof Long || value instanceof Double
                || value instanceof Boolean) {
            return value;
        }
        // Firebase also takes lists and plain Java objects as values; this stub refuses them.
        throw new DatabaseException("Failed to parse node with class " + value.getClass());
    }

    private static Object copy(Object value) {
        if (value instanceof Map) {
            Map<String, Object> map = new LinkedHashMap<>();
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                map.put((String) entry.getKey(), copy(entry.getValue()));
            }
            return map;
        }
        return value;
    }
}
