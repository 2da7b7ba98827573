/*
 * Fills the address card from the holder's item. First it shows the street and number rows only
 * when the field type is ADDRESS. Then it lets ContractFieldBinder fill four title and value text
 * pairs from the field's elements. Last, it applies the archived overlay and the card's corner
 * type. The four values are fixed when the binder is built. The field, binding and context are
 * read from the holder on every call.
 */
package de.talrato.c24.insights.pages.contracts.detail.adapter.delegates

import androidx.core.view.isGone
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import de.talrato.c24.base.data.contract.ContractFieldType
import de.talrato.c24.commonui.extensions.setCornerType
import de.talrato.c24.insights.databinding.ContractRecognitionDetailsAddressDelegateBinding

/** Binds the parts of a contract address to the address delegate. */
internal class ContractDetailsAddressBinder(
    val delegateBuilder: AdapterDelegateViewBindingViewHolder<ContractDetailsAddressData, ContractRecognitionDetailsAddressDelegateBinding>,
    val plzValue: String?,
    val cityValue: String?,
    val streetValue: String?,
    val streetNumberValue: String?
) : (List<Any>) -> Unit {
    /**
     * The payload list is ignored, so a partial rebind still repeats the whole bind.
     */
    override fun invoke(p1: List<Any>) {
        val binding: ContractRecognitionDetailsAddressDelegateBinding = delegateBuilder.binding
        val addressField = delegateBuilder.item.contractDetailField

        val address = addressField
        // Any field type other than ADDRESS hides the street and number rows.
        val isAddressTypeField = address
            .type == ContractFieldType.ADDRESS

        // Street and number rows only exist for full addresses
        val binder = delegateBuilder.binding
        binder.llStreetVertical.isGone = !isAddressTypeField
        binder.llNumberVertical.isGone = !isAddressTypeField

        // Only non-ADDRESS fields clear the padding of the address container. ADDRESS fields keep
        // whatever padding the container has.
        if (!isAddressTypeField) {
            binder.clAddressVertical.setPadding(0, 0, 0, 0)
        }

        // All four calls get the same element list and context. Only the value and the target
        // title and value views differ.
        ContractFieldBinder.bindFieldText(
            address.fieldElements,
            plzValue,
            binding.plzTitleTextView,
            binding.plzValueTextView,
            delegateBuilder.context
        )

        ContractFieldBinder.bindFieldText(
            address.fieldElements,
            cityValue,
            binding.cityTitleTextView,
            binding.cityValueTextView,
            delegateBuilder.context
        )

        ContractFieldBinder.bindFieldText(
            address.fieldElements,
            streetValue,
            binding.streetTitleTextView,
            binding.streetValueTextView,
            delegateBuilder.context
        )

        ContractFieldBinder.bindFieldText(
            address.fieldElements,
            streetNumberValue,
            binding.streetNumberTitleTextView,
            binding.streetNumberValueTextView,
            delegateBuilder.context
        )

        // The overlay is gone unless the item is archived. The corner type comes from the item and
        // defaults to None in ContractDetailsAddressData.
        delegateBuilder.item.let { address1 ->
            binding.archivedOverlayView.isGone = !address1.isArchived

            binding.card.setCornerType(address1.cornerType)
        }
    }
}
