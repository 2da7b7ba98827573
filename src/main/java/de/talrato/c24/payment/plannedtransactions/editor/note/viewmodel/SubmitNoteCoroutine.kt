/*
 * Handles one note submission. It tracks the continue click, then validates the text with
 * MoneyTransferValidator, which can report messages through NoteErrorDisplay. It also passes a
 * block that clears the error, publishes the note and leaves the page.
 */
package de.talrato.c24.payment.plannedtransactions.editor.note.viewmodel

import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import de.talrato.c24.base.lifecycle.ConsumableValue
import de.talrato.c24.base.navigation.popBackStackTo
import de.talrato.c24.base.util.moneyTransfer.MoneyTransferValidator

internal class SubmitNoteCoroutine(
    private val viewModel: NoteEditorViewModel,
    private val note: CharSequence?
) {
    suspend operator fun invoke() {
        viewModel.tracker.trackMatomoEvent("createStandingOrderPurpose", "click", "buttonContinue")

        // A null note becomes an empty string, so the validator and saveEvent always get a String.
        val noteToSave = note?.toString() ?: ""
        MoneyTransferValidator.validateInput(
            noteToSave,
            viewModel.app,
            NoteErrorDisplay(viewModel)
        ) {
            // The stale error is cleared before the note is published and the back stack is
            // popped, so a returning screen shows no old message.
            viewModel.errorMessage.value = null
            viewModel.saveEvent.value = ConsumableValue(noteToSave)
            viewModel.navigationDelegate.popBackStackTo()
        }
    }
}
