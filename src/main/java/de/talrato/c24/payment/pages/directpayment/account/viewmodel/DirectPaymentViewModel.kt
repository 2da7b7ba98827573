/*
 * Drives the direct-payment amount screen: onCreate reads the bundle arguments, and submitPayment
 * asks the remote source for a payment and opens the returned URL in a web view. onCreate must run
 * before submitPayment, because accountNumber is lateinit and is set only there. mutableLoading
 * goes true when a request starts and is cleared in a finally block whatever the outcome. Closing
 * the screen and opening the FAQ each record a tracking event before navigating.
 */
package de.talrato.c24.payment.pages.directpayment.account.viewmodel

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.setValueOnMainThread
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import de.talrato.c24.account.pages.savingsRules.selection.screen.logInfo
import de.talrato.c24.base.exceptions.BaseResponseException
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.navigation.ContactBottomSheetNavigator
import de.talrato.c24.base.navigation.showContactBottomSheet
import de.talrato.c24.base.pages.BasePageViewModel
import de.talrato.c24.payment.pages.directpayment.account.DirectPaymentArgumentsParser
import de.talrato.c24.payment.pages.directpayment.account.data.DirectPaymentRemoteSource
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlin.math.absoluteValue

class DirectPaymentViewModel(
    app: Application,
    private val directPaymentRepository: DirectPaymentRemoteSource,
    private val navigationDelegate: AppNavigator,
    private val helpCenterNavigationHelper: ContactBottomSheetNavigator
) : BasePageViewModel(app) {
    /**
     * Set only in onCreate; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var accountNumber: String
    override var trackingScreen = "viewDirectPayment"

    /**
     * Carries the hasBackButton argument, not a title string.
     */
    val mutableTitle = MutableLiveData<Boolean>()
    val title: LiveData<Boolean> = mutableTitle

    val mutableLoading = MutableLiveData<Boolean>()
    /**
     * Becomes true only when a positive amount was passed in; it is not tied to request progress,
     * which mutableLoading tracks.
     */
    val loadingState = MutableStateFlow(false)

    val mutableAmount = MutableLiveData<Double?>()

    override fun onCreate(bundle: Bundle) {
        val directPaymentArguments = DirectPaymentArgumentsParser.parse(bundle)
        accountNumber = directPaymentArguments.accountNumber
        mutableTitle.value = directPaymentArguments.hasBackButton
        // Parses the transfer amount and takes its absolute value, so "-12.50" becomes 12.5 and
        // sets loadingState true, while "0" sets it false; blank or non-numeric text yields null
        // and leaves loadingState untouched.
        mutableAmount.value = directPaymentArguments.transferAmount
            ?.toDoubleOrNull()
            ?.absoluteValue
            ?.also { loadingState.value = it > 0.0 }
    }

    fun submitPayment(amount: Double, navigator: AppNavigator) {
        viewModelScope.launch {
            mutableLoading.setValueOnMainThread(true)

            try {
                // A null response skips tracking and navigation silently; the amount is sent via
                // Double.toString, so 12.5 becomes "12.5".
                directPaymentRepository.requestDirectPayment(accountNumber, amount.toString())?.let {
                    trackMatomoEvent(
                        tracker,
                        "viewDirectPaymentAmount",
                        "click",
                        "buttonContinueDirectPayment"
                    )

                    navigator.navigateToWebView(
                        it.paymentUrl,
                        app.getString(R.string.direct_payment_title),
                        hasBackButton = false
                    )
                }
            } catch (e: BaseResponseException) {
                // Only BaseResponseException is caught here; other exceptions propagate, but the
                // finally block still clears loading.
                logInfo(this@DirectPaymentViewModel, this::class.simpleName + e.message)
            } finally {
                mutableLoading.postValue(false)
            }
        }
    }

    fun closeScreen() {
        viewModelScope.launch {
            trackMatomoEvent(tracker, "viewDirectPaymentAmount", "click", "buttonCloseScreen")
            navigationDelegate.popBackStackToPreviousEntryOrElse {
                navigationDelegate.navigateBackToOverview(null)
            }
        }
    }

    fun openFaq(faqLink: String) {
        viewModelScope.launch {
            trackMatomoEvent(tracker, "viewDirectPaymentAmount", "click", "buttonDirectPaymentFAQ")
            helpCenterNavigationHelper.showContactBottomSheet(faqLink)
        }
    }
}
