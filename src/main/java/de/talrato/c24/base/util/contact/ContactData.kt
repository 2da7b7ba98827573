package de.talrato.c24.base.util.contact

/**
 * One phone number of a contact; a contact with several numbers yields several entries.
 */
data class ContactData(
    val contactId: Long,
    val displayName: String?,
    val phoneNumber: String
)
