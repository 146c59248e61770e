// Stand-in for Firebase Realtime Database (com.google.firebase:firebase-database), which Maven Central
// does not serve. Why a listener was cancelled: the in-memory database has no rules and no network,
// so it never cancels one and never makes one of these.
package com.google.firebase.database;

/**
 * Unlike Firebase's, this DatabaseError carries no code or message.
 */
public class DatabaseError {

    private DatabaseError() {
    }
}
