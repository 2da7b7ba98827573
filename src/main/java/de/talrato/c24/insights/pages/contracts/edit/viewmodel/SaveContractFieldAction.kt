/*
 * Writes the given date into the field found for fieldKey, formatted with the pattern yyyy-MM-dd,
 * and does nothing if getFieldElementByFieldId finds no field.
 */
package de.talrato.c24.insights.pages.contracts.edit.viewmodel

import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.formatGermanDate

import java.util.Date

import kotlinx.coroutines.CoroutineScope

class SaveContractFieldAction(
    private val viewModel: ContractEditViewModel,
    private val fieldKey: String,
    private val date: Date,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The same formatted date string is passed for both value arguments.
        viewModel.getFieldElementByFieldId(fieldKey)?.let { contractField ->
            viewModel.updateElementValue(contractField.id, fieldKey, formatGermanDate("yyyy-MM-dd", date).toString(), formatGermanDate("yyyy-MM-dd", date).toString(), true)
        }
    }
}
