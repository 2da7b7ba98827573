package de.talrato.c24.pages.profile.messagecenter.message.adapter.delegates.supportmessage

// Decides whether an item is handled by the support message delegate.
class SupportMessageIsForViewType : (Any?, List<Any?>, Int) -> Boolean {
    override fun invoke(item: Any?, items: List<Any?>, position: Int): Boolean {
        // Only the item's type matters; the list and position are ignored.
        return item is SupportMessageData
    }
}
