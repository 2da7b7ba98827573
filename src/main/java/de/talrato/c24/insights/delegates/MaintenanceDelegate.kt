package de.talrato.c24.insights.delegates

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import de.talrato.c24.base.adapter.DiffItem
import de.talrato.c24.insights.databinding.DelegateMaintenanceTileBinding

/**
 * The delegate of the maintenance tile a dashboard section shows while its feature is under
 * maintenance.
 */
object MaintenanceDelegate {
    fun maintenance(): AdapterDelegate<List<DiffItem>> =
        adapterDelegateViewBinding<MaintenanceTileDelegateData, DiffItem, DelegateMaintenanceTileBinding>(
            viewBinding = { inflater, parent -> MaintenanceTileInflater(inflater, parent, false) },
            on = MaintenanceItemPredicate,
            block = MaintenanceDelegateRegistrar,
        )
}
