/*
 * Drives the first PIN entry step of sign-up. onCreate lets the base class start its banner setup,
 * then reads the phone number, PIN token and button flags from the fragment arguments and sets the
 * title and explanation texts. Entered PINs are validated once they reach four characters, and
 * submitPin passes the PIN, along with the stored phone number and token, to the confirmation
 * screen. Back presses show a confirmation dialog instead of navigating.
 */
package de.talrato.c24.signup.pages.signup.pin.viewmodel

import android.app.Application
import android.os.Bundle
import de.c24.bankapp.R
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.usecases.promo.PromoCodeValidationUseCase
import de.talrato.c24.base.util.PluralStringResources
import de.talrato.c24.base.util.pdf.PdfDocumentLoader
import de.talrato.c24.base.util.validation.PinValidator
import de.talrato.c24.security.utils.VibratorProvider
import de.talrato.c24.signup.composables.promocodeBottomSheet.viewmodel.PromoCodeBottomSheetViewModel
import de.talrato.c24.signup.pages.signup.pin.SignUpPinFragmentArgs.ArgsFactory
import de.talrato.c24.signup.usecase.HasJointAccountUseCase

class SignUpPinViewModel(
    getAcceptedPromoCodeFlagUseCase: PromoCodeValidationUseCase,
    private val textProvider: PluralStringResources,
    app: Application,
    vibrator: VibratorProvider,
    pinValidator: PinValidator,
    shouldShowJointAccountBannerUseCase: HasJointAccountUseCase,
    promoCodeBottomSheetComponentModel: PromoCodeBottomSheetViewModel,
    pdfNavigationHandler: PdfDocumentLoader,
    navigationDelegate: AppNavigator,
) : SignUpPinBaseViewModel(
    getAcceptedPromoCodeFlagUseCase,
    shouldShowJointAccountBannerUseCase,
    pdfNavigationHandler,
    promoCodeBottomSheetComponentModel,
    app,
    vibrator,
    pinValidator,
    navigationDelegate,
) {
    /**
     * Replaces the base class's tracking screen name with the identifier for this step.
     */
    override var trackingScreen: String = "signUpPin2"
    /**
     * Both lateinit fields are set in onCreate, so calling submitPin before onCreate throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var phoneNumber: String
    private lateinit var pinToken: String

    override fun onCreate(bundle: Bundle) {
        // Runs the base banner setup, which works in its own coroutine.
        super.onCreate(bundle)
        val args = ArgsFactory.fromBundle(bundle)
        phoneNumber = args.phoneNumber
        pinToken = args.pinToken
        updateUiState {
            it.copy(
                hasBackButton = args.hasBackButton,
                hasContactButton = args.hasContactButton,
                title = textProvider.getString(R.string.sign_up_enter_pin_title),
                explanation = textProvider.getString(R.string.sign_up_enter_pin_explanation),
            )
        }
    }

    /**
     * Passes the PIN to the confirmation step together with the phone number and token captured in
     * onCreate.
     */
    override fun submitPin(pin: String) {
        navigationDelegate.navigateToSignUpPinConfirmationFragment(phoneNumber, pinToken, pin)
    }

    /**
     * The resend action leaves the PIN flow and goes back to onboarding.
     */
    override fun onResendClicked() {
        navigationDelegate.goBackToOnBoarding()
    }

    /**
     * Revalidates the current PIN from the UI state on every change, passing true where
     * onPinEntered passes false.
     */
    override fun onPinChanged() {
        validatePin(uiState.value.pin, true)
    }

    /**
     * Has the same effect as DismissDialogLambda, but is written inline.
     */
    override fun dismissDialog() {
        updateUiState { it.copy(showBackPressAlertDialog = false) }
    }

    override fun onPinEntered(pin: String) {
        super.onPinEntered(pin)
        // Validation runs only at exactly four characters: "123" triggers none, while "1234" calls
        // validatePin with false.
        if (pin.length == 4) {
            validatePin(pin, false)
        }
    }

    override fun onBackClicked() {
        // Shows the back-press alert dialog instead of navigating; dismissDialog hides it again.
        updateUiState { it.copy(showBackPressAlertDialog = true) }
    }
}
