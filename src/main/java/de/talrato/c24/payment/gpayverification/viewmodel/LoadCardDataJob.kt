/*
 * Loads the card waiting for Google Pay verification and copies its display data into the view
 * model's state. It first stores the pending card on viewModel.bankingCard, which
 * startGooglePayVerificationJob reads later. It then looks up the full card data by that card's
 * entityId, and any missing value falls back to the state defaults. On an ErrorWrapperException it
 * logs, emits the error text and navigates to verification; other exceptions propagate to the
 * caller.
 */
package de.talrato.c24.payment.gpayverification.viewmodel

import de.c24.bankapp.R
import de.talrato.c24.base.crashreporting.logError
import de.talrato.c24.base.data.CardColorEnum
import de.talrato.c24.base.data.banking.card.PhysicalCardDataEntity
import de.talrato.c24.payment.exceptions.ErrorWrapperException
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.CoroutineScope

suspend fun loadCardData(
    viewModel: GPayVerificationViewModel,
    cardId: String,
) {
    try {
        // This is assigned before the lookup, so bankingCard is already set even if findCard then
        // throws.
        viewModel.bankingCard = viewModel.cardWaitingForGPayVerificationUseCase.findPendingCard(cardId)
        // A missing card is looked up as the text "null".
        val card = viewModel.getCardByIdUseCase.findCard(viewModel.bankingCard?.entityId.toString())
        // Only the first element of the result is used; a null result yields null here and hence
        // the defaults below.
        val sensitiveCardDataEntity: PhysicalCardDataEntity? = card?.first
        // isLoading is cleared only on this success path; the catch block leaves it unchanged.
        viewModel.state.update { currentState ->
            currentState.copy(
                isLoading = false,
                cardDesign = sensitiveCardDataEntity?.design ?: CardColorEnum.Blue,
                cardOwnerName = sensitiveCardDataEntity?.nameOnCard ?: "",
                cardValidUntil = sensitiveCardDataEntity?.validUntil ?: "",
            )
        }
    } catch (e: ErrorWrapperException) {
        viewModel.crashUtils.logError("getCardWaitingForGPayVerification failed: ${e.error}".trimIndent())
        viewModel.events.emit(viewModel.app.getString(R.string.error_content))
        viewModel.navigateToVerification()
    }
}

/**
 * Runs loadCardData as a job block.
 */
class LoadCardDataJob(
    private val viewModel: GPayVerificationViewModel,
    private val cardId: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = loadCardData(viewModel, cardId)
}
