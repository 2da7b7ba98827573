/*
 * Holds the state of the upgrade-pending screen and sends each UI action to a small helper class
 * that runs once in viewModelScope. pushStatus is written by LoadPushStatusCoroutine and read by
 * NotificationPermissionCoroutine, so a toggle only acts after a load has finished.
 * permissionRequests is handed out through observeNotificationPermission to ask for the system
 * permission. pushOptionFlow and pushOptionEnabled carry switch resets and card visibility to the
 * fragment. Each denial path ends by emitting false so the switch returns to off.
 */
package de.talrato.c24.account.pages.accountPlanChange.success.upgradePending.viewModel

import android.app.Application
import android.content.Context
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.navigation.handlePermissionResult
import de.talrato.c24.base.notifications.data.NotificationManager3
import de.talrato.c24.base.notifications.data.NotificationStatus
import de.talrato.c24.base.pages.BasePageViewModel
import de.talrato.c24.base.util.FileShareHelper
import de.talrato.c24.base.util.PluralStringResources
import de.talrato.c24.base.util.ProductInfo
import de.talrato.c24.base.util.permissions.PermissionController
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

/**
 * Account plan upgrade pending screen to show push notification permission dialog
 */
class AccountPlanChangeUpgradePendingViewModel(
    app: Application,
    val navigationDelegate: AppNavigator,
    val notificationRepository: NotificationManager3,
    val intentUtil: FileShareHelper,
    val textProvider: PluralStringResources,
    val buildProvider: ProductInfo
) : BasePageViewModel(app), PermissionController {
    /**
     * A SharedFlow with no replay: an emission made while nothing subscribes is dropped.
     */
    val permissionRequests = MutableSharedFlow<Unit>()
    val uiEvents = MutableSharedFlow<Unit>()

    override var trackingScreen: String = "accountPlanUpgradePending"

    val pushOptionEnabled = MutableLiveData<Boolean>()
    /**
     * Carries only switch resets, from PushOptionResetCoroutine and
     * DelayedPushOptionResetCoroutine, and never the loaded status.
     */
    val pushOptionFlow = MutableSharedFlow<Boolean>()

    override fun observeCameraPermission(): MutableSharedFlow<Unit> = uiEvents

    override fun observeLocationPermission(): MutableSharedFlow<Unit> = uiEvents

    override fun requestPermissions(launcher: FragmentActivity) {
        handlePermissionResult(this, true, launcher)
    }
    /**
     * Stays null until the first load finishes; while it is null, a toggle falls into the empty
     * else branch and does nothing.
     */
    var pushStatus: NotificationStatus? = null

    /**
     * Load push notification status
     */
    fun refreshPushStatus() {
        // Each call starts a new load with no deduplication. If loads overlap, the one that
        // finishes last sets pushStatus.
        viewModelScope.launch {
            LoadPushStatusCoroutine(this@AccountPlanChangeUpgradePendingViewModel).run()
        }
    }

    /**
     * Close app on exit btn click
     */
    fun exitApp() {
        // Unlike the other actions, this one is launched through launchSingleJob rather than a
        // plain launch.
        launchSingleJob(viewModelScope) {
            CloseAppCoroutine(this@AccountPlanChangeUpgradePendingViewModel).run()
        }
    }

    /**
     * Check notification status and request permission
     */
    fun onNotificationPermissionSwitchToggled(isToggledOn: Boolean, context: Context) {
        // The context is passed along so that devices below API 33 can open app settings.
        viewModelScope.launch {
            NotificationPermissionCoroutine(this@AccountPlanChangeUpgradePendingViewModel, isToggledOn, context).run()
        }
    }

    /**
     * A denial only resets the switch. dismissRationale also emits the missing-permission
     * notification first.
     */
    override fun onPermissionDenied() {
        viewModelScope.launch {
            PushOptionResetCoroutine(this@AccountPlanChangeUpgradePendingViewModel).run()
        }
    }
    override fun observeNotificationPermission(): MutableSharedFlow<Unit> = permissionRequests

    override fun onCreate(bundle: Bundle) {
        refreshPushStatus()
    }

    override fun openAppSettings(context: Context?) {
        refreshPushStatus()
    }

    override fun checkPermissions(context: Context?) {
        intentUtil.openAppSettings(context)
    }

    /**
     * Runs when the launcher reports a refusal: the missing-permission notice goes out before the
     * switch is reset.
     */
    override fun dismissRationale() {
        viewModelScope.launch {
            DelayedPushOptionResetCoroutine(this@AccountPlanChangeUpgradePendingViewModel).run()
        }
    }
}
