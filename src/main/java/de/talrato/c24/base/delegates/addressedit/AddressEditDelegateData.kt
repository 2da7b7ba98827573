/*
 * Holds the state of one address edit row, which defaults to empty fields, no errors, no loading
 * and the full address type.
 */
package de.talrato.c24.base.delegates.addressedit

import de.talrato.c24.base.adapter.DiffItem
import de.talrato.c24.commonui.views.addressedit.AddressEditType

data class AddressEditDelegateData(
    val zipCode: String? = null,
    val city: String? = null,
    val street: String? = null,
    val streetNumber: String? = null,
    val showLoading: Boolean = false,
    val zipCodeErrorText: String? = null,
    val cityErrorText: String? = null,
    val type: AddressEditType = AddressEditType.FullAddress,
) : DiffItem {
    override fun isItemTheSame(other: Any): Boolean {
        // Expects other to be an AddressEditDelegateData, since any other class makes this cast
        // throw; identity then rests only on type, so two items with the same type count as the
        // same row even when their addresses differ.
        other as AddressEditDelegateData
        return type == other.type
    }
}
