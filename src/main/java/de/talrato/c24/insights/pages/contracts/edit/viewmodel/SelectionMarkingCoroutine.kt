/*
 * Writes the multiple-choice picker's selection back to the form. SelectionMarkingCoroutine
 * launches selectionMarking, which marks each element of the open picker field true or false by
 * its position, then revalidates and republishes.
 */
package de.talrato.c24.insights.pages.contracts.edit.viewmodel

import kotlinx.coroutines.CoroutineScope

internal suspend fun ContractEditViewModel.selectionMarking(selectedIndices: List<Int>) {
    val fieldLabel = currentPickerField ?: return
    getFieldElementsByFieldId(fieldLabel)?.forEachIndexed { index, fieldItem ->
        val stateValue = stateHolder
        stateHolder.contractEditFields.find { it.fieldLabel == fieldLabel }
            ?.fieldElements
            ?.find { it.id == fieldItem.id }
            ?.apply {
                // Positions match the dialog's indices, so selectedIndices [1] over three elements
                // gives false, true, false; editedFields receives the same string under the
                // element id.
                val newValue = selectedIndices.contains(index).toString()
                this.value = newValue
                this.displayValue = newValue
            }
        stateValue.editedFields[fieldItem.id] = selectedIndices.contains(index).toString()
    }
    setFormIsValid()
    publishFields()
}

/** The multiple-choice picker's selection as the job its handler launches. */
class SelectionMarkingCoroutine(
    private val viewModel: ContractEditViewModel,
    private val selectedIndices: List<Int>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.selectionMarking(selectedIndices)
}
