package de.talrato.c24.payment.moneytransfer.start.templates.list.viewmodel

import de.talrato.c24.payment.moneytransfer.data.MoneyTransferSenderAccountData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.supervisorScope

/**
 * Runs the template selection inside a supervisor scope.
 */
internal class TemplateSelectionLauncher(
    private val viewModel: TransactionTemplateListViewModel,
    private val transfer: MoneyTransferSenderAccountData?,
    private val templateId: String
) : suspend (CoroutineScope) -> Unit {
    /** Runs as a coroutine block: the scope is not needed, the work is invoke(). */
    override suspend fun invoke(scope: CoroutineScope) {
        invoke()
    }

    @Suppress("SwallowedException")
    suspend operator fun invoke() {
        // The supervisor scope keeps one failing async child from cancelling its sibling or the
        // caller; this returns after all children finish.
        supervisorScope {
            TemplateSelectionIbanCheck(viewModel, transfer, templateId).invoke(this)
        }
    }
}
