/*
 * Sets up a contract-address row when its view holder is created. It reads four field-id strings
 * from resources and attaches a debounced click action to each of the four value views. It then
 * registers a binder that fills those views from the bound item on each bind. The same id strings
 * go to the click handlers and to the binder, so a tap and the text shown refer to the same field.
 */
package de.talrato.c24.insights.pages.contracts.detail.adapter.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import de.c24.bankapp.R
import de.talrato.c24.commonui.extensions.setDebouncedClickAction
import de.talrato.c24.insights.databinding.ContractAddressBinding

/**
 * The one callback is handed to all four click handlers and is not called here directly.
 */
internal class AddressFieldsBindingLambda(
    private val callback: (id: String) -> Unit
) : (AdapterDelegateViewBindingViewHolder<ContractDetailsAddressData, ContractAddressBinding>) -> Unit {

    @Suppress("LongMethod")
    override fun invoke(viewHolderDsl: AdapterDelegateViewBindingViewHolder<ContractDetailsAddressData, ContractAddressBinding>) {
        val context = viewHolderDsl.context

        // These resource strings serve as field ids. They are resolved once per view holder, not
        // on every bind.
        val postalCode = context.resources.getString(R.string.analysis_contract_zipCode_id)

        val city = context.resources.getString(R.string.analysis_contract_city_id)

        val street = context.resources.getString(R.string.analysis_contract_street_id)

        val streetNumber = context.resources.getString(R.string.analysis_contract_street_number_id)
        val binding = viewHolderDsl.binding

        // Each handler gets the field id, the view holder and the callback.
        binding.plzValueTextView.setDebouncedClickAction(
            CounterpartClickHandler(
                fieldName = postalCode,
                delegateBuilder = viewHolderDsl,
                onClick = callback
            )
        )

        binding.cityValueTextView.setDebouncedClickAction(
            AddressClickHandler(
                fieldName = city, delegateBuilder = viewHolderDsl, onClick = callback
            )
        )

        binding.streetValueTextView.setDebouncedClickAction(
            StreetClickHandler(
                fieldName = street, delegateBuilder = viewHolderDsl, onClick = callback
            )
        )

        binding.streetNumberValueTextView.setDebouncedClickAction(
            CityClickHandler(
                fieldName = streetNumber, delegateBuilder = viewHolderDsl, onClick = callback
            )
        )

        // bind registers the binder to run on each bind of this holder. It receives the same four
        // ids that were wired for clicks above.
        viewHolderDsl.bind(
            ContractDetailsAddressBinder(
                delegateBuilder = viewHolderDsl,
                plzValue = postalCode,
                cityValue = city,
                streetValue = street,
                streetNumberValue = streetNumber
            )
        )
    }
}
