/*
 * Fills the Petafuel SCA confirmation screen from navigation arguments. When the caller supplied a
 * redirect URL that an installed app can open, it also sends the user to that app on leaving.
 * onCreate must run first: it copies the argument data into the base class's LiveData fields and
 * decides whether the redirect URL is kept in redirectUrl2. navigate and navigateByEntryPoint
 * later read redirectUrl2, open the external app if it is set, and then hand over to the base
 * class navigation.
 */
package de.talrato.c24.sca.pages.petafuel.confirmation.viewmodel

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import de.talrato.c24.base.crashreporting.CrashLogHelper
import de.talrato.c24.base.crashreporting.CrashReportLevel
import de.talrato.c24.base.crashreporting.CrashReporter
import de.talrato.c24.base.data.banking.sca.enums.SCASource
import de.talrato.c24.base.lifecycle.ConsumableValue
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.util.FileShareHelper
import de.talrato.c24.sca.pages.base.confirmation.viewmodel.ScaConfirmationViewModel
import de.talrato.c24.sca.pages.petafuel.confirmation.PetafuelScaConfirmationFragmentArgs as PetafuelScaConfirmationArgs

class PetafuelScaConfirmationViewModel(
    app: Application,
    private val crashUtils: CrashReporter,
    private val intentUtil: FileShareHelper,
) : ScaConfirmationViewModel(app) {

    /**
     * Set to 7 only when the redirect URL was accepted in onCreate; otherwise it never receives a
     * value here.
     */
    val resultCode = MutableLiveData<Int>()

    /**
     * Holds the redirect URL only after it passed the canHandle check. It stays null for a
     * missing, blank or unhandled URL, which makes navigateByEntryPoint skip the external app.
     */
    private var redirectUrl2: String? = null

    override var trackingScreen: String = "scaPetafuelSuccess"

    override fun navigateByEntryPoint(navigationDelegate: AppNavigator) {
        redirectUrl2?.let { returnUrl ->
            tracker.trackMatomoEvent("petaFuelSCARedirectValid", "open", returnUrl)
            navigationDelegate.navigateToExternalApp(returnUrl)
        }
        // Runs whether or not an external app was opened, so the base entry-point navigation
        // happens in both cases.
        super.navigateByEntryPoint(navigationDelegate)
    }

    override fun navigate(navigationDelegate: AppNavigator) {
        navigateByEntryPoint(navigationDelegate)
    }

    override fun onCreate(bundle: Bundle) {
        super.onCreate(bundle)
        val args = PetafuelScaConfirmationArgs.fromBundle(bundle!!)
        val data = args.data

        entryPointLiveData.value = data.entryPoint
        messageLiveData.value = ConsumableValue(app.getString(R.string.done))
        scaSource = data.scaSource
        scaType = data.scaType
        redirectUrl = data.merchant

        // A source other than Petafuel is only logged; the rest of onCreate still runs with that
        // source.
        if (scaSource == SCASource.Petafuel) {
            scaDataLiveData.value = null
        } else {
            CrashLogHelper.logWithDefaults(
                crashUtils,
                "PetafuelScaConfirmationViewModel called with wrong SCASource",
                CrashReportLevel.ERROR
            )
        }

        // Check if returnUrl is valid
        val redirectUrlValid = data.redirectURL.orEmpty().let {
            if (it.isNotBlank()) {
                val canHandle = intentUtil.canHandle(app.applicationContext, it)
                if (canHandle) redirectUrl2 = data.redirectURL
                else tracker.trackMatomoEvent("petaFuelSCARedirectInvalid", "error", it)
                canHandle
            } else {
                false
            }
        }

        if (redirectUrlValid) {
            resultCode.value = 7
            closeLiveData.value = app.getString(R.string.sca_petafuel_confirmation_sub_message_redirect_url)
        } else {
            closeLiveData.value = app.getString(R.string.sca_petafuel_confirmation_sub_message)
        }

        loadingLiveData.value = app.getString(R.string.sca_confirmation_message)
        stateLiveData.value = true
    }

}
