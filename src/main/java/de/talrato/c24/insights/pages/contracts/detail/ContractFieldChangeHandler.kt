/*
 * Starts editing when the tapped field label belongs to an editable field. With no contract, no
 * sortedFields or no matching label, nothing happens.
 */
package de.talrato.c24.insights.pages.contracts.detail

internal class ContractFieldChangeHandler(
    private val fragment: ContractDetailFragment
) : (String?) -> Unit {
    override fun invoke(fieldLabel: String?) {
        val viewModel = fragment.viewModel
        // Only the first field whose label matches is checked. onEditClicked takes no argument, so
        // which field was tapped does not reach the view model.
        viewModel.uiState.contract?.sortedFields
            ?.find { it.fieldLabel == fieldLabel }
            ?.let { if (it.isEditable) viewModel.onEditClicked() }
    }
}
