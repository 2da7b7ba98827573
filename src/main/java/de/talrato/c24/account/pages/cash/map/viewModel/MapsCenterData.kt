/*
 * Map camera target: position, zoom level and whether to animate.
 */
package de.talrato.c24.account.pages.cash.map.viewModel

import com.google.android.gms.maps.model.LatLng

data class MapsCenterData(
    val latLng: LatLng,
    val zoomLevel: Float,
    val animate: Boolean
)
