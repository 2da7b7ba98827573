/*
 * Builds the street picker for an address edit. StreetOptionsCoroutine launches streetOptions,
 * which collects the street name of every address listed under the selected city in cityMap. It
 * emits them, paired with streetId, on cityPickerFlow as a single-choice sheet.
 */
package de.talrato.c24.insights.pages.contracts.edit.viewmodel

import de.c24.bankapp.R
import de.talrato.c24.base.data.ChoiceItem
import de.talrato.c24.base.data.SingleChoiceBottomSheetDialogData
import de.talrato.c24.commonui.views.addressedit.AddressEditType
import kotlinx.coroutines.CoroutineScope

internal suspend fun ContractEditViewModel.streetOptions(
    zipCode: String,
    addressEdit: AddressEditType,
    selectedCity: String
) {
    addressEditType = addressEdit
    // Address data is loaded only while no street list is pending; if that load returns false, no
    // picker is shown.
    if (pendingItems.isEmpty() && !loadAddressData(
            zipCode,
            addressEdit
        )
    ) {
        return
    }

    val streets = ArrayList<String>()
    val cities = cityMap.filter { it.key == selectedCity }

    cities.entries.forEach {
        it.value.forEach { address ->
            streets.add(
                address.streetName
            )
        }
    }

    // A non-empty list here makes the next call skip the load.
    pendingItems = streets

    cityPickerFlow.emit(
        Pair(
            streetId,
            SingleChoiceBottomSheetDialogData(
                app.getString(R.string.contract_recognition_options_select_street),
                "",
                pendingItems.map { ChoiceItem(it) },
                pendingItems.size > 9,
                -1
            )
        )
    )
}

/** The street search as the job the address edit launches. */
class StreetOptionsCoroutine(
    private val viewModel: ContractEditViewModel,
    private val addressEdit: AddressEditType,
    private val zipCode: String,
    private val city: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.streetOptions(zipCode, addressEdit, city)
}
