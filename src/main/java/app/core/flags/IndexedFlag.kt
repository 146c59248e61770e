/*
 * Immutable pair of a position index and an on or off state.
 */
package app.core.flags

class IndexedFlag(val index: Int, val enabled: Boolean)
