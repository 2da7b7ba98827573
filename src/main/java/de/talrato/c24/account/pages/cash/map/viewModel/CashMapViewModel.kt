package de.talrato.c24.account.pages.cash.map.viewModel

import android.app.Application
import android.location.Location
import android.os.Bundle
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import de.c24.bankapp.R
import de.talrato.c24.account.navigation.AccountNavigator
import de.talrato.c24.account.pages.cash.data.CashAccountsLoader
import de.talrato.c24.account.pages.cash.data.CashRepository
import de.talrato.c24.account.pages.cash.data.CashStoreClusterItem
import de.talrato.c24.account.pages.cash.map.CashMapArgs
import de.talrato.c24.account.pages.cash.usecase.CashRepositoryHolder
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.addSourceObserver
import de.talrato.c24.account.pages.savingsRules.selection.screen.logInfo
import de.talrato.c24.account.pages.savingsRules.selection.screen.logToCrashReporting
import de.talrato.c24.base.crashreporting.CrashReportLevel
import de.talrato.c24.base.data.cash.CashType
import de.talrato.c24.base.data.time.TimeProvider
import de.talrato.c24.base.maintenance.data.appconfig.AppConfigRepository
import de.talrato.c24.base.maintenance.enums.FeatureEnum
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.navigation.ContactBottomSheetNavigator
import de.talrato.c24.base.pages.BasePageViewModel
import de.talrato.c24.base.pages.zendesk.data.ZendeskData
import de.talrato.c24.base.usecases.accounts.RefreshAccountsUseCase
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.koin.core.component.get

/**
 * Pin loading, camera, filter, barcode and error state for the cash-in and cash-out store map,
 * exposed as LiveData; onCreate must run before any other entry point can load stores.
 */
