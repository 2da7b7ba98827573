/*
 * Drives the page shown after an SSO activation succeeds. onCreate reads the result arguments from
 * the bundle, stores the navigation target and posts the title and message strings. It then syncs
 * the account plan and, only for the C24Max plan, fetches gold club info while loadingState is
 * true. The fields onCreate fills (entryFragmentId, finishInclusive) are what proceed later uses
 * to pop the back stack, so onCreate must run before proceed.
 */
package de.talrato.c24.sso.pages.auth.result.viewmodel

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import de.talrato.c24.base.data.AccountRepository
import de.talrato.c24.base.data.AccountPlanRepository
import de.talrato.c24.base.data.GoldClubRepository
import de.talrato.c24.base.data.accountPlan.AccountPlanEnum
import de.talrato.c24.base.lifecycle.ConsumableValue
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.navigation.popBackStackTo
import de.talrato.c24.base.pages.BasePageViewModel
import de.talrato.c24.sso.pages.auth.result.SsoResultFragmentArgs
import kotlinx.coroutines.launch

@Suppress("UnsafeCallOnNullableType")
class SsoActivationSuccessViewModel(
    app: Application,
    val userRepository: AccountRepository,
    val accountPlanRepository: AccountPlanRepository,
    val goldClubRepository: GoldClubRepository,
    val navigationDelegate: AppNavigator,
) : BasePageViewModel(app) {

    override var trackingScreen: String = "ssoActivationSuccessPage"

    var illustrationRes: Int? = null
    /**
     * Stays false unless the arguments set it; proceed passes it on, so when true the entry screen
     * itself is popped as well.
     */
    var finishInclusive: Boolean = false
    /**
     * Zero until onCreate copies the id from the arguments.
     */
    var entryFragmentId: Int = 0

    /**
     * True only while the gold club fetch is running; for plans other than C24Max it is never
     * posted.
     */
    internal val loadingState = MutableLiveData<Boolean>()
    internal val titleText = MutableLiveData<String>()
    internal val messageText = MutableLiveData<String>()
    internal val errorText = MutableLiveData<ConsumableValue<String>>()

    override fun onCreate(bundle: Bundle) {
        val ssoSuccessBundle = SsoResultFragmentArgs.fromBundle(bundle)

        illustrationRes = ssoSuccessBundle.entryFragmentId
        entryFragmentId = ssoSuccessBundle.entryFragmentId
        finishInclusive = ssoSuccessBundle.finishInclusive

        // Show title from bundle
        titleText.postValue(getApp().getString(ssoSuccessBundle.confirmationTitle))
        // Show message from bundle
        messageText.postValue(getApp().getString(ssoSuccessBundle.nextButtonTitle))

        // Runs in viewModelScope, so the sync and fetch are cancelled when the view model is
        // cleared.
        viewModelScope.launch {
            val plan = accountPlanRepository.syncPlan()
            // Any plan other than C24Max ends the coroutine here, with no fetch and no loading
            // change.
            if (plan != AccountPlanEnum.C24Max) return@launch

            // The finally block resets the loading flag even if the fetch throws or the coroutine
            // is cancelled; the exception itself still propagates.
            try {
                // Setting value directly is allowed because viewModelScope dispatches on the main
                // thread.
                loadingState.value = true
                goldClubRepository.fetchGoldClubInfo()
            } finally {
                loadingState.value = false
            }
        }
    }

    /**
     * The next button ends the SSO flow: back to the screen it started from, which is removed too
     * when finishInclusive is set.
     */
    fun proceed() {
        navigationDelegate.popBackStackTo(entryFragmentId, finishInclusive)
    }
}
