/*
 * Copies typed text into the matching form field. TextValueChangedCoroutine launches
 * textValueChanged, which finds the element by its label. It stores the text as both value and
 * display value, then updates the field value. A null label or value does nothing.
 */
package de.talrato.c24.insights.pages.contracts.edit.viewmodel

import de.talrato.c24.account.pages.savingsRules.selection.screen.logToCrashReporting
import de.talrato.c24.base.crashreporting.CrashReportLevel
import kotlinx.coroutines.CoroutineScope

internal suspend fun ContractEditViewModel.textValueChanged(
    label: String?,
    value: CharSequence?,
    viewModel: ContractEditViewModel
) {
    if (label == null || value == null) return
    val field = viewModel.findFieldElement(label)

    // An unknown label is only logged at INFO level to crash reporting, and the text is dropped.
    if (field == null) {
        logToCrashReporting(
                viewModel,
                "[ContractV2EditViewModel] onTextValueChanged field with label: " +
                    "$label cant be found. " +
                    "Value $value cant be set",
                CrashReportLevel.INFO
            )
    } else {
        // Typed text passes false where the option picker passes true to the same call.
        viewModel.updateElementValue(field.id, label, value.toString(), value.toString(), false)
        viewModel.updateFieldValue(label, value.toString())
    }
}

/** A changed text field as the job the edit form launches. */
class TextValueChangedCoroutine(
    private val label: String?,
    private val value: CharSequence?,
    private val viewModel: ContractEditViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.textValueChanged(label, value, viewModel)
}
