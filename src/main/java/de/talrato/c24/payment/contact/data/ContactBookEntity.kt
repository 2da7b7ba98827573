package de.talrato.c24.payment.contact.data

import java.util.Date

/**
 * One contact of the contact book (table contact_book, keyed by IBAN).
 *
 * @property phoneNumber phone number of the contact
 * @property hashPhoneNumber SHA-256 hash of the phone number, as the server knows the contact
 * @property iban IBAN of the contact
 * @property name name of the contact
 * @property unseenMessageCounter unread messages from this contact
 * @property lastMessage date of the latest message
 * @property contactImage image of the contact
 */
data class ContactBookEntity(
    @JvmField val phoneNumber: String,
    @JvmField val hashPhoneNumber: String? = null,
    @JvmField val iban: String,
    @JvmField val name: String? = null,
    @JvmField val unseenMessageCounter: Int = 0,
    @JvmField val lastMessage: Date? = null,
    @JvmField val contactImage: ContactImage? = null,
)
