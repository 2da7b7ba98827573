/*
 * Drives the terms-of-conditions step of account signup. On create it refreshes the user, records
 * a tracking event and sets termsAccepted when scoring is still unconfirmed. submitAccountData
 * first checks updateSubmitEnabled, which reads that flag, then builds an AccountItem from the
 * checkbox states and sends it to the signup repository. After a successful add it refreshes the
 * user again and either goes back, or loads holiday info and routes to the identification screen
 * that handleIdentStatus picks. contactSheetAvailable stays true while the submission runs.
 */
package de.talrato.c24.signup.pages.account.termsofconditions.viewmodel

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import de.talrato.c24.account.pages.savingsRules.selection.screen.logInfo
import de.talrato.c24.base.data.AccountItem
import de.talrato.c24.base.data.AccountRepository
import de.talrato.c24.base.data.UserStatusState
import de.talrato.c24.base.data.supportinformation.SupportInformationDataSource
import de.talrato.c24.base.data.time.TimeProvider
import de.talrato.c24.base.data.videoident.IdentTypeEnum
import de.talrato.c24.base.data.signup.PromoCodeRepository
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.pdf.data.PdfDataSource
import de.talrato.c24.base.util.pdf.PdfDocumentLoader
import de.talrato.c24.signup.composables.promocodeBottomSheet.viewmodel.PromoCodeBottomSheetViewModel
import de.talrato.c24.signup.data.SignUpRepository
import de.talrato.c24.signup.pages.account.progress.usecases.IdentProvidersUseCase
import de.talrato.c24.signup.pages.account.progress.usecases.MultipleProviders
import de.talrato.c24.signup.pages.account.progress.usecases.ProgressCancelUseCase
import de.talrato.c24.signup.pages.account.progress.usecases.ProgressErrorUseCase
import de.talrato.c24.signup.pages.account.progress.usecases.ProgressIdleUseCase
import de.talrato.c24.signup.pages.account.progress.usecases.ProgressLoadingUseCase
import de.talrato.c24.signup.pages.account.progress.usecases.ProgressSuccessUseCase
import de.talrato.c24.signup.pages.generic.signupaccount.viewmodel.SignupAccountViewModel
import de.talrato.c24.signup.usecase.HasJointAccountUseCase
import kotlinx.coroutines.launch

