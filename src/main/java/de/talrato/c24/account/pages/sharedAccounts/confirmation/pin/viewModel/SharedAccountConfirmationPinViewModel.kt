/*
 * Runs the PIN screen for accepting a shared-account invitation, on top of the generic PIN
 * verification view model, adding this flow's texts and its handling of the outcome. Submitting a
 * PIN launches processVerificationPin, which sets loading, sends an Accept update for the
 * invitation's uuid through sharedAccountRepository, and passes the response to
 * handleConfirmationResult with the biometric flag false. The invitation field is shared state:
 * processVerificationPin and the success branch both read it. onCreate starts collectInvitation
 * with the fragment arguments. While invitation is null, a submitted PIN only logs at INFO level
 * and clears loading.
 */
package de.talrato.c24.account.pages.sharedAccounts.confirmation.pin.viewModel

import android.app.Application
import android.os.Bundle

import androidx.annotation.VisibleForTesting
import androidx.biometric.BiometricManager
import androidx.lifecycle.viewModelScope

import de.c24.bankapp.R
import de.talrato.c24.account.data.sharedAccounts.PostSharedAccountConfirmationResponse
import de.talrato.c24.account.data.sharedAccounts.SharedAccountInvitationEntity
import de.talrato.c24.account.data.sharedAccounts.SharedAccountRepository
import de.talrato.c24.account.data.sharedAccounts.SharedAccountRepositoryRef
import de.talrato.c24.account.navigation.AccountNavigator
import de.talrato.c24.account.pages.savingsRules.selection.screen.AccountScreenUtils
import de.talrato.c24.account.pages.sharedAccounts.confirmation.pin.SharedAccountsConfirmationPinFragmentArgs
import de.talrato.c24.base.data.SessionPreferences
import de.talrato.c24.base.data.AccountRepository
import de.talrato.c24.base.data.AccountPlanRepository
import de.talrato.c24.base.data.account.shared.SharedAccountType
import de.talrato.c24.base.data.time.TimeProvider
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.util.PluralStringResources
import de.talrato.c24.base.util.ProductInfo
import de.talrato.c24.security.pages.generic.pinVerification.viewModel.BiometricDisplayData
import de.talrato.c24.security.pages.generic.pinVerification.viewModel.PinVerificationViewModel
import de.talrato.c24.security.usecases.BiometricsAvailabilityUseCase

