package de.talrato.c24.base.util.contact

import de.talrato.c24.base.adapter.DiffItem

/**
 * One phone number of a contact; a contact with several numbers yields several entries.
 */
data class ContactData(
    val contactId: Long,
    val displayName: String?,
    val phoneNumber: String
) : DiffItem {
    /** Each phone number of a contact is its own row, so contact and number make the identity. */
    override fun isItemTheSame(obj: Any?): Boolean =
        obj is ContactData && obj.contactId == contactId && obj.phoneNumber == phoneNumber
}
