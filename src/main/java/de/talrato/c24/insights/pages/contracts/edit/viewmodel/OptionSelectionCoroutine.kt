/*
 * Applies the index picked in the single-choice picker to the contract being edited.
 * OptionSelectionCoroutine launches optionSelection, which reads currentPickerField to learn which
 * picker was open. It routes the index to the partner, sub-category, main category or generic
 * field handler. Each handler looks the index up with getOrNull, so an out-of-range index changes
 * nothing.
 */
package de.talrato.c24.insights.pages.contracts.edit.viewmodel

import de.talrato.c24.base.data.contract.ContractPartner
import kotlinx.coroutines.CoroutineScope

internal suspend fun ContractEditViewModel.optionSelection(
    viewModel: ContractEditViewModel,
    index: Int
) {
    // With no open picker field the selection is ignored.
    val fieldLabel = viewModel.currentPickerField ?: return
    with(viewModel.stateHolder) {
        when (fieldLabel) {
            viewModel.partnerLabel -> handlePartnerSelection(viewModel, index)
            viewModel.subCategoryLabel -> handleSubCategorySelection(viewModel, index)
            viewModel.mainCategoryLabel -> handleCategorySelection(viewModel, index)
            else -> handleFieldOptionSelection(viewModel, fieldLabel, index)
        }
    }
}

private suspend fun ContractEditViewModel.handlePartnerSelection(
    viewModel: ContractEditViewModel,
    index: Int
) {
    val selectedPartner = viewModel.partners.getOrNull(index) ?: return
    val partnerId = selectedPartner.id
    val partnerName = selectedPartner.name
    // The partner is replaced, the form revalidated and the fields republished only when the
    // chosen entry has both an id and a name.
    if (partnerId != null && partnerName != null) {
        viewModel.stateHolder.partner = ContractPartner(
            partnerId,
            partnerName,
            selectedPartner.icon
        )
        viewModel.isPartnerChanged = true
        viewModel.setFormIsValid()
        viewModel.publishFields()
    }
    // This entry and the update signal are written even when the check above fails.
    viewModel.stateHolder.fieldValues[viewModel.partnerId] = selectedPartner.id.toString()
    viewModel._isFieldValueUpdated.emit(Unit)
}

private suspend fun ContractEditViewModel.handleSubCategorySelection(
    viewModel: ContractEditViewModel,
    index: Int
) {
    val selectedSecondaryCategory = viewModel.subCategories.getOrNull(index) ?: return
    viewModel.applySubCategory(selectedSecondaryCategory)
}

private suspend fun ContractEditViewModel.handleCategorySelection(
    viewModel: ContractEditViewModel,
    index: Int
) {
    val selectedCategory = viewModel.mainCategories.getOrNull(index) ?: return
    // Keep the previous category id when the selected one is not numeric
    selectedCategory.id.toIntOrNull()?.let { viewModel.stateHolder.mainCategoryId = it }
    // Picking a main category opens the sub-category picker at once, so the two are chosen in that
    // order.
    viewModel.showSubCategoryPicker()
}

private suspend fun ContractEditViewModel.handleFieldOptionSelection(
    viewModel: ContractEditViewModel,
    fieldLabel: String,
    index: Int
) {
    // The option list is looked up by the element's id, while the form field is addressed by its
    // label; the element gets both value and display value, the field only the raw value.
    viewModel.getFieldElementByFieldId(fieldLabel)?.let { fieldValue ->
        val optionValue =
            viewModel.stateHolder.contractOptionData[fieldValue.id]?.getOrNull(index)
                ?: return
        viewModel.updateElementValue(fieldValue.id, fieldLabel, optionValue.value, optionValue.displayValue, true)
        viewModel.updateFieldValue(fieldLabel, optionValue.value)
    }
}

/** The option picker's choice as the job its selection handler launches. */
class OptionSelectionCoroutine(
    private val viewModel: ContractEditViewModel,
    private val index: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.optionSelection(viewModel, index)
}
