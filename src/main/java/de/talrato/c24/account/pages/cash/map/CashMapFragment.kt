/*
 * Shows a MapView under a collapsible bottom sheet and connects it to CashMapViewModel. initUI
 * first checks the location permission, then takes the sheet's behavior from its layout params,
 * starts the MapView and sets the click handlers. observeViewModelData then routes each LiveData
 * to a small observer or handler class. Location flows from checkLocationPermission, which creates
 * fusedLocationClient and either fetches at once or asks the system, through
 * onRequestPermissionsResult back into the helper's callback and on to fetchLastLocation.
 * fusedLocationClient, clusterManager and bottomSheetBehavior last only as long as the view, and
 * the MapView lifecycle is forwarded by hand.
 */
package de.talrato.c24.account.pages.cash.map

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.location.LocationManager
import android.os.Bundle
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.app.ActivityCompat
import androidx.lifecycle.LifecycleOwner
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapsInitializer
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.maps.android.clustering.ClusterManager
import de.talrato.c24.account.pages.cash.data.CashStoreClusterItem
import de.c24.bankapp.R
import de.talrato.c24.account.databinding.BarcodeBinding
import de.talrato.c24.account.pages.cash.map.viewModel.CashMapViewModel
import de.talrato.c24.account.pages.cash.map.viewModel.MapsCenterData
import de.talrato.c24.account.pages.savingsRules.selection.screen.logFragmentMessage
import de.talrato.c24.account.pages.savingsRules.selection.screen.logInfo
import de.talrato.c24.account.pages.savingsRules.selection.screen.setClickableLinksPrimary
import de.talrato.c24.base.crashreporting.logMessage
import de.talrato.c24.base.data.DialogData
import de.talrato.c24.base.lifecycle.ConsumableValue
import de.talrato.c24.base.pages.BasePageFragment
import de.talrato.c24.base.util.PermissionCallback
import de.talrato.c24.base.util.PermissionHelper
import de.talrato.c24.commonui.extensions.applyInsetMargins
import de.talrato.c24.commonui.views.bottomSheetBehavior.ExpandedBottomSheetBehavior
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Location calls here (isMyLocationEnabled, lastLocation) are not lint-checked; they run only
 * after locationPermissionHelper reports the permission, and fetchLastLocation still catches a
 * SecurityException.
 */
