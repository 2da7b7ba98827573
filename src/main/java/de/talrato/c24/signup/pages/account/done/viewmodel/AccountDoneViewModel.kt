/*
 * Screen view model for account-creation completion that owns the status fields and loadingJob
 * that the poller and loading coroutines drive. onCreate fetches the user once, and binding a
 * navigator starts the timeout-guarded status polling. The helpers here report tracking parameters
 * and pick the alternative done message.
 */
package de.talrato.c24.signup.pages.account.done.viewmodel

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.viewModelScope
import de.talrato.c24.base.data.AccountRepository
import de.talrato.c24.base.data.AlternativeDoneMessageTypeEnum
import de.talrato.c24.base.data.UserStatusState
import de.talrato.c24.base.data.adjust.AdjustTrackingParameters
import de.talrato.c24.base.data.AdjustTrackingStore
import de.talrato.c24.base.data.AccountPlanRepository
import de.talrato.c24.base.data.LoginRepository2
import de.talrato.c24.base.data.signup.PromoCodeRepository
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.pdf.data.PdfDataSource
import de.talrato.c24.signup.data.SignUpRepository
import de.talrato.c24.signup.pages.shortenedsignup.accountloading.viewmodel.AccountLoadingViewModelBase
import kotlinx.coroutines.launch

class AccountDoneViewModel(
    val userRepository: AccountRepository,
    val loginRepository: LoginRepository2,
    val accountPlanRepository: AccountPlanRepository,
    app: Application,
    pdfRepository: PdfDataSource,
    val adjustTrackingParameterRepository: AdjustTrackingStore,
    promoCodeRepository: PromoCodeRepository,
    val signupRepository: SignUpRepository
) : AccountLoadingViewModelBase(app, promoCodeRepository, pdfRepository) {

    override var trackingScreen: String = "accountCreationLoading2"
    /**
     * When this equals InCreationInternalCheck, the poller's next ActivePending or
     * InCreationAccount result restarts polling and overwrites it.
     */
    var pendingUserStatus: UserStatusState? = null
    /**
     * Holds the latest status from refreshUser, written by the poller and read by
     * resolveDoneAlternative; it stays null until the first refresh.
     */
    var userStatusState: UserStatusState? = null
    override fun onCreate(savedInstanceState: Bundle) {
        super.onCreate(savedInstanceState)
        // This one-off user fetch is not tied to loadingJob, so cancelling polling does not cancel
        // it.
        viewModelScope.launch {
            FetchUserCoroutine(this@AccountDoneViewModel)()
        }
    }

    override fun bindNavigator(navigator: AppNavigator) = startStatusPolling(navigator)

    fun startStatusPolling(navigationDelegate: AppNavigator) {
        // An active job is left running, which prevents duplicate pollers. A null, finished or
        // cancelled job is cancelled, which has no effect in those states, and is replaced by a
        // new loading coroutine.
        if (loadingJob?.isActive != true) {
            loadingJob?.cancel()
            loadingJob = viewModelScope.launch {
                TimeoutLoadingCoroutine(this@AccountDoneViewModel, navigationDelegate)()
            }
        }
    }

    fun reportAdjustParameters() {
        // If no parameters are stored, nothing is written. Otherwise the stored value is replaced
        // with AdjustTrackingParameters.withoutSource applied to it.
        val trackingParams = adjustTrackingParameterRepository.getTrackingParameters()
        if (trackingParams != null) {
            adjustTrackingParameterRepository.setTrackingParameters(
                AdjustTrackingParameters.withoutSource(
                    trackingParams
                )
            )
        }
    }

    suspend fun resolveDoneAlternative(navigationDelegate: AppNavigator) {
        // Only the duplicated status consults loginRepository. A null result there, and every
        // other status including null, falls back to Hard.
        when (userStatusState) {
            UserStatusState.InCreationExternalCheckFailedDuplicated -> {
                val admte: AlternativeDoneMessageTypeEnum? = loginRepository.getAlternativeDoneMessageType()
                if (admte != null) {
                    navigationDelegate.navigateToAccountCreationDoneAlternative(admte)
                } else {
                    navigationDelegate.navigateToAccountCreationDoneAlternative(AlternativeDoneMessageTypeEnum.Hard)
                }
            }

            else -> {
                navigationDelegate.navigateToAccountCreationDoneAlternative(AlternativeDoneMessageTypeEnum.Hard)
            }
        }
    }
}
