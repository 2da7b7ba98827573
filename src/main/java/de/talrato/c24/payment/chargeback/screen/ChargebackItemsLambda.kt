/*
 * Renders one row of a lazy list by looking up the chargeback item at the row index and choosing a
 * composable by the item's view type. Text types show the item's title in body, paragraph or
 * section style. The other types draw inputs from the shared screen state and pass user actions to
 * the stored callbacks.
 */
package de.talrato.c24.payment.chargeback.screen

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import de.talrato.c24.payment.chargeback.data.ChargebackData
import de.talrato.c24.payment.chargeback.data.ChargebackViewTypeEnum

internal class ChargebackItemsLambda(
    private val items: List<ChargebackData>,
    private val state: ChargebackScreenUiState,
    private val onTypeSelect: (ChargebackData) -> Unit,
    private val onAttach: (String) -> Unit,
    private val onDelete: (String) -> Unit,
    private val attachmentContent: () -> Unit,
    private val onEdit: (Boolean) -> Unit,
    private val itemContent: () -> Unit,
    private val onRemove: (Double?) -> Unit,
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        // Reading by index throws if the index lies outside items.
        var chargebackData = items.get(index)
        var title = chargebackData.title
        // A type with no branch here renders nothing for its row.
        when (chargebackData.type) {
            ChargebackViewTypeEnum.TEXT_BODY -> BodyText(title)
            ChargebackViewTypeEnum.TEXT_LABEL -> ParagraphText(title)
            ChargebackViewTypeEnum.TEXT_TITLE -> SectionText(title)
            ChargebackViewTypeEnum.RADIO_OPTIONS -> RadioOptions(state, chargebackData, onTypeSelect)
            ChargebackViewTypeEnum.CHECKBOX_SMALL -> BulletedTextSection(title, state)
            ChargebackViewTypeEnum.ATTACHMENT_TEXT_AREA -> HelpIconButton(state.textAreaError, onAttach)
            // Emits two composables in order: ErrorMessages first, then SubmitButton with the
            // attachment content callback.
            ChargebackViewTypeEnum.ATTACHMENT_FILES -> {
                ErrorMessages(state, onDelete)
                SubmitButton(attachmentContent)
            }
            ChargebackViewTypeEnum.ATTACHMENT_CHECKBOX -> AttachmentCheckbox(state.isButtonEnabled, onEdit)
            // The BUTTON type draws the amount input, not a plain button.
            ChargebackViewTypeEnum.BUTTON -> AmountInput(state.amount, itemContent, onRemove)
            else -> {}
        }
    }
}
