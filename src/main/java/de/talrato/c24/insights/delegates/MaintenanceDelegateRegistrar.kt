/*
 * Sets up a maintenance tile holder by registering a MaintenanceTileBinder as its bind block.
 */
package de.talrato.c24.insights.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import de.talrato.c24.insights.databinding.DelegateMaintenanceTileBinding

object MaintenanceDelegateRegistrar :
    Function1<AdapterDelegateViewBindingViewHolder<MaintenanceTileDelegateData, DelegateMaintenanceTileBinding>, Unit> {

    override fun invoke(p1: AdapterDelegateViewBindingViewHolder<MaintenanceTileDelegateData, DelegateMaintenanceTileBinding>) {
        // The binder keeps the holder and reads its item on each call, so it serves every item
        // later bound here.
        p1.bind(MaintenanceTileBinder(p1))
    }
}
