package de.talrato.c24.payment.transactiontemplate.list.viewmodel

import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import kotlinx.coroutines.CoroutineScope

class TemplateClickHandler(
    private val templateId: String?,
    private val viewModel: TransactionTemplateListViewModel,
) : suspend (CoroutineScope) -> Unit {
    /** Runs as a coroutine block: the scope is not needed, the work is invoke(). */
    override suspend fun invoke(scope: CoroutineScope) {
        invoke()
    }

    /** The coroutine form's constructor: the trailing completion argument is not used. */
    constructor(templateId: String?, viewModel: TransactionTemplateListViewModel, @Suppress("UNUSED_PARAMETER") completion: Any?) : this(templateId, viewModel)

    operator fun invoke() {
        // A null id means creating a template; only the tracking label differs, not the
        // navigation.
        if (templateId == null) {
            viewModel.tracker.trackMatomoEvent("templates", "click", "createTemplates")
        } else {
            viewModel.tracker.trackMatomoEvent("templates", "click", "editTemplates")
        }
        viewModel.paymentNavigationDelegate.navigateToTransactionTemplateDetails(
            templateId,
        )
    }
}
