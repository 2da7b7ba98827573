/*
 * Sends a good or bad rating for the view model's ticket and reports the outcome through its
 * LiveData. Success emits a one-shot ConsumableValue, and an out-of-time response posts a general
 * error and refreshes state.
 */
package de.talrato.c24.pages.profile.messagecenter.message.viewmodel

import de.c24.bankapp.R
import de.talrato.c24.base.data.ErrorData
import de.talrato.c24.base.data.messagecenter.enums.RatingEnum
import de.talrato.c24.base.lifecycle.ConsumableValue

class SubmitRatingJob(
    private val isGood: Boolean,
    private val viewModel: MessageViewModel
) {
    suspend operator fun invoke() {
        try {
            val rating = if (isGood) RatingEnum.GOOD else RatingEnum.BAD
            val response = viewModel.messageCenterRepository.rateMessage(rating, viewModel.ticketId)

            // Any other unsuccessful response changes nothing. An exception from rateMessage
            // reaches the caller after the finally block.
            when {
                response.isSuccessful -> {
                    viewModel.ratingLiveData.value = ConsumableValue(Unit)
                }

                viewModel.isServiceOutOfTime(response) -> {
                    viewModel.errorLiveData.postValue(ErrorData(viewModel.context.getString(R.string.general_error)))
                    viewModel.stateLiveData.value = viewModel.currentState()
                }
            }
        } finally {
            viewModel.currentState()
        }
    }
}
