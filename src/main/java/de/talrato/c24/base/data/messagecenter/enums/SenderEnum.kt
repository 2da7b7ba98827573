package de.talrato.c24.base.data.messagecenter.enums

/**
 * Who wrote a message center message: the bank (C24) or the user.
 */
enum class SenderEnum {
    C24,
    USER
}
