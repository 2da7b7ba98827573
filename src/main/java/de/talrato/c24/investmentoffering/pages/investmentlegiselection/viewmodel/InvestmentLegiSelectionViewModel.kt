/*
 * Holds the state for choosing how to identify in the investment offer flow: the offer id, the
 * ident providers to show, a flag that removes Sofortident, the support name and an optional IdNow
 * chip. onCreate has to run first. It reads the offer id and the providers from the argument
 * bundle, starts collecting support information, and separately starts a refresh of that
 * information. The navigation extension functions in this package then use offerId, the navigators
 * and the time and support providers to move on.
 */
package de.talrato.c24.investmentoffering.pages.investmentlegiselection.viewmodel

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.viewModelScope
import de.talrato.c24.base.data.signup.PromoCodeRepository
import de.talrato.c24.base.data.supportinformation.IdNowChip
import de.talrato.c24.base.data.supportinformation.SupportInformationDataSource
import de.talrato.c24.base.data.time.TimeProvider
import de.talrato.c24.base.data.videoident.IdentStartProvidersEnum
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.pages.generic.accountCreation.viewmodel.BaseAccountCreationViewModel
import de.talrato.c24.base.pdf.data.PdfDataSource
import de.talrato.c24.base.usecases.supportinformation.SupportInformationRefresher
import de.talrato.c24.investmentoffering.navigation.InvestmentOfferingNavigator
import de.talrato.c24.investmentoffering.pages.investmentlegiselection.InvestmentLegiSelectionFragmentArgsFactory
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

public class InvestmentLegiSelectionViewModel(
    app: Application,
    promoCodeRepository: PromoCodeRepository,
    pdfRepository: PdfDataSource,
    public val navigationDelegate: AppNavigator,
    public val investmentOfferingNavigationDelegate: InvestmentOfferingNavigator,
    public val timeSynchronizer: TimeProvider,
    public val supportInformationRepository: SupportInformationDataSource,
    public val refreshSupportInformationUseCase: SupportInformationRefresher,
) : BaseAccountCreationViewModel(app, promoCodeRepository, pdfRepository) {

    override var trackingScreen: String = "1ClickInvestmentRelegiOptions"

    /**
     * Stays an empty string until support information arrives.
     */
    internal val supportName = MutableStateFlow("")

    internal val identProviders = MutableStateFlow<List<String>>(emptyList())
    internal val identProvidersState: StateFlow<List<String>> = identProviders
    internal val sofortIdentDisabled = MutableStateFlow(false)

    internal val sofortIdentDisabledState: StateFlow<Boolean> = sofortIdentDisabled
    internal val idNowChip = MutableStateFlow<IdNowChip?>(null)
    internal var offerId: String? = null
    internal var pendingOfferId: String? = null

    /** Emitted by the next button, collected by the fragment, which then navigates. */
    internal val navigationEvent = MutableSharedFlow<LegiSelectionNavigationEvent>()

    /** True when Sofortident is not supported for this user; the choice then shows a fallback dialog. */
    internal var sofortIdentNotSupported: Boolean? = null

    /** Disabling drops Sofortident from the offered providers. */
    fun setSofortIdentDisabled(disable: Boolean) {
        // The flag is stored even when it is false, but turning it back to false does not restore
        // a Sofortident entry that was already removed.
        sofortIdentDisabled.value = disable
        if (disable) {
            identProviders.value = identProviders.value.filterNot { it == IdentStartProvidersEnum.Sofortident.value }
        }
    }
    override fun onCreate(arguments: Bundle) {
        super.onCreate(arguments)
        // offerId stays null until this line runs, and the navigate functions skip navigation
        // while it is null.
        offerId = InvestmentLegiSelectionFragmentArgsFactory.fromBundle(arguments!!).offerId
        viewModelScope.launch {
            // This keeps every provider unless the flag is set. For example, providers [A,
            // Sofortident] with the flag set become [A]. The flag is read when this coroutine
            // runs.
            identProviders.emit(
                InvestmentLegiSelectionFragmentArgsFactory.fromBundle(arguments).providers.providers.filter {
                    !sofortIdentDisabled.value || it != IdentStartProvidersEnum.Sofortident.value
                }
            )
            // The collector is launched in viewModelScope, so it lives as long as the ViewModel.
            // It is started only after the provider list has been emitted.
            supportInformationRepository.supportInformationFlow
                .onEach {
                    // Null support information resets the name to an empty string.
                    supportName.emit(it?.legiCustomerServiceInformation ?: "")
                    val idNowChipType = it?.idNowChipType
                    // The chip is replaced only when a chip type is present, so a later null type
                    // leaves the previous chip in place.
                    if (idNowChipType != null) {
                        idNowChip.emit(IdNowChip(idNowChipType, it?.idNowChipText ?: ""))
                    }
                }.launchIn(viewModelScope)
        }
        // The refresh runs in its own coroutine and does not wait for the provider emission or the
        // collector above.
        viewModelScope.launch {
            refreshSupportInformationUseCase.refresh()
        }
    }
}
