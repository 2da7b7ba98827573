/*
 * Model for one row in ContactDeselectionAdapter. Rows count as the same item when their phone
 * numbers match, even if other fields differ.
 */
package de.talrato.c24.friendreferral.contactlist.delegate

import de.talrato.c24.base.adapter.DiffItem
import de.talrato.c24.base.util.contact.ContactData
import de.talrato.c24.commonui.views.actionicon.ActionIcon

internal data class SelectedContactDelegateData(
    val contactData: ContactData,
    val contactIcon: ActionIcon
) : DiffItem {
    override fun isItemTheSame(other: Any?): Boolean {
        // The cast throws if other is null or not a SelectedContactDelegateData.
        return contactData.phoneNumber == (other as SelectedContactDelegateData).contactData.phoneNumber
    }
}
