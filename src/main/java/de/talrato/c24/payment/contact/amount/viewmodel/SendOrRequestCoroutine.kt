package de.talrato.c24.payment.contact.amount.viewmodel

import de.talrato.c24.payment.contact.message.enums.ContactTransactionType

class SendOrRequestCoroutine(
    private val viewModel: ContactAmountViewModel,
    private val amount: Double,
    private val message: String
) {
    suspend operator fun invoke() {
        // While the amount is invalid, nothing is sent or requested and the call returns silently.
        if (viewModel.isValidAmount.value) {

            // Uses the type that TrackScreenCoroutine copied from the screen arguments.
            when (viewModel.contactTransactionType) {
                ContactTransactionType.Send -> {
                    viewModel.sendAmount(amount, message)
                }

                ContactTransactionType.Request -> {
                    viewModel.requestAmount(amount, message)
                }
            }
        }
    }
}
