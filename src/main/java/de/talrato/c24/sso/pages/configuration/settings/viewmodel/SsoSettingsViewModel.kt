/*
 * View model for the SSO settings screen. It holds the LiveData the screen observes and launches a
 * coroutine in viewModelScope for each user action, while the bodies of those actions live in
 * extension functions beside it. Profile data loads in onSsoResolved. Unlink and deep-link actions
 * each set their own loading flag and report outcomes by posting ConsumableValue events.
 */
package de.talrato.c24.sso.pages.configuration.settings.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import de.talrato.c24.base.data.AccountRepository
import de.talrato.c24.base.data.comparison.ComparisonLinkRepository
import de.talrato.c24.base.data.kontomanager.KontoManagerRepository
import de.talrato.c24.base.data.sso.SsoAuthRepository
import de.talrato.c24.base.data.sso.unlink.SsoUnlinkManager
import de.talrato.c24.base.enums.SsoFeatureType
import de.talrato.c24.base.lifecycle.ConsumableValue
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.pages.sso.SsoRequiredViewModel
import de.talrato.c24.base.util.FileShareHelper
import de.talrato.c24.sso.repository.SsoRepository
import kotlinx.coroutines.launch

/**
 * Parameters marked val become properties that the extension functions read; the others are passed
 * only to SsoRequiredViewModel.
 */
class SsoSettingsViewModel(
    app: Application,
    ssoConnectionHandler: SsoAuthRepository,
    navigationDelegate: AppNavigator,
    kontoManagerRepository: KontoManagerRepository,
    userRepository: AccountRepository,
    val ssoRepository: SsoRepository,
    val ssoUnlinkHandlerManager: SsoUnlinkManager,
    val intentUtil: FileShareHelper,
    val comparisonRepository: ComparisonLinkRepository
) : SsoRequiredViewModel(app, userRepository, ssoConnectionHandler, kontoManagerRepository, navigationDelegate) {

    /**
     * Reports the SSO connection as present unconditionally.
     */
    override fun isSsoConnected(): Boolean = true

    val loading = MutableLiveData<Boolean>()

    val unlinkSucceeded = MutableLiveData<ConsumableValue<Unit>>()

    val unlinkFailed = MutableLiveData<ConsumableValue<Unit>>()

    val deepLinkLoading = MutableLiveData<Boolean>()
    /**
     * This is the same LiveData object under a second name, so observers of either name see the
     * same values.
     */
    val deepLinkLoadingState = deepLinkLoading

    val fullName = MutableLiveData<String>()
    val email = MutableLiveData<String>()

    override fun getFeatureType() = SsoFeatureType.Start

    override fun onSsoResolved() {
        // Launching in viewModelScope cancels the load when the view model is cleared.
        viewModelScope.launch {
            loadSsoData()
        }
    }

    /** The unlink confirmed in the settings dialog: runs [unlinkSso]. */
    fun confirmUnlinkSso() {
        viewModelScope.launch { unlinkSso() }
    }

    /** The "manage account" row: opens the account deep link through [deepLinkCoroutine]. */
    fun createDeepLink() {
        viewModelScope.launch { deepLinkCoroutine() }
    }

    /** Back press on the settings screen. */
    fun back() = NavigateBackLambda(this).invoke()
}
