/*
 * Holds the LiveData state for the card order overview screen and hands two user actions to small
 * job classes that receive this view model. NavigateHelpCenterJob reads zendeskData and
 * helpCenterNavigationHelper. PdfDownloadJob uses pdfRepository, navigationDelegate and loading.
 * For that reason these dependencies are public properties. A PDF download runs in a coroutine
 * that launchSingleJob starts in viewModelScope, and loading is true only while that download
 * runs.
 */
package de.talrato.c24.payment.cardorder.overview.viewmodel

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import de.talrato.c24.base.data.DialogData
import de.talrato.c24.base.lifecycle.ConsumableValue
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.navigation.ContactBottomSheetNavigator
import de.talrato.c24.base.pages.BasePageViewModel
import de.talrato.c24.base.pages.zendesk.data.ZendeskData
import de.talrato.c24.base.pdf.data.PdfDataSource
import de.talrato.c24.payment.cardorder.data.CardOrderRepository
import de.talrato.c24.payment.navigation.PaymentNavigator

class CardOrderOverviewViewModel(
    app: Application,
    val navigationDelegate: AppNavigator,
    val paymentNavigationDelegate: PaymentNavigator,
    val zendeskData: ZendeskData,
    val pdfRepository: PdfDataSource,
    val cardOrderRepository: CardOrderRepository,
    val helpCenterNavigationHelper: ContactBottomSheetNavigator,
): BasePageViewModel(app) {

    val getCardsLiveData = MutableLiveData<Any>()
    val liveData1 = MutableLiveData<Any>()
    val liveData2 = MutableLiveData<Any>()
    val liveData3 = MutableLiveData<Any>()
    val errorLiveData = MutableLiveData<String>()
    val orderFailureLiveData = MutableLiveData<Boolean>()
    /**
     * PdfDownloadJob sets this true before the download and false again in its finally block. It
     * therefore clears whether the download succeeds, returns no file or throws.
     */
    val loading = MutableLiveData<Boolean>()
    val liveData5 = MutableLiveData<String>()
    val liveData6 = MutableLiveData<Any>()
    val liveData7 = MutableLiveData<String>()

    /** The overview's texts; the fragment sets them from the shared card order and observes them. */
    val toolbarTitle = MutableLiveData<String>()
    val title = MutableLiveData<String>()
    val subtitle = MutableLiveData<String>()
    val buttonText = MutableLiveData<String>()
    val termsLinks = MutableLiveData<TermsAndConditions>()
    val infoText = MutableLiveData<InfoTextData>()

    /** The order button's loading state while the order is submitted (confirmCardOrder). */
    val nextButtonLoading = MutableLiveData<Boolean>()
    /**
     * Returns the same LiveData instance as nextButtonLoading, so a value set through either name
     * reaches the observers of both.
     */
    val loadingState: MutableLiveData<Boolean> get() = nextButtonLoading

    /** An order error dialog (closing the flow from its button), and an error message res id. */
    val dialogEvent = MutableLiveData<ConsumableValue<DialogData>>()
    val messageEvent = MutableLiveData<ConsumableValue<Int>>()

    /** The legal information article in the contact sheet. */
    fun navigateHelpCenter() = NavigateHelpCenterJob(this).navigate()

    override fun onCreate(savedInstanceState: Bundle) {
    }

    /**
     * pdfName becomes the download URL and documentTitle the file name. For example,
     * launchPdfDownload("a.pdf", "Terms") fetches "a.pdf", stores it as "Terms" and passes "Terms"
     * twice to navigateToPDFViewer.
     */
    fun launchPdfDownload(pdfName: String, documentTitle: String) {
        launchSingleJob(viewModelScope, null) {
            PdfDownloadJob(this@CardOrderOverviewViewModel, pdfName, documentTitle).download()
        }
    }

}