import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class SharedAccountConfirmationPinViewModel(
    app: Application,
    userRepository: AccountRepository,
    accountPlanRepository: AccountPlanRepository,
    biometricManager: BiometricManager,
    textProvider: PluralStringResources,
    timeSynchronizer: TimeProvider,
    navigationDelegate: AppNavigator,
    buildProvider: ProductInfo,
    biometricTokenRepository: SessionPreferences,
    getAvailableBiometricsUseCase: BiometricsAvailabilityUseCase,
    internal val accountNavigationDelegate: AccountNavigator,
    internal val sharedAccountRepository: SharedAccountRepository,
    internal val getSharedAccountOpenConfirmationFlowUseCase: SharedAccountRepositoryRef
) : PinVerificationViewModel(
    app,
    navigationDelegate,
    userRepository,
    accountPlanRepository,
    biometricManager,
    textProvider,
    buildProvider,
    biometricTokenRepository,
    getAvailableBiometricsUseCase,
    timeSynchronizer
) {

    /**
     * Null until filled in. When it is null, processVerificationPin makes no request. The success
     * branch needs its invitee fullName and its account name and type.
     */
    @VisibleForTesting
    var invitation: SharedAccountInvitationEntity? = null

    override var trackingScreen = "sharedAccountsConfirmationPin"

    /**
     * Both lock texts are resolved once, when the view model is built. getDialogTitle and
     * getDialogMessage then return these cached strings.
     */
    private val lockTitle: String =
        textProvider.getString(R.string.shared_account_invitation_confirmation_lock_title)
    private val lockMessage: String =
        textProvider.getString(R.string.shared_account_invitation_confirmation_lock_message)

    override fun getDialogTitle(): String = lockTitle

    override fun getDialogMessage(): String = lockMessage

    override fun getDisplayData(): BiometricDisplayData =
        BiometricDisplayData(
            textProvider.getString(R.string.shared_account_invitation_confirmation_biometric_title),
            textProvider.getString(R.string.shared_account_invitation_confirmation_biometric_description)
        )

    /**
     * On this path processVerificationPin always passes false for isVerifyByBiometricsEnabled. A
     * failed PIN therefore ends in the inline error branch and never in
     * onBiometricConfirmationFailed.
     */
    override fun submitPin(pin: CharSequence) {
        launchSingleJob { processVerificationPin(pin) }
    }

    /**
     * The order of the branches matters. A response with both blockState and blockedUntil counts
     * as a block even if result is true. A null response skips the first two branches. Example: a
     * PIN-path response with result false and no block fields clears the input, shows the
     * verification error and stops loading.
     */
    @VisibleForTesting
    fun handleConfirmationResult(response: PostSharedAccountConfirmationResponse?, isVerifyByBiometricsEnabled: Boolean) {
        val blockState = response?.blockState
        val blockedUntil = response?.blockedUntil
        when {
            blockState != null && blockedUntil != null -> {
                // The typed PIN is cleared and loading is stopped before the block is passed to
                // handleBlockState, with blockedUntil converted to a Long.
                pinState.update {
                    it.copy(
                        input = "",
                        isLoading = false
                    )
                }
                handleBlockState(blockState, blockedUntil.toLong())
            }
            response?.result == true -> {
                val userName = invitation?.invitee?.fullName
                val accountName = invitation?.account?.name
                // The account type becomes a readable name through SharedAccountType.displayName
                // using the app. A missing type leaves accountType null.
                val accountType = invitation?.account?.type?.let { SharedAccountType.displayName(it, app) }
                // Navigation needs all three values. If any is null, only an info log is written
                // and the screen does not move.
                if (userName != null && accountName != null && accountType != null) {
                    accountNavigationDelegate.navigateToSharedAccountConfirmationSuccess(
                        accountName,
                        accountType,
                        userName
                    )
                } else {
                    AccountScreenUtils.logInfo(
                        this,
                        "[SharedAccountsConfirmationPinViewModel] handleConfirmationResultSuccess fullName, " +
                            "account name or accountDisplayName is null"
                    )
                }
            }
            // This branch is reached only when there is no block, result is not true, and the
            // caller set the biometric flag.
            isVerifyByBiometricsEnabled -> onBiometricConfirmationFailed()
            else -> pinState.update {
                it.copy(
                    input = "",
                    errorText = textProvider.getString(R.string.shared_account_invitation_confirmation_verification_error),
                    isLoading = false
                )
            }
        }
    }

    override fun onTokenReceived(token: String) {
        // The biometric token is handled by processBiometricToken, started directly in
        // viewModelScope instead of through launchSingleJob.
        viewModelScope.launch { processBiometricToken(token) }
    }

    override fun onBackPressed() {
        launchSingleJob { navigationDelegate.navigateBack() }
    }

    /** The PIN-forgotten button: tracks the click and opens the PIN change (forgotPinClick). */
    override fun onCancelClicked() {
        launchSingleJob { forgotPinClick() }
    }

    override fun onCloseClicked() {
        launchSingleJob { navigateBackToOverview() }
    }

    override fun onCreate(savedState: Bundle) {
        super.onCreate(savedState)
        // The arguments are read from the Bundle passed to onCreate. They are then handed,
        // together with this view model, to collectInvitation as a cancellable job.
        val args = SharedAccountsConfirmationPinFragmentArgs.fromBundle(savedState)
        launchSingleCancellableJob { collectInvitation(this, args) }
    }
}
