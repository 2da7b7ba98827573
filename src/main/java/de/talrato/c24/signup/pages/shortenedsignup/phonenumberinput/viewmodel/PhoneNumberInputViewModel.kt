/*
 * Drives the shortened sign-up phone number screen on top of the generic phone number input view
 * model, adding navigation, promo code and duplicate number handling. `onCreate` must run first:
 * it reads the arguments, normalizes and stores the number, and starts loading prefixes. Input
 * changes then either post a format error or start a submission job. The fragment observes the
 * LiveData fields for navigation, dialogs and promo state.
 */
package de.talrato.c24.signup.pages.shortenedsignup.phonenumberinput.viewmodel

import android.app.Application
import android.os.Bundle
import de.talrato.c24.base.data.signup.PromoCodeRepository
import de.talrato.c24.base.data.signup.PromoCodeResponse
import android.text.Editable

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import de.c24.bankapp.R
import de.talrato.c24.base.data.AccountRepository
import de.talrato.c24.base.data.DialogData
import de.talrato.c24.base.data.content.ContentRepository
import de.talrato.c24.base.data.phonenumber.PhoneNumberStore
import de.talrato.c24.base.lifecycle.ConsumableValue
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.pages.generic.accountCreation.AccountCreationCallback
import de.talrato.c24.base.usecases.promo.PromoCodeValidationUseCase
import de.talrato.c24.base.util.UnpairData
import de.talrato.c24.base.util.MessageSink
import de.talrato.c24.base.util.phonenumberhelper.PhoneNumberValidator
import de.talrato.c24.signup.composables.promocodeBottomSheet.viewmodel.PromoCodeBottomSheetViewModel
import de.talrato.c24.signup.data.SignUpRepository
import de.talrato.c24.signup.pages.shortenedsignup.phonenumberinput.ShortenedSignUpPhoneNumberFragmentArgs as PhoneNumberInputArgsFactory

import kotlinx.coroutines.launch

