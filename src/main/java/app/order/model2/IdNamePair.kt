/*
 * Plain mutable pair of an integer id and a name.
 */
package app.order.model2

class IdNamePair(var id: Int, var name: String)