@SuppressLint("MissingPermission")
class CashMapFragment :
    BasePageFragment<CashMapViewModel, BarcodeBinding>(R.layout.fragment_cash_map) {

    override var closeKeyboardOnDestroy: Boolean = false

    /**
     * Created anew on every checkLocationPermission call and nulled in onDestroyView; while it is
     * null, fetchLastLocation's safe call requests nothing even when GPS is on.
     */
    var fusedLocationClient: FusedLocationProviderClient? = null
    /**
     * Cleared in onDestroyView; moveCamera hands its markerManager to the map as info window
     * adapter, so a null value passes null there.
     */
    var clusterManager: ClusterManager<CashStoreClusterItem>? = null

    /**
     * Taken from the bottom sheet's CoordinatorLayout params in initUI and cleared in
     * onDestroyView.
     */
    var bottomSheetBehavior: ExpandedBottomSheetBehavior<*>? = null

    // A permission helper to ask for the fine location permission.
    val locationPermissionHelper =
        PermissionHelper(this, arrayOf(Manifest.permission.ACCESS_FINE_LOCATION))

    override val viewModel: CashMapViewModel by viewModel()

    override fun bindView(view: View) = BarcodeBinding.bind(view)

    /**
     * The permission check runs first, so fusedLocationClient exists before any click handler
     * below can call fetchLastLocation.
     */
    override fun initUI(viewBinding: BarcodeBinding) {
        checkLocationPermission(forceRefresh = false, forceReset = false)

        val layoutParams = viewBinding.bottomSheet.layoutParams
        // Both require calls throw IllegalArgumentException if the layout stops placing
        // bottomSheet in a CoordinatorLayout with an ExpandedBottomSheetBehavior.
        require(layoutParams is CoordinatorLayout.LayoutParams) {
            "The view is not a child of CoordinatorLayout"
        }
        val behavior = layoutParams.behavior
        require(behavior is ExpandedBottomSheetBehavior<*>) {
            "The view is not associated with BottomSheetBehavior"
        }
        bottomSheetBehavior = behavior

        viewBinding.mapView.apply {
            // An empty Bundle is passed, so no saved map state is restored; onResume, onPause,
            // onLowMemory and onDestroy below forward the rest of the MapView lifecycle.
            onCreate(Bundle())
            getMapAsync(
                MapSetupCallback(
                    fragment = this@CashMapFragment,
                    binding = viewBinding
                )
            )

            // Failures while adjusting the compass are ignored.
            runCatching {
                // The compass is found by its tag, and its direction is set in a posted runnable
                // that runs after the current layout pass.
                findViewWithTag<View>("GoogleMapCompass")?.let { compass ->
                    compass.post {
                        compass.layoutDirection = View.LAYOUT_DIRECTION_LTR
                    }
                }
            }
        }

        // Margins follow the system insets at the bottom, left and right; the top margin is left
        // alone.
        viewBinding.bottomSheet
            .applyInsetMargins(applyBottomMargin = true, applyLeftMargin = true, applyRightMargin = true)

        bottomSheetBehavior?.apply {
            // initialize on collapse
            state = BottomSheetBehavior.STATE_COLLAPSED
            addBottomSheetCallback(BottomSheetStateCallback(this@CashMapFragment))
        }

        try {
            // An initialization failure is only logged, and setup continues past it.
            MapsInitializer.initialize(requireContext())
        } catch (e: Exception) {
            logFragmentMessage("CashMapFragment: Exception called with ${e.stackTraceToString()}")
        }

        // The more-information text gets a clickable link that runs LoadStoresAction.
        viewBinding.moreInformation.setClickableLinksPrimary(
            getString(R.string.cash_map_barcode_more_information) to LoadStoresAction(this)
        )

        viewBinding.customToolbar.setClosingCallback(CloseClickListener(fragment = this))
        addBackPressCallback(backPressCallback = CloseAction(fragment = this))

        viewBinding.deleteButton.setOnClickListener {
            // The delete button both drops the area selection and reloads the list with no bounds;
            // the refresh is marked as not triggered by the user.
            viewModel.onAreaSelectionRequested(
                areaIndex = null,
                isZoomedOut = false,
                sourceView = AreaSelectionSource.AREA_CHIP_CENTER
            )

            viewModel.refreshList(
                minLatLng = null,
                maxLatLng = null,
                manuallyTriggered = false
            )
        }

        // barCodeButton is only displayed when a user has a deposit.
        viewBinding.barCodeButton.setOnClickListener {
            // The cancel action only logs and sends a tracking event; it is handed to the view
            // model rather than run here.
            viewModel.onBarcodeRequested(action = CancelDeleteBarcodeAction(viewModel = viewModel))
        }

        viewBinding.errorView.setOnClickListener {
            // Retry receives both settings screens as callbacks; the view model decides which of
            // them, if any, to open.
            viewModel.retry(
                refreshCallback = OpenLocationSettingsAction(fragment = this),
                cancelCallback = OpenAppSettingsAction(fragment = this)
            )
        }

        viewBinding.locationButton.setOnClickListener {
            // The same origin string tags both log lines and the pre-permission navigation.
            val origin = "CashMapFragment"
            logInfo("[$origin] locationButtonClick")

            if (locationPermissionHelper.hasPermissions()) {
                // With the permission already granted, the location is fetched at once and
                // forceReset true is passed on to updateCurrentLocation.
                fetchLastLocation(forceReset = true)
            } else {
                logInfo("[$origin] no permissions -> navigate to pre-permission screen")

                // The launcher is built from locationPermissionHelper, so the later system request
                // goes through the same helper that checkLocationPermission uses.
                viewModel.navigateToPrePermissionScreen(
                    launcher = requestLocationPermissionLauncher(locationPermissionHelper),
                    origin = origin
                )
            }
        }
    }

    /**
     * Every observer is registered against the view's lifecycle owner, so none outlives the view
     * binding it writes to; each is a function object taking the LiveData's value.
     */
    override fun observeViewModelData(
        viewLifecycleOwner: LifecycleOwner,
        viewModel: CashMapViewModel,
        viewBinding: BarcodeBinding
    ) {
        // Each camera update from the view model moves the map without animation.
        viewModel.cameraPositionLiveData.observe(
            viewLifecycleOwner,
            MapLocationObserver(fragment = this)
        )

        // fetchLastLocation posts its missing-location dialog into titleLiveData as a
        // ConsumableValue, and that value reaches ErrorDialogHandler here.
        viewModel.titleLiveData.observe(viewLifecycleOwner, ErrorDialogHandler(fragment = this))
        viewModel.mapLoadingLiveData.observe(viewLifecycleOwner, DialogRetryHandler(fragment = this))

        viewModel.subtitleLiveData.observe(
            viewLifecycleOwner,
            ToolbarTitleObserver(binding = viewBinding)
        )

        viewModel.helpLiveData.observe(
            viewLifecycleOwner,
            BarCodeButtonVisibilityObserver(binding = viewBinding)
        )

        viewModel.dialogLiveData.observe(viewLifecycleOwner, BottomSheetCollapser(fragment = this))

        viewModel.resetMediator.observe(viewLifecycleOwner, BottomSheetUpdater(this, viewBinding))

        viewModel.navigationLiveData.observe(viewLifecycleOwner, BarCodeBitmapObserver(viewBinding))

        // CashInfoObserver also gets the view model because it builds a CashMapTimerListener for
        // the timer on each value.
        viewModel.pinsSourceMediator.observe(
            viewLifecycleOwner,
            CashInfoObserver(viewBinding, viewModel)
        )

        // A single NetworkState decides which of the barcode, the progress bar and the error view
        // is visible.
        viewModel.filterLiveData.observe(viewLifecycleOwner, LoadingStateObserver(viewBinding))

        viewModel.pinsLiveData.observe(viewLifecycleOwner, ReloadButtonVisibility(viewBinding))

        viewModel.errorLiveData.observe(viewLifecycleOwner, ProgressOverlayVisibility(viewBinding))

        viewModel.reloadVisibleLiveData.observe(
            viewLifecycleOwner,
            AreaChipUpdater(binding = viewBinding, fragment = this)
        )

        viewModel.progressLiveData.observe(viewLifecycleOwner, ClusterItemsUpdater(fragment = this))

        viewModel.listViewEnabledLiveData.observe(
            viewLifecycleOwner,
            ListChipVisibility(binding = viewBinding)
        )

        viewModel.emptyStateLiveData.observe(
            viewLifecycleOwner,
            AlertRetryHandler(fragment = this, viewModel)
        )

        viewModel.barcodeLiveData.observe(
            viewLifecycleOwner,
            ToastHandler(fragment = this)
        )
    }

    /**
     * Make sure there is a valid location to present map for
     */
    fun fetchLastLocation(forceReset: Boolean) {
        // A missing location service, or any exception while asking the LocationManager, counts as
        // GPS being off.
        val isGpsEnabled = try {
            (requireActivity().getSystemService(Context.LOCATION_SERVICE) as? LocationManager)
                ?.isProviderEnabled(LocationManager.GPS_PROVIDER) ?: false
        } catch (e: Exception) {
            false
        }

        if (isGpsEnabled) {
            try {
                // The listener is tied to the activity; with fusedLocationClient null, no request
                // is made at all.
                fusedLocationClient?.lastLocation?.addOnCompleteListener(requireActivity()) { task ->
                    val location = ((if (task.isSuccessful) task.result else null) ?: viewModel.lastLocation) ?: return@addOnCompleteListener
                    viewModel.updateCurrentLocation(location, forceReset)
                }
            } catch (e: SecurityException) {
                logFragmentMessage("CashMapFragment: SecurityException called with ${e.stackTraceToString()}")
            }
        } else {
            // With GPS off, the settings dialog is posted instead; the cancel label is lowercased,
            // while the other labels keep their resource case.
            viewModel.titleLiveData.value = ConsumableValue(
                DialogData(
                    title = viewModel.getApp().getString(R.string.cash_map_missing_location_title),
                    message = viewModel.getApp()
                        .getString(R.string.cash_map_missing_location_message),
                    positiveButton = viewModel.getApp()
                        .getString(R.string.dialog_go_to_settings),
                    negativeButton = viewModel.getApp()
                        .getString(R.string.dialog_cancel).lowercase()
                )
            )
        }
    }

    /**
     * Called every time when the permission state changes, i.e. when the user selects or denies a
     * pop-up for permission access.
     */
    fun checkLocationPermission(forceRefresh: Boolean, forceReset: Boolean) {
        // The client is replaced on each call, so the fetch that follows uses one built from the
        // current context.
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(requireContext())
        // forceRefresh is what fetchLastLocation receives as forceReset; this method's own
        // forceReset is used only after a late grant.
        if (locationPermissionHelper.hasPermissions()) {
            setMyLocationEnabled(true)
            fetchLastLocation(forceRefresh)
        } else {
            locationPermissionHelper.apply {
                // Only onGranted is overridden, so the other PermissionCallback methods keep the
                // interface's default bodies; the callback is replaced on each call.
                permissionCallback = object : PermissionCallback {
                    override fun onGranted() {
                        setMyLocationEnabled(true)
                        fetchLastLocation(forceRefresh)

                        viewModel.apply {
                            // If a filter result exists, the map is recentred on its coordinates,
                            // converted to Double, before any reset.
                            if (filterResult != null) {
                                updateLocation(
                                    centerLocation = LatLng(
                                        filterResult!!.latitude.toDouble(),
                                        filterResult!!.longitude.toDouble()
                                    )
                                )
                            }
                        }
                        // The map state is reset last, after the location and the filter centre
                        // have been set.
                        if (forceReset) viewModel.resetMapState()
                    }
                }
                // The inner check repeats the outer one, so the else branch below runs only if the
                // permission turns granted between the two checks.
                if (!hasPermissions()) {
                    // Remember whether a rationale was due before asking the system.
                    shouldShowRationaleBeforeRequest = shouldShowRationale(permissions)
                    // The request goes through the host activity when there is one, otherwise
                    // through the host fragment; the fragment route delivers its result to
                    // onRequestPermissionsResult below, which matches it by requestCode.
                    val code = requestCode
                    val activity = hostActivity
                    if (activity != null) {
                        ActivityCompat.requestPermissions(
                            activity,
                            permissionsToRequest(permissions),
                            code
                        )
                    } else {
                        hostFragment?.requestPermissions(permissionsToRequest(permissions), code)
                    }
                } else {
                    permissionCallback?.onGranted()
                    grantedAction()
                }
            }
        }
    }

    /**
     * Map type, idle listener and info window adapter are set again on every move; the camera
     * target is the centre's point at its zoom level.
     */
    fun moveCamera(center: MapsCenterData, animate: Boolean) {
        val cameraPosition = CameraUpdateFactory.newLatLngZoom(
            center.latLng,
            center.zoomLevel
        )

        // While binding is null, for example after the view is gone, the move is skipped.
        binding?.mapView?.getMapAsync {
            it.mapType = GoogleMap.MAP_TYPE_TERRAIN
            // The map's own idle listener, which hands the idle on to the cluster manager: with the
            // cluster manager alone in its place, the visible area's distance check (which shows
            // the reload button) never ran again after the first move.
            it.setOnCameraIdleListener(CameraIdleListener(this, it))
            it.setInfoWindowAdapter(clusterManager?.markerManager)
            // MapLocationObserver always passes false, so camera updates from the view model jump
            // without animation.
            if (animate) {
                it.animateCamera(cameraPosition)
            } else {
                it.moveCamera(cameraPosition)
            }
        }
    }

    /**
     * Called only from the permission-granted paths in checkLocationPermission.
     */
    fun setMyLocationEnabled(enabled: Boolean) {
        binding?.mapView?.getMapAsync {
            it.isMyLocationEnabled = enabled
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Screenshots stay disabled from attach until onDetach turns them back on.
        disableScreenShot(true)
    }

    override fun onDestroy() {
        super.onDestroy()
        // required by MapView
        binding?.mapView?.onDestroy()
    }

    override fun onDetach() {
        super.onDetach()
        disableScreenShot(false)
    }

    override fun onDestroyView() {
        // Dropping these with the view keeps them from holding on to the old map and sheet;
        // checkLocationPermission recreates the client.
        super.onDestroyView()
        bottomSheetBehavior = null
        clusterManager = null
        fusedLocationClient = null
    }

    override fun onLowMemory() {
        super.onLowMemory()
        // MapView needs its lifecycle forwarded by hand; onLowMemory, onPause and onResume each
        // pass straight through.
        binding?.mapView?.onLowMemory()
    }

    override fun onPause() {
        super.onPause()
        binding?.mapView?.onPause()
    }

    override fun onResume() {
        super.onResume()
        binding?.mapView?.onResume()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        val helper = locationPermissionHelper
        val tag = helper.logTag
        val crashReporter = helper.crashReporter
        crashReporter.logMessage(
            "${tag}onRequestPermissionsResult: request code $requestCode permissions $permissions grantResults $grantResults "
        )
        // Results for any other request code are only logged.
        if (requestCode == helper.requestCode) {
            val grantedPermissions = ArrayList<String>()
            var denied = false
            // grantResults and permissions are read by the same index; for example, a single
            // fine-location request that is denied gives denied true and an empty granted list.
            for (index in grantResults.indices) {
                if (grantResults[index] != PackageManager.PERMISSION_GRANTED) {
                    denied = true
                } else {
                    grantedPermissions.add(permissions[index])
                }
            }
            crashReporter.logMessage(
                "${tag}onRequestPermissionsResult: denied $denied grantedPermissions $grantedPermissions "
            )
            if (denied) {
                val showRationale = helper.shouldShowRationale(permissions)
                // For example, no rationale before and none after the request takes this branch
                // and calls deniedAction(true); a rationale due at either time leads to the plain
                // denied path with deniedAction(false).
                if (!helper.shouldShowRationaleBeforeRequest && !showRationale) {
                    // No rationale was due before or after the request: the system denied it.
                    crashReporter.logMessage("${tag}onPermissionDeniedBySystem called")
                    helper.permissionCallback?.onPermissionDeniedBySystem()
                    helper.deniedAction(true)
                } else {
                    // A partly granted request reports the granted subset before the denial.
                    if (grantedPermissions.isNotEmpty()) {
                        helper.permissionCallback?.onIndividualPermissionGranted(
                            grantedPermissions.toTypedArray()
                        )
                        crashReporter.logMessage(
                            "${tag}onIndividualPermissionGranted with ${grantedPermissions.toTypedArray()}"
                        )
                        helper.individualGrantedAction(grantedPermissions.toTypedArray())
                    }
                    helper.permissionCallback?.onPermissionDenied()
                    crashReporter.logMessage("${tag}onPermissionDenied")
                    helper.deniedAction(false)
                }
            } else if (grantedPermissions.isNotEmpty()) {
                crashReporter.logMessage("${tag}PERMISSION: Permission Granted: $grantedPermissions")
                helper.permissionCallback?.onGranted()
                helper.grantedAction()
            } else {
                crashReporter.logMessage("${tag}PERMISSION: Permission empty: $permissions")
            }
        }
    }
}
