/*
 * Builds and updates the state of the sign-up tax information screen. Three sources are combined
 * into one TaxInformationScreenState: the stored account item, the mandatory tax-ID countries and
 * the locally edited tax countries. loadDataForRender recomputes the chosen liability answer, the
 * extra countries and the save-button flag on each emission. The action handlers then patch that
 * same state, remove countries through the edit-information use case, or navigate.
 * isTaxSelectionValid reads both the private selection fields and the current state. onCreate must
 * run for edit mode and the promo banner to be set up, and onContinueClicked persists the
 * collected countries before moving to the next step. A second flow carries the joint account
 * bottom sheet's state.
 */
package de.talrato.c24.signup.pages.account.taxinformation.viewmodel

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.viewModelScope
import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import de.talrato.c24.base.data.DialogData
import de.talrato.c24.base.data.signup.PromoCodeRepository
import de.talrato.c24.base.data.signup.PromoCodeResponse
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.navigation.entrypoints.ContactBottomSheetEntryPoint
import de.talrato.c24.base.data.AccountItem
import de.talrato.c24.base.data.AccountTaxInformation
import de.talrato.c24.base.data.TaxCountry
import de.talrato.c24.base.pages.BasePageViewModel
import de.talrato.c24.base.usecases.promo.PromoCodeValidationUseCase
import de.talrato.c24.base.usecases.tax.GetTaxCountriesFromEditInformationUseCase
import de.talrato.c24.base.usecases.tax.TaxRefundUseCase
import de.talrato.c24.base.usecases.tax.RemoveTaxCountryFromEditInformationUseCase
import de.talrato.c24.base.usecases.tax.TaxStatusUseCase
import de.talrato.c24.base.util.PluralStringResources
import de.talrato.c24.base.util.pdf.PdfDocumentLoader
import de.talrato.c24.commonUiCompose.components.bottomsheets.BottomSheetData
import de.talrato.c24.commonUiCompose.components.inputs.BottomSheetInput
import de.talrato.c24.commonUiCompose.components.inputs.BottomSheetInputList
import de.talrato.c24.commonUiCompose.generic.banners.Banner
import de.talrato.c24.commonUiCompose.generic.banners.JointAccountBannerData
import de.talrato.c24.commonUiCompose.generic.banners.PromotionBannerData
import de.talrato.c24.security.composables.jointAccountBottomSheet.JointAccountBottomSheetListener
import de.talrato.c24.security.composables.jointAccountBottomSheet.JointAccountBottomSheetUiState
import de.talrato.c24.signup.composables.promocodeBottomSheet.viewmodel.PromoCodeBottomSheetViewModel
import de.talrato.c24.signup.pages.account.taxinformation.TaxInformationFragmentArgs
import de.talrato.c24.signup.pages.account.util.AccountFlowStep
import de.talrato.c24.signup.pages.account.util.SignUpNavigator
import de.talrato.c24.signup.usecase.GetAccountItemFlowUseCase
import de.talrato.c24.signup.usecase.HasJointAccountUseCase
import de.talrato.c24.signup.usecase.PersistAccountItemUseCase
import de.talrato.c24.signup.usecase.TaxCountryEditUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The parameter names do not always match their types: getMandatoryTinCountriesFlowUseCase (a
 * TaxRefundUseCase) supplies the mandatory-country flow, and refreshMandatoryTinCountriesUseCase
 * (a TaxStatusUseCase) does a one-off fetch in onOptionSelected.
 */
