/*
 * Holds the cashback partner detail page state as state flows that the fragment observes, plus
 * plain fields that PartnerDetailCollector reads and writes. onCreate reads the deep-link flag and
 * partner id from the arguments, calls loadPartnerDetail and starts refreshPartnerDetail in
 * viewModelScope. loadPartnerById collects the partner flow for an id into a
 * PartnerDetailCollector. Screen tracking is sent at most once per instance, and only after a
 * tracking screen name has been set.
 */
package de.talrato.c24.account.pages.cashback.partnerDetail.viewmodel

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.viewModelScope
import de.talrato.c24.account.pages.cashback.partnerDetail.CashbackPartnerDetailFragmentArgs
import de.talrato.c24.base.data.discreetMode.LocalSettingsHolder
import de.talrato.c24.base.data.cashback.partner.CashbackPartnerEntity
import de.talrato.c24.base.enums.LoadingState
import de.talrato.c24.base.extensions.LeadTrackingData
import de.talrato.c24.base.pages.BasePageViewModel
import de.talrato.c24.base.util.FileShareHelper
import de.talrato.c24.account.pages.cashback.partnerDetail.useCase.CashbackPartnersUseCase
import de.talrato.c24.account.pages.cashback.partnerDetail.useCase.CashbackPartnerFlowUseCase
import de.talrato.c24.account.pages.cashback.partnerDetail.useCase.CashbackPartnerRefreshUseCase
import de.talrato.c24.account.pages.cashback.partnerDetail.useCase.invoke
import de.talrato.c24.base.data.GraphicUrl
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class PartnerDetailViewModel(
    app: Application,
    internal val intentUtil: FileShareHelper,
    private val getDiscreetModeEnabledUseCase: LocalSettingsHolder,
    private val requestCashbackPartnerUseCase: CashbackPartnerRefreshUseCase,
    private val getCashbackPartnerWithIdUseCase: CashbackPartnerFlowUseCase,
    private val getAllCashbackPartnersUseCase: CashbackPartnersUseCase,
) : BasePageViewModel(app) {

    val row = MutableStateFlow(CashbackPartnerDetailHeaderData())
    val partnerImgUrl = MutableStateFlow<GraphicUrl?>(GraphicUrl())
    val button = MutableStateFlow(CashbackPartnerDetailBottomBarData())
    val headerText = MutableStateFlow(CashbackPartnerDetailBodyData())
    /**
     * Starts true; the collector or a refresh that reports new data sets it to false.
     */
    val isLoading = MutableStateFlow(true)
    val showPromo = MutableStateFlow(false)
    val showDetails = MutableStateFlow(false)
    val showAvailability = MutableStateFlow(false)
    val loadingState = MutableStateFlow(LoadingState.Skeleton)
    val showError = MutableStateFlow(false)

    /**
     * Set after each refresh and cleared by the collector when it handles a null partner.
     */
    var needsReload = false
    var partner: CashbackPartnerEntity? = null
    /**
     * Stays null until onCreate copies comesFromDeeplink into it; the code only checks it against
     * true.
     */
    var initialFlag: Boolean? = null
    /**
     * The collector compares current counters against this partner to set its increase flags.
     */
    var lastPartner: CashbackPartnerEntity? = null
    var hasDetail = false
    /**
     * Chooses whether a refresh for a deep-link entry shows the availability flag or the details
     * flag.
     */
    internal var useAltRoute = false
    internal var partners: List<CashbackPartnerEntity> = emptyList()

    // The use cases and flows under the names the partner detail helpers use.
    internal val allPartnersUseCase: CashbackPartnersUseCase get() = getAllCashbackPartnersUseCase
    internal val discreetModeUseCase: LocalSettingsHolder get() = getDiscreetModeEnabledUseCase
    internal val errorState: MutableStateFlow<Boolean> get() = showError
    internal val availabilityState: MutableStateFlow<Boolean> get() = showAvailability
    internal val promoState: MutableStateFlow<Boolean> get() = showPromo

    /** The page state that the fragment renders. */
    internal val pageState: MutableStateFlow<LoadingState> get() = loadingState

    /**
     * Asks the repository to request partners. A true result ends loading and, for deep-link
     * entries only, raises the flag chosen by useAltRoute. After that, whatever the result,
     * needsReload is set and the error and availability flags are set to false.
     */
    suspend fun refreshPartnerDetail() {
        val needsRefresh = requestCashbackPartnerUseCase.cashbackRepository.requestCashbackPartners()
        if (needsRefresh) {
            isLoading.value = false
            if (initialFlag == true) {
                if (useAltRoute) showAvailability.value = true else showDetails.value = true
            }
        }
        needsReload = true
        showError.value = false
        showAvailability.value = false
    }

    suspend fun loadPartnerById(partnerId: Int) {
        // collect suspends for as long as the flow runs, and every emission passes through one
        // collector bound to this view model.
        getCashbackPartnerWithIdUseCase(partnerId).collect(PartnerDetailCollector(this))
    }

    override fun onCreate(args: Bundle) {
        // The bundle is parsed here and again on the next line; both reads use the same arguments.
        initialFlag = CashbackPartnerDetailFragmentArgs.fromBundle(args).comesFromDeeplink
        val partnerId = CashbackPartnerDetailFragmentArgs.fromBundle(args).partnerId
        loadPartnerDetail(partnerId)
        // The refresh runs in viewModelScope, so it is cancelled when the view model is cleared.
        viewModelScope.launch { refreshPartnerDetail() }

    }

    var screenTracked = false
    /**
     * Sends nothing while trackingScreen is still "undefined", and sends only the first call after
     * a name has been set.
     */
    override fun trackScreen(leadTrackingData: LeadTrackingData?) {
        if (trackingScreen != "undefined") {
            if (!screenTracked) {
                screenTracked = true
                super.trackScreen(leadTrackingData)
            }
        }
    }

}
