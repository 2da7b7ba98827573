/*
 * Builds a ShortenedSignUpPinViewModel from dependencies in the given Koin scope and ignores the
 * parameters holder. Most arguments are resolved by their parameter type, but two fix the lookup
 * type themselves.
 */
package de.talrato.c24.signup.di

import de.talrato.c24.base.util.pdf.PdfDocumentLoader
import de.talrato.c24.signup.pages.shortenedsignup.pin.viewmodel.ShortenedSignUpPinViewModel
import de.talrato.c24.signup.usecase.HasJointAccountUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class PinViewModelDefinition : Function2<Scope, ParametersHolder, ShortenedSignUpPinViewModel> {

    /**
     * The banner argument is resolved by the explicit HasJointAccountUseCase class, and the PDF
     * handler by the cast, which makes Koin look up PdfDocumentLoader; the suppression silences
     * the warning that cast raises.
     */
    @Suppress("USELESS_CAST")
    override fun invoke(scope: Scope, parameters: ParametersHolder): ShortenedSignUpPinViewModel {
        return ShortenedSignUpPinViewModel(
            getAcceptedPromoCodeFlagUseCase = scope.get(),
            textProvider = scope.get(),
            app = scope.get(),
            pinValidator = scope.get(),
            vibrator = scope.get(),
            navigationDelegate = scope.get(),
            shouldShowJointAccountBannerUseCase = scope.get(HasJointAccountUseCase::class),
            promoCodeBottomSheetComponentModel = scope.get(),
            pdfNavigationHandler = scope.get() as PdfDocumentLoader,
        )
    }
}