class TaxInformationViewModel(
    app: Application,
    val textProvider: PluralStringResources,
    private val refreshUserTaxInformationUseCase: TaxCountryEditUseCase,
    getAccountItemFlowUseCase: GetAccountItemFlowUseCase,
    getMandatoryTinCountriesFlowUseCase: TaxRefundUseCase,
    val refreshMandatoryTinCountriesUseCase: TaxStatusUseCase,
    getTaxCountriesFromEditInformation: GetTaxCountriesFromEditInformationUseCase,
    private val removeTaxCountryFromEditInformationUseCase: RemoveTaxCountryFromEditInformationUseCase,
    val promoCodeRepository: PromoCodeRepository,
    private val getAcceptedPromoCodeFlagUseCase: PromoCodeValidationUseCase,
    val shouldShowJointAccountBannerUseCase: HasJointAccountUseCase,
    val pdfNavigationHandler: PdfDocumentLoader,
    val promoCodeBottomSheetComponentModel: PromoCodeBottomSheetViewModel,
    val persistAccountItemUseCase: PersistAccountItemUseCase,
    val leadNavigationHelper: SignUpNavigator,
    val navigationDelegate: AppNavigator
) : BasePageViewModel(app), TaxInformationActions, JointAccountBottomSheetListener {

    /**
     * Only loadDataForRender and onOptionSelected assign this. Reading it earlier, through
     * onSaveClicked, onOptionSelected or the taxCountries getter, throws
     * UninitializedPropertyAccessException, as Kotlin does for any unset lateinit.
     */
    private lateinit var taxCountriesLocalInfo: List<TaxCountryState>

    /**
     * Written by the joint account banner's click, by clearError (closing) and by onDismiss
     * (loading flag around persisting).
     */
    private val _jointAccountBannerStateFlow = MutableStateFlow(JointAccountBottomSheetUiState())
    val jointAccountBannerFlow = _jointAccountBannerStateFlow.asStateFlow()
    /** The joint account sheet's state for writing, as the banner pieces (showJointAccountTerms, onBannerClicked) update it. */
    internal val jointAccountBannerState: MutableStateFlow<JointAccountBottomSheetUiState> get() = _jointAccountBannerStateFlow

    /**
     * The screen starts in full-screen loading with saving disabled and no German entry until the
     * combined sources first render.
     */
    private val _uiState = MutableStateFlow(
        TaxInformationScreenState(
            taxLiableInGermanyIndex = 0,
            showMoreTaxCountriesButton = false,
            isSaveButtonEnabled = false,
            germanTax = null,
            isFullScreenLoading = true
        )
    )
    val uiState: StateFlow<TaxInformationScreenState> = _uiState
    /**
     * The liability answers are indexed in onLoadData's input order: 0 is Germany only, 1 is
     * Germany and others, 2 is not Germany, and -1 means no answer yet.
     */
    private val germanyAndOthersOption: Int = 1
    private val notGermanyOption: Int = 2
    /**
     * Holds the non-German country codes that need a tax ID. isTaxSelectionValid checks each of
     * them for a missing taxId.
     */
    private var selectedTaxCountries: List<String> = emptyList()
    private var selectedTaxOption: Int = -1

    /** The local tax countries, the mandatory country codes and the chosen answer, under the names loadTaxCountries uses. */
    internal var taxCountries: List<TaxCountryState>
        get() = taxCountriesLocalInfo
        set(value) { taxCountriesLocalInfo = value }
    internal var mandatoryTinCountries: List<String>
        get() = selectedTaxCountries
        set(value) { selectedTaxCountries = value }
    internal var taxLiableInGermanyIndex: Int
        get() = selectedTaxOption
        set(value) { selectedTaxOption = value }

    /**
     * Mirrors bannerType after it is set. A later promo banner replaces an earlier joint account
     * banner here and in the state.
     */
    var banner: Banner? = null

    /**
     * Set from the isAdjustment argument in onCreate. It makes onContinueClicked pop back instead
     * of moving to the next sign-up step.
     */
    var isEditMode = false

    init {
        // The check suspends, so the banner appears only after it returns true. Its click opens
        // both the screen's and the sheet's bottom sheet flags, which clearError closes together.
        viewModelScope.launch {
            // The joint account sheet is drawn by BannerContent while banner is a joint account banner.
            if (shouldShowJointAccountBannerUseCase()) {
                _uiState.update { state ->
                    state.copy(bannerType = JointAccountBannerData(
                        text = textProvider.getString(R.string.joint_account_banner_text),
                        onClick = {
                            _uiState.update { it.copy(showBottomSheet = true) }
                            _jointAccountBannerStateFlow.update { it.copy(showBottomSheet = true) }
                        }
                    ))
                }
                banner = _uiState.value.bannerType
            }
        }

        // combine emits only after each of the three flows has emitted once, then on every later
        // change. Each Triple is rendered in order within viewModelScope.
        combine(
            getAccountItemFlowUseCase.ofType<AccountItem>(),
            getMandatoryTinCountriesFlowUseCase.mandatoryTinCountriesFlow(),
            getTaxCountriesFromEditInformation.taxCountries()
        ) { currentAccountInformation, mandatoryCountries, taxCountriesLocalInfo ->
            Triple(
                currentAccountInformation,
                mandatoryCountries,
                taxCountriesLocalInfo
            )
        }
            .onEach { (currentAccountInformation, mandatoryCountries, taxCountriesLocalInfo) ->
                loadDataForRender(currentAccountInformation, mandatoryCountries, taxCountriesLocalInfo)
            }
            .launchIn(viewModelScope)
        viewModelScope.launch { fetchTaxCountries() }
    }

    override fun onCreate(savedInstanceState: Bundle) {
        // The navigation arguments are read from the bundle passed in, so edit mode is unknown
        // until onCreate runs.
        isEditMode = TaxInformationFragmentArgs.fromBundle(savedInstanceState).isAdjustment
        setTrackingScreen(
            if (isEditMode) {
                "accountCreationTaxEdit2"
            } else {
                "accountCreationTax2"
            }
        )
        _uiState.update { it.copy(isAdjustment = isEditMode) }
        // Captured by both collectors below. Until the first non-null promo arrives, the filter on
        // the sheet state drops emissions, so combine cannot emit.
        var promo: PromoCodeResponse? = null

        viewModelScope.launch {
            promoCodeRepository.getPromoCodeFlow()
                .filterNotNull()
                .onEach { promoResponse ->
                    promo = promoResponse
                }
                .launchIn(this)
            // A banner is shown only while no mandatory dialog is open and the promo code has not
            // been accepted. Every later emission of any source re-runs this, so showPromoBanner
            // can run repeatedly and rewrite the same banner.
            combine(
                _uiState.map { it.germanTaxMandatoryDialogData == null },
                getAcceptedPromoCodeFlagUseCase.getPromoCodeAcceptedFlowGlobal(),
                promoCodeBottomSheetComponentModel.state
                    .filter { promo != null },
            )
            { dialogMandatoryDismissed, acceptedPromoCodeFlag, _ ->
                dialogMandatoryDismissed && acceptedPromoCodeFlag.not()
            }
                .filter { it }
                .onEach {
                    promo?.let { promoCodeData ->
                        showPromoBanner(promoCodeData)
                    }
                }
                .launchIn(this)
        }

        // Runs right after the collectors are launched, without waiting for them.
        promoCodeBottomSheetComponentModel.loadConditions()
    }

    private fun showPromoBanner(response: PromoCodeResponse) {
        // A response without promoCodeBarText leaves the current banner unchanged.
        response.promoCodeBarText?.let { promoCodeBarText ->
            _uiState.update { prev ->
                prev.copy(bannerType = PromotionBannerData(
                    text = promoCodeBarText,
                    onClick = { onPromoBannerClick() }
                ))
            }
            banner = _uiState.value.bannerType
        }
    }

    private suspend fun loadDataForRender(
        maybeAccountInformation: AccountItem?,
        mandatoryCountries: MandatoryCountries?,
        taxCountriesLocalInfo: TaxCountriesInfo?
    ) {
        // The rendered rows come only from the mandatory countries. The locally edited list is
        // used for comparison and flags, not as rows.
        val rawCountries = mandatoryCountries?.countries.orEmpty()
            .map { TaxCountryState(accountCountry = it) }

        // Check if the list changed to avoid unnecessary processing
        if (this::taxCountriesLocalInfo.isInitialized && taxCountriesLocalInfo?.taxCountries == this.taxCountriesLocalInfo.map { it.accountCountry }) {
            return
        }

        // A taxId is copied from the stored account's country with an equal accountCountry. Rows
        // without a match keep a null taxId.
        this.taxCountriesLocalInfo = rawCountries.map { local ->
            val account = maybeAccountInformation?.taxInformation?.taxCountries?.find { account ->
                account.accountCountry == local.accountCountry
            }
            local.copy(
                taxId = account?.countryTaxId
            )
        }

        _uiState.update { previousState ->
            val hasMandatoryCountries = this.taxCountriesLocalInfo.any { !it.accountCountry.isGermany }
            val hasEditedCountries = previousState.showMoreTaxCountriesButton
            // The popup is needed when mandatory or previously shown extra countries exist but the
            // local list is empty. A null local list does not count as empty.
            val needsPopup = (hasEditedCountries || hasMandatoryCountries) &&
                    taxCountriesLocalInfo?.taxCountries?.isEmpty() == true
            val actuallyEditedCountries = hasEditedCountries &&
                    taxCountriesLocalInfo?.taxCountries?.isNotEmpty() == true

            // A null local info or a null answer counts as no answer.
            val resultSelectedTaxOption = taxCountriesLocalInfo?.selectedTaxOption ?: false
            val germanyOnly = resultSelectedTaxOption && this.taxCountriesLocalInfo.all { it.accountCountry.isGermany }
            // check forced countries and selected edited
            val germanyAndOthers = resultSelectedTaxOption &&
                    this.taxCountriesLocalInfo.any { !it.accountCountry.isGermany } ||
                    hasMandatoryCountries || actuallyEditedCountries

            // Example: rows [DE, FR] with no answer give option 1, since FR is mandatory. Rows
            // [DE] with an answer give 0. Rows [DE] with no answer and nothing edited give -1.
            selectedTaxOption = when {
                germanyOnly -> 0
                germanyAndOthers -> 1
                resultSelectedTaxOption -> 2
                else -> -1
            }
            // Mandatory countries win over edited ones. Germany is excluded by the literal code
            // "DE".
            selectedTaxCountries = when {
                hasMandatoryCountries -> this.taxCountriesLocalInfo
                    .map { it.accountCountry.code }
                    .filter { it != "DE" }

                actuallyEditedCountries -> taxCountriesLocalInfo?.taxCountries?.map { it.code }

                else -> emptyList()
            }.orEmpty()

            // The inline error is shown only outside adjustment mode, but the non-cancelable
            // dialog opens in both modes.
            val errorMessage = if (needsPopup && !previousState.isAdjustment) {
                textProvider.getString(R.string.tax_liable_missing_countries_mandatory_message)
            } else {
                null
            }
            val dialogData = if (needsPopup) {
                DialogData(
                    title = textProvider.getString(R.string.tax_misssing_tax_information_title),
                    message = textProvider.getString(R.string.tax_missing_tax_informatio_description),
                    positiveButton = textProvider.getString(R.string.dialog_ok),
                    cancelable = false
                )
            } else {
                null
            }

            // Inside update, isTaxSelectionValid reads _uiState.value, which still holds the
            // previous state. Its error count therefore uses the extra countries from before this
            // render. infoBottomSheetData is reset on every render.
            previousState.copy(
                taxLiableInGermanyIndex = selectedTaxOption,
                isSaveButtonEnabled = isTaxSelectionValid(this.taxCountriesLocalInfo, selectedTaxCountries),
                showMoreTaxCountriesButton = actuallyEditedCountries || hasMandatoryCountries,
                taxLiableInGermanyError = errorMessage,
                germanTaxMandatoryDialogData = dialogData,
                additionalCountriesTaxLocal = if (actuallyEditedCountries || hasMandatoryCountries) {
                    this.taxCountriesLocalInfo.filterNot { it.accountCountry.isGermany }
                } else {
                    emptyList()
                },
                germanTax = this.taxCountriesLocalInfo.firstOrNull { it.accountCountry.isGermany },
                infoBottomSheetData = null
            )
        }
    }

    /**
     * While this dialog is set, the promo banner pipeline in onCreate stays blocked.
     */
    override fun onGermanTaxMandatoryInfoClicked() {
        _uiState.update {
            it.copy(
                germanTaxMandatoryDialogData = DialogData(
                    title = textProvider.getString(R.string.tax_germany_mandatory_bottom_sheet_title),
                    message = textProvider.getString(R.string.tax_germany_mandatory_bottom_sheet_description),
                    positiveButton = textProvider.getString(R.string.dialog_ok)
                )
            )
        }
    }

    override fun onOptionSelected(optionSelectedSelected: Int) {
        // The fetch runs asynchronously, so the save-button flag computed below still uses the
        // lists from before it completes. Fetched codes are uppercased for selectedTaxCountries.
        // Rows are added only for countries not already present by accountCountry equality.
        if (optionSelectedSelected == germanyAndOthersOption && selectedTaxCountries.isEmpty()) {
            viewModelScope.launch {
                val taxList = refreshMandatoryTinCountriesUseCase.fetchMandatoryTinCountries()
                selectedTaxCountries = selectedTaxCountries.plus(taxList.countries.map { it.code.uppercase() })
                val updatedTaxInfo = taxCountriesLocalInfo.toMutableList()
                taxList.countries.forEach {
                    val countryFound = updatedTaxInfo.any { country -> country.accountCountry == it }
                    if (!countryFound) {
                        updatedTaxInfo.add(TaxCountryState(accountCountry = it))
                    }
                }
                taxCountriesLocalInfo = updatedTaxInfo

                _uiState.update {
                    it.copy(
                        additionalCountriesTaxLocal = taxCountriesLocalInfo.filterNot { taxInfo ->
                            taxInfo.accountCountry.isGermany
                        }
                    )
                }
            }
        }

        // The answer applies at once, before any fetch launched above finishes.
        selectedTaxOption = optionSelectedSelected

        _uiState.update { it.copy(taxLiableInGermanyIndex = selectedTaxOption) }

        _uiState.update {
            it.copy(
                isSaveButtonEnabled = isTaxSelectionValid(taxCountriesLocalInfo, selectedTaxCountries),
                showMoreTaxCountriesButton = optionSelectedSelected == germanyAndOthersOption,
                taxLiableInGermanyError = if (optionSelectedSelected == notGermanyOption) {
                    textProvider.getString(R.string.tax_liable_germany_error)
                } else {
                    null
                }
            )
        }

        // Remove any user selected countries
        if (optionSelectedSelected == 0 || optionSelectedSelected == notGermanyOption) {
            _uiState.value.additionalCountriesTaxLocal.orEmpty()
                .filter { taxInfo -> taxInfo.accountCountry.code != "DE" }
                .map { taxInfo -> taxInfo.accountCountry.code }
                .forEach {
                    removeTaxCountryFromEditInformationUseCase.removeCountry(it)
                }
        }
    }

    /**
     * This only opens the confirmation sheet. showTaxIdError carries out the removal, and
     * onRemoveTaxCountryCancelled closes the sheet.
     */
    override fun showTaxInfoDetails(taxCountryState: TaxCountryState) {
        _uiState.update {
            it.copy(
                taxCountryToRemove = TaxCountryToRemoveBottomSheetData(
                    taxCountryState,
                    BottomSheetData(
                        title = textProvider.getString(R.string.tax_remove_title),
                        description = textProvider.getString(R.string.tax_remove_description),
                        primaryButtonTitle = textProvider.getString(R.string.tax_remove_positive),
                        secondaryButtonTitle = textProvider.getString(R.string.tax_remove_negative)
                    )
                ),
            )
        }
    }

    /**
     * Every code already in the rows is passed as an exclusion to the single-choice country
     * picker.
     */
    override fun onSaveClicked() {
        navigationDelegate.navigateToTaxCountrySingleChoiceSelection(
            country = null,
            excludeCountriesCodes = taxCountriesLocalInfo.map { it.accountCountry.code }
        )
    }

    override fun onDismissClicked() {
        _uiState.update {
            it.copy(germanTaxMandatoryDialogData = null)
        }
    }

    override fun onBackClicked() {
        navigationDelegate.popBackStack()
    }

    override fun onCancelClicked() {
        _uiState.update {
            it.copy(selectedCountry = null)
        }
    }

    override fun onDeclineClicked() {
        // Ignored while onContinueClicked is saving.
        if (!_uiState.value.isButtonLoading) {
            trackMatomoEvent(tracker, "userOnboarding2", "click", "contactSupport2")
            navigationDelegate.navigateToContactBottomSheet(ContactBottomSheetEntryPoint.AccountCreation)
        }
    }

    override fun showTaxInfoDialog(taxCountryState: TaxCountryState) {
        // Opens tax-ID input for this row's country with isTaxEdit false.
        navigationDelegate.navigateToTaxCountryTinInput(isTaxEdit = false, accountCountry = taxCountryState.accountCountry)
    }

    override fun onTaxLiableInGermanyBottomSheetDismissed() {
        _uiState.update { it.copy(taxLiableInGermanyData = null) }
    }

    override fun onPromoBannerClick() {
        viewModelScope.launchSingleJob {
            // Suspends until a non-null promo code is available.
            val promo = promoCodeRepository.getPromoCodeFlow().filterNotNull().first()
            promoCodeBottomSheetComponentModel.verifyPromoCode(promo)
                .onCompletion {
                    _uiState.update {
                        it.copy(
                            isButtonLoading = false,
                            isSaveButtonEnabled = isTaxSelectionValid(
                                taxCountriesLocalInfo,
                                selectedTaxCountries
                            ),
                        )
                    }
                }
                .collectLatest { countriesToRemove ->
                    if (countriesToRemove.isNotEmpty()) {
                        countriesToRemove.forEach {
                            removeTaxCountryFromEditInformationUseCase.removeCountry(it.code)
                        }
                        BottomSheetData(
                            title = textProvider.getString(R.string.tax_countries_selection_removed_counties_title),
                            description = textProvider.getString(R.string.tax_countries_selection_removed_counties_title),
                            primaryButtonTitle = textProvider.getString(R.string.dialog_ok)
                        ).let { data ->
                            _uiState.update { it.copy(infoBottomSheetData = data) }
                        }
                    }
                }
        }
    }

    override fun showTaxIdError(taxCountryState: TaxCountryState) {
        // Confirms the removal sheet: it closes the sheet, removes the country by code and
        // recomputes the save flag from the current lists.
        _uiState.update { it.copy(taxCountryToRemove = null) }
        val countryCodeToRemove = taxCountryState.accountCountry.code
        removeTaxCountryFromEditInformationUseCase.removeCountry(countryCodeToRemove)

        _uiState.update {
            it.copy(
                isSaveButtonEnabled = isTaxSelectionValid(
                    taxCountriesLocalInfo,
                    selectedTaxCountries
                )
            )
        }
    }

    override fun navigateBack() {
        _uiState.update { it.copy(selectedCountry = null) }
        navigationDelegate.popBackStack()
    }

    override fun onRemoveTaxCountryCancelled() {
        _uiState.update { it.copy(taxCountryToRemove = null) }
    }

    override fun onAcceptClicked() {
        _uiState.update {
            it.copy(
                infoBottomSheetData = BottomSheetData(
                    title = textProvider.getString(R.string.tax_info_bottom_sheet_title),
                    description = textProvider.getString(R.string.tax_info_bottom_sheet_description),
                    primaryButtonTitle = textProvider.getString(R.string.dialog_ok),
                    drawableResource = R.drawable.onboarding_banner
                )
            )
        }
    }

    override fun onLoadData() {
        _uiState.update {
            // The inputs' order defines the option indexes that onOptionSelected receives.
            val taxLiableInGermanyBottomSheetData = TaxLiableInGermanyBottomSheetData(
                title = textProvider.getString(R.string.tax_information_bottom_sheet_title),
                subtitle = textProvider.getString(R.string.tax_information_bottom_sheet_subtitle),
                selections = BottomSheetInputList(
                    inputs = listOf(
                        BottomSheetInput(
                            text = textProvider.getString(R.string.tax_information_bottom_sheet_option_only_germany)
                        ),
                        BottomSheetInput(
                            text = textProvider.getString(
                                R.string.tax_information_bottom_sheet_option_germany_and_others
                            )
                        ),
                        BottomSheetInput(
                            text = textProvider.getString(R.string.tax_information_bottom_sheet_option_not_germany)
                        )
                    )
                )
            )
            it.copy(taxLiableInGermanyData = taxLiableInGermanyBottomSheetData)
        }
    }

    override fun onHelpClicked() {
        _uiState.update {
            // StateFlow drops equal values, so this emits again only after resetDownloadLeaflet
            // has set the flag back to false.
            it.copy(downloadLeaflet = true)
        }
    }

    fun resetDownloadLeaflet() {
        _uiState.update {
            it.copy(downloadLeaflet = false)
        }
    }

    override fun onSecondaryClicked() {
        _uiState.update {
            it.copy(infoBottomSheetData = null)
        }
    }

    override fun onDismiss() {
        // An empty AccountItem is persisted before navigating to the overview. The sheet shows
        // loading only during that call.
        viewModelScope.launch {
            _jointAccountBannerStateFlow.update { it.copy(isLoading = true) }
            persistAccountItemUseCase.persistAccountItem(AccountItem())
            _jointAccountBannerStateFlow.update { it.copy(isLoading = false) }
            navigationDelegate.navigateToOverview()
        }
    }

    /** Saves the German and the additional tax countries, then goes on to the next sign-up step. */
    override fun onContinueClicked() {
        // Prevents a second submission while a save is running.
        if (_uiState.value.isButtonLoading) return
        viewModelScope.launch {
            _uiState.update { it.copy(isButtonLoading = true) }
            try {
                // A missing tax id is sent as an empty string; Germany, when present, comes first.
                val taxCountries = listOfNotNull(_uiState.value.germanTax)
                    .plus(_uiState.value.additionalCountriesTaxLocal)
                    .map { TaxCountry(it.accountCountry, it.taxId ?: "") }
                // On false the screen stays put. The finally block clears the loading flag on
                // failure, exception or cancellation alike.
                val updateSucceeded = persistAccountItemUseCase(
                    AccountItem(taxInformation = AccountTaxInformation(taxCountries = taxCountries))
                )
                when {
                    !updateSucceeded -> Unit
                    isEditMode -> navigationDelegate.popBackStack()
                    // navigateToSignUpStep returns false when it did not navigate. Personal
                    // confirmation is the fallback then.
                    !leadNavigationHelper.navigateToSignUpStep(AccountFlowStep.Tax) ->
                        navigationDelegate.navigateToSignUpPersonalConfirmation()
                }
            } finally {
                _uiState.update { it.copy(isButtonLoading = false) }
            }
        }
    }

    /**
     * Reuses the mandatory-info dialog.
     */
    override fun onNextClicked() = onGermanTaxMandatoryInfoClicked()

    /**
     * Reuses closing the remove-country sheet.
     */
    override fun onRetryClicked() = onRemoveTaxCountryCancelled()

    /** Opens the tax liability options, or closes them when they are open. */
    override fun onSkipClicked() {
        // One action toggles the liability sheet depending on whether its data is set.
        if (_uiState.value.taxLiableInGermanyData == null) {
            onLoadData()
        } else {
            onTaxLiableInGermanyBottomSheetDismissed()
        }
    }

    /** Closes the banner's bottom sheet. */
    fun clearError() {
        // Closes both bottom sheet flags that the joint account banner opened.
        _uiState.update { it.copy(showBottomSheet = false) }
        _jointAccountBannerStateFlow.update { it.copy(showBottomSheet = false) }
    }

    /**
     * Example: answer 1 with rows [DE, FR(taxId null)] and selected ["FR"] returns false, since FR
     * lacks a tax ID. Answer 0 returns true. Answers 2 and -1 return false. The parameter shadows
     * the field of the same name.
     */
    fun isTaxSelectionValid(
        taxCountry: List<TaxCountryState>,
        selectedTaxCountries: List<String>
    ): Boolean {
        if (selectedTaxOption != 0) {
            if (selectedTaxOption == germanyAndOthersOption) {
                // With answer 1, there must be a non-German row, a tax ID for every selected
                // country, and no extra country with errorText.
                val isValidCountriesSelected = taxCountry.filter { it.accountCountry.code != "DE" }.isNotEmpty()
                val hasAllTinValues =
                    taxCountry.none {
                        selectedTaxCountries.contains(it.accountCountry.code) && it.taxId == null
                    }
                val hasAllErrors =
                    _uiState.value.additionalCountriesTaxLocal.orEmpty().count { it.errorText != null }
                return isValidCountriesSelected && hasAllTinValues && hasAllErrors == 0
            }
            return false
        } else {
            return true
        }
    }
}
