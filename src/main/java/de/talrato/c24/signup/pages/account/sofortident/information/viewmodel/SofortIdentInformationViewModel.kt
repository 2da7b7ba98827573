/*
 * Drives the information page of the sign-up flow on top of SignupAccountViewModel. It exposes
 * every InformationPage value as a state flow, hands the next click to NextButtonClickHandler and
 * reads goBackToProgressScreen from the arguments in onCreate. The constructor forwards every
 * dependency except the navigator to the base class, in a different parameter order than its own.
 */
package de.talrato.c24.signup.pages.account.sofortident.information.viewmodel

import android.app.Application
import android.os.Bundle
import de.talrato.c24.base.data.signup.PromoCodeRepository
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.pdf.data.PdfDataSource
import de.talrato.c24.base.util.pdf.PdfDocumentLoader
import de.talrato.c24.security.pages.sofortIdent.information.data.InformationPage
import de.talrato.c24.signup.composables.promocodeBottomSheet.viewmodel.PromoCodeBottomSheetViewModel
import de.talrato.c24.signup.pages.account.sofortident.information.ArgsFactory
import de.talrato.c24.signup.pages.generic.signupaccount.viewmodel.SignupAccountViewModel
import de.talrato.c24.signup.usecase.HasJointAccountUseCase
import kotlinx.coroutines.flow.MutableStateFlow

class SofortIdentInformationViewModel(
    app: Application,
    promoCodeRepository: PromoCodeRepository,
    pdfRepository: PdfDataSource,
    shouldShowJointAccountBannerUseCase: HasJointAccountUseCase,
    promoCodeBottomSheetComponentModel: PromoCodeBottomSheetViewModel,
    pdfNavigationHandler: PdfDocumentLoader,
    val navigationDelegate: AppNavigator
) : SignupAccountViewModel(
    shouldShowJointAccountBannerUseCase,
    pdfNavigationHandler,
    promoCodeBottomSheetComponentModel,
    app,
    promoCodeRepository,
    pdfRepository
) {
    /**
     * This is the same screen name that NextButtonClickHandler sends as the category of its click
     * event.
     */
    override var trackingScreen = "accountCreationSofortIdent2"

    /**
     * Starts with all InformationPage entries in declaration order, and no code in this class
     * changes the list afterwards.
     */
    val ibanOptions: MutableStateFlow<List<InformationPage>> =
        MutableStateFlow(InformationPage.values().toList())

    /**
     * Stays false until onCreate runs, and stays false when the argument is absent from the
     * bundle.
     */
    var goBackToProgressScreen = false

    /** Tracks the click and goes on to the IBAN entry. */
    fun onNextButtonClicked() = NextButtonClickHandler(this).onNextClick()

    /** The joint account banner opens the joint account sheet, as on the other sign-up pages. */
    fun onJointAccountBannerClicked() = showJointAccountSheet()

    override fun onCreate(arguments: Bundle) {
        super.onCreate(arguments)
        // Runs after the base class's onCreate. Of the three values ArgsFactory parses, only
        // goBackToProgressScreen is kept; the two button flags are dropped here.
        goBackToProgressScreen = ArgsFactory.fromBundle(arguments!!).goBackToProgressScreen
    }
}
