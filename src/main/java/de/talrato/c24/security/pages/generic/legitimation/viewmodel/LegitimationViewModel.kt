/*
 * Base view model for legitimation pages that keeps the notification-enabled state in a LiveData
 * and answers the permission callbacks. It refreshes that state on creation and when app settings
 * are opened, and dismissing the rationale forces it to false. Subclasses supply the next and
 * fallback navigation steps. The notification flow receives an event from
 * handleNotificationPermission only at or above TIRAMISU; below that, temp files are cleared
 * instead.
 */
package de.talrato.c24.security.pages.generic.legitimation.viewmodel

import android.app.Application
import android.content.Context
import android.os.Build
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.navigation.emitMissingPermissionNotification
import de.talrato.c24.base.navigation.handlePermissionResult
import de.talrato.c24.base.notifications.data.NotificationManager3
import de.talrato.c24.base.pages.NavigationViewModel
import de.talrato.c24.base.util.FileShareHelper
import de.talrato.c24.base.util.PluralStringResources
import de.talrato.c24.base.util.ProductInfo
import de.talrato.c24.base.util.permissions.PermissionController
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

abstract class LegitimationViewModel(
    app: Application,
    protected val notificationRepository: NotificationManager3,
    protected val textProvider: PluralStringResources,
    protected val intentUtil: FileShareHelper,
    protected val buildProvider: ProductInfo
) : NavigationViewModel(app),
    PermissionController {

    /**
     * Both flows have no replay or buffer, so an emit made while nothing is collecting is dropped;
     * collectors must subscribe before events are emitted.
     */
    private val _navigationEvent = MutableSharedFlow<Unit>()
    private val _permissionEvent = MutableSharedFlow<Unit>()
    /**
     * The location and camera observers return the same flow, so a collector cannot tell which of
     * the two an event belongs to.
     */
    override fun observeLocationPermission(): MutableSharedFlow<Unit> = _permissionEvent
    override fun observeCameraPermission(): MutableSharedFlow<Unit> = _permissionEvent
    override fun observeNotificationPermission(): MutableSharedFlow<Unit> = _navigationEvent
    val notificationStatus = MutableLiveData<Boolean>()

    fun updateNotificationStatus() {
        // Assigning LiveData.value must happen on the main thread, so callers of this method must
        // be on it.
        notificationStatus.value = notificationRepository.areNotificationsEnabled(app)
    }

    override fun onCreate(bundle: Bundle) {
        super.onCreate(bundle)
        // Filling notificationStatus right away gives observers a value as soon as the page is
        // created.
        updateNotificationStatus()
    }

    override fun requestPermissions(host: FragmentActivity) {
        handlePermissionResult(this, true, host)
    }

    override fun openAppSettings(context: Context) {
        updateNotificationStatus()
    }

    override fun checkPermissions(context: Context) {
        intentUtil.clearTempFiles(context)
    }

    override fun dismissRationale() {
        // Sets false without asking the repository; the next updateNotificationStatus call
        // overwrites it.
        notificationStatus.value = false
    }

    abstract fun openNextStep(navigator: AppNavigator)

    abstract fun openFallbackStep(navigator: AppNavigator)

    override fun onPermissionDenied() {
        viewModelScope.launch {
            emitMissingPermissionNotification(textProvider)
        }
    }

    /**
     * From Android 13 on a notification permission event is emitted; below that [intentUtil] is used.
     **/
    fun handleNotificationPermission(context: Context) {
        viewModelScope.launch {
            when {
                // For example, 32 is below TIRAMISU (33), so temp files are cleared, while 33 or
                // more emits a notification event.
                buildProvider.getPriority() < Build.VERSION_CODES.TIRAMISU -> {
                    intentUtil.clearTempFiles(context)
                }
                else -> {
                    _navigationEvent.emit(Unit)
                }
            }
        }
    }
}
