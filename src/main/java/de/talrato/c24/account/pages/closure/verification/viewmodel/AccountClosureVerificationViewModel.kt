/*
 * Drives the password confirmation step of a bank account closure. onCreate must run first to read
 * the closure id and token from the fragment arguments. verifyPin then sends them with the
 * password to the closure repository and, from the result, either moves on to the closing screen,
 * routes to a specific error screen, or updates the dialog and sheet state. Two MutableStateFlows
 * hold that state: the dialog state, exposed to the base class as pinState and to the UI as
 * dialogStateFlow, and the password sheet state, exposed as sheetState and passwordStateFlow.
 */
package de.talrato.c24.account.pages.closure.verification.viewmodel

import android.app.Application
import android.os.Bundle

import de.c24.bankapp.R
import de.talrato.c24.account.navigation.AccountNavigator
import de.talrato.c24.account.navigation.entrypoints.AccountClosureErrorType
import de.talrato.c24.account.pages.closure.useCases.AccountClosureUseCase
import de.talrato.c24.account.pages.closure.verification.ClosureVerificationFragmentArgs
import de.talrato.c24.base.data.DialogData
import de.talrato.c24.base.data.dialog.ContactDialogData
import de.talrato.c24.base.data.time.TimeProvider
import de.talrato.c24.base.data.verification.VerificationUiState
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.navigation.entrypoints.PasswordResetEntryPoint
import de.talrato.c24.base.navigation.popBackStackTo
import de.talrato.c24.base.pages.dialogs.ContactDialogEntryPoint
import de.talrato.c24.base.pages.generic.passwordVerification.BasePasswordVerificationViewModel
import de.talrato.c24.base.pages.generic.passwordVerification.PasswordVerificationSheetUiState
import de.talrato.c24.base.util.PluralStringResources
import de.talrato.c24.signup.composables.promocodeBottomSheet.toStateFlow

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

