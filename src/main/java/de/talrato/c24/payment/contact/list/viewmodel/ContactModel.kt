/*
 * A contact list row, treated as the same row as another when both have the same phone number.
 */
package de.talrato.c24.payment.contact.list.viewmodel

import de.talrato.c24.base.adapter.DiffItem

/**
 * A contact of the contact list screen.
 */
data class ContactModel(
    val phoneNumber: String,
    val name: String?,
    val iban: String,
    val unseenMessageCounter: Int,
) : DiffItem {
    /**
     * Name, IBAN or counter changes keep the row's identity.
     */
    override fun isItemTheSame(obj: Any): Boolean = obj is ContactModel && obj.phoneNumber == phoneNumber
}
