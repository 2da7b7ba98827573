/*
 * Turns a click on a contract form field into the picker or dialog that the field's input type
 * calls for. FieldInputCoroutine can be launched as a job and hands its input type and field key
 * to fieldInputCoroutine, which dispatches on the type. Single-choice fields open a partner,
 * category or option picker. Date fields emit the field's current date split into year, month and
 * day. Multiple-choice fields emit a dialog with the checked options preselected. Other input
 * types do nothing.
 */
package de.talrato.c24.insights.pages.contracts.edit.viewmodel

import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.parseDateWithPattern
import de.talrato.c24.base.data.ChoiceItem
import de.talrato.c24.base.data.MultipleChoiceDialogData
import de.talrato.c24.base.delegates.input.InputDelegateType
import de.talrato.c24.insights.pages.contracts.edit.adapter.data.ContractEditDateData
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.CoroutineScope

@Suppress("LongMethod")
internal suspend fun ContractEditViewModel.fieldInputCoroutine(
    label: InputDelegateType,
    viewModel: ContractEditViewModel,
    fieldKey: String
) {
    when (label) {
        // The partner, sub-category and main category keys are matched first; any other
        // single-choice key goes to the generic option picker for that key.
        InputDelegateType.SingleChoice -> when (fieldKey) {
            viewModel.partnerLabel -> viewModel.showPartnerPicker()
            viewModel.subCategoryLabel -> viewModel.showSubCategoryPicker()
            viewModel.mainCategoryLabel -> viewModel.showCategoryPicker()
            else -> viewModel.showOptionPicker(fieldKey)
        }
        InputDelegateType.Date -> {
            val calendar = viewModel.calendarProvider.getCurrentDate()
            val fieldValue = viewModel.findFieldElement(fieldKey)?.value
            // A missing field value falls back to the current date; the stored value is parsed as
            // yyyy-MM-dd.
            val date = fieldValue?.let {
                parseDateWithPattern(it, "yyyy-MM-dd")
            } ?: Date()
            calendar.time = date
            // Calendar.MONTH is zero-based, so a March value is emitted as month 2.
            viewModel.subCategoryPickerFlow.emit(
                ContractEditDateData(
                    fieldKey,
                    calendar[Calendar.YEAR],
                    calendar[Calendar.MONTH],
                    calendar[Calendar.DAY_OF_MONTH]
                )
            )
        }
        InputDelegateType.MultipleChoice -> {
            // Records which field the dialog was opened for.
            viewModel.selectedLabel = fieldKey
            viewModel.findFieldElements(fieldKey)?.let { elements ->
                viewModel.partnerPickerFlow.emit(
                    MultipleChoiceDialogData(
                        viewModel.app.getString(R.string.contract_recognition_options_picker_title_change, fieldKey),
                        "",
                        elements.map { element ->
                            ChoiceItem(element.label)
                        },
                        elements
                            .mapIndexedNotNull { index, fieldItem ->
                                when (fieldItem.value.toBoolean()) {
                                    // An item counts as checked when its value parses as true,
                                    // ignoring case, so "True" counts and "yes" does not; items
                                    // [true, false, true] preselect indices [0, 2].
                                    true -> index
                                    false -> null
                                }
                            }
                    )
                )
            }
        }
        else -> {
            // No action needed for other types.
        }
    }
}

/** A click on an input field as the job the edit form launches. */
class FieldInputCoroutine(
    private val label: InputDelegateType,
    private val viewModel: ContractEditViewModel,
    private val fieldKey: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.fieldInputCoroutine(label, viewModel, fieldKey)
}
