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
) : DiffItem<ContactModel> {
    override fun isItemTheSame(obj: ContactModel): Boolean = obj.phoneNumber == phoneNumber
}
