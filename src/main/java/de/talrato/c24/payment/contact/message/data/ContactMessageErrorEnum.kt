package de.talrato.c24.payment.contact.message.data

/**
 * Error keys of a refused contact chat message ("errors" of the error body).
 */
enum class ContactMessageErrorEnum {
    RECEIVER_USER_NOT_ELIGIBLE_FOR_CHAT_MESSAGE,
}
