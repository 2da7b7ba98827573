// Stand-in (not the library): Google Play services' maps module, which answers CameraUpdateFactory's camera moves on a
// device and which this host lacks. A job that opens a map installs it with CameraUpdateFactory.zza(...).
package com.google.android.gms.maps

import android.os.IBinder
import com.google.android.gms.dynamic.IObjectWrapper
import com.google.android.gms.dynamic.ObjectWrapper
import com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds

/** Google Play services' maps module as this host has none: each camera move it is asked for is handed back as given (the map shows nothing). */
class PlayServicesCameraUpdates : ICameraUpdateFactoryDelegate {
    override fun asBinder(): IBinder? = null
    override fun newCameraPosition(position: CameraPosition): IObjectWrapper = ObjectWrapper.wrap(position)
    override fun newLatLng(latLng: LatLng): IObjectWrapper = ObjectWrapper.wrap(latLng)
    override fun newLatLngBounds(bounds: LatLngBounds, padding: Int): IObjectWrapper = ObjectWrapper.wrap(bounds)
    override fun newLatLngBoundsWithSize(bounds: LatLngBounds, width: Int, height: Int, padding: Int): IObjectWrapper = ObjectWrapper.wrap(bounds)
    override fun newLatLngZoom(latLng: LatLng, zoom: Float): IObjectWrapper = ObjectWrapper.wrap(latLng to zoom)
    override fun scrollBy(x: Float, y: Float): IObjectWrapper = ObjectWrapper.wrap(x to y)
    override fun zoomBy(amount: Float): IObjectWrapper = ObjectWrapper.wrap(amount)
    override fun zoomByWithFocus(amount: Float, x: Int, y: Int): IObjectWrapper = ObjectWrapper.wrap(amount)
    override fun zoomIn(): IObjectWrapper = ObjectWrapper.wrap(1f)
    override fun zoomOut(): IObjectWrapper = ObjectWrapper.wrap(-1f)
    override fun zoomTo(zoom: Float): IObjectWrapper = ObjectWrapper.wrap(zoom)
}
