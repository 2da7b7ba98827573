/*
 * Maps each kind of BasicAppError to a navigation action on SofortIdentNavController. API errors
 * go straight to the generic error screen with their own content. Network errors are split by
 * cause: SSL failures and server errors become API errors built locally from string resources, and
 * any other cause goes to the network error screen. Unknown and domain errors show the default
 * generic error, with domain errors logged first. Invalid sessions either follow their redirect
 * URL with a cleared back stack or return to the root.
 */
package de.talrato.android.sofortident.core.shared.utils

import android.content.Context
import de.talrato.android.sofortident.core.pages.genericError.api.model.ErrorActionNetworkModel
import de.talrato.android.sofortident.core.shared.ServerErrorException
import de.talrato.android.sofortident.core.shared.data.BasicAppError
import de.talrato.android.sofortident.core.shared.domain.model.Icon
import de.talrato.android.sofortident.core.shared.navigation.controller.SofortIdentNavController
import de.talrato.android.sofortident.sdk.R
import javax.net.ssl.SSLException

fun SofortIdentNavController.navigateBasedOnError(error: BasicAppError, context: Context) {
    when (error) {
        is BasicAppError.AppApiError -> navigateToGenericErrorScreen(error)
        is BasicAppError.AppNetworkError -> {
            // The throwable is matched in order, so an SSLException is handled before
            // ServerErrorException, and every other cause falls through to the network error
            // screen.
            when (error.throwable) {
                is SSLException -> {
                    val criticalUpdateError = buildCriticalUpdateError(context)
                    navigateToGenericErrorScreen(criticalUpdateError)
                }

                is ServerErrorException -> {
                    val criticalUpdateError = buildServerErrorError(context)
                    navigateToGenericErrorScreen(criticalUpdateError)
                }

                else -> navigateToNetworkErrorScreen()
            }
        }

        is BasicAppError.AppUnknownError -> navigateToGenericErrorScreen(null)
        is BasicAppError.AppDomainError -> {
            // The error code is recorded as a message first, so the exception reported next can be
            // read alongside it.
            logCrashReportingMessage("AppDomainError code: ${error.errorCode}")
            logCrashReportingException(InfoException("Domain error. See breadcrumps"))
            navigateToGenericErrorScreen(null)
        }

        is BasicAppError.InvalidSessionError -> {
            // With no redirect URL, the flow returns to the root destination instead.
            error.redirectUrl?.let {
                navigate(
                    it,
                    clearStack = true
                )
            } ?: popUpToRoot()
        }
    }
}

/**
 * SSL failures get a single NAVIGATE action with the default button label and no secondary action.
 */
private fun buildCriticalUpdateError(context: Context): BasicAppError.AppApiError {
    return BasicAppError.AppApiError(
        title = context.getString(R.string.sofortident_generic_error_default_title),
        description = context.getString(R.string.sofortident_ssl_error_message),
        iconName = Icon.ERROR,
        primaryAction = ErrorActionNetworkModel(
            title = context.getString(R.string.sofortident_generic_error_default_button),
            null,
            type = "NAVIGATE",
        ),
        secondaryAction = null,
        0,
    )
}

/**
 * Server errors offer a RETRY primary action and a CANCEL secondary action.
 */
private fun buildServerErrorError(context: Context): BasicAppError.AppApiError {
    return BasicAppError.AppApiError(
        title = context.getString(R.string.sofortident_server_error_title),
        description = context.getString(R.string.sofortident_server_error_message),
        iconName = Icon.ERROR,
        primaryAction = ErrorActionNetworkModel(
            title = context.getString(R.string.sofortident_retry),
            null,
            type = "RETRY",
        ),
        secondaryAction = ErrorActionNetworkModel(
            title = context.getString(R.string.sofortident_cancel),
            null,
            type = "CANCEL",
        ),
        0,
    )
}

/**
 * Plain-function form of [SofortIdentNavController.navigateBasedOnError], for callers that hold the
 * controller as a value.
 */
@JvmName("navigateBasedOnErrorOf")
fun navigateBasedOnError(navController: SofortIdentNavController, error: BasicAppError, context: Context) =
    navController.navigateBasedOnError(error, context)
