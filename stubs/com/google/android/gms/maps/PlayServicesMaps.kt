// Stand-in (not the library): Google Play services' maps module, which on a device makes the map that a MapView hands
// over and draws it, and which this host lacks. A job that opens a map installs it with PlayServicesMaps.install().
package com.google.android.gms.maps

import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import com.google.android.gms.dynamic.IObjectWrapper
import com.google.android.gms.dynamic.ObjectWrapper
import com.google.android.gms.maps.internal.IGoogleMapDelegate
import com.google.android.gms.maps.internal.IMapViewDelegate
import com.google.android.gms.maps.internal.IProjectionDelegate
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.VisibleRegion
import java.lang.reflect.Proxy
import kotlin.math.PI
import kotlin.math.atan
import kotlin.math.exp
import kotlin.math.ln
import kotlin.math.pow
import kotlin.math.tan
import com.google.android.gms.internal.maps.zzah as IMarkerDelegate
import com.google.android.gms.internal.maps.zzi as IBitmapDescriptorFactoryDelegate
import com.google.android.gms.maps.internal.zzah as IInfoWindowLongClickListener
import com.google.android.gms.maps.internal.zzad as IInfoWindowClickListener
import com.google.android.gms.maps.internal.zzat as IMapReadyCallback
import com.google.android.gms.maps.internal.zzav as IMarkerClickListener
import com.google.android.gms.maps.internal.zzax as IMarkerDragListener
import com.google.android.gms.maps.internal.zzcc as MapsModuleLoader
import com.google.android.gms.maps.internal.zzf as IMapsModule
import com.google.android.gms.maps.internal.zzi as IInfoWindowAdapter
import com.google.android.gms.maps.internal.zzp as ICameraIdleListener
import com.google.android.gms.maps.internal.zzt as ICameraMoveListener
import com.google.android.gms.maps.internal.zzv as ICameraMoveStartedListener

/** The members that neither the app's map code nor the clustering library calls: each fails, naming itself. */
private inline fun <reified T : Any> notInStandIn(): T =
    Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
        throw UnsupportedOperationException("${T::class.java.name}.${method.name} is not in the maps module's stand-in")
    } as T

/** The maps module as the library loads it: it makes each MapView's map, the camera updates and the marker icons. */
class PlayServicesMaps : IMapsModule by notInStandIn() {
    /** The maps made, in order: the one a screen shows is the last. */
    val maps = mutableListOf<PlayServicesMap>()

    override fun zzd(): Int = 1 // the renderer: the legacy one
    override fun zze() = PlayServicesCameraUpdates()
    override fun zzg(context: IObjectWrapper, options: GoogleMapOptions?): IMapViewDelegate =
        PlayServicesMapView(ObjectWrapper.unwrap(context) as Context, this)
    override fun zzj(): IBitmapDescriptorFactoryDelegate = PlayServicesBitmaps()
    override fun zzl(context: IObjectWrapper, renderer: Int) {} // the module's start log

    companion object {
        /** Puts the module where the library keeps the maps module that it loaded from Google Play services. */
        fun install(): PlayServicesMaps = PlayServicesMaps().also {
            MapsModuleLoader::class.java.getDeclaredField("zzc").apply { isAccessible = true }.set(null, it)
        }
    }
}

/** A marker icon is the bitmap it was made of. */
private class PlayServicesBitmaps : IBitmapDescriptorFactoryDelegate by notInStandIn() {
    override fun zzg(bitmap: Bitmap): IObjectWrapper = ObjectWrapper.wrap(bitmap)
}

/** A MapView's part: an empty view, and its one map, handed to each callback that asks for it. */
private class PlayServicesMapView(context: Context, module: PlayServicesMaps) : IMapViewDelegate by notInStandIn() {
    private val view = View(context)
    private val map = PlayServicesMap(context).also { module.maps += it }

    override fun getView(): IObjectWrapper = ObjectWrapper.wrap(view)
    override fun getMapAsync(callback: IMapReadyCallback) = callback.zzb(map)
    override fun onCreate(state: Bundle) {}
    override fun onResume() {}
    override fun onPause() {}
    override fun onLowMemory() {}
    override fun onDestroy() {}
}

/**
 * A map that draws nothing: it keeps its camera, the listeners and the markers, gives the region that its camera shows
 * on a screen of the device's size, and calls back camera idle once a camera move ends.
 */
class PlayServicesMap(private val context: Context) : IGoogleMapDelegate by notInStandIn() {
    var camera: CameraPosition = CameraPosition.fromLatLngZoom(LatLng(0.0, 0.0), 2f)
        private set
    /** The markers on the map, in the order they were added. */
    val markers = mutableListOf<PlayServicesMarker>()
    private var idleListener: ICameraIdleListener? = null
    private var moveListener: ICameraMoveListener? = null
    private var moveStartedListener: ICameraMoveStartedListener? = null
    private var markerClickListener: IMarkerClickListener? = null

    override fun getCameraPosition(): CameraPosition = camera