@Suppress("TooManyFunctions")
class CashMapViewModel(
    app: Application,
    internal val requestInternalBankingAccountsUseCase: RefreshAccountsUseCase,
    internal val deleteUseCase: CashRepositoryHolder,
    internal val cashRepository: CashRepository,
    val navigationDelegate: AppNavigator,
    internal val accountNavigationDelegate: AccountNavigator,
    internal val cashAccountsDataResolver: CashAccountsLoader,
    internal val timeSynchronizer: TimeProvider,
    internal val zendeskData: ZendeskData,
    internal val helpCenterNavigationHelper: ContactBottomSheetNavigator,
) : BasePageViewModel(app) {

    val subtitleLiveData: MutableLiveData<String> = MutableLiveData()
    val titleLiveData: MutableLiveData<String> = MutableLiveData()
    val mapLoadingLiveData: MutableLiveData<Boolean> = MutableLiveData()
    val cameraPositionLiveData: MutableLiveData<MapsCenterData> = MutableLiveData()
    val pinsLiveData: MutableLiveData<List<CashStoreClusterItem>> = MutableLiveData()
    val reloadVisibleLiveData: MutableLiveData<Boolean> = MutableLiveData()
    val pinsSourceMediator: MediatorLiveData<SetCashMapArgs> = MediatorLiveData()
    val resetMediator: MediatorLiveData<BottomSheetState?> = MediatorLiveData()

    val errorLiveData: MutableLiveData<CashMapViewState?> = MutableLiveData()
    val listViewEnabledLiveData: MutableLiveData<Boolean> = MutableLiveData()
    val progressLiveData: MutableLiveData<Boolean> = MutableLiveData()
    val emptyStateLiveData: MutableLiveData<Boolean> = MutableLiveData()
    val barcodeLiveData: MutableLiveData<CashBarcodeState> = MutableLiveData()
    val filterLiveData: MutableLiveData<FilterBarData> = MutableLiveData()
    val helpLiveData: MutableLiveData<Boolean> = MutableLiveData()
    val navigationLiveData: MutableLiveData<String> = MutableLiveData()
    val dialogLiveData: MutableLiveData<EmptyEvent> = MutableLiveData()

    var lastLocation: Location? = null
    var isReloading: Boolean = false
    var mapState: BottomSheetState = BottomSheetState()
    internal var cashMapArgs: CashMapArgs? = null

    internal var loadJob: Job? = null
    var cashVoucherUuid: String? = null
    private var isLoaded: Boolean = false

    internal val animationDuration: Int = 180

    /**
     * Ignored until onCreate has stored cashMapArgs; then reloadVisibleLiveData is raised and a
     * fresh load for the given bounds is launched.
     */
    fun onReloadClicked(latLngBounds: LatLngBounds) {
        logInfo("[CashMapViewModel] onReloadClicked")
        cashMapArgs?.let { args ->
            reloadVisibleLiveData.value = true
            val loadJob = LoadStoresInBoundsJob(this, latLngBounds, args)
            viewModelScope.launch(block = loadJob)
        }
    }

    /**
     * Without a voucher UUID nothing is loaded and barcodeLiveData keeps its value; the case is
     * only logged at INFO level.
     */
    fun requestBarCode() {
        logInfo("[CashMapViewModel] requestBarCode")
        val voucherUuid = cashVoucherUuid
        if (voucherUuid != null) {
            LoadBarcodeBitmapJob(this, voucherUuid).run {
                viewModelScope.launch(block = this)
            }
        } else {
            logToCrashReporting("[CashMapViewModel] requestBarCode, cashVoucherUuid = null", CrashReportLevel.INFO)
        }
    }

    /**
     * Re-emits the current mapState object so observers of resetMediator restore it.
     */
    fun resetMapState() {
        resetMediator.value = mapState
    }

    /**
     * Both when blocks cover every CashType, so a new type fails to compile here until it gets a
     * title and a tracking key.
     */
    override fun onCreate(arguments: Bundle) {
        val args: CashMapArgs = CashMapArgs.create(arguments)
        titleLiveData.value = when (args.type) {
            CashType.PayIn -> getApp().getString(R.string.cash_map_title_pay_in)
            CashType.PayOut -> getApp().getString(R.string.cash_map_title_pay_out)
        }
        val trackingKey = when (args.type) {
            CashType.PayIn -> "depositCashMap"
            CashType.PayOut -> "withdrawCashMap"
        }
        setTrackingScreen(trackingKey)
        mapState.isDeleteButtonVisible = get<AppConfigRepository>().run {
            !isFeatureEnabled(FeatureEnum.BarzahlenBarcodeDelete) &&
                !isFeatureBlocked(FeatureEnum.BarzahlenBarcodeDelete)
        }
        // The observer reads cashMapArgs when it fires, and that stays null until it is assigned
        // below, so an earlier emission loads nothing. The cached load runs only while no pins
        // have been published, so later voucher changes do not replace shown pins.
        pinsSourceMediator.addSourceObserver(cashRepository.observeCashVouchers(args.type)) {
            val mapArgs = cashMapArgs
            if (mapArgs != null && pinsLiveData.value == null) {
                viewModelScope.launch(block = LoadStoresCachedJob(this@CashMapViewModel, mapArgs))
            }
        }
        cashMapArgs = args
        // The receiver is the loading flag: true clears a stale error, false hides the progress
        // indicator, and the map loading state always mirrors it.
        pinsSourceMediator.addSourceObserver(cashRepository.observeLoadingState()) {
            if (this) {
                errorLiveData.value = null
            } else {
                progressLiveData.value = false
            }
            mapLoadingLiveData.value = this
        }

        // Initial camera is set without animation so the map opens directly at this position.
        cameraPositionLiveData.value = MapsCenterData(
            latLng = LatLng(51.1657, 10.4515),
            zoomLevel = 6.0f,
            animate = false
        )

        listViewEnabledLiveData.value = !get<AppConfigRepository>().isFeatureEnabled(FeatureEnum.CashMapListView)

        // Started last, after both sources are attached, so the refresh's repository updates reach
        // the observers above.
        val coroutine = RefreshCashCoroutine(this)
        viewModelScope.launch(block = coroutine)
    }

    companion object {
        const val DEFAULT_INDEX: Int = 0
    }
}
