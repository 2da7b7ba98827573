/*
 * Drives the investment offer summary screen: it loads an offer for the product id taken from the
 * bundle, maps the response into one immutable UI state held in a StateFlow, and reacts to the
 * screen's clicks. onCreate must run first, since it stores the product id and starts the load
 * that sets createdOfferId. onRetryClicked repeats that load, and every handler that needs an
 * offer id does nothing while createdOfferId is still null. Confirming sends the consent with the
 * offer id and navigates when the repository reports success. The checkbox, amount and document
 * handlers change single fields of the state through update and copy.
 */
package de.talrato.c24.investmentoffering.pages.creationsummary.viewmodel

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.viewModelScope
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.formatAmountOrFallback
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.formatIntradayPercentageDefault
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import de.talrato.c24.base.maintenance.data.appconfig.AppConfigRepository
import de.talrato.c24.base.maintenance.enums.FeatureEnum
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.navigation.popBackStackTo
import de.talrato.c24.base.pages.BasePageViewModel
import de.talrato.c24.base.pdf.usecase.PdfFileUseCase
import de.talrato.c24.base.util.PluralStringResources
import de.talrato.c24.commonUiCompose.components.error.ErrorStateDefault
import de.talrato.c24.documentcenter.composables.paymentCycleLabel
import de.talrato.c24.investmentoffering.composables.SelectedInvestmentCardData
import de.talrato.c24.investmentoffering.navigation.InvestmentOfferingNavigator
import de.talrato.c24.investmentoffering.pages.creationsummary.CreationSummaryArgs.ProductArgsFactory
import de.talrato.c24.investmentoffering.pages.creationsummary.composables.InformationTileData
import de.talrato.c24.investmentoffering.pages.creationsummary.composables.LegalDocumentData
import de.talrato.c24.investmentoffering.pages.creationsummary.composables.LegalSectionData
import de.talrato.c24.investmentoffering.pages.creationsummary.usecases.CreateOfferUseCase
import de.talrato.c24.investmentoffering.pages.creationsummary.usecases.PostConsentUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.koin.core.component.get
import org.koin.java.KoinJavaComponent

/**
 * middlewareUrl is the base that onLegalDocumentClicked puts in front of each document's relative
 * url.
 */
