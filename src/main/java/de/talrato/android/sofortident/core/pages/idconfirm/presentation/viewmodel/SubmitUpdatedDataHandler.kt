/*
 * Routes the result of submitting updated data back to the view model. An error goes to its error
 * handler, and a success goes to its success handler along with the toast flag and the completion
 * callback captured at construction.
 */
package de.talrato.android.sofortident.core.pages.idconfirm.presentation.viewmodel

import de.talrato.android.sofortident.core.pages.idconfirm.domain.model.UpdateDataFieldResult
import de.talrato.android.sofortident.core.shared.data.BasicAppError
import de.talrato.android.sofortident.core.shared.data.ResultWrapper

internal class SubmitUpdatedDataHandler(
    private val viewModel: IdConfirmViewModel,
    private val displayErrorToast: Boolean,
    private val onCompleted: () -> Unit,
) : suspend (ResultWrapper<UpdateDataFieldResult, BasicAppError>) -> Unit {
    override suspend fun invoke(result: ResultWrapper<UpdateDataFieldResult, BasicAppError>) {
        when (result) {
            is ResultWrapper.Error -> {
                // Neither the toast flag nor onCompleted is passed on here, so in this class the
                // callback is handed over only on success.
                viewModel.handleUpdateDataErrorResult(error = result.error)
            }
            is ResultWrapper.Success -> {
                viewModel.handleUpdateDataSuccessResult(
                    data = result.data,
                    displayErrorToast = displayErrorToast,
                    onCompleted = onCompleted,
                )
            }
        }
    }
}
