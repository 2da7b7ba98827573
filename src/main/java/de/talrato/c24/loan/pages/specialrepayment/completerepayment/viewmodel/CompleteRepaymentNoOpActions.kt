/*
 * Implements the CompleteRepaymentActions callbacks as no-ops that return Unit, so code needing an
 * actions object can get one that ignores submit, retry, back, payment and download events.
 */
package de.talrato.c24.loan.pages.specialrepayment.completerepayment.viewmodel

class CompleteRepaymentNoOpActions : CompleteRepaymentActions {
    override fun onSubmit() = Unit
    override fun onReferenceEntered(name: String) = Unit

    override fun onBackClicked() = Unit

    override fun onRetryClicked() = Unit

    override fun onPayWithC24AccountClicked() = Unit

    override fun onPayWithExternalAccountClicked() = Unit

    override fun onDownloadDocumentClicked(fileName: String) = Unit
}
