/*
 * Base view model for a strong-customer-authentication confirmation page. It exposes LiveData
 * streams for the page to observe and holds the SCA source, type, subtype, redirect URL and
 * frequency. On creation it picks a result animation after a short delay, and it routes navigation
 * by the entry point. Callers must assign the lateinit scaSource and frequency before onCreate's
 * coroutine reads them.
 */
package de.talrato.c24.sca.pages.base.confirmation.viewmodel

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import de.talrato.c24.base.lifecycle.ConsumableValue
import androidx.lifecycle.viewModelScope
import de.talrato.c24.base.data.banking.enums.Frequency
import de.talrato.c24.base.data.banking.sca.enums.SCASource
import de.talrato.c24.base.data.banking.sca.enums.SCASubType
import de.talrato.c24.base.data.banking.sca.enums.SCAType
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.navigation.entrypoints.StrongCustomerAuthenticationEntryPoint
import de.talrato.c24.base.pages.BasePageViewModel
import de.talrato.c24.base.util.CheckAnimationRes
import de.talrato.c24.sca.pages.base.data.SCAConfirmationData
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

abstract class ScaConfirmationViewModel(app: Application) : BasePageViewModel(app) {

    val entryPointLiveData = MutableLiveData<StrongCustomerAuthenticationEntryPoint>()
    val scaDataLiveData = MutableLiveData<String?>()
    val loadingLiveData = MutableLiveData<String?>()
    val closeLiveData = MutableLiveData<String?>()
    val resultLiveData = MutableLiveData<Int>()

    val messageLiveData = MutableLiveData<ConsumableValue<String>>()
    val stateLiveData = MutableLiveData<Boolean>()

    lateinit var scaSource: SCASource
    var scaType: SCAType? = null
    var scaSubType: SCASubType? = null
    var redirectUrl: String? = null
    lateinit var frequency: Frequency

    /**
     * Only EXTERN closes the app. OVERVIEW, PUSH, a null value or any other entry point all lead
     * to the overview.
     */
    open fun navigateByEntryPoint(navigationDelegate: AppNavigator) {
        when (entryPointLiveData.value) {
            StrongCustomerAuthenticationEntryPoint.OVERVIEW -> {
                navigationDelegate.navigateToOverview()
            }
            StrongCustomerAuthenticationEntryPoint.PUSH -> {
                navigationDelegate.navigateToOverview()
            }
            StrongCustomerAuthenticationEntryPoint.EXTERN ->
                navigationDelegate.closeApp()
            else -> {
                navigationDelegate.navigateToOverview()
            }
        }
    }

    /**
     * Default navigation just applies the entry-point routing, and subclasses may override it to
     * add their own routes.
     */
    open fun navigate(navigationDelegate: AppNavigator) = navigateByEntryPoint(navigationDelegate)

    override fun onCreate(bundle: Bundle) {
        viewModelScope.launch {
            // Short pause before the result animation is published
            delay(300)
            // Branch order matters. Finapi and Petafuel always get checkAnimationRes whatever the
            // frequency, and frequency is only read for other sources. For example, another source
            // with frequency NONE gets checkAnimationResCopy, while ONCE gets checkAnimationRes.
            when {
                scaSource == SCASource.Finapi -> {
                    resultLiveData.value = CheckAnimationRes.checkAnimationRes
                }
                scaSource == SCASource.Petafuel -> {
                    resultLiveData.value = CheckAnimationRes.checkAnimationRes
                }
                frequency == Frequency.NONE -> {
                    resultLiveData.value = CheckAnimationRes.checkAnimationResCopy
                }
                else -> {
                    resultLiveData.value = CheckAnimationRes.checkAnimationRes
                }
            }
        }
    }

    companion object {
        /**
         * Picks one of three caller-supplied strings. NONE yields singlePayment and ONCE yields
         * scheduledPayment. Every other frequency, such as a periodic one, yields periodicPayment.
         */
        fun selectByFrequency(singlePayment: String, scheduledPayment: String, periodicPayment: String, frequency: Frequency): String {
            return when (frequency) {
                Frequency.NONE -> singlePayment
                Frequency.ONCE -> scheduledPayment
                else -> periodicPayment
            }
        }
    }
}
