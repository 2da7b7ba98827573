/*
 * Handles a failed paired login for PairedLoginViewModel. It cancels the running transaction,
 * parses the error body into a PostLoginErrorResponse, and routes by its block state, returning
 * early when one is set. With no block state, it checks the downtime feature flags and server
 * status. Only when neither stops it does it write an error state into the view model's shared
 * _uiState.
 */
package de.talrato.c24.pages.login.paired.viewmodel

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.nextMillisFor
import de.talrato.c24.account.pages.savingsRules.selection.screen.logInfo
import de.talrato.c24.base.data.BlockState
import de.talrato.c24.base.data.login.PostLoginErrorResponse
import de.talrato.c24.base.exceptions.BaseResponseException
import de.talrato.c24.base.maintenance.data.appconfig.AppConfigRepository
import de.talrato.c24.base.maintenance.enums.FeatureEnum
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.crashreporting.logMessage
import de.talrato.c24.base.navigation.entrypoints.NavigationEntryPoint
import org.koin.core.component.get
import timber.log.Timber
import java.io.IOException

suspend fun PairedLoginViewModel.handleLoginError(loginException: BaseResponseException, navigator: AppNavigator) {
    sentryTransactionManager.transactionManager.cancel()
    val responseType = PostLoginErrorResponseType().type
    // The response body is consumed once through string(); a read failure is logged and handled as
    // if no body was sent.
    val errorBody = try {
        Gson().fromJson<PostLoginErrorResponse>(
            loginException.responseBody?.string().orEmpty(),
            responseType
        )
    } catch (e: IOException) {
        Timber.e(e)
        null
    } catch (e: JsonSyntaxException) {
        // A body that is a bare JSON string, not an object, is treated as no body; any other
        // malformed JSON propagates to the caller.
        if (e.message?.contains("Expected BEGIN_OBJECT but was STRING at line 1 column 1 path") == true) {
            null
        } else {
            throw e
        }
    }

    errorBody?.blockState?.let { blockState ->
        when (blockState) {
            BlockState.TemporaryBlock -> {
                val blockedUntil = errorBody.blockedUntil
                if (blockedUntil > 0L) {
                    navigator.navigateToBlockedTemporary(blockedUntil, false)
                } else {
                    // With no usable blockedUntil (zero or negative), the block ends 30 seconds
                    // after the synchronized clock, so 1_000_000 gives 1_030_000.
                    navigator.navigateToBlockedTemporary(timeSynchronizer.nextMillisFor() + 30_000L, false)
                }
            }

            BlockState.LoginBlock -> handleLoginBlock()
            BlockState.SecurityLock -> navigator.navigateToSecurityLock(NavigationEntryPoint.PairedLogin)
            BlockState.DeviceLock -> logInfo("PairedLoginViewModel -received DeviceLock")
        }
        // Any block state ends handling here, so the PIN error state below is not set.
        return
    }

    // Check if error is due to downtime
    val downtimeConfig = get<AppConfigRepository>()
    val downtime = downtimeConfig.isFeatureVisible(
        feature = FeatureEnum.DownTime
    ) || downtimeConfig.isFeatureBlocked(
        feature = FeatureEnum.DownTime
    )
    // The server check runs only when neither downtime flag applies; a down server disables the
    // maintenance handler and skips the PIN error state.
    if (!downtime && !isServerStatusUp()) {
        crashUtils.logMessage("[PairedLoginViewModel] Server is down")
        maintenanceHandler.setEnabled(false)
        return
    }

    // Clears the entered PIN and re-enables the pad, flagging the error and its animation.
    _uiState.value = _uiState.value.copy(
        isPinPadEnabled = true,
        pin = "",
        isLoginError = true,
        isPinErrorAnimated = true
    )
}