class CreationSummaryViewModel(
    app: Application,
    private val navigationDelegate: AppNavigator,
    private val investmentOfferingNavigationDelegate: InvestmentOfferingNavigator,
    private val createOffer: CreateOfferUseCase,
    private val downloadExternalPdfUse: PdfFileUseCase,
    private val postConsentUseCase: PostConsentUseCase,
    private val textProvider: PluralStringResources,
    private val middlewareUrl: String,
) : BasePageViewModel(app), CreationSummaryActions {

    /**
     * Product id read from the bundle in onCreate and reused by onRetryClicked; it stays 0 until
     * onCreate has run.
     */
    private var investmentOfferId = 0L
    /**
     * Offer id from the most recent successful load; null before one, and left unchanged when a
     * later load fails, so a failed retry keeps the earlier id.
     */
    private var createdOfferId: String? = null

    /**
     * Writable state kept internal to the module, while the screen observes only the read-only
     * uiStateFlow; each load replaces the whole value, while click handlers change fields through
     * update and copy.
     */
    internal val mutableUiState = MutableStateFlow(InvestmentOfferingCreationSummaryScreenUiState())
    val uiStateFlow: StateFlow<InvestmentOfferingCreationSummaryScreenUiState> = mutableUiState.asStateFlow()

    override var trackingScreen: String = "1ClickInvestZusammenfassung"

    /**
     * Stores the checkbox value, passed in as isLoading, in termsChecked and clears termsError, so
     * the error raised by onConfirmButtonClicked goes away once the box is touched; before a
     * successful load legalSectionData is null and the safe call leaves the state as it is.
     */
    override fun onLegalCheckedChange(isLoading: Boolean) {
        mutableUiState.update { currentState ->
            currentState.copy(
                legalSectionData = currentState.legalSectionData?.copy(
                    termsChecked = isLoading,
                    termsError = false,
                ),
            )
        }
    }

    override fun onCreate(bundle: Bundle) {
        // Read synchronously before the coroutine starts, so the id is already set for the load
        // below and for any later onRetryClicked.
        investmentOfferId = ProductArgsFactory.fromBundle(bundle).productId
        viewModelScope.launch {
            // Replaces the whole state, dropping any earlier error or data, so only the loading
            // placeholder is shown.
            mutableUiState.value = InvestmentOfferingCreationSummaryScreenUiState(dataIsLoading = true)
            // The repository's deleteOffering is called with the product id; a null result counts
            // as a failed load and leads to the error state below.
            val postCreateOfferResponse = createOffer.investmentOfferingRepository.deleteOffering(investmentOfferId)
            if (postCreateOfferResponse != null) {
                // Kept for the confirm and navigation handlers, which all work with this offer id
                // rather than the product id.
                createdOfferId = postCreateOfferResponse.offerId
                val selectedInvestment = postCreateOfferResponse.selectedInvestment
                // Built from scratch, so termsChecked starts false and changesAllowed and
                // confirmButtonLoading take their defaults; amountChangeEnabled is the negation of
                // the app config's isFeatureVisible for InvestmentOfferingChangeAmount, while
                // amountChangeVisible is always true here.
                mutableUiState.value = InvestmentOfferingCreationSummaryScreenUiState(
                    chosenDepositCardData = SelectedInvestmentCardData(
                        depositBank = selectedInvestment.bank,
                        product = selectedInvestment.product,
                        interestRate = selectedInvestment.interestRate.toDoubleOrNull()?.let {
                            // Only reached when the rate string parsed as a Double; for example
                            // "abc" gives null and the field shows the literal n/a.
                            it.formatIntradayPercentageDefault(
                                app,
                            )
                        } ?: "n/a",
                        paymentCycle = paymentCycleLabel(selectedInvestment.interestPaymentCycle,
                            textProvider,
                        ),
                        amount = formatAmountOrFallback(app, selectedInvestment.investmentAmount, false),
                        amountChangeEnabled = !get<AppConfigRepository>().isFeatureVisible(
                            FeatureEnum.InvestmentOfferingChangeAmount,
                        ),
                        amountChangeVisible = true,
                    ),
                    informationTileData = if (postCreateOfferResponse.informationTitle != null && postCreateOfferResponse.informationSubtitle != null) {
                        // The tile is built only when both title and subtitle are present; if
                        // either is null the state has no tile at all.
                        InformationTileData(
                            postCreateOfferResponse.informationTitle,
                            postCreateOfferResponse.informationSubtitle,
                        )
                    } else {
                        null
                    },
                    legalSectionData = LegalSectionData(
                        headerText = postCreateOfferResponse.legalDocument.headerText,
                        checkBoxText = postCreateOfferResponse.legalDocument.checkboxText,
                        footerText = postCreateOfferResponse.legalDocument.footerText,
                        downloadsEnabled = true,
                        termsChecked = false,
                        termsError = false,
                        termsEnabled = true,
                        documents = postCreateOfferResponse.legalDocument.docs.map {
                            // Documents keep the order of the response's docs list; an empty list
                            // gives a legal section without documents.
                            LegalDocumentData(
                                it.link,
                                it.title,
                            )
                        },
                    ),
                    dataIsLoading = false,
                )
            } else {
                // This state has no legal section, so onConfirmButtonClicked only takes its else
                // branch and changes nothing until a reload succeeds.
                mutableUiState.value = InvestmentOfferingCreationSummaryScreenUiState(
                    errorType = ErrorStateDefault,
                    dataIsLoading = false,
                )
            }
        }
    }

    /**
     * Repeats onCreate's load with the stored investmentOfferId and rebuilds the state from
     * scratch, including the reset of termsChecked to false.
     */
    override fun onRetryClicked() {
        viewModelScope.launch {
            mutableUiState.value = InvestmentOfferingCreationSummaryScreenUiState(dataIsLoading = true)
            // Same mapping as in onCreate; a change to how the response becomes state has to be
            // made in both places to keep the first load and the retry alike.
            val postCreateOfferResponse = createOffer.investmentOfferingRepository.deleteOffering(investmentOfferId)
            if (postCreateOfferResponse != null) {
                createdOfferId = postCreateOfferResponse.offerId
                val selectedInvestment = postCreateOfferResponse.selectedInvestment
                mutableUiState.value = InvestmentOfferingCreationSummaryScreenUiState(
                    chosenDepositCardData = SelectedInvestmentCardData(
                        depositBank = selectedInvestment.bank,
                        product = selectedInvestment.product,
                        interestRate = selectedInvestment.interestRate.toDoubleOrNull()?.let {
                            it.formatIntradayPercentageDefault(
                                app,
                            )
                        } ?: "n/a",
                        paymentCycle = paymentCycleLabel(selectedInvestment.interestPaymentCycle,
                            textProvider,
                        ),
                        amount = formatAmountOrFallback(app, selectedInvestment.investmentAmount, false),
                        amountChangeEnabled = !get<AppConfigRepository>().isFeatureVisible(
                            FeatureEnum.InvestmentOfferingChangeAmount,
                        ),
                        amountChangeVisible = true,
                    ),
                    informationTileData = if (postCreateOfferResponse.informationTitle != null && postCreateOfferResponse.informationSubtitle != null) {
                        InformationTileData(
                            postCreateOfferResponse.informationTitle,
                            postCreateOfferResponse.informationSubtitle,
                        )
                    } else {
                        null
                    },
                    legalSectionData = LegalSectionData(
                        headerText = postCreateOfferResponse.legalDocument.headerText,
                        checkBoxText = postCreateOfferResponse.legalDocument.checkboxText,
                        footerText = postCreateOfferResponse.legalDocument.footerText,
                        downloadsEnabled = true,
                        termsChecked = false,
                        termsError = false,
                        termsEnabled = true,
                        documents = postCreateOfferResponse.legalDocument.docs.map {
                            LegalDocumentData(
                                it.link,
                                it.title,
                            )
                        },
                    ),
                    dataIsLoading = false,
                )
            } else {
                mutableUiState.value = InvestmentOfferingCreationSummaryScreenUiState(
                    errorType = ErrorStateDefault,
                    dataIsLoading = false,
                )
            }
        }
    }

    /**
     * Sends the consent only when the terms box is checked; otherwise it sets termsError, which
     * onLegalCheckedChange clears again.
     */
    override fun onConfirmButtonClicked() {
        viewModelScope.launchSingleJob {
            // Tracked before the checkbox test, so blocked attempts are counted as well.
            tracker.trackMatomoEvent("Summary", "click", "1ClickInvestZusammenfassungZinsenSichern")

            val legalSectionData = mutableUiState.value.legalSectionData

            // A null legalSectionData counts as unchecked, so before a successful load the else
            // branch runs.
            if (legalSectionData?.termsChecked == true) {
                // Turns off the amount change, the downloads, the terms checkbox and
                // changesAllowed, and shows the button's loading state while the consent request
                // runs.
                mutableUiState.update {
                    it.copy(
                        chosenDepositCardData = it.chosenDepositCardData?.copy(
                            amountChangeEnabled = false,
                        ),
                        legalSectionData = it.legalSectionData?.copy(
                            downloadsEnabled = false,
                            termsEnabled = false,
                        ),
                        changesAllowed = false,
                        confirmButtonLoading = true,
                    )
                }
                // Without an offer id nothing is sent, and the controls are unlocked again right
                // away.
                createdOfferId?.let {
                    // termsChecked is read again from the current state here, not from the
                    // legalSectionData captured before the lock.
                    val hasSigned = postConsentUseCase.investmentOfferingRepository.setOfferingSelected(
                        it,
                        mutableUiState.value.legalSectionData?.termsChecked ?: false,
                    )
                    // Navigation happens only on a true result; on false the user stays on the
                    // summary and the controls are unlocked below.
                    if (hasSigned) {
                        investmentOfferingNavigationDelegate.navigateToCreationSSORequiredFragment(it)
                    }
                }
                // Runs after success and failure alike; amountChangeEnabled becomes true here
                // whatever value the feature check gave it during the load.
                mutableUiState.update {
                    it.copy(
                        chosenDepositCardData = it.chosenDepositCardData?.copy(
                            amountChangeEnabled = true,
                        ),
                        legalSectionData = it.legalSectionData?.copy(
                            downloadsEnabled = true,
                            termsEnabled = true,
                        ),
                        changesAllowed = true,
                        confirmButtonLoading = false,
                    )
                }
            } else {
                // If legalSectionData is null the copy yields null again, so the error flag
                // appears only once a legal section exists.
                mutableUiState.update { currentState ->
                    currentState.copy(
                        legalSectionData = currentState.legalSectionData?.copy(
                            termsError = true,
                        ),
                    )
                }
            }
        }
    }

    override fun onChangeAmountClicked() {
        // Tracking and navigation run only when isFeatureEnabledForNavigation returns false for
        // InvestmentOfferingChangeAmount with this navigator and these flags; the config
        // repository is fetched from Koin at call time.
        if (!KoinJavaComponent.get<AppConfigRepository>(AppConfigRepository::class.java).isFeatureEnabledForNavigation(
                navigationDelegate,
                FeatureEnum.InvestmentOfferingChangeAmount,
                true,
                false,
                false,
                false,
            )
        ) {
            tracker.trackMatomoEvent("Summary", "click", "1ClickInvestZusammenfassungBetragÄndern")
            createdOfferId?.let {
                // Needs both an offer id and an amount in the deposit card, otherwise the click
                // ends after tracking; the amount passed on is the formatted display string built
                // during the load, not a raw number.
                mutableUiState.value.chosenDepositCardData?.amount?.let { amount ->
                    investmentOfferingNavigationDelegate.navigateToInvestmentAmountChangeFragment(
                        it,
                        amount,
                    )
                }
            }
        }
    }

    override fun onBackPressed() {
        navigationDelegate.popBackStackTo()
    }

    /** The debit accounts are chosen again on the creation's account choice page. */
    override fun onEditChosenDebitAccountsClicked() {
        createdOfferId?.let { investmentOfferingNavigationDelegate.navigateToCreationChooseDebitAccount(it) }
    }

    /** The payout account is chosen on the same account choice page of the creation. */
    override fun onEditChosenPayoutAccountClicked() {
        createdOfferId?.let { investmentOfferingNavigationDelegate.navigateToCreationChooseDebitAccount(it) }
    }

    /**
     * Downloads the document through the PDF use case and opens it in the PDF viewer; name goes to
     * the loader and fills both title arguments of the viewer.
     */
    override fun onLegalDocumentClicked(
        name: String,
        url: String,
    ) {
        viewModelScope.launchSingleJob {
            tracker.trackMatomoEvent(
                "Summary",
                "click",
                "1ClickInvestZusammenfassungVetragsunterlagenAGBDownload",
            )
            // The flag is set before the download starts and cleared after it, whether the
            // download succeeds or throws.
            mutableUiState.update { currentState ->
                currentState.copy(
                    pdfFileIsLoading = true,
                )
            }

            // A failed download is ignored; the loading flag is reset below either way.
            runCatching {
                // url is appended right after the fixed /api/investments segment with no
                // separator, so it has to bring its own leading slash.
                val path =
                    downloadExternalPdfUse.loadPdfFile(
                        "$middlewareUrl/api/investments$url",
                        name,
                    )
                // A null path skips the viewer, and the loading flag is still cleared below.
                if (path != null) {
                    navigationDelegate.navigateToPDFViewer(path, null, name, name)
                }
            }
            mutableUiState.update { currentState ->
                currentState.copy(
                    pdfFileIsLoading = false,
                )
            }
        }
    }
}
