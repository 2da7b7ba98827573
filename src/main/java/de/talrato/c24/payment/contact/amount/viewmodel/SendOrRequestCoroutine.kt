package de.talrato.c24.payment.contact.amount.viewmodel

import de.talrato.c24.payment.contact.message.enums.ContactTransactionType
import kotlinx.coroutines.CoroutineScope

class SendOrRequestCoroutine(
    private val viewModel: ContactAmountViewModel,
    private val amount: Double,
    private val message: String
) : suspend (CoroutineScope) -> Unit {
    /** Runs as a coroutine block: the scope is not needed, the work is invoke(). */
    override suspend fun invoke(scope: CoroutineScope) {
        invoke()
    }

    /** The coroutine form's constructor: the trailing completion argument is not used. */
    constructor(viewModel: ContactAmountViewModel, amount: Double, message: String, @Suppress("UNUSED_PARAMETER") completion: Any?) : this(viewModel, amount, message)

    suspend operator fun invoke() {
        // While the amount is invalid, nothing is sent or requested and the call returns silently.
        if (viewModel.isSubmitEnabled.value) {

            // Uses the type that TrackScreenCoroutine copied from the screen arguments.
            when (viewModel.transactionType) {
                ContactTransactionType.Send -> {
                    viewModel.sendContactMoney(amount, message)
                }

                ContactTransactionType.Request -> {
                    viewModel.sendContactRequest(amount, message)
                }

                null -> Unit
            }
        }
    }
}
