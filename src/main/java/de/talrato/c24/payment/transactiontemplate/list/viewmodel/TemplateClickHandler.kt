package de.talrato.c24.payment.transactiontemplate.list.viewmodel

import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent

class TemplateClickHandler(
    private val templateId: String?,
    private val viewModel: TransactionTemplateListViewModel,
) {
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
