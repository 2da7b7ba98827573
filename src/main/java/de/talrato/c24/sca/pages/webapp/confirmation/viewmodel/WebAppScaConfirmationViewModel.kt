/*
 * Turns the confirmation arguments into the texts and the flag that the shared confirmation screen
 * shows for web-app SCA flows. onCreate copies the fields of the bundle's SCAConfirmationData into
 * inherited state. It then picks a title, a message and sometimes a stateLiveData value from the
 * SCA type, subtype, frequency and whether a merchant value is present. Combinations with no texts
 * are only reported to the CrashReporter. The base onCreate runs last, after all these values are
 * set.
 */
package de.talrato.c24.sca.pages.webapp.confirmation.viewmodel

import android.app.Application
import android.os.Bundle
import de.c24.bankapp.R
import de.talrato.c24.base.crashreporting.CrashReportLevel
import de.talrato.c24.base.crashreporting.CrashReporter
import de.talrato.c24.base.crashreporting.logWithDefaults
import de.talrato.c24.base.data.banking.sca.enums.SCASource
import de.talrato.c24.base.data.banking.sca.enums.SCASubType
import de.talrato.c24.base.data.banking.sca.enums.SCAType
import de.talrato.c24.sca.pages.base.confirmation.viewmodel.ScaConfirmationViewModel
import de.talrato.c24.sca.pages.webapp.confirmation.WebAppScaConfirmationFragmentArgs

/**
 * crashUtils receives an error report when onCreate meets a source and type combination that has
 * no texts.
 */
