package app.model.review

/**
 * The review being written: the product it is for ([title], [imageUrl]) and the customer's nickname,
 * summary and comment, which the review form's fields write back as they are typed.
 */
class ReviewData(var title: String = "", var imageUrl: String = "") {

    var nickname = ""
    var summary = ""
    var comment = ""

    /** The nickname as sent with the review. */
    fun nicknameValue() = nickname.trim()

    /** The summary as sent with the review. */
    fun summaryValue() = summary.trim()

    /** The comment as sent with the review. */
    fun commentValue() = comment.trim()
}
