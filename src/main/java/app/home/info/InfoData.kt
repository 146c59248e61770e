package app.home.info

/**
 * One message of the delivery chat: its text ([title]), who sent it ([label]), when ([footer]) and the
 * image sent with it, if any ([imageUrl]). Read from the chat's database as it is stored there.
 */
class InfoData {
    @JvmField var title: String? = null
    @JvmField var label: String? = null
    @JvmField var footer: String? = null
    @JvmField var imageUrl: String? = null
}
