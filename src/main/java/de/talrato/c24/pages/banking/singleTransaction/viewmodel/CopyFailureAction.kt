/*
 * Reports a failed copy by formatting content_copy_failed with the copied text and posting it as a
 * one-time event.
 */
package de.talrato.c24.pages.banking.singleTransaction.viewmodel

import de.c24.bankapp.R
import de.talrato.c24.base.lifecycle.ConsumableValue

class CopyFailureAction(
    private val viewModel: SingleTransactionViewModel,
    private val copiedText: String
) : () -> Unit {
    override fun invoke() {
        val eventMessage =
            viewModel.getApp().getString(R.string.content_copy_failed, copiedText)
        // Assigning value directly requires invoke to run on the main thread.
        viewModel.eventLiveData.value = ConsumableValue(eventMessage)
    }
}
