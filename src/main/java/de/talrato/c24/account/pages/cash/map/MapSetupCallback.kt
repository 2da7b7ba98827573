/*
 * Configures the map once it is ready. If the fragment has a context, it applies the raw map style
 * and creates a ClusterManager with a CashClusterRenderer. It then sets the bottom padding, the
 * camera listeners, the marker click forwarding and the reload button handler. Without a context,
 * clusterManager keeps its earlier value, which may be null, and the later marker and item click
 * setup uses that value. Each camera and click registration creates its own CashMapListener
 * instance.
 */
package de.talrato.c24.account.pages.cash.map

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.maps.android.clustering.ClusterManager
import de.c24.bankapp.R
import de.talrato.c24.account.databinding.BarcodeBinding
import de.talrato.c24.account.pages.cash.data.CashStoreClusterItem
import de.talrato.c24.account.pages.cash.renderer.CashClusterRenderer
import de.talrato.c24.account.pages.savingsRules.selection.screen.logFragmentMessage

class MapSetupCallback(
    private val fragment: CashMapFragment,
    private val binding: BarcodeBinding,
) : OnMapReadyCallback {
    override fun onMapReady(googleMap: GoogleMap) {
        with(fragment) {
            // context is null when the fragment is not attached, and in that case both the style
            // and the cluster manager are skipped.
            context?.let { context ->
                logFragmentMessage("CashMapFragment: context is not null")
                val style = MapStyleOptions.loadRawResourceStyle(context, R.raw.map_style)
                googleMap.setMapStyle(style)
                clusterManager = ClusterManager<CashStoreClusterItem>(context, googleMap).apply {
                    renderer = CashClusterRenderer(
                        context = requireContext(),
                        map = googleMap,
                        clusterManager = this
                    )
                }
            }
        }
        googleMap.apply {
            // GoogleMap padding is given in pixels. This 150 keeps the map controls and the camera
            // centre clear of the bottom edge.
            setPadding(0, 0, 0, 150)

            setOnCameraIdleListener(CameraIdleListener(fragment, this))

            setOnCameraMoveListener(CashMapListener(fragment))

            setOnCameraMoveStartedListener(CashMapListener(fragment))

            with(fragment) {
                // Marker clicks are sent to the cluster manager, which reports item clicks to the
                // CashMapListener set below.
                setOnMarkerClickListener(clusterManager)
                this@MapSetupCallback.binding.reloadButton.setOnClickListener {
                    // The bounds are read when the button is clicked, so the reload uses whatever
                    // the map shows at that moment.
                    viewModel.onReloadClicked(googleMap.projection.visibleRegion.latLngBounds)
                }
                clusterManager?.setOnClusterItemClickListener(CashMapListener(fragment))
            }
        }
    }
}
