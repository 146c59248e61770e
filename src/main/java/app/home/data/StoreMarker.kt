/*
 * Declares StoreMarker, an empty class with no members.
 */
package app.home.data

class StoreMarker
