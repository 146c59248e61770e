package app.ui.listeners

import com.lorvilia.mobikul.activities.DeliveryChatActivity

class DeliveryChatListener(val activity: DeliveryChatActivity) : a.h.c.f.a_2 {
    override fun a(conversation: a.h.c.f.b?, message: String?) {
        if (conversation != null) {
            DeliveryChatActivity.handleMessage(activity, conversation)
        }
    }

    override fun a(conversation: a.h.c.f.b?) {

    }

    override fun a(status: a.h.c.f.c?) {

    }

    override fun b(conversation: a.h.c.f.b?, message: String?) {

    }

    override fun c(conversation: a.h.c.f.b?, message: String?) {

    }
}
