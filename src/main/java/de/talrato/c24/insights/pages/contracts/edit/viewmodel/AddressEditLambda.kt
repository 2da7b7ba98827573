/*
 * Records which address is being edited, loads the city list through loadAddress if it is empty,
 * and opens city selection; a load returning false ends the action without opening it.
 */
package de.talrato.c24.insights.pages.contracts.edit.viewmodel

import de.talrato.c24.commonui.views.addressedit.AddressEditType

import kotlinx.coroutines.CoroutineScope

class AddressEditLambda(
    private val viewModel: ContractEditViewModel,
    private val addressEdit: AddressEditType,
    private val key: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.addressEditType = addressEdit
        if (viewModel.cityList.isEmpty()) {
            if (!viewModel.loadAddress(key, addressEdit)) return
        }
        viewModel.showCitySelection()
    }
}
