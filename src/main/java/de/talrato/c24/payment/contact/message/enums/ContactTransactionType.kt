package de.talrato.c24.payment.contact.message.enums

/**
 * Whether the contact amount flow sends money to the contact or requests money from them.
 */
enum class ContactTransactionType {
    Send,
    Request,
}
