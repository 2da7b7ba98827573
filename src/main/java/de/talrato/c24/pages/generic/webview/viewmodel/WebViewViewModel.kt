package de.talrato.c24.pages.generic.webview.viewmodel

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import de.c24.bankapp.R
import de.talrato.c24.base.lifecycle.ConsumableValue
import de.talrato.c24.base.pages.BasePageViewModel
import de.talrato.c24.base.util.deeplink.DeepLinkHandler
import de.talrato.c24.pages.generic.webview.WebViewFragmentArgs

/**
 * State comes from fragment arguments in onCreate; the direct payment extensions read
 * trackingScreen, tracker and the message LiveData.
 */
class WebViewViewModel(app: Application, val deepLinkHandler: DeepLinkHandler) : BasePageViewModel(app) {

    var title: String = ""
    var openInExternalBrowser = false

    val urlLiveData = MutableLiveData<String>()
    val errorLiveData = MutableLiveData<ConsumableValue<String>>()
    val loadingLiveData = MutableLiveData<Boolean>()
    val titleLiveData = MutableLiveData<String>()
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
}
