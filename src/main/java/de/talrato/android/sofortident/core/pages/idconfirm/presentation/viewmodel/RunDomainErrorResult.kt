/*
 * Handles a domain error on the id confirmation view model. It logs the error code, ends the
 * confirming state, and then emits a navigation action.
 */
package de.talrato.android.sofortident.core.pages.idconfirm.presentation.viewmodel

import de.talrato.android.sofortident.core.shared.data.BasicAppError
import de.talrato.android.sofortident.core.shared.utils.InfoException
import de.talrato.android.sofortident.core.shared.utils.logCrashReportingException

import kotlinx.coroutines.flow.update

internal fun IdConfirmViewModel.runDomainErrorResult(result: BasicAppError.AppDomainError) {
    logCrashReportingException(
        InfoException("IdConfirm: Domain error. Error code = ${result.errorCode}")
    )
    updateUiState(ResetUiStateAfterDomainError)
    // The action always carries AppUnknownError, so the domain error code only reaches the log.
    _actions.update {
        Action.NavigateWithError(BasicAppError.AppUnknownError)
    }
}
