/*
 * Holds the state of the SofortIdent information page in the investment offering flow. On creation
 * it keeps the offer id parsed from the page arguments and exposes the information entries as a
 * state flow. Starting SofortIdent hands this view model to the offer id check, which decides
 * whether to navigate onward.
 */
package de.talrato.c24.investmentoffering.pages.sofortIdent.info.viewModel

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.viewModelScope
import de.talrato.c24.base.data.signup.PromoCodeRepository
import de.talrato.c24.base.pages.generic.accountCreation.viewmodel.BaseAccountCreationViewModel
import de.talrato.c24.base.pdf.data.PdfDataSource
import de.talrato.c24.investmentoffering.navigation.InvestmentOfferingNavigator
import de.talrato.c24.investmentoffering.pages.sofortIdent.info.InvestmentSofortIdentInformationFragmentArgs
import de.talrato.c24.security.pages.sofortIdent.information.data.InformationPage
import kotlinx.coroutines.flow.MutableStateFlow

class InvestmentSofortIdentInformationViewModel(
    app: Application,
    promoCodeRepository: PromoCodeRepository,
    pdfRepository: PdfDataSource,
    val navigationDelegate: InvestmentOfferingNavigator,
) : BaseAccountCreationViewModel(app, promoCodeRepository, pdfRepository) {
    override var trackingScreen: String = "1ClickInvestmentRelegiSofortident"

    /**
     * Stays null until onCreate runs; the offer id check reads it and navigates only when it is
     * set.
     */
    internal var offerId: String? = null
    /**
     * Lists every InformationPage enum entry in declaration order.
     */
    val informationItems = MutableStateFlow(InformationPage.values().toList())

    override fun onCreate(bundle: Bundle) {
        super.onCreate(bundle)
        offerId = InvestmentSofortIdentInformationFragmentArgs.fromBundle(bundle!!).offerId
    }

    /** Continues to the IBAN step of the offer (see [InvestmentSofortIdentInformationViewModelOfferIdCheck]). */
    internal suspend fun startSofortIdent() = InvestmentSofortIdentInformationViewModelOfferIdCheck(this).invoke(viewModelScope)
}
