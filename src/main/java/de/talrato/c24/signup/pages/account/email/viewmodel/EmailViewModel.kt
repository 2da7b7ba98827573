/*
 * Drives the email step of account sign-up: it holds the LiveData the email screen observes,
 * validates the email and its confirmation, and decides where navigation goes next. onCreate must
 * run first, because it reads the edit mode and entry point from the arguments bundle, sets the
 * button text, and loads the current promo into accountItem while loadingFlow is true. submitEmail
 * passes the two inputs to a SubmitEmailCoroutine through launchSingleJob. That coroutine receives
 * this view model itself, so all its public fields and methods are open to it. The SSO banner text
 * is fed from the repository's lead state, but only when a feature-config condition holds.
 */
package de.talrato.c24.signup.pages.account.email.viewmodel

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.observeWithSource
import de.talrato.c24.base.data.AccountItem
import de.talrato.c24.base.data.AccountRepository
import de.talrato.c24.base.data.signup.PromoCodeRepository
import de.talrato.c24.base.maintenance.data.appconfig.AppConfigRepository
import de.talrato.c24.base.maintenance.enums.FeatureEnum
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.navigation.entrypoints.AccountSignUpEntryPoint
import de.talrato.c24.base.pdf.data.PdfDataSource
import de.talrato.c24.base.util.MessageSink
import de.talrato.c24.base.util.pdf.PdfDocumentLoader
import de.talrato.c24.base.util.ssoprefillingnavigationhelper.SsoPrefillingNavigator
import de.talrato.c24.base.util.validation.EmailValidator
import de.talrato.c24.base.util.validation.Invalid
import de.talrato.c24.base.util.validation.ValidationSuccess
import de.talrato.c24.commonUiCompose.generic.banners.Banner
import de.talrato.c24.sso.repository.SsoExists
import de.talrato.c24.base.lifecycle.ConsumableValue
import de.talrato.c24.signup.composables.promocodeBottomSheet.CoroutineUtils
import de.talrato.c24.signup.composables.promocodeBottomSheet.viewmodel.PromoCodeBottomSheetViewModel
import de.talrato.c24.signup.data.SignUpRepository
import de.talrato.c24.signup.pages.account.email.AccountEmailFragmentArgs
import de.talrato.c24.signup.pages.account.name.AccountNameFragmentArgs
import de.talrato.c24.signup.pages.account.prefilling.sso.data.SsoPreFillingState
import de.talrato.c24.signup.pages.account.util.AccountFlowStep
import de.talrato.c24.signup.pages.account.util.SignUpNavigator
import de.talrato.c24.signup.pages.generic.signupaccount.viewmodel.SignupAccountViewModel
import de.talrato.c24.signup.usecase.HasJointAccountUseCase
import de.talrato.c24.sso.repository.SsoRepository
import kotlinx.coroutines.flow.MutableStateFlow
import org.koin.core.component.get