class TermsOfConditionsViewModel(
    app: Application,
    shouldShowJointAccountBannerUseCase: HasJointAccountUseCase,
    promoCodeBottomSheetComponentModel: PromoCodeBottomSheetViewModel,
    pdfNavigationHandler: PdfDocumentLoader,
    private val userRepository: AccountRepository,
    private val signupRepository: SignUpRepository,
    pdfRepository: PdfDataSource,
    promoCodeRepository: PromoCodeRepository,
    private val getAvailableLegiOptions: IdentProvidersUseCase,
    private val timeSynchronizer: TimeProvider,
    private val supportInformationRepository: SupportInformationDataSource
) : SignupAccountViewModel(
    shouldShowJointAccountBannerUseCase,
    pdfNavigationHandler,
    promoCodeBottomSheetComponentModel,
    app,
    promoCodeRepository,
    pdfRepository
) {

    /**
     * Overrides the parent's screen name; the same string is the event category sent from
     * onCreate.
     */
    override var trackingScreen: String = "accountCreationTermsOfConditions2"

    /**
     * Posted true only for the ProgressIdleUseCase result in handleIdentStatus.
     */
    private val videoIdentAvailable = MutableLiveData<Boolean>()

    val accountCreated = MutableLiveData<Boolean>()

    internal val schufaChecked = MutableLiveData<Boolean>()

    val jointAccountBannerVisible2 = MutableLiveData<Boolean>()

    val promoCodeApplied = MutableLiveData<Boolean>()

    /**
     * Set on create when the user has not confirmed scoring yet;
     * makes the true-data declaration required for submission
     */
    internal val termsAccepted = MutableLiveData<Boolean?>()
    val scheduleFlow = MutableLiveData<Boolean>()

    /**
     * Represents the enabled state of submission button
     */
    internal val submitEnabled = MutableLiveData<Boolean>()

    override fun onCreate(savedInstanceState: Bundle) {
        super.onCreate(savedInstanceState)

        viewModelScope.launch {
            val user = userRepository.refreshUser()
            // Only an explicit false for hasScoringConfirm picks schufaCheckboxOn2; a null user,
            // status or flag and a true flag all pick schufaCheckboxOff2.
            trackMatomoEvent(
                tracker,
                category = "accountCreationTermsOfConditions2",
                action = "shown",
                name = if (user?.status?.hasScoringConfirm == false) {
                    "schufaCheckboxOn2"
                } else {
                    "schufaCheckboxOff2"
                }
            )

            // Same test as the event name, so a null user yields false and the true-data checkbox
            // stays optional; until this coroutine finishes the value is null, which
            // updateSubmitEnabled also treats as not required.
            termsAccepted.value = user?.status?.hasScoringConfirm == false
        }
    }

    fun submitAccountData(
        navigationDelegate: AppNavigator,
        isTermsAccepted: Boolean,
        isSchufaAccepted: Boolean,
        isPaymentAccepted: Boolean,
        isTrueDataAccepted: Boolean?
    ) {
        // A null true-data answer counts as unchecked for the gate, yet the nullable value itself
        // goes into scoringConfirm.
        val canSubmit = updateSubmitEnabled(
            isTermsAccepted,
            isSchufaAccepted,
            isPaymentAccepted,
            isTrueDataAccepted == true
        )
        // A blocked submission returns before any coroutine starts; submitEnabled has already been
        // updated so the button reflects it.
        if (!canSubmit) return

        viewModelScope.launchSingleJob {
            // Raised for the whole request and reset in finally, so it drops on success, early
            // return and exception alike.
            contactSheetAvailable.value = true
            val accountItem = AccountItem(
                termsOfUseConfirm = isTermsAccepted,
                interestConfirm = isSchufaAccepted,
                personalDataConfirm = isPaymentAccepted,
                scoringConfirm = isTrueDataAccepted,
            )
            try {
                val added = signupRepository.addAccount(accountItem)

                // When addAccount returns false nothing further happens beyond resetting
                // contactSheetAvailable.
                if (added) {
                    val user = userRepository.refreshUser()
                    // A null user or an already verified user leads back instead of into
                    // identification.
                    if (user == null || user.status?.userStatusState == UserStatusState.ActiveVerified) {
                        goBack(navigationDelegate)
                        return@launchSingleJob
                    }
                    // Called after the verified check, so holiday info is only loaded for users
                    // heading into identification.
                    loadHolidayInfo(supportInformationRepository, timeSynchronizer)
                    handleIdentStatus(navigationDelegate)
                }
            } catch (e: Exception) {
                // Any exception from addAccount, refreshUser or the ident routing is logged with
                // the class name and not rethrown.
                logInfo(
                    this@TermsOfConditionsViewModel,
                    "Exception is thrown when calling persisAccountItem${this::class.simpleName}"
                )
            } finally {
                contactSheetAvailable.value = false
            }
        }
    }

    /**
     * Navigate based on ident status
     */
    suspend fun handleIdentStatus(navigationDelegate: AppNavigator) {
        // Each provider result maps to one outcome: Idle only flags videoIdentAvailable,
        // MultipleProviders opens the selection list with its providers, and the other states open
        // a specific identification or not-available screen, each with false as first argument.
        when (val result = getAvailableLegiOptions.fetchProviders(IdentTypeEnum.SignUp)) {
            ProgressIdleUseCase -> videoIdentAvailable.postValue(true)
            ProgressLoadingUseCase -> navigationDelegate.navigateToAccountVideoIdentNotAvailable()
            is MultipleProviders -> navigationDelegate.navigateToLegiSelectionFromPersonalProgress(
                false,
                result.providers
            )
            ProgressCancelUseCase -> navigationDelegate.navigateToAccountVideoIdent(
                false
            )
            ProgressErrorUseCase -> navigateToPostIdentIfEnabled(
                navigationDelegate,
                false
            )
            ProgressSuccessUseCase -> navigateToSofortIdentIfEnabled(
                navigationDelegate,
                false
            )
        }
    }

    /**
     * Writes the result to submitEnabled and returns it, so callers and observers see the same
     * value.
     */
    internal fun updateSubmitEnabled(
        isTermsAccepted: Boolean,
        isSchufaAccepted: Boolean,
        isPaymentAccepted: Boolean,
        isTrueDataAccepted: Boolean,
    ): Boolean {
        var conditions = isTermsAccepted && isSchufaAccepted && isPaymentAccepted

        // Example: all three checked and true-data unchecked gives true when termsAccepted is
        // false or null, but false when it is true, because only then is the true-data declaration
        // added to the AND.
        conditions = if (termsAccepted.value == true) conditions && isTrueDataAccepted
        else conditions

        submitEnabled.value = conditions
        return submitEnabled.value == true
    }
}
