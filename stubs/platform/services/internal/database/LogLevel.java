// Stand-in for Firebase Realtime Database's Logger.Level (firebase-database is not served by Maven
// Central): how much the database client logs.
package platform.services.internal.database;

public enum LogLevel {
    DEBUG, INFO, WARN, ERROR, NONE
}
