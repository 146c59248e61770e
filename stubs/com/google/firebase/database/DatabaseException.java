// Stand-in for Firebase Realtime Database (com.google.firebase:firebase-database), which Maven Central
// does not serve. Thrown for a path or value the database does not take.
package com.google.firebase.database;

public class DatabaseException extends RuntimeException {

    public DatabaseException(String message) {
        super(message);
    }
}
