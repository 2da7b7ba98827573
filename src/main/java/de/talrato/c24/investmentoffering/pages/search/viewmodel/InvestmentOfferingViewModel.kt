/*
 * Drives an investment offer search screen. onCreate reads a pocket number from the navigation
 * arguments and starts applyFilters, which sends the chosen period and amount to
 * InvestmentOfferingListUseCase and copies the response into the shared
 * InvestmentOfferingSearchState. updateUi turns that state into UI lists: one tile list per offer
 * kind, plus a combined list of a loading placeholder, section headers, pagers and an optional
 * promo tile. The selected period is held as its display name and is mapped to and from option
 * keys through state.investmentPeriodOptions. Offer clicks, detail requests and the period sheet
 * hand off to the navigators and helper objects.
 */
package de.talrato.c24.investmentoffering.pages.search.viewmodel

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.viewModelScope
import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.formatAmountOrFallback
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.replaceEuroWithPercent
import de.talrato.c24.base.adapter.DiffItem
import de.talrato.c24.base.delegates.ItemIdentityDelegate
import de.talrato.c24.base.delegates.PageHeaderDelegateData
import de.talrato.c24.base.delegates.featurepromotiontile.FeaturePromotionTileDelegateData
import de.talrato.c24.base.delegates.featurepromotiontile.FeaturePromotionType
import de.talrato.c24.base.enums.NetworkState
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.pages.BasePageViewModel
import de.talrato.c24.investmentoffering.navigation.InvestmentOfferingNavigator
import de.talrato.c24.investmentoffering.pages.search.InvestmentOfferingSearchFragmentArgs
import de.talrato.c24.investmentoffering.pages.search.adapter.DepositPagerDelegateData
import de.talrato.c24.investmentoffering.pages.search.adapter.InvestmentOfferTextHolder
import de.talrato.c24.investmentoffering.pages.search.adapter.InvestmentOfferTileDelegateData
import de.talrato.c24.investmentoffering.pages.search.adapter.OfferType
import de.talrato.c24.investmentoffering.usecases.InvestmentOfferingListUseCase
import de.talrato.c24.base.data.SingleChoiceBottomSheetDialogData
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class InvestmentOfferingViewModel(
    app: Application,
    val navigationDelegate: AppNavigator,
    private val investmentOfferingNavigationDelegate: InvestmentOfferingNavigator,
    private val requestInvestmentOffersUseCase: InvestmentOfferingListUseCase,
    private val dataManager: InvestmentOfferTextHolder
) : BasePageViewModel(app) {

    /**
     * Must be assigned in onCreate before any search, because reading it earlier throws
     * UninitializedPropertyAccessException. A missing argument becomes an empty string, not null.
     */
    lateinit var selectedOfferId: String

    val state = InvestmentOfferingSearchState()

    /**
     * With default MutableSharedFlow settings there is no replay or buffer. emit suspends until
     * every current collector takes the value, and an event sent while nothing collects is lost.
     */
    internal val sharedEvents = MutableSharedFlow<SingleChoiceBottomSheetDialogData>()
    val events = sharedEvents.asSharedFlow()

    private val _loading = MutableStateFlow(false)
    val loading = _loading

    private val _prefilled = MutableStateFlow<String?>(null)
    val prefilled = _prefilled

    private val _selectedPeriod = MutableStateFlow<String?>(null)
    val selectedPeriod = _selectedPeriod

    private val _errorState = MutableStateFlow(false)
    val errorState = _errorState

    private val _resultOffer = MutableStateFlow(false)
    val resultOffer = _resultOffer

    /**
     * Carries whether the last search threw. It keeps no replay, so only collectors active at that
     * moment receive it.
     */
    private val _refresh = MutableSharedFlow<Boolean>()
    val refresh = _refresh

    private val _offer = MutableStateFlow(emptyList<DiffItem>())

    /** The whole result list: placeholder, section headers, pagers and the promo tile. */
    val offersList = _offer.asStateFlow()

    private val _callDepositOffers = MutableStateFlow<List<InvestmentOfferTileDelegateData>>(emptyList())
    val callDepositOffers = _callDepositOffers.asStateFlow()

    private val _additionalOffer = MutableStateFlow<List<InvestmentOfferTileDelegateData>>(emptyList())
    val additionalOffer = _additionalOffer.asStateFlow()

    fun updateUi() {

        // Tiles are rebuilt from scratch on every call, so they follow the current period options
        // and loading product id.
        val mutableCallDepositOffersList = mutableListOf<InvestmentOfferTileDelegateData>()
        state.callDepositOffersList.forEach {
            // The offer carries a period key, and the tile shows the matching option's name. When
            // no option has that key, for example before the first response supplies options, the
            // name is null.
            val investmentPeriodName = state.investmentPeriodOptions.find { p -> p.key == it.investmentPeriod }?.name
            // buttonIsLoading is true only for tiles whose id equals state.loadingProductId.
            mutableCallDepositOffersList.add(
                InvestmentOfferTileDelegateData(
                    id = it.id,
                    logo = it.logo,
                    countryCreditReport = it.countryCreditReport,
                    countryOrOrigin = it.countryOfOrigin,
                    interestEarnings = it.interestEarnings,
                    nominalInterestRate = it.nominalInterestRate,
                    interestRate = it.interestRate,
                    investmentPeriod = investmentPeriodName,
                    buttonIsLoading = state.loadingProductId == it.id
                )
            )
        }
        _callDepositOffers.value = mutableCallDepositOffersList

        // Term deposits get the same mapping as call deposits but are published through
        // additionalOffer.
        val mutableAdditionalInvestmentOffersList = mutableListOf<InvestmentOfferTileDelegateData>()
        state.termDepositOffersList.forEach {
            val investmentPeriodName = state.investmentPeriodOptions.find { p -> p.key == it.investmentPeriod }?.name
            mutableAdditionalInvestmentOffersList.add(
                InvestmentOfferTileDelegateData(
                    id = it.id,
                    logo = it.logo,
                    countryCreditReport = it.countryCreditReport,
                    countryOrOrigin = it.countryOfOrigin,
                    interestEarnings = it.interestEarnings,
                    nominalInterestRate = it.nominalInterestRate,
                    interestRate = it.interestRate,
                    investmentPeriod = investmentPeriodName,
                    buttonIsLoading = state.loadingProductId == it.id
                )
            )
        }
        _additionalOffer.value = mutableAdditionalInvestmentOffersList

        // The order of additions here is the display order: placeholder, call deposit section,
        // term deposit section, promo tile.
        val mutableOfferList = mutableListOf<DiffItem>()

        // While loading, the placeholder goes first, and any offers still held in state stay
        // listed below it.
        if (state.networkState.isLoading()) {
            mutableOfferList.add(ItemIdentityDelegate())
        }

        if (state.callDepositOffersList.isNotEmpty()) {
            mutableOfferList.add(PageHeaderDelegateData(dataManager.textProvider.getString(R.string.investment_offer_call_deposit)))
            // The flag is true only with two or more offers: one offer gives false, three give
            // true.
            mutableOfferList.add(DepositPagerDelegateData(OfferType.CallDeposit, state.callDepositOffersList.size > 1))
        }

        if (state.termDepositOffersList.isNotEmpty()) {
            mutableOfferList.add(PageHeaderDelegateData(dataManager.textProvider.getString(R.string.investment_offer_term_deposit)))
            mutableOfferList.add(DepositPagerDelegateData(OfferType.TermDeposit, state.termDepositOffersList.size > 1))
        }

        // The promo tile appears only when the response supplied highestInterestRateOffering text,
        // which becomes its subtitle. Its button never starts in the loading state.
        state.promoTileText?.let {
            mutableOfferList.add(
                FeaturePromotionTileDelegateData(
                    title = dataManager.textProvider.getString(R.string.investment_offer_linkout_title),
                    subtitle = it,
                    buttonText = dataManager.textProvider.getString(R.string.investment_offer_promo_tile_button_text),
                    imageId = R.drawable.c24_illustration_accountsaving_225,
                    type = FeaturePromotionType.InvestmentOffering,
                    isButtonLoading = false
                )
            )
        }

        // StateFlow does not re-emit a list equal to its current one, so two updateUi calls on
        // unchanged state send one update.
        _offer.value = mutableOfferList
    }

    fun applyFilters() {
        // Term and amount are taken from the current selection before the request starts
        val term = state.investmentPeriodOptions.find { it.name == _selectedPeriod.value }?.key
        val prefilledAmount = _prefilled.value

        // The request runs in viewModelScope, so clearing the view model cancels it. runCatching
        // turns any thrown exception into a failed result instead of ending the coroutine with it.
        viewModelScope.launch {
            val result = runCatching {
                // The loading state and placeholder are published before the suspending request,
                // so the list shows progress while the request runs.
                state.networkState = NetworkState.IsLoading
                updateUi()

                _loading.emit(false)
                _errorState.value = true
                _resultOffer.value = true

                val investmentOfferingResponse = requestInvestmentOffersUseCase.getInvestmentOfferingList(
                    pocketNumber = selectedOfferId,
                    term = term,
                    prefilledAmount = prefilledAmount
                )

                // A null response leaves options, selection and offers from the previous search
                // unchanged.
                investmentOfferingResponse?.let {
                    state.investmentPeriodOptions = it.investmentPeriodOptions
                    // The response gives the prefilled period as a key, and storing the matching
                    // name keeps the selection in the display-name form that applyFilters looks
                    // up. With an option of key 12 and name "12 months", a prefilled value of 12
                    // stores "12 months".
                    val selectedPeriodString = state.investmentPeriodOptions.find { p -> p.key == it.prefilledPeriodValue }?.name
                    _selectedPeriod.value = selectedPeriodString

                    _prefilled.value = it.prefilledAmountValue

                    // Both lists and the promo text are replaced wholesale, so offers from the
                    // previous search disappear even when a list comes back empty.
                    state.callDepositOffersList = it.callDepositOfferingList
                    state.termDepositOffersList = it.termDepositOfferingList
                    state.promoTileText = it.highestInterestRateOffering
                    state.networkState = NetworkState.None
                    updateUi()
                }
            }

            // Both flows get true only when the block threw, and false otherwise.
            _loading.emit(result.isFailure)
            _refresh.emit(result.isFailure)

            state.networkState = NetworkState.Error
            updateUi()

            _errorState.value = false
            _resultOffer.value = false

            updateUi()
        }
    }

    /**
     * Term deposits are searched before call deposits, so if both hold the same id the term
     * deposit is used. An unknown id does nothing.
     */
    fun showOfferDetails(offerId: Long) {
        (state.termDepositOffersList + state.callDepositOffersList).find { it.id == offerId }?.let {
            // The interest rate goes through the same formatter as the earnings and then through
            // replaceEuroWithPercent. Both use false as the third argument.
            investmentOfferingNavigationDelegate.navigateToAdditionalInfoBottomSheet(
                additionalInfo = it.productInformationList,
                interestRateValue = formatAmountOrFallback(
                        app,
                        it.interestRate,
                        false
                    ).replaceEuroWithPercent(),
                interestEarningsValue = formatAmountOrFallback(
                    app,
                    it.interestEarnings,
                    false
                ),
                bankImage = it.logo,
                flagImage = it.countryOfOrigin.flagImage
            )
        }
    }

    /** Opens the creation of the chosen offer. */
    fun onOfferClicked(productId: Long) {
        viewModelScope.launchSingleJob { NavigateToOfferingCreation(this@InvestmentOfferingViewModel, productId).navigate() }
    }

    /** Offers the investment durations in a single-choice sheet. */
    fun openPeriodSelectionSheet() {
        viewModelScope.launch { DurationOptionsEmitter(this@InvestmentOfferingViewModel).emit() }
    }

    /** Searches again with the given duration (its display name) and amount. */
    fun fetchOffers(duration: String, amount: String) {
        // Both values are set before applyFilters, because it reads them synchronously before
        // launching its coroutine.
        _selectedPeriod.value = duration
        _prefilled.value = amount
        applyFilters()
    }

    /** The error tile's retry: the search runs again with the current selection. */
    fun trackRetryButtonClicked() {
        applyFilters()
    }

    override fun onCreate(args: Bundle) {
        // The pocket number is stored first because applyFilters passes it to the request. No
        // period or amount has been chosen at this point, so the first search sends null for both
        // unless they were set earlier.
        selectedOfferId = InvestmentOfferingSearchFragmentArgs.fromBundle(args).pocketNumber.orEmpty()
        applyFilters()
    }
}
