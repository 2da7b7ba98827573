/*
 * Applies a picked address to the contract edit form. AddressSelectionCoroutine can be launched as
 * a job, and it passes its address id to addressSelection as the label, which records the edit
 * type before loading the address data.
 */
package de.talrato.c24.insights.pages.contracts.edit.viewmodel

import de.talrato.c24.commonui.views.addressedit.AddressEditType
import kotlinx.coroutines.CoroutineScope

internal suspend fun ContractEditViewModel.addressSelection(
    label: String,
    viewModel: ContractEditViewModel,
    addressEdit: AddressEditType
) {
    viewModel.addressEditType = addressEdit
    viewModel.loadAddressData(label, addressEdit)
    // An existing zip code entry is overwritten, and updates emits, only when the form already has
    // that key.
    if (viewModel.fieldValues.containsKey(viewModel.zipCodeId)) {
        viewModel.fieldValues[viewModel.zipCodeId] = label
        viewModel.updates.emit(Unit)
    }
}

/** A picked address (by its id) as the job the address edit launches. */
class AddressSelectionCoroutine(
    private val viewModel: ContractEditViewModel,
    private val addressEdit: AddressEditType,
    private val addressId: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.addressSelection(addressId, viewModel, addressEdit)
}
