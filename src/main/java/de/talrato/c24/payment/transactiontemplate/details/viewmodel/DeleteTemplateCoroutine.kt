/*
 * Deletes the template held in the target's request state through the repository, then shows a
 * success message or the save error dialog. dismissState stays true for the whole call and is set
 * back to false in the finally block, also after an early return or a thrown exception.
 */
package de.talrato.c24.payment.transactiontemplate.details.viewmodel

import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.setValueOnMainThread

class DeleteTemplateCoroutine(
    private val target: TransactionTemplateDetailsViewModel2
) {
    suspend operator fun invoke()
    {
        try {
            target.dismissState.setValueOnMainThread(true)
            val consumable = target.requestState.value ?: return
            // The request value is marked consumed before its template is checked, so it ends up
            // consumed even when it holds no template and nothing is deleted.
            consumable.consumed = true

            val template = consumable.value ?: return

            val delete = target.transactionTemplateRepository.deleteTemplate(template.uuid)
            if (delete) {
                target.showSuccessMessage(target.getApp().getString(R.string.transaction_template_dialog_delete_message))
            } else {
                target.showSaveErrorDialog()
            }
        } finally {
            target.dismissState.setValueOnMainThread(false)
        }


    }

}