    /** The app's camera updates are those of PlayServicesCameraUpdates: newLatLngZoom's is the target with its zoom. */
    override fun moveCamera(update: IObjectWrapper) {
        val (target, zoom) = ObjectWrapper.unwrap(update) as Pair<*, *>
        move(target as LatLng, zoom as Float, GoogleMap.OnCameraMoveStartedListener.REASON_DEVELOPER_ANIMATION)
    }

    /** The user drags and pinches the map until it shows [target] at [zoom]. */
    fun pan(target: LatLng, zoom: Float) = move(target, zoom, GoogleMap.OnCameraMoveStartedListener.REASON_GESTURE)

    /** The user taps [marker]. */
    fun tap(marker: PlayServicesMarker) {
        markerClickListener?.zzb(marker)
    }

    private fun move(target: LatLng, zoom: Float, reason: Int) {
        camera = CameraPosition.fromLatLngZoom(target, zoom)
        // as a map does, the move is told once the frame shows it, and the idle once the camera has settled
        Handler(Looper.getMainLooper()).post {
            moveStartedListener?.zzb(reason)
            moveListener?.zzb()
            idleListener?.zzb()
        }
    }

    /** The screen's region around the camera's target, in the Web Mercator projection of a map [zoom] levels in. */
    override fun getProjection(): IProjectionDelegate = object : IProjectionDelegate by notInStandIn() {
        override fun getVisibleRegion(): VisibleRegion {
            val metrics = context.resources.displayMetrics
            val world = 256.0 * 2.0.pow(camera.zoom.toDouble())
            val x = (camera.target.longitude + 180) / 360 * world
            val y = (1 - ln(tan(PI / 4 + Math.toRadians(camera.target.latitude) / 2)) / PI) / 2 * world
            val (halfWidth, halfHeight) = metrics.widthPixels / metrics.density / 2.0 to metrics.heightPixels / metrics.density / 2.0
            fun at(px: Double, py: Double) = LatLng(Math.toDegrees(2 * atan(exp((1 - 2 * py / world) * PI)) - PI / 2), px / world * 360 - 180)
            val nearLeft = at(x - halfWidth, y + halfHeight)
            val farRight = at(x + halfWidth, y - halfHeight)
            return VisibleRegion(nearLeft, at(x + halfWidth, y + halfHeight), at(x - halfWidth, y - halfHeight), farRight, LatLngBounds(nearLeft, farRight))
        }
    }

    override fun addMarker(options: MarkerOptions): IMarkerDelegate = PlayServicesMarker(this, options).also { markers += it }
    override fun setOnCameraIdleListener(listener: ICameraIdleListener?) { idleListener = listener }
    override fun setOnCameraMoveListener(listener: ICameraMoveListener?) { moveListener = listener }
    override fun setOnCameraMoveStartedListener(listener: ICameraMoveStartedListener?) { moveStartedListener = listener }
    override fun setOnMarkerClickListener(listener: IMarkerClickListener?) { markerClickListener = listener }
    // the map shows no info windows and takes no drags: these listeners are never called
    override fun setInfoWindowAdapter(adapter: IInfoWindowAdapter?) {}
    override fun setOnInfoWindowClickListener(listener: IInfoWindowClickListener?) {}
    override fun setOnInfoWindowLongClickListener(listener: IInfoWindowLongClickListener?) {}
    override fun setOnMarkerDragListener(listener: IMarkerDragListener?) {}
    // nothing is drawn: style, type and padding change nothing that the map gives
    override fun setMapStyle(style: MapStyleOptions?): Boolean = true
    override fun setMapType(type: Int) {}
    override fun setPadding(left: Int, top: Int, right: Int, bottom: Int) {}
}

/** A marker: its place, title, snippet and icon as set, until it is removed from its map. */
class PlayServicesMarker(private val map: PlayServicesMap, options: MarkerOptions) : IMarkerDelegate by notInStandIn() {
    var position: LatLng = options.position
    var title: String? = options.title
    var snippet: String? = options.snippet
    var icon: Any? = options.icon?.zza()?.let { ObjectWrapper.unwrap(it) }
    var visible: Boolean = options.isVisible
    var zIndex: Float = options.zIndex

    override fun zzg(): Int = System.identityHashCode(this)
    override fun zzE(other: IMarkerDelegate?): Boolean = other === this
    override fun zzj(): LatLng = position
    override fun zzw(position: LatLng) { this.position = position }
    override fun zzm(): String? = title
    override fun zzA(title: String?) { this.title = title }
    override fun zzl(): String? = snippet
    override fun zzy(snippet: String?) { this.snippet = snippet }
    override fun zzt(icon: IObjectWrapper?) { this.icon = icon?.let { ObjectWrapper.unwrap(it) } }
    override fun zzB(visible: Boolean) { this.visible = visible }
    override fun zzC(zIndex: Float) { this.zIndex = zIndex }
    override fun zzH(): Boolean = false // no info window is shown
    override fun zzo() { map.markers -= this }
}
