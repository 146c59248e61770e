package app.util.order

/**
 * What a customer asks of an ordered item: to cancel it, to exchange it or to return it.
 */
enum class ExchangeType {
    CANCEL,
    EXCHANGE,
    RETURN
}