public class WebAppScaConfirmationViewModel(
    app: Application,
    private val crashUtils: CrashReporter,
) : ScaConfirmationViewModel(app = app) {

    override fun onCreate(bundle: Bundle) {
        // fromBundle throws if "data" is missing or null, so nothing below runs and no state is
        // changed.
        val args = WebAppScaConfirmationFragmentArgs
            .fromBundle(bundle)
            .data
        scaSource = args.scaSource
        scaType = args.scaType
        scaSubType = args.scaSubType
        frequency = args.frequency
        // The merchant field is stored as redirectUrl and later goes into the merchant message
        // strings as a format argument.
        redirectUrl = args.merchant

        // The entry point is set before the branch, so every path sets it, including the error
        // path.
        entryPointLiveData.value = args.entryPoint
        // Branches are tried in order, so the instant-payment case must stay above the general
        // Payment case, which would also match it.
        when {
            scaSource == SCASource.WebApp
                && scaType == SCAType.Payment
                && scaSubType == SCASubType.InstantPayment -> {
                // The instant-payment texts ignore frequency and merchant, and this is the only
                // branch that sets stateLiveData to true.
                scaDataLiveData.value = getApp().getString(R.string.sca_confirmation_title)
                loadingLiveData.value =
                    getApp().getString(R.string.sca_confirmation_message_instant_payment)
                closeLiveData.value =
                    getApp().getString(R.string.sca_confirmation_sub_message_instant_payment)
                stateLiveData.value = true
            }

            scaSource == SCASource.WebApp && scaType == SCAType.Payment -> {
                // selectByFrequency gets all three candidate strings and the frequency and returns
                // the one to show.
                scaDataLiveData.value = selectByFrequency(
                    singlePayment = getApp().getString(R.string.sca_confirmation_title_payment_single),
                    scheduledPayment = getApp().getString(R.string.sca_confirmation_title_payment_scheduled),
                    periodicPayment = getApp().getString(R.string.sca_confirmation_title_payment_periodic),
                    frequency = frequency,
                )

                // redirectUrl is copied to a local val so the null check smart-casts it to a
                // non-null format argument.
                val merchantUrl = redirectUrl
                if (merchantUrl != null) {
                    loadingLiveData.value = selectByFrequency(
                        singlePayment = getApp().getString(
                            R.string.sca_confirmation_message_merchant_payment_single,
                            merchantUrl,
                        ),
                        scheduledPayment = getApp().getString(
                            R.string.sca_confirmation_message_merchant_payment_scheduled,
                            merchantUrl,
                        ),
                        periodicPayment = getApp().getString(
                            R.string.sca_confirmation_message_merchant_payment_periodic,
                            merchantUrl,
                        ),
                        frequency = frequency,
                    )
                }
                // This test is the exact opposite of the one above, so exactly one message is set.
                if (merchantUrl == null) {
                    loadingLiveData.value = selectByFrequency(
                        singlePayment = getApp().getString(
                            R.string.sca_confirmation_message_payment_single,
                        ),
                        scheduledPayment = getApp().getString(
                            R.string.sca_confirmation_message_payment_scheduled,
                        ),
                        periodicPayment = getApp().getString(
                            R.string.sca_confirmation_message_payment_periodic,
                        ),
                        frequency = frequency,
                    )
                }
                // Payment and Return set stateLiveData to false; Update leaves it as it was.
                stateLiveData.value = false
            }
            scaSource == SCASource.WebApp && scaType == SCAType.Update -> {
                // Updates use the success update titles, but with a merchant they reuse the
                // payment confirmation messages.
                scaDataLiveData.value = selectByFrequency(
                    singlePayment = getApp().getString(R.string.sca_success_title_payment_single_update),
                    scheduledPayment = getApp().getString(R.string.sca_success_title_payment_scheduled_update),
                    periodicPayment = getApp().getString(R.string.sca_success_title_payment_periodic_update),
                    frequency = frequency,
                )

                val merchantUrl = redirectUrl
                if (merchantUrl != null) {
                    loadingLiveData.value = selectByFrequency(
                        singlePayment = getApp().getString(
                            R.string.sca_confirmation_message_merchant_payment_single,
                            merchantUrl,
                        ),
                        scheduledPayment = getApp().getString(
                            R.string.sca_confirmation_message_merchant_payment_scheduled,
                            merchantUrl,
                        ),
                        periodicPayment = getApp().getString(
                            R.string.sca_confirmation_message_merchant_payment_periodic,
                            merchantUrl,
                        ),
                        frequency = frequency,
                    )
                }
                if (merchantUrl == null) {
                    // Without a merchant, a single update shows the plain payment message, while
                    // scheduled and periodic use the _update variants.
                    loadingLiveData.value = selectByFrequency(
                        singlePayment = getApp().getString(
                            R.string.sca_confirmation_message_payment_single,
                        ),
                        scheduledPayment = getApp().getString(
                            R.string.sca_confirmation_message_payment_scheduled_update,
                        ),
                        periodicPayment = getApp().getString(
                            R.string.sca_confirmation_message_payment_periodic_update,
                        ),
                        frequency = frequency,
                    )
                }
            }
            scaSource == SCASource.WebApp && scaType == SCAType.Return -> {
                // Returns ignore frequency: the title is fixed, and the message only depends on
                // whether a merchant value is present.
                scaDataLiveData.value =
                    getApp().getString(R.string.sca_confirmation_title_sdd_return)

                val merchantUrl = redirectUrl
                if (merchantUrl != null) {
                    loadingLiveData.value = getApp().getString(
                        R.string.sca_confirmation_message_merchant_sdd_return,
                        merchantUrl,
                    )
                }
                if (merchantUrl == null) {
                    loadingLiveData.value =
                        getApp().getString(R.string.sca_confirmation_message_sdd_return)
                }
                stateLiveData.value = false
            }

            else -> {
                // This only logs: no title or message is set here, and super.onCreate still runs
                // afterwards.
                crashUtils.logWithDefaults(
                    message = "WebAppScaConfirmationViewModel called with wrong SCASource",
                    level = CrashReportLevel.ERROR,
                )
            }
        }

        // Called last, so anything the base implementation reads from these fields or LiveData is
        // already filled in.
        super.onCreate(bundle)
    }
}
