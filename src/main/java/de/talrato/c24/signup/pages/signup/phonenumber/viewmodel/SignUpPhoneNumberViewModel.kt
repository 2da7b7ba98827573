/*
 * Runs the sign-up phone-number step on top of the shared phone-number input view model, with
 * every screen change made through updateUiState. A country-code change with a number launches
 * submitPhoneNumber, which joins prefix and number, asks the sign-up repository to reset the PIN,
 * then either opens verification or shows an error. When the resend limit is hit, the exception
 * message is parsed as JSON to get a blocked-until value for verification. onCreate starts the
 * initial load and sets title and validity. onResumed sets the promo button text from app config
 * flags, loads the promo banner and has the promo bottom sheet load its conditions.
 */
package de.talrato.c24.signup.pages.signup.phonenumber.viewmodel

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.newrelic.agent.android.instrumentation.GsonInstrumentation
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import de.talrato.c24.account.pages.savingsRules.selection.screen.logError
import de.talrato.c24.base.data.content.ContentRepository
import de.talrato.c24.base.data.phonenumber.PhoneNumberStore
import de.talrato.c24.base.data.signup.PostSMSResendErrorResponse
import de.talrato.c24.base.data.signup.PromoCodeResponse
import de.talrato.c24.base.exceptions.InvalidInputException
import de.talrato.c24.base.exceptions.ResendLimitException
import de.talrato.c24.base.exceptions.SignUpException
import de.talrato.c24.base.maintenance.data.appconfig.AppConfigRepository
import de.talrato.c24.base.maintenance.enums.FeatureEnum
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.navigation.entrypoints.PromoCodeEntryPoint
import de.talrato.c24.base.usecases.promo.PromoCodeValidationUseCase
import de.talrato.c24.base.util.pdf.PdfDocumentLoader
import de.talrato.c24.base.util.phonenumberhelper.PhoneNumberValidator
import de.talrato.c24.commonUiCompose.generic.banners.Banner
import de.talrato.c24.security.composables.jointAccountBottomSheet.JointAccountBottomSheetListener
import de.talrato.c24.security.composables.jointAccountBottomSheet.JointAccountBottomSheetUiState
import de.talrato.c24.security.pages.generic.phonenumberinputcompose.screen.PhoneNumberInputScreenState
import de.talrato.c24.security.pages.generic.phonenumberinputcompose.viewModel.onInit
import de.talrato.c24.security.pages.generic.phonenumberinputcompose.viewModel.PhoneNumberInputViewModel
import de.talrato.c24.signup.composables.promocodeBottomSheet.viewmodel.PromoCodeBottomSheetViewModel
import de.talrato.c24.signup.data.SignUpRepository
import de.talrato.c24.signup.usecase.HasJointAccountUseCase
import java.io.IOException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.yield
import org.koin.core.component.get
import timber.log.Timber

/**
 * Also serves as the joint-account bottom-sheet listener; its dismissal is handled in onDismiss.
 */
