// Stand-in for Firebase Realtime Database (com.google.firebase:firebase-database), which Maven Central
// does not serve. A reference is a path into FirebaseDatabase's in-memory tree.
package com.google.firebase.database;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class DatabaseReference {

    private static final String PUSH_CHARS = "-0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ_abcdefghijklmnopqrstuvwxyz";
    private static final SecureRandom RANDOM = new SecureRandom();
    private static long lastPushTime;
    private static final int[] lastRandomChars = new int[12];

    private final FirebaseDatabase database;
    final List<String> path;

    DatabaseReference(FirebaseDatabase database, List<String> path) {
        this.database = database;
        this.path = path;
    }

    /** The last part of the path; null at the root. */
    public String getKey() {
        return path.isEmpty() ? null : path.get(path.size() - 1);
    }

    /** The reference at {@code pathString} below this one. */
    public DatabaseReference child(String pathString) {
        if (pathString == null) {
            throw new NullPointerException("Can't pass null for argument 'pathString' in child()");
        }
        List<String> childPath = new ArrayList<>(path);
        childPath.addAll(MemoryTree.split(pathString));
        return new DatabaseReference(database, childPath);
    }

    /** A child with a new key that sorts after every key pushed before it (time first, then random). */
    public DatabaseReference push() {
        return child(nextPushId());
    }

    /** Writes each value of {@code update} at its (relative) path below this reference. */
    public void updateChildren(Map<String, Object> update) {
        // Gives nothing back, unlike Firebase's updateChildren, which returns a Task; here the
        // write is done when this returns.
        database.tree.update(path, update);
    }

    /** Tells {@code listener} of every child of this reference, now and as they are added, changed or removed. */
    public ChildEventListener addChildEventListener(ChildEventListener listener) {
        database.tree.addListener(path, listener);
        return listener;
    }

    /** Stops telling {@code listener} of this reference's children. */
    public void removeEventListener(ChildEventListener listener) {
        database.tree.removeListener(path, listener);
    }

    private static synchronized String nextPushId() {
        long now = System.currentTimeMillis();
        boolean sameTime = now == lastPushTime;
        lastPushTime = now;
        char[] id = new char[20];
        for (int i = 7; i >= 0; i--) {
            id[i] = PUSH_CHARS.charAt((int) (now % 64));
            now /= 64;
        }
        if (!sameTime) {
            for (int i = 0; i < 12; i++) {
                lastRandomChars[i] = RANDOM.nextInt(64);
            }
        } else {
            // same millisecond: count up, so that the keys still sort in push order
            int i = 11;
            while (i >= 0 && lastRandomChars[i] == 63) {
                lastRandomChars[i] = 0;
                i--;
            }
            if (i >= 0) {
                lastRandomChars[i]++;
            }
        }
        for (int i = 0; i < 12; i++) {
            id[8 + i] = PUSH_CHARS.charAt(lastRandomChars[i]);
        }
        return new String(id);
    }
}
