/*
 * Handles card code entry in the unpaired phone number change flow. Once the typed card number
 * validates, it tracks the click and sends the code together with the change UUID, which onCreate
 * reads from the fragment arguments. It then branches on the returned block state and result. A
 * device lock or a temporary block ends the attempt. Success either moves on to auto ident or
 * shows a waiting dialog, and failure sets an inline error or opens customer service. isLoading
 * brackets the whole request, and back press logs the user out.
 */
package de.talrato.c24.security.pages.unpairedphonenumberchange.cardcode.viewmodel

import android.app.Application
import android.os.Bundle
import android.text.Editable
import androidx.lifecycle.viewModelScope
import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import de.talrato.c24.account.pages.savingsRules.selection.screen.buildExaminationWaitingDialogForSecurityFlow
import de.talrato.c24.security.usecases.VideoIdentUseCase.Companion.fetchAccountIdent
import de.talrato.c24.account.pages.savingsRules.selection.screen.logInfo
import de.talrato.c24.account.pages.savingsRules.selection.screen.logWithLevel
import de.talrato.c24.base.crashreporting.CrashReportLevel
import de.talrato.c24.base.data.BlockState
import de.talrato.c24.base.data.CardMessageEnum
import de.talrato.c24.base.data.time.TimeProvider
import de.talrato.c24.base.lifecycle.ConsumableValue
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.navigation.entrypoints.ChangeEntryPoint
import de.talrato.c24.base.navigation.logoutUser
import de.talrato.c24.base.util.DelayedActionScheduler
import de.talrato.c24.security.data.unpairedphonenumberchange.UnpairedPhoneNumberChangeDataSource
import de.talrato.c24.security.navigation.SecurityNavigator
import de.talrato.c24.security.pages.generic.cardcode.viewmodel.CardCodeViewModel
import de.talrato.c24.security.pages.unpairedphonenumberchange.cardcode.UnpairedPhoneNumberChangeCardCodeFragmentArgs as CardCodeArgsFactory
import de.talrato.c24.security.usecases.VideoIdentUseCase

class UnpairedPhoneNumberChangeCardCodeViewModel(
    app: Application,
    timeSynchronizer: TimeProvider,
    tempBlockHandler: DelayedActionScheduler,
    private val unpairedPhoneNumberChangeRepository: UnpairedPhoneNumberChangeDataSource,
    private val securityNavigationDelegate: SecurityNavigator,
    private val hasIdentPendingUseCase: VideoIdentUseCase,
    navigationDelegate: AppNavigator,
) : CardCodeViewModel(
    app = app,
    timeSynchronizer = timeSynchronizer,
    tempBlockHandler = tempBlockHandler,
    navigationDelegate = navigationDelegate,
) {
    /**
     * Set from the navigation arguments in onCreate; reading it before then, for example when a
     * card code is entered too early, throws UninitializedPropertyAccessException.
     */
    lateinit var unpairedPhoneNumberChangeUuid: String
    override var trackingScreen: String = "changePhoneNumberUnpairedCardcode"

    override fun onCardNumberTextChanged(editable: Editable?) {
        // Runs only when validateCardNumber accepts the input and input is not explicitly
        // disabled; a null isInputEnabled value still lets the request go through.
        if (validateCardNumber(editable) && isInputEnabled.value != false) {
            viewModelScope.launchSingleJob {
                isLoading.value = true
                try {
                    tracker.trackMatomoEvent(
                        "changePhoneNumberUnpairedCardcode",
                        "click",
                        "buttonNext",
                    )
                    // A null response skips all of the handling below, so only the loading flag is
                    // reset.
                    unpairedPhoneNumberChangeRepository.verifyCardCode(
                        unpairedPhoneNumberChangeUuid = unpairedPhoneNumberChangeUuid,
                        cardCode = editable.toString(),
                    )?.let {
                        // SecurityLock, LoginBlock and a missing block state are only logged and
                        // fall through to the result check, while DeviceLock and TemporaryBlock
                        // stop processing via return@launchSingleJob.
                        when (it.blockState) {
                            BlockState.SecurityLock -> {
                                logWithLevel(
                                    "UnpairedPhoneNumberChangeCardCodeViewModel -received SecurityLock",
                                    CrashReportLevel.INFO,
                                )
                            }

                            BlockState.DeviceLock -> {
                                logInfo("UnpairedPhoneNumberChangeCardCodeViewModel -received DeviceLock")
                                navigationDelegate.navigateToUnlockDeviceLockFlow()
                                return@launchSingleJob
                            }

                            BlockState.LoginBlock -> {
                                logWithLevel(
                                    "UnpairedPhoneNumberChangeCardCodeViewModel -received LoginBlock",
                                    CrashReportLevel.INFO,
                                )
                            }

                            BlockState.TemporaryBlock -> {
                                showBlockedTemporaryError(it.blockedUntil, ChangeEntryPoint.CREDIT_TRANSFER)
                                logInfo("UnpairedPhoneNumberChangeCardCodeViewModel -received TemporaryBlock")
                                return@launchSingleJob
                            }

                            null -> {}
                        }
                        // A true result clears any earlier error before navigating on or showing
                        // the dialog.
                        if (it.result) {
                            errorMessage.value = null
                            // When fetchAccountIdent returns false, the flow continues to auto
                            // ident using the same change UUID.
                            if (!hasIdentPendingUseCase.fetchAccountIdent()) {
                                securityNavigationDelegate.navigateToAutoIdentUnpairedPhoneChange(unpairedPhoneNumberChangeUuid)
                            } else {
                                // An ident is still pending: inform the user and return to the login screen
                                mutableShowSimpleAlertDialog.value = ConsumableValue(
                                    buildExaminationWaitingDialogForSecurityFlow(
                                        app,
                                        NavigateToLoginLambda(this@UnpairedPhoneNumberChangeCardCodeViewModel),
                                    )
                                )
                            }
                        } else {
                            // A card locked by the user leads to customer service instead of the
                            // inline error; every other error type gets the same generic message.
                            when (it.errorType) {
                                CardMessageEnum.LockedByUser -> onContactCustomerServiceClicked()
                                else -> errorMessage.value =
                                    app.getString(R.string.card_number_error_text_unpaired_phone_number_change)
                            }
                        }
                    }
                } finally {
                    // Runs on every exit from the try, including the early returns for DeviceLock
                    // and TemporaryBlock and any exception from verifyCardCode, so loading is
                    // cleared on those paths too.
                    isLoading.value = false
                }
            }
        }
    }

    override fun onBackPressed() {
        // Going back from this screen ends the session rather than returning to the previous step.
        navigationDelegate.logoutUser()
    }

    override fun onCreate(bundle: Bundle) {
        super.onCreate(bundle)
        // Reads the UUID that every verifyCardCode call sends, so this must run before any card
        // input is processed.
        unpairedPhoneNumberChangeUuid = CardCodeArgsFactory.fromBundle(bundle).unpairedPhoneNumberChangeUuid
    }
}
