package de.talrato.c24.pages.generic.webview.viewmodel

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import de.c24.bankapp.R
import de.talrato.c24.base.lifecycle.ConsumableValue
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.pages.BasePageViewModel
import de.talrato.c24.base.util.deeplink.DeepLinkHandler
import de.talrato.c24.pages.generic.webview.WebViewFragmentArgs
import kotlinx.coroutines.runBlocking

/**
 * State comes from fragment arguments in onCreate; the direct payment extensions read
 * trackingScreen, tracker and the message LiveData.
 */
class WebViewViewModel(app: Application, val deepLinkHandler: DeepLinkHandler) : BasePageViewModel(app) {

    var title: String = ""
    var openInExternalBrowser = false

    val urlLiveData = MutableLiveData<String>()
    val errorLiveData = MutableLiveData<String>()
    val loadingLiveData = MutableLiveData<Int?>()
    val titleLiveData = MutableLiveData<Int>()
    val successMessageLiveData = MutableLiveData<ConsumableValue<String>>()
    val failureMessageLiveData = MutableLiveData<ConsumableValue<String>>()
    val showWebViewLiveData = MutableLiveData<Boolean>()

    override fun onCreate(arguments: Bundle) {
        with(WebViewFragmentArgs.fromBundle(arguments)) {
            showWebViewLiveData.value = true
            urlLiveData.value = url
            this@WebViewViewModel.title = this.title
            openInExternalBrowser = showCheck24LogoForCheck24Urls
            // trackingScreen is set only when the title argument equals the direct payment title;
            // the extensions compare against this same literal, so both must stay in sync.
            if (this@WebViewViewModel.title == app.getString(R.string.direct_payment_title)) {
                trackingScreen = "viewDirectPaymentIBAN"
            }
        }
    }

    /** Leaves the web view screen through [navigator]. */
    fun handleBackPress(navigator: AppNavigator) = backPressCoroutine(navigator)

    /** Shows the direct payment outcome and leaves the web view through [navigator]. */
    fun handleDirectPaymentResult(isSuccess: Boolean, navigator: AppNavigator) = directPaymentResult(isSuccess, navigator)

    /** Pops the web view screen off the back stack of [navigator]. */
    fun navigate(navigator: AppNavigator) = navigateCoroutine(navigator)

    /** Opens [url] in the app when it is one of the app's deep links; true when it was handled. */
    fun handleDeepLink(url: String?): Boolean = runBlocking { deepLinkHandlingCoroutine(url) }
}
