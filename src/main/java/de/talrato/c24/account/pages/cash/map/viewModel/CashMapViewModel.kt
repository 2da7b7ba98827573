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
import de.talrato.c24.account.pages.cash.map.AreaSelectionSource
import de.talrato.c24.account.pages.cash.map.CashMapItem
import de.talrato.c24.account.pages.cash.data.CashStore
import android.graphics.Bitmap
import de.talrato.c24.base.data.DialogData
import de.talrato.c24.base.enums.NetworkState
import de.talrato.c24.base.lifecycle.ConsumableValue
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
    /** The missing-location alert (its action opens the location settings). */
    val titleLiveData: MutableLiveData<ConsumableValue<DialogData>> = MutableLiveData()
    /** The location-permission alert (its action opens the app settings). */
    val mapLoadingLiveData: MutableLiveData<ConsumableValue<DialogData>> = MutableLiveData()
    val cameraPositionLiveData: MutableLiveData<MapsCenterData> = MutableLiveData()
    /** Whether the reload button for the visible area is shown. */
    val pinsLiveData: MutableLiveData<Boolean> = MutableLiveData()
    /** Whether stores of the visible area are loading. */
    val reloadVisibleLiveData: MutableLiveData<Boolean> = MutableLiveData()
    /** The texts of the current cash voucher's barcode sheet. */
    val pinsSourceMediator: MediatorLiveData<CashVoucherTexts> = MediatorLiveData()
    val resetMediator: MediatorLiveData<BottomSheetState> = MediatorLiveData()

    /** Whether the progress overlay is shown (while a voucher is deleted). */
    val errorLiveData: MutableLiveData<Boolean> = MutableLiveData()
    val listViewEnabledLiveData: MutableLiveData<Boolean> = MutableLiveData()
    /** The stores shown as map pins. */
    val progressLiveData: MutableLiveData<List<CashStore>> = MutableLiveData()
    /** The delete-barcode alert (retry deletes, cancel keeps the barcode). */
    val emptyStateLiveData: MutableLiveData<ConsumableValue<DialogData>> = MutableLiveData()
    /** A toast text to show once. */
    val barcodeLiveData: MutableLiveData<ConsumableValue<Int>> = MutableLiveData()
    /** The loading state of the barcode image. */
    val filterLiveData: MutableLiveData<NetworkState> = MutableLiveData()
    val helpLiveData: MutableLiveData<Boolean> = MutableLiveData()
    /** The barcode image of the current cash voucher. */
    val navigationLiveData: MutableLiveData<Bitmap> = MutableLiveData()
    /** Collapses the bottom sheet once. */
    val dialogLiveData: MutableLiveData<ConsumableValue<Unit>> = MutableLiveData()

    var lastLocation: Location? = null
    var isReloading: Boolean = false
    var mapState: BottomSheetState = BottomSheetState()
    internal var cashMapArgs: CashMapItem? = null

    internal var loadJob: Job? = null
    var cashVoucherUuid: String? = null
    internal var isLoaded: Boolean = false

    internal val animationDuration: Int = 180

    /** The area picked with the area chip; null while no area is selected. */
    var selectedAreaIndex: Int? = null
    /** A store the map re-centers on once the location permission is granted. */
    var filterResult: CashStore? = null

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
        val args: CashMapItem = CashMapItem.fromBundle(arguments)
        subtitleLiveData.value = when (args.type) {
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
        pinsSourceMediator.addSource(cashRepository.observeCashVouchers(args.type), CashMapStateObserver(this, 0))
        cashMapArgs = args
        // The receiver is the loading flag; the progress overlay mirrors it.
        pinsSourceMediator.addSourceObserver(cashRepository.observeLoadingState()) {
            errorLiveData.value = this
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
        viewModelScope.launch { RefreshCashCoroutine() }
    }

    /**
     * Stores the picked area; a null index clears the selection and hides the reload button.
     */
    fun onAreaSelectionRequested(areaIndex: Int?, isZoomedOut: Boolean, sourceView: AreaSelectionSource) {
        logInfo("[CashMapViewModel] onAreaSelectionRequested $areaIndex zoomedOut $isZoomedOut from $sourceView")
        selectedAreaIndex = areaIndex
        if (areaIndex == null) {
            pinsLiveData.value = false
        }
    }

    /**
     * Loads the stores inside the given corners; without both corners the cash data is refreshed.
     */
    fun refreshList(minLatLng: LatLng?, maxLatLng: LatLng?, manuallyTriggered: Boolean) {
        logInfo("[CashMapViewModel] refreshList manuallyTriggered $manuallyTriggered")
        val args = cashMapArgs
        if (minLatLng != null && maxLatLng != null && args != null) {
            reloadVisibleLiveData.value = manuallyTriggered
            viewModelScope.launch(block = LoadStoresInBoundsJob(this, LatLngBounds(minLatLng, maxLatLng), args))
        } else {
            viewModelScope.launch { RefreshCashCoroutine() }
        }
    }

    /**
     * Starts the barcode creation, as the barcode button of CashMapClickListener does. The button
     * shows only while no unbooked barcode exists, so nothing is deleted and action (the cancel step
     * of the deletion alert) is not run here.
     */
    fun onBarcodeRequested(action: () -> Unit) {
        logInfo("[CashMapViewModel] onBarcodeRequested")
        viewModelScope.launch { BarCodeButtonClickCoroutine() }
    }

    /**
     * Reloads the barcode image; without a barcode the missing-location alert is shown, whose
     * buttons run refreshCallback and cancelCallback.
     */
    fun retry(refreshCallback: () -> Unit, cancelCallback: () -> Unit) {
        logInfo("[CashMapViewModel] retry")
        if (cashVoucherUuid != null) {
            requestBarCode()
        } else {
            mutableShowSimpleAlertDialog.value = ConsumableValue(
                DialogData(
                    title = app.getString(R.string.cash_map_missing_location_title),
                    message = app.getString(R.string.cash_map_missing_location_message),
                    positiveButton = app.getString(R.string.dialog_go_to_settings),
                    negativeButton = app.getString(R.string.dialog_cancel).lowercase(),
                    positiveCtaCallback = refreshCallback,
                    negativeCtaCallback = cancelCallback
                )
            )
        }
    }

    /**
     * Explains the location permission before the system prompt; its positive button runs
     * launcher, which asks for the permission.
     */
    fun navigateToPrePermissionScreen(launcher: () -> Unit, origin: String) {
        logInfo("[$origin] navigateToPrePermissionScreen")
        isReloading = false
        mutableShowSimpleAlertDialog.value = ConsumableValue(
            DialogData(
                title = app.getString(R.string.cash_map_missing_permission_title),
                message = app.getString(R.string.cash_map_missing_permission_message),
                positiveButton = app.getString(R.string.dialog_ok),
                negativeButton = app.getString(R.string.dialog_cancel).lowercase(),
                positiveCtaCallback = launcher
            )
        )
    }

    /**
     * Remembers the location; the camera follows it on the first fix and whenever a reset is
     * forced.
     */
    fun updateCurrentLocation(location: Location, forceReset: Boolean) {
        val isFirstLocation = lastLocation == null
        lastLocation = location
        if (forceReset || isFirstLocation) {
            updateLocation(centerLocation = LatLng(location.latitude, location.longitude))
        }
    }

    fun updateLocation(centerLocation: LatLng) {
        cameraPositionLiveData.value = MapsCenterData(
            latLng = centerLocation,
            zoomLevel = LOCATION_ZOOM_LEVEL,
            animate = true
        )
    }

    companion object {
        const val DEFAULT_INDEX: Int = 0
        const val LOCATION_ZOOM_LEVEL: Float = 13.0f
    }
}
