/*
 * Moves the fragment's map camera to each new centre without animation.
 */
package de.talrato.c24.account.pages.cash.map

import de.talrato.c24.account.pages.cash.map.viewModel.MapsCenterData

class MapLocationObserver(
    private val fragment: CashMapFragment
) : (MapsCenterData?) -> Unit {
    override fun invoke(center: MapsCenterData?) {
        fragment.moveCamera(center!!, animate = false)
    }
}