@Suppress("LongParameterList")
class PhoneNumberInputViewModel(
    app: Application,
    val navigationDelegate: AppNavigator,
    phoneNumberRepository: PhoneNumberStore,
    val signUpRepository: SignUpRepository,
    val userRepository: AccountRepository,
    private val unpairHandler: MessageSink,
    private val getAcceptedPromoCodeFlagUseCase: PromoCodeValidationUseCase,
    val phoneNumberHelper: PhoneNumberValidator,
    val promoCodeBottomSheetComponentModel: PromoCodeBottomSheetViewModel,
    contentRepository: ContentRepository,
) : de.talrato.c24.security.pages.generic.phonenumberinput.viewmodel.PhoneNumberInputViewModel(
    app,
    contentRepository = contentRepository,
    phoneNumberRepository = phoneNumberRepository
),
    AccountCreationCallback {

    /**
     * Keeps the constructor's store as a property of this class, since the plain parameter is
     * otherwise only handed to the base constructor.
     */
    private val phoneNumberRepository2 = phoneNumberRepository

    override var trackingScreen: String = "signUpPhoneNumber2"

    val phoneNumberErrorEvent = MutableLiveData<Boolean>()
    /**
     * Typed as Any, so observers can only react to a value arriving, not rely on its type.
     */
    val navigateToVerificationEvent = MutableLiveData<Any>()
    val dialogEvent = MutableLiveData<ConsumableValue<DialogData>>()
    val navigateToPinEvent = MutableLiveData<Any>()
    val navigateToCouponCodeEvent = MutableLiveData<Any>()
    val phoneNumberBlockedEvent = MutableLiveData<Any>()
    /** The network error message, shown once as a snackbar. */
    val loadingEvent = MutableLiveData<ConsumableValue<String>>()
    /** The promo code button's label; null hides the button. */
    val pinEvent = MutableLiveData<String?>()
    /** Whether the promo code button is shown. */
    val errorEvent = MutableLiveData<Boolean>()
    /** The accepted promo code, shown as the banner; null hides the banner. */
    val navigationEvent = MutableLiveData<PromoCodeResponse?>()

    /** The promo codes the banner and the button are read from. */
    val promoCodeRepository: PromoCodeRepository
        get() = getAcceptedPromoCodeFlagUseCase.promoCodeRepository

    /**
     * Set in `onCreate`; reading it before `onCreate` throws
     * `UninitializedPropertyAccessException`.
     */
    lateinit var phoneNumber: String
    lateinit var pinTokenValue: String
    /**
     * Changed only by `onCreate` and `clearLeadToken`, since the setter is private.
     */
    var leadToken: String? = null
        private set
    var initialPhoneNumber: String? = null
    /** The verification source argument: SMS verifies the unchanged number directly. */
    var source: String? = null
    lateinit var mergedPhoneNumber: String

    override fun onCreate(bundle: Bundle) {
        super.onCreate(bundle)

        // Parsed with the args class of the phone number fragment, so the bundle must hold that
        // fragment's arguments.
        val args = PhoneNumberInputArgsFactory.fromBundle(bundle)

        leadToken = args.leadToken
        initialPhoneNumber = args.phoneNumber
        source = args.source

        // Normalizes the passed number, using the German prefix as default
        phoneNumber = phoneNumberHelper.formatPhoneNumber(args.phoneNumber, "+49")?.toString().orEmpty()
        // If formatting returns null, the stored value is an empty string rather than the raw
        // input.
        signUpRepository.storeToken(phoneNumber)

        // Launched so `onCreate` returns at once; `viewModelScope` cancels the loading when the
        // view model is cleared.
        viewModelScope.launch {
            loadPrefixesAndNumbers()
        }
    }

    override fun onResumed() {
        super.onResumed()
        // Reloads the promo code conditions on every resume, not only on first creation.
        promoCodeBottomSheetComponentModel.loadConditions()
    }

    fun clearLeadToken() {
        leadToken = null
    }

    override fun onPhoneNumberChanged(internationalCallPrefix: String, editable: Editable?) {
        // A null or empty input, for example after clearing the field, posts the format error and
        // starts no submission; `postValue` allows this from any thread.
        if (editable.isNullOrEmpty()) {
            phoneErrorMessage.postValue(app.getString(R.string.sign_up_phone_number_error_format))
            return
        }
        // Non-empty input is submitted through `launchSingleJob` on `viewModelScope`, with the
        // chosen prefix and the raw editable.
        viewModelScope.launchSingleJob(
            block = { submitPhoneNumber(internationalCallPrefix, editable) }
        )
    }

    fun showDuplicatePhoneNumberDialog() {
        val title = app.getString(R.string.duplicate_phonenumber_dialog_title)
        val message = app.getString(R.string.duplicate_phonenumber_dialog_message)
        val negativeButton = app.getString(R.string.duplicate_phonenumber_dialog_negative_button)
        val positiveButton = app.getString(R.string.duplicate_phonenumber_dialog_positive_button)
        // The negative callback reads `mergedPhoneNumber` and `pinTokenValue` only when pressed,
        // so both lateinit values must be set by then but not when the dialog is built.
        val data = DialogData(
            title,
            message,
            positiveButton = positiveButton,
            negativeButton = negativeButton,
            positiveCtaCallback = {
                viewModelScope.launch {
                    // The loading flag brackets the unpair request made from the positive button.
                    isLoading.value = true
                    unpairHandler.show(UnpairData(false, startDestination = R.id.nav_graph_login))
                    isLoading.value = false
                }
            },
            negativeCtaCallback = { navigationDelegate.navigateToShortenedSignUpPin(mergedPhoneNumber, pinTokenValue) },
        )
        // `setValue`, unlike `postValue` above, must be called on the main thread.
        dialogEvent.value = ConsumableValue(data)
    }
}
