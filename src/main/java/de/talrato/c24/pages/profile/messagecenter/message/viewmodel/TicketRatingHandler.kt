/*
 * Stores the rating score in the shared MessageState and republishes the rebuilt state.
 */
package de.talrato.c24.pages.profile.messagecenter.message.viewmodel

import de.talrato.c24.base.data.messagecenter.MessageRatingEntity

/** Mirrors the ticket rating from the repository into state/UI. */
internal class TicketRatingHandler(
    private val viewModel: MessageViewModel
) : (MessageRatingEntity?) -> Unit {

    override fun invoke(rating: MessageRatingEntity?) {
        // A null rating is ignored, leaving the previous rating and published state unchanged.
        if (rating != null) {
            viewModel.state.ticketRating = rating.score
            viewModel.stateLiveData.value = viewModel.buildMessageState()
        }
    }
}
