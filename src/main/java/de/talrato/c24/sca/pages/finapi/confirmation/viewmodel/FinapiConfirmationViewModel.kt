/*
 * Fills the Finapi SCA confirmation screen's state from navigation arguments when the view model
 * is created. onCreate lets the base class run first and reads FinapiScaConfirmationArgs from the
 * bundle. It copies entry point, source, type and merchant into inherited fields, then picks a
 * title and message text by SCA type. Any type other than the four handled ones is only reported
 * through the crash reporter, and the message stays unset.
 */
package de.talrato.c24.sca.pages.finapi.confirmation.viewmodel

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.viewModelScope
import de.c24.bankapp.R
import de.talrato.c24.base.crashreporting.CrashReportLevel
import de.talrato.c24.base.crashreporting.CrashReporter
import de.talrato.c24.base.crashreporting.logWithDefaults
import de.talrato.c24.base.data.banking.sca.enums.SCAType
import de.talrato.c24.sca.pages.base.confirmation.viewmodel.ScaConfirmationViewModel
import de.talrato.c24.sca.pages.finapi.confirmation.FinapiScaConfirmationArgs
import kotlinx.coroutines.launch

class FinapiConfirmationViewModel(
    app: Application,
    private val crashUtils: CrashReporter
) : ScaConfirmationViewModel(app) {

    override fun onCreate(intent: Bundle) {
        // The base class handles the bundle first, so the fields assigned below are written after
        // it.
        super.onCreate(intent)

        val args = FinapiScaConfirmationArgs.fromBundle(intent)

        viewModelScope.launch {
            entryPointLiveData.value = args.entryPoint
            scaSource = args.scaSource
            scaType = args.scaType
            redirectUrl = args.merchant
            // This generic Finapi title is the default, and the Payment branch replaces it.
            scaDataLiveData.value = app.getString(R.string.sca_confirmation_title_finapi)

            // Consent and FundsConfirmation put redirectUrl, taken from the merchant argument,
            // into their message. HistoryAuthorisation uses fixed text.
            when (scaType) {
                SCAType.Consent -> {
                    loadingLiveData.value =
                        app.getString(R.string.sca_confirmation_message_text_consent, redirectUrl)
                }
                SCAType.FundsConfirmation -> {
                    loadingLiveData.value =
                        app.getString(R.string.sca_confirmation_message_text_funds, redirectUrl)
                }
                SCAType.HistoryAuthorisation -> {
                    loadingLiveData.value =
                        app.getString(R.string.sca_confirmation_message_text_transaction_history)
                }
                SCAType.Payment -> {
                    scaDataLiveData.value =
                        app.getString(R.string.sca_confirmation_title_finapi_payments)

                    // A non-null merchant is named in the message. A null merchant falls back to
                    // the generic payment text.
                    redirectUrl?.let {
                        loadingLiveData.value = app.getString(
                            R.string.sca_confirmation_message_merchant_text,
                            it
                        )
                    } ?: run {
                        loadingLiveData.value =
                            app.getString(R.string.sca_confirmation_message_payment_text)
                    }
                }
                else -> {
                    crashUtils.logWithDefaults(
                        "Unknown SCAType for Finapi SCA was provided",
                        CrashReportLevel.ERROR
                    )
                }
            }
        }

        stateLiveData.value = false
    }
}
