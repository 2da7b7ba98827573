/*
 * Drives the PIN-entry step of the shortened sign-up by adding screen-specific behaviour to
 * SignUpPinBaseViewModel. onCreate must run first: it reads phoneNumber and pinToken from the
 * arguments Bundle and fills the UI state with the back and contact flags and the title and
 * explanation texts. Each change to the PIN triggers validation. submitPin then forwards the
 * entered PIN, together with the stored phone number and token, to the confirmation step. Pressing
 * back opens an alert dialog instead of leaving the screen, and pressing resend pops the back
 * stack.
 */
package de.talrato.c24.signup.pages.shortenedsignup.pin.viewmodel

import de.talrato.c24.base.navigation.popBackStackTo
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
import de.talrato.c24.signup.pages.shortenedsignup.pin.ShortenedSignUpPinFragmentArgs
import de.talrato.c24.signup.pages.signup.pin.viewmodel.SignUpPinBaseViewModel
import de.talrato.c24.signup.usecase.HasJointAccountUseCase

class ShortenedSignUpPinViewModel(
    getAcceptedPromoCodeFlagUseCase: PromoCodeValidationUseCase,
    private val textProvider: PluralStringResources,
    app: Application,
    pinValidator: PinValidator,
    vibrator: VibratorProvider,
    navigationDelegate: AppNavigator,
    shouldShowJointAccountBannerUseCase: HasJointAccountUseCase,
    promoCodeBottomSheetComponentModel: PromoCodeBottomSheetViewModel,
    pdfNavigationHandler: PdfDocumentLoader,
) : SignUpPinBaseViewModel(
    getAcceptedPromoCodeFlagUseCase = getAcceptedPromoCodeFlagUseCase,
    shouldShowJointAccountBannerUseCase = shouldShowJointAccountBannerUseCase,
    pdfNavigationHandler = pdfNavigationHandler,
    promoCodeBottomSheetComponentModel = promoCodeBottomSheetComponentModel,
    app = app,
    vibrator = vibrator,
    pinValidator = pinValidator,
    navigationDelegate = navigationDelegate,
) {
    override var trackingScreen = "signUpPin2"
    /**
     * This is set only in onCreate. Reading it before then throws
     * UninitializedPropertyAccessException, and the same holds for pinToken.
     */
    lateinit var phoneNumber: String
    lateinit var pinToken: String
    override fun onPinChanged() {
        // Validates the PIN currently held in uiState with validateBeforeSubmit set to true,
        // unlike the check in onPinEntered.
        validatePin(uiState.value.pin, validateBeforeSubmit = true)
    }

    override fun submitPin(pin: String) {
        // Both trailing flags are always passed as true, so the flags this screen received in its
        // own arguments are not carried forward.
        navigationDelegate.navigateToShortenedPinConfirmation(phoneNumber, pinToken, pin, true, true)
    }

    override fun onResendClicked() {
        navigationDelegate.popBackStackTo()
    }

    override fun onPinEntered(pin: String) {
        super.onPinEntered(pin)
        // Only a PIN of exactly four characters is checked here. Shorter or longer input stops
        // after the base class has handled it.
        if (pin.length == 4) {
            validatePin(pin, validateBeforeSubmit = false)
        }
    }

    override fun onCreate(bundle: Bundle) {
        super.onCreate(bundle)
        ShortenedSignUpPinFragmentArgs.fromBundle(bundle).apply {
            this@ShortenedSignUpPinViewModel.phoneNumber = phoneNumber
            this@ShortenedSignUpPinViewModel.pinToken = pinToken
            updateUiState {
                it.copy(
                    hasBackButton = this.hasBackButton,
                    hasContactButton = this.hasContactButton,
                    title = textProvider.getString(R.string.sign_up_enter_pin_title),
                    explanation = textProvider.getString(R.string.sign_up_enter_pin_explanation),
                )
            }
        }
    }

    override fun dismissDialog() {
        updateUiState {
            it.copy(
                showBackPressAlertDialog = false,
            )
        }
    }

    /**
     * Back only raises the alert flag; dismissDialog lowers it again.
     */
    override fun onBackClicked() {
        updateUiState {
            it.copy(
                showBackPressAlertDialog = true,
            )
        }
    }
}