class EmailViewModel(
    app: Application,
    promoCodeRepository: PromoCodeRepository,
    pdfRepository: PdfDataSource,
    shouldShowJointAccountBannerUseCase: HasJointAccountUseCase,
    pdfNavigationHandler: PdfDocumentLoader,
    promoCodeBottomSheetComponentModel: PromoCodeBottomSheetViewModel,
    private val emailValidator: EmailValidator,
    val userRepository: AccountRepository,
    val ssoRepository: SsoRepository,
    val unpairHandler: MessageSink,
    val ssoPreFillingRepository: SsoPreFillingState,
    private val ssoPreFillingNavigationHelper: SsoPrefillingNavigator,
    private val leadNavigationHelper: SignUpNavigator,
    val signupRepository: SignUpRepository,
) : SignupAccountViewModel(
    app = app,
    promoCodeRepository = promoCodeRepository,
    pdfRepository = pdfRepository,
    shouldShowJointAccountBannerUseCase = shouldShowJointAccountBannerUseCase,
    pdfNavigationHandler = pdfNavigationHandler,
    promoCodeBottomSheetComponentModel = promoCodeBottomSheetComponentModel,
) {

    /**
     * Tracking name for the screen; onCreate switches it to the edit variant when the step is
     * opened as an adjustment.
     */
    override var trackingScreen = "accountCreationEmail2"
    /**
     * False until onCreate reads the isAdjustment argument.
     */
    var editMode = false

    val emailError = MutableLiveData<String?>()
    val emailHint = MutableLiveData<String?>()

    val confirmEmailHint = MutableLiveData<String?>()
    val confirmEmailError = MutableLiveData<String?>()

    val headline = MutableLiveData<String?>()
    val buttonText = MutableLiveData<String?>()
    val subheadline = MutableLiveData<String?>()

    /**
     * Holds the SSO tooltip text. It is fed only by the source that onCreate attaches, and only
     * when the lead state has withLead true, so otherwise it stays null.
     */
    val bannerState = MediatorLiveData<String?>()

    /** The email of the account item, shown in both fields when they are still empty. */
    val emailLiveData = MutableLiveData<String?>()

    /** Set when the email already belongs to an account; the dialog offers the login. */
    val duplicateEmailDialog = MutableLiveData<ConsumableValue<Unit>>()

    /** Email suggestions for the dropdown of both fields. */
    val dropdownItems = MutableLiveData<List<String>>()

    /** True while the unpair for the login runs; the inputs are locked and the progress shows. */
    val isBusy = MutableLiveData<Boolean>()

    /** True in edit mode, where the screen changes an email given before. */
    val editModeVisible = MutableLiveData<Boolean>()

    val loadingFlow = MutableStateFlow(false)
    /**
     * This is the same flow object as loadingFlow, not a copy, so both names see every change.
     */
    val loading = loadingFlow

    /**
     * Regular until onCreate reads the entryPoint argument; handleEntryPoint branches on this
     * value.
     */
    private var signUpEntryPoint = AccountSignUpEntryPoint.Regular
    /**
     * Stays an empty item until the promo fetch in onCreate succeeds with a non-null result; a
     * failed fetch or a null result leaves it empty.
     */
    var accountItem = AccountItem()
    var pendingEmail = ""

    override fun onCreate(savedState: Bundle) {
        super.onCreate(savedState)
        // Both argument classes read the same bundle: the email args give isAdjustment and the
        // name args give entryPoint.
        editMode = AccountEmailFragmentArgs.fromBundle(savedState).isAdjustment
        signUpEntryPoint = AccountNameFragmentArgs.fromBundle(savedState).entryPoint

        if (editMode) {
            trackingScreen = "accountCreationEmailEdit2"
            editModeVisible.value = true
            buttonText.value = app.getString(R.string.save)
        } else {
            buttonText.value = app.getString(R.string.next)
        }

        val appConfigRepository = get<AppConfigRepository>()
        // The banner source is attached only when the SSO pre-filling feature is neither visible
        // nor blocked in the app config.
        if (!appConfigRepository.isFeatureVisible(FeatureEnum.OnBoardingSsoPreFilling) &&
            !appConfigRepository.isFeatureBlocked(FeatureEnum.OnBoardingSsoPreFilling)
        ) {
            // A null lead state, or one without a lead, is skipped and leaves the last banner text
            // in place.
            bannerState.observeWithSource(ssoRepository.leadState) { leadState ->
                    if (leadState?.withLead == true) {
                        bannerState.value = createBannerData(leadState)
                    }
            }
        }

        CoroutineUtils.launch(viewModelScope) {
            // The flag is raised before the fetch and lowered after it whether or not the fetch
            // failed, because runCatching keeps the exception inside the coroutine.
            loadingFlow.value = true

            runCatching { signupRepository.fetchCurrentPromo() }
                .onFailure {
                }
                .onSuccess { item ->
                    item?.let {
                        accountItem = it
                    }
                }

            loadingFlow.value = false
        }
    }

    fun submitEmail(
        navigationDelegate: AppNavigator,
        emailCharSequence: String,
        confirmEmailCharSequence: String
    ) {
        // The work runs in viewModelScope, so it is cancelled when the view model is cleared.
        launchSingleJob(
            viewModelScope,
            SubmitEmailCoroutine(
                email = emailCharSequence,
                confirmEmail = confirmEmailCharSequence,
                viewModel = this,
                navigator = navigationDelegate
            )
        )
    }

    fun validateConfirmEmail(email: String, confirmedEmail: String) {
        confirmEmailError.value = when {
            email.length < confirmedEmail.length -> {
                // a confirmation longer than the primary email can never match
                app.getString(R.string.account_email_error_confirm)
            }

            confirmedEmail.isNotBlank() && !email.contains(confirmedEmail) -> {
                app.getString(R.string.account_email_error_confirm)
            }

            else -> {
                null
            }
        }
    }

    /**
     * Writes the validator's message, or null, into whichever LiveData is passed in, so one method
     * serves both fields. It returns the isValid value that the Invalid result carries, and true
     * on success.
     */
    fun validateEmail(email: String, errorLiveData: MutableLiveData<String?>): Boolean =
        when (val validation = emailValidator.validate(email)) {
            is Invalid -> {
                errorLiveData.value = validation.errorMessage
                validation.isValid
            }

            ValidationSuccess -> {
                errorLiveData.value = null
                true
            }
        }

    /**
     * For SSO pre-filling it only reports that the prefill was skipped. For Regular it first asks
     * the lead navigator to navigate for the Email step, and goes to the name step when that call
     * returns false. Any other entry point does nothing.
     */
    suspend fun handleEntryPoint(navigator: AppNavigator) {
        when (signUpEntryPoint) {
            AccountSignUpEntryPoint.SsoPreFilling -> ssoPreFillingNavigationHelper.onPrefillSkipped()
            AccountSignUpEntryPoint.Regular -> {
                val navigationState =
                    leadNavigationHelper.navigateToSignUpStep(AccountFlowStep.Email)
                if (!navigationState) {
                    navigator.navigateToSignUpName(
                        entryPoint = AccountSignUpEntryPoint.Regular,
                        isAdjustment = false
                    )
                }
            }

            else -> {}
        }
    }

    /**
     * A property named bannerState already gets a JVM getter called getBannerState, so this method
     * needs a different JVM name to avoid a signature clash.
     */
    @JvmName("bannerStateLiveData")
    fun getBannerState() = bannerState

    /**
     * The tooltip offering the SSO data: with the lead's phone number it names that number,
     * otherwise it offers the email of the SSO account.
     */
    private fun createBannerData(leadState: SsoExists): String =
        leadState.phoneNumber?.let { app.getString(R.string.account_email_sso_tooltip_phone, it) }
            ?: app.getString(R.string.account_email_sso_tooltip_email)

}
