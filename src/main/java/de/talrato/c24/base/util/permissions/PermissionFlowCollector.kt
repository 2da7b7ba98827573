/*
 * Ties the view model's location-permission flow to AlertDialogCollector, so each emission becomes
 * a dialog.
 */
package de.talrato.c24.base.util.permissions

import androidx.viewbinding.ViewBinding
import de.talrato.c24.base.pages.mvvm.BaseViewModel
import de.talrato.c24.base.pages.BasePageFragment
import de.talrato.c24.base.pages.BasePageViewModel

class PermissionFlowCollector(
    private val viewModelOwner: BasePageViewModel,
    private val fragment: BasePageFragment<*, *>) {

    /**
     * Suspends for as long as the flow emits. The cast throws ClassCastException without
     * PermissionController.
     */
    suspend fun collectLocationPermission() {
        (viewModelOwner as PermissionController).observeLocationPermission()
            .collect(AlertDialogCollector(fragment, viewModelOwner))
    }
}
