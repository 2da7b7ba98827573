package de.talrato.c24.base.util.permissions

import androidx.viewbinding.ViewBinding
import de.talrato.c24.base.pages.mvvm.BaseViewModel
import de.talrato.c24.base.pages.BasePageFragment
import de.talrato.c24.base.pages.BasePageViewModel

class NotificationPermissionRequester(
    private val viewModelOwner: BasePageViewModel,
    private val viewModelProvider: PermissionHost<BasePageViewModel>,
    private val pagesHost: BasePageFragment<*, *>) {
    /**
     * This suspends for as long as the flow emits. The owner must implement PermissionController,
     * or the cast throws ClassCastException.
     */
    suspend fun requestNotificationPermission() {
        (viewModelOwner as PermissionController).observeNotificationPermission()
            .collect(NotificationPermissionCollector(viewModelProvider, pagesHost))
    }
}
