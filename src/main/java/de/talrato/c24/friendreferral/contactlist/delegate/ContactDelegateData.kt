/*
 * Row model for one selectable contact in ContactSelectionAdapter. For diffing, rows count as the
 * same item when their ContactData is equal, so a change only to selected or to the name updates
 * the existing row.
 */
package de.talrato.c24.friendreferral.contactlist.delegate

import de.talrato.c24.base.delegates.CornerTypeDelegate
import de.talrato.c24.base.util.contact.ContactData
import de.talrato.c24.commonui.extensions.CornerType
import de.talrato.c24.commonui.views.actionicon.ActionIcon

internal data class ContactDelegateData(
    val contactData: ContactData,
    val phoneNumber: String,
    val name: String,
    val icon: ActionIcon,
    val selected: Boolean,
    override var cornerType: CornerType = CornerType.None,
) : CornerTypeDelegate {
    override fun isItemTheSame(other: Any?): Boolean {
        // The cast throws if other is null or of another type, so this must only be called with
        // ContactDelegateData.
        return contactData == ((other as ContactDelegateData).contactData)
    }
}
