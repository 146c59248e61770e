package app.ui.actions

/**
 * The contact form's values: the customer's name, email and telephone and the comment, which the
 * form's fields show and write back as the customer types.
 */
class TextFieldItem {
    var name = ""
    var email = ""
    var telephone = ""
    var comment = ""
}