class AccountClosureVerificationViewModel(
    app: Application,
    timeSynchronizer: TimeProvider,
    private val confirmBankAccountClosureUseCase: AccountClosureUseCase,
    private val navigationDelegate: AppNavigator,
    private val accountNavigationDelegate: AccountNavigator,
    private val textProvider: PluralStringResources,
) : BasePasswordVerificationViewModel(app, navigationDelegate, textProvider, timeSynchronizer) {
    /**
     * Both stay null until onCreate runs, and verifyPin returns without doing anything while
     * either of them is null.
     */
    private var accountId: String? = null
    private var closureToken: String? = null

    private val _dialogState = MutableStateFlow(
        VerificationUiState(
            hasCloseButton = true,
            title = textProvider.getString(R.string.account_closure_info_title),
            subTitle = textProvider.getString(R.string.account_closure_verification_title),
            description = textProvider.getString(R.string.account_closure_verification_message),
            buttonText = R.string.account_closure_verification_close,
            hasBackButton = false,
        )
    )
    /**
     * This is a getter rather than an initializer because _passwordState is declared further down;
     * an initializer here would read that field during construction, before it has been assigned.
     */
    override val sheetState: MutableStateFlow<PasswordVerificationSheetUiState> get() = _passwordState
    override val pinState: MutableStateFlow<VerificationUiState> get() = _dialogState

    internal val dialogStateFlow = _dialogState.toStateFlow()

    private val _passwordState = MutableStateFlow(PasswordVerificationSheetUiState())
    internal val passwordStateFlow = _passwordState.toStateFlow()

    override fun onCreate(bundle: Bundle) {
        val arguments = ClosureVerificationFragmentArgs.fromBundle(bundle)
        accountId = arguments.accountClosureUuid
        // The token comes from the iban argument and falls back to an empty string when that is
        // null, so after onCreate only accountId can still be null.
        closureToken = arguments.iban ?: ""
    }

    override fun onCloseClicked() {
        // Asks the user to confirm before leaving. The positive button cancels the closure flow,
        // while dismissing sets alertDialog back to null so the rest of the dialog state stays
        // unchanged.
        _dialogState.update {
            it.copy(
                alertDialog = DialogData(
                    title = textProvider.getString(R.string.backpress_cancel_title),
                    message = textProvider.getString(R.string.backpress_cancel_message),
                    positiveButton = textProvider.getString(R.string.yes),
                    negativeButton = textProvider.getString(R.string.not_now),
                    positiveCtaCallback = { accountNavigationDelegate.cancelAccountClosure() },
                    onCancelCallback = {
                        _dialogState.update { state ->
                            state.copy(
                                alertDialog = null
                            )
                        }
                    },
                )
            )
        }
    }

    override suspend fun verifyPin(password: String) {
        val accountId = accountId
        val token = closureToken
        if (accountId == null || token == null) {
            return
        }

        val properties = confirmBankAccountClosureUseCase.accountClosureRepository.confirmAccountClosure(accountId, token, password)
        // A null response ends the call without changing either state flow.
        if (properties == null) {
            return
        }

        if (properties.result) {
            _passwordState.update { it.copy(isSheetOpen = false) }
            accountNavigationDelegate.navigateToAccountClosureClosing()
        } else {
            val blockedUntil = properties.blockedUntil
            val blockState = properties.blockState
            // Block data goes to the base class handler first, whatever error follows.
            handleBlockState(blockedUntil, blockState)
            // Only the first reported error string decides the route, and any further errors are
            // ignored.
            val error = properties.errors?.firstOrNull()
            val remainingAccountBalance = properties.remainingAccountBalance
            if (error == AccountClosureErrorType.ACCOUNT_CLOSURE_LOCKED.toString()) {
                navigationDelegate.navigateToContactDialog(
                    ContactDialogData(contactDialogEntryPoint = ContactDialogEntryPoint.AccountClosure, showSentryId = true),
                )
            } else if (error == AccountClosureErrorType.NEGATIVE_BALANCE.toString() &&
                remainingAccountBalance != null
            ) {
                // The three balance errors share this destination and differ only in the error
                // type passed along. Each of them needs a balance: with a null balance, the error
                // falls through to the generic dialog branch below.
                accountNavigationDelegate.navigateDirectlyToAccountClosureNegativeBalance(
                    remainingAccountBalance,
                    AccountClosureErrorType.NEGATIVE_BALANCE,
                )
            } else if (error == AccountClosureErrorType.INVALID_BALANCE.toString() &&
                remainingAccountBalance != null
            ) {
                accountNavigationDelegate.navigateDirectlyToAccountClosureNegativeBalance(
                    remainingAccountBalance,
                    AccountClosureErrorType.INVALID_BALANCE,
                )
            } else if (error == AccountClosureErrorType.HAS_AUTH_HOLDS.toString() &&
                remainingAccountBalance != null
            ) {
                accountNavigationDelegate.navigateDirectlyToAccountClosureNegativeBalance(
                    remainingAccountBalance,
                    AccountClosureErrorType.HAS_AUTH_HOLDS,
                )
            } else if (error == AccountClosureErrorType.HAS_JOINT_ACCOUNT.toString()) {
                accountNavigationDelegate.navigateToAccountClosureJointAccount()
            } else {
                // Inline text appears only when there is neither an error string nor a block
                // state. For example, empty errors with a null blockState show the password error
                // and disable the button, while a set blockState with no error shows neither text
                // nor a dialog.
                val errorMessage: String? =
                    if (properties.result.not() && error == null && properties.blockState == null) {
                        textProvider.getString(R.string.security_password_error_text)
                    } else {
                        null
                    }
                _passwordState.update { it.copy(isSheetOpen = false, isButtonLoading = false) }

                _dialogState.update {
                    it.copy(
                        errorText = errorMessage,
                        isButtonEnabled = errorMessage == null,
                        alertDialog = error?.let { errorString ->
                            val possibleOnCloseAction = {
                                navigationDelegate.popBackStackTo(R.id.nav_graph_closure)
                            }

                            // Error strings with no matching entry, including a balance error that
                            // arrived without a balance, map to Unknown. Both OK and dismissal pop
                            // back to the closure navigation graph.
                            with(
                                AccountClosureErrorState.entries.find {
                                    it.errorString == errorString
                                } ?: AccountClosureErrorState.Unknown,
                            ) {
                                DialogData(
                                    title = textProvider.getString(titleRes),
                                    message = textProvider.getString(messageRes),
                                    positiveButton = textProvider.getString(R.string.dialog_ok),
                                    positiveCtaCallback = possibleOnCloseAction,
                                    onCancelCallback = possibleOnCloseAction,
                                )
                            }
                        },
                    )
                }
            }
        }
    }

    /**
     * Sends the cancel action to password reset, tagged with the account closure entry point,
     * through the base class's single-job launcher.
     */
    override fun onCancelClicked() {
        launchSingleJob {
            navigationDelegate.navigateToPasswordReset(PasswordResetEntryPoint.AccountClosure)
        }
    }
}
