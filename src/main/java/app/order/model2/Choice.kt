/*
 * Holds a choice as an id, a name and a sort order, all mutable.
 */
package app.order.model2

class Choice(var id: Int,
             var name: String,
             var sortOrder: Int
)
