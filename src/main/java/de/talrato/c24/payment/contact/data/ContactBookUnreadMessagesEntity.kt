package de.talrato.c24.payment.contact.data

import java.util.Date

/**
 * Track the latest unread message from the user per contact book entity.
 *
 * @property hashPhoneNumber phone number of the contact book
 * @property unseenMessageCounter track unseen/unread message counter, defaulted to 0
 */
data class ContactBookUnreadMessagesEntity(
    val hashPhoneNumber: String,
    val unseenMessageCounter: Int = 0,
    val lastMessage: Date? = null
)
