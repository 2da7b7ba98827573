/*
 * Looks up a contract field element by id. One helper reports the field's label when that element
 * has no display value. The other writes an element's label and value into two text views and
 * colors missing values differently.
 */
package de.talrato.c24.insights.pages.contracts.detail.adapter.delegates

import android.content.Context
import android.widget.TextView
import de.c24.bankapp.R
import de.talrato.c24.base.data.contract.ContractFieldElement

internal object ContractFieldBinder {
    fun notifyIfValueMissing(
        id: String, usingAddress: ContractDetailsAddressData, callback: (id: String) -> Unit
    ) {
        // firstOrNull takes the first match, so later elements with a duplicate id are ignored. If
        // nothing matches, no callback is made.
        val element = usingAddress.contractDetailField.fieldElements.firstOrNull { it.id == id }

        if (element != null && element.displayValue == null) {
            // If the value is missing, notify the callback
            callback(usingAddress.contractDetailField.fieldLabel)
        }
    }

    fun bindFieldText(
        fields: List<ContractFieldElement>,
        id: String?,
        label: TextView,
        value: TextView,
        context: Context
    ) {
        // When no element matches the id, label and value are cleared so a recycled view shows no
        // stale text.
        fields
            .firstOrNull { it.id == id }
            ?.let { field ->
                label.text = field.label
                // A missing display value falls back to the placeholder text.
                value.text = field.displayValue ?: field.placeholderText
                val text = when {
                    // A null displayValue with placeholder "Add" shows "Add" in primaryBlue, while
                    // a present value uses fontPrimary.
                    field.displayValue == null -> context.getColor(R.color.primaryBlue)
                    else -> context.getColor(R.color.fontPrimary)
                }
                value.setTextColor(text)
            }
            ?: run {
                label.text = ""
                value.text = ""
                // The color is reset as well, because a recycled view may still carry primaryBlue
                // from an earlier missing value.
                value.setTextColor(context.getColor(R.color.fontPrimary))
            }
    }
}
