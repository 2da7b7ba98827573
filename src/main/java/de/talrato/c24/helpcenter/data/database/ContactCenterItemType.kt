package de.talrato.c24.helpcenter.data.database

/**
 * Kind of a contact entry of the help center: the chat (Chatty) and the two actions the contact
 * sheet shows, the call and the help center.
 */
enum class ContactCenterItemType {
    CHAT,
    CALL,
    HELP_CENTER,
}
