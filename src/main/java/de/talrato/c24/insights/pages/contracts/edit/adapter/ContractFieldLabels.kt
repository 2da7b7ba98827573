/*
 * Resolves the address field labels once, at construction, from string resources, and offers a
 * lookup of a contract field element's value by its id.
 */
package de.talrato.c24.insights.pages.contracts.edit.adapter

import de.c24.bankapp.R
import de.talrato.c24.base.data.contract.ContractField
import de.talrato.c24.base.data.contract.ContractFieldElement
import de.talrato.c24.base.util.PluralStringResources
import org.koin.core.component.KoinComponent

class ContractFieldLabels(
    val textProvider: PluralStringResources,
) : KoinComponent {
    val zipCodeLabel: String = textProvider.getString(R.string.analysis_contract_zipCode_id)
    val cityLabel: String = textProvider.getString(R.string.analysis_contract_city_id)
    val streetLabel: String = textProvider.getString(R.string.analysis_contract_street_id)
    val streetNumberLabel: String = textProvider.getString(
        R.string.analysis_contract_street_number_id,
    )

    companion object {
        // Returns the value of the first element whose id matches, so the earlier element wins
        // when ids repeat. Gives null when no element matches or when the match has no value.
        fun findElementValue(
            field: ContractField,
            fieldElementId: String,
        ): String? = field.fieldElements
            .firstOrNull { (it as ContractFieldElement).id == fieldElementId }
            ?.value
    }
}
