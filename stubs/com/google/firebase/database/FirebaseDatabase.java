// Stand-in for Firebase Realtime Database (com.google.firebase:firebase-database), which Maven Central
// does not serve. Written for this app from its callers (the delivery chat): one database per process,
// held in memory, whose references fire child events to their listeners.
package com.google.firebase.database;

public class FirebaseDatabase {

    private static FirebaseDatabase instance;

    final MemoryTree tree = new MemoryTree();

    private FirebaseDatabase() {
    }

    public static synchronized FirebaseDatabase getInstance() {
        if (instance == null) {
            instance = new FirebaseDatabase();
        }
        return instance;
    }

    /** The reference at {@code path} ("a/b/c"), relative to the root. */
    public DatabaseReference getReference(String path) {
        return new DatabaseReference(this, MemoryTree.split(path));
    }
}