class SignUpPhoneNumberViewModel(
    app: Application,
    contentRepository: ContentRepository,
    phoneNumberRepository: PhoneNumberStore,
    val promoCodeBottomSheetComponentModel: PromoCodeBottomSheetViewModel,
    val signUpRepository: SignUpRepository,
    val getAcceptedPromoCodeFlagUseCase: PromoCodeValidationUseCase,
    val shouldShowJointAccountBannerUseCase: HasJointAccountUseCase,
    val pdfNavigationHandler: PdfDocumentLoader,
    private val navigationDelegate: AppNavigator,
    val phoneNumberHelper: PhoneNumberValidator
) : PhoneNumberInputViewModel(
    app,
    navigationDelegate,
    contentRepository,
    phoneNumberRepository
),
    JointAccountBottomSheetListener {

    var promoCodeResponse: PromoCodeResponse? = null

    /**
     * The read-only flow below wraps this same instance, so writes here reach its collectors.
     */
    val uiStateFlow = MutableStateFlow(JointAccountBottomSheetUiState())

    val uiStateFlowReadOnly: StateFlow<JointAccountBottomSheetUiState> = uiStateFlow.asStateFlow()
    var bannerData: Banner? = null

    /**
     * Matches the category string passed in trackPrimaryPhoneNumberChoice.
     */
    override var trackingScreen: String = "signUpPhoneNumber2"

    suspend fun submitPhoneNumber(internationalCallPrefix: String, phoneNumber: CharSequence) {
        // For example, "+49" and "1701234567" give "+491701234567", the value sent to the
        // repository and to verification.
        val fullPhoneNumber = internationalCallPrefix + phoneNumber
        try {
            if (signUpRepository.resetPin(fullPhoneNumber, null)) {
                updateUiState(SetPhoneNumberInput(phoneNumber))
                // Only the national part is stored, without the prefix.
                signUpRepository.storeToken(phoneNumber.toString())
                // No blocked-until value is passed on this path.
                navigationDelegate.navigateToSignUpPhoneNumberVerification(fullPhoneNumber, null)
            } else {
                showPhoneNumberError()
            }
        } catch (e: InvalidInputException) {
            showPhoneNumberError()
        } catch (e: ResendLimitException) {
            // Stays null unless parsing succeeds, and only a non-null result leads to navigation
            // below.
            var errorResponse: PostSMSResendErrorResponse? = null
            val type = object : TypeToken<PostSMSResendErrorResponse>() {}.type
            try {
                errorResponse = GsonInstrumentation.fromJson<PostSMSResendErrorResponse>(
                    Gson(),
                    e.message ?: "",
                    type
                )
            } catch (ioException: IOException) {
                // An I/O failure is only logged; the user stays on the screen.
                Timber.e(ioException)
            } catch (syntaxException: JsonSyntaxException) {
                // A body that is a plain string instead of a JSON object carries no resend details
                val message = syntaxException.message
                // Only that exact plain-string parse failure is tolerated; any other syntax error
                // is rethrown. Because it is thrown from inside a catch block, the later
                // SignUpException catch does not handle it.
                if (message == null || !message.contains(
                        "Expected BEGIN_OBJECT but was STRING at line 1 column 1 path",
                        false
                    )
                ) {
                    throw syntaxException
                }
            }
            // The blocked-until value lets the verification screen show the resend block.
            errorResponse?.let {
                navigationDelegate.navigateToSignUpPhoneNumberVerification(fullPhoneNumber, it.blockedUntil)
            }
        } catch (e: SignUpException) {
            // Any other SignUpException is logged and replaced by the generic sign-up error state.
            logError("[SignUpPhoneNumberViewModel] SignUpError")
            updateUiState(ShowSignUpError(this))
        } finally {
            // Runs on every path, including a rethrown syntax error, so loading always stops.
            updateUiState(StopLoading)
        }
    }

    /** Shows the phone number format error. */
    private fun showPhoneNumberError() = updateUiState(SetPhoneNumberErrorText(this))

    override fun onNextClicked() {
        // The cast requires uiState to hold a PhoneNumberInputScreenState, or it throws
        // ClassCastException.
        val state = uiState.value as PhoneNumberInputScreenState
        // The number is stored as typed, before moving on to promo code entry.
        signUpRepository.storeToken(state.phoneNumber)
        navigationDelegate.navigateToPromoCodeScreen(
            PromoCodeEntryPoint.SignUp
        )
    }

    override fun trackPrimaryPhoneNumberChoice(path: String) {
        getTracker().trackMatomoEvent("signUpPhoneNumber2", path, "choosePrimaryPhoneNumber2")
    }

    override fun onCountryCodeChanged(internationalCallPrefix: String, phoneNumber: String) {
        // An empty number shows the format message and never reaches the repository.
        if (phoneNumber.isEmpty()) {
            updateUiState(SetErrorFormatMessage(this))
        } else viewModelScope.launchSingleJob {
            submitPhoneNumber(internationalCallPrefix, phoneNumber)
        }
    }

    override fun onCreate(bundle: Bundle) {
        super.onCreate(bundle)
        // Launched, not awaited, so the title and validity updates below can run before the
        // initial state is loaded; the loading state that the title sets ends once it is. A load whose
        // background reads finish before they are awaited doesn't suspend and ends before the title: the
        // stop waits for the next main-thread turn, after the title.
        viewModelScope.launch {
            this@SignUpPhoneNumberViewModel.onInit()
            yield()
            updateUiState(StopLoading)
        }
        updateUiState(SetTitleAndExplanation(this))
        updateUiState(SetPhoneNumberValidity(this))
    }

    override fun onResumed() {
        super.onResumed()
        // Each flag is true only when the feature is neither visible nor blocked. For example,
        // visible false and blocked false give true; visible true gives false whatever blocked is.
        updateUiState(
            SetPromoButtonText(
                this,
                get<AppConfigRepository>().let {
                    it.isFeatureVisible(FeatureEnum.AccountPromoCode).not() &&
                            it.isFeatureBlocked(FeatureEnum.AccountPromoCode).not()
                },
                get<AppConfigRepository>().let {
                    it.isFeatureVisible(FeatureEnum.FriendReferral).not() &&
                            it.isFeatureBlocked(FeatureEnum.FriendReferral).not()
                }
            )
        )
        // Launched so that onResumed returns without waiting for the banner; loadConditions below
        // starts before the banner is loaded.
        viewModelScope.launch {
            loadPromoCodeBannerCoroutine(this@SignUpPhoneNumberViewModel)
        }
        promoCodeBottomSheetComponentModel.loadConditions()
    }

    override fun onDismiss() {
        // Dismissing the joint-account sheet opens the joint-account terms in the view model
        // scope.
        viewModelScope.launch {
            openJointAccountTermsCoroutine(this@SignUpPhoneNumberViewModel)
        }
    }
}
