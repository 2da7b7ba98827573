/*
 * Holds the state of the SSO web view screen: the arguments read from the navigation Bundle,
 * LiveData for the UI, and the services that the navigation and deep link functions in this
 * package read. onCreate must run first, because ssoFeatureType and entryFragmentId throw on read
 * until it sets them. onCreate also refreshes the user and publishes a signup URL that carries the
 * user's email.
 */
package de.talrato.c24.sso.pages.auth.webview.viewmodel

import android.app.Application
import android.net.Uri
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import de.talrato.c24.base.lifecycle.ConsumableValue
import androidx.lifecycle.viewModelScope
import de.talrato.c24.base.data.AccountRepository
import de.talrato.c24.base.enums.SsoFeatureType
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.pages.BasePageViewModel
import de.talrato.c24.base.util.deeplink.DeepLinkHandler
import de.talrato.c24.sso.navigation.SsoNavigator
import de.talrato.c24.sso.pages.auth.webview.SsoWebViewFragmentArgs
import kotlinx.coroutines.launch
import kotlin.properties.Delegates

class SsoWebViewViewModel(
    app: Application,
    val userRepository: AccountRepository,
    val deepLinkHandler: DeepLinkHandler,
    val navigationDelegate: AppNavigator,
    val ssoNavigationDelegate: SsoNavigator
) : BasePageViewModel(app) {

    lateinit var ssoFeatureType: SsoFeatureType
    var showCheck24Logo: Boolean = false
    /**
     * Delegates.notNull throws IllegalStateException if this is read before it is assigned.
     */
    var entryFragmentId by Delegates.notNull<Int>()

    val signupUrlLiveData: MutableLiveData<String?> = MutableLiveData()
    val deepLinkLiveData: MutableLiveData<Int?> = MutableLiveData()
    val errorLiveData: MutableLiveData<Int> = MutableLiveData()
    val loadingLiveData: MutableLiveData<ConsumableValue<String>> = MutableLiveData()
    val navigateLiveData: MutableLiveData<ConsumableValue<String>> = MutableLiveData()

    /** The page loading progress (0 to 100), under the name the chrome client sets it by. */
    val progress: MutableLiveData<Int>
        get() = errorLiveData
    val logoVisibleLiveData: MutableLiveData<Boolean> = MutableLiveData()

    override fun onCreate(arguments: Bundle) {
        arguments.let {
            // fromBundle throws IllegalArgumentException when entryFragmentId or ssoFeature is
            // missing.
            val args = SsoWebViewFragmentArgs.fromBundle(it!!)
            ssoFeatureType = args.ssoFeature
            entryFragmentId = args.entryFragmentId
            showCheck24Logo = args.finishInclusive
        }
        logoVisibleLiveData.value = true
        // The coroutine runs in viewModelScope, so it is cancelled when the view model is cleared.
        viewModelScope.launch {
            signupUrlLiveData.value = userRepository.refreshUser()?.userData?.email?.let { email ->
                    Uri.parse("https://m.shop.example/kundenbereich/registrieren?ref=https://www.bank.example/assets/signup-complete.html")
                        .buildUpon()
                        .appendQueryParameter("email", email)
                        .build()
                        .toString()
                }
        }
    }
}
