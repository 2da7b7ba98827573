/*
 * Turns one security holding, observed from a repository by the id in the fragment arguments, into
 * display-ready strings, visibility flags and a color resource for a detail screen. onCreate
 * registers the repository's LiveData as a source of a MediatorLiveData. Each non-null emission
 * goes through buildSecurityData, which calls the private parse helpers, and the result is
 * published through securityData. Nothing is published until onCreate has run and the source has
 * emitted. When a numeric field does not parse, the helpers return either a "value not available"
 * string or null.
 */
package de.talrato.c24.multibanking.pages.account.security.singleSecurity.viewmodel

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.formatCurrency
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.formatGermanDate
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.formatIntradayPercentageDefault
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.formatSignedCurrency
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.orEurCurrency
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.parseDateLenient
import de.talrato.c24.account.pages.savingsRules.selection.screen.logToCrashReporting
import de.talrato.c24.base.crashreporting.CrashReportLevel
import de.talrato.c24.base.data.AccountStateHolder
import de.talrato.c24.base.data.banking.securities.SecurityEntity
import de.talrato.c24.base.data.securityLock.SecurityLockRepository
import de.talrato.c24.base.pages.BasePageViewModel
import de.talrato.c24.multibanking.R
import de.talrato.c24.multibanking.pages.account.security.singleSecurity.SingleSecurityFragmentArgs
import java.math.RoundingMode
import java.text.NumberFormat
import java.util.Locale

class SingleSecurityViewModel(
    app: Application,
    private val securitiesRepository: SecurityLockRepository,
    private val localSettingsRepository: AccountStateHolder,
) : BasePageViewModel(app) {

    /**
     * Only this class sets values; observers get the read-only securityData view below.
     */
    private val mediatorSecurityData: MediatorLiveData<SecurityData> = MediatorLiveData()
    val securityData: LiveData<SecurityData>
        get() = mediatorSecurityData

    override var trackingScreen: String = "depotInvestmentDetail"

    override fun onCreate(arguments: Bundle) {
        val args = SingleSecurityFragmentArgs.fromBundle(arguments)
        val security = securitiesRepository.observeSecurityLock(args.securityId)

        mediatorSecurityData.addSource(security) { securityEntity ->
            if (securityEntity != null) {
                // Each emission rebuilds a complete SecurityData snapshot, so observers always
                // receive the whole screen state at once.
                mediatorSecurityData.value = buildSecurityData(securityEntity as SecurityEntity)
            } else {
                // A null emission only logs; the last published SecurityData stays in place.
                logToCrashReporting(
                    "SingleSecurityViewModel received a NULL SecurityEntity",
                    CrashReportLevel.INFO
                )
            }
        }
    }

    /**
     * The current value is parsed as a Double before formatting. If it does not parse, for example
     * an empty string or "n/a", the not-available text is shown instead.
     */
    private fun parseValue(securityEntity: SecurityEntity): String {
        return securityEntity.current.value.toDoubleOrNull()?.let {
            val format = securityEntity.current.currency
            it.formatCurrency(currencyCode = format.orEurCurrency())
        } ?: app.getString(de.c24.bankapp.R.string.value_not_available)
    }

    /**
     * Formats the quantity with German separators and exactly two decimals using HALF_UP, so
     * "1234.567" becomes "1.234,57". A quantity that does not parse is passed to the string
     * resource as a null argument.
     */
    private fun parseAmount(securityEntity: SecurityEntity): String {
        val amount = securityEntity.quantity.toDoubleOrNull()?.let {
            val decimalFormat = NumberFormat.getInstance(Locale.GERMANY).apply {
                maximumFractionDigits = 2
                minimumFractionDigits = 2
                roundingMode = RoundingMode.HALF_UP
            }
            decimalFormat.format(it)
        }

        return app.getString(R.string.securities_account_detail_amount_text, amount)
    }

    /**
     * A null or empty quote date selects the temporary label, which has no date. Otherwise the
     * date is parsed leniently and reformatted as "dd.MM.yyyy". If parsing fails, null is passed
     * as the format argument.
     */
    private fun parseCurrentRateTransactionLabel(securityEntity: SecurityEntity): String {

        val securityDateString: String? = securityEntity.current.quoteDate

        return if (securityDateString.isNullOrEmpty()) {
            app.getString(R.string.single_security_current_rate_temporary)
        } else {
            val securityCurrentDateFormatted: String? =
                securityDateString.parseDateLenient()?.let { formatGermanDate("dd.MM.yyyy", it) }

            app.getString(R.string.single_security_current_rate, securityCurrentDateFormatted)
        }
    }

    /**
     * Returns null when the quote does not parse. Whether the row is shown is decided separately
     * in buildSecurityData, from whether the raw quote is blank.
     */
    private fun parseCurrentRateTransactionContent(securityEntity: SecurityEntity): String? {
        return securityEntity.current.quote.toDoubleOrNull()?.let {
            val format = securityEntity.current.currency
            it.formatCurrency(currencyCode = format.orEurCurrency())
        }
    }

    /**
     * Uses the entry currency, not the current one, so entry and current rates can show different
     * currencies.
     */
    private fun parseEntryRate(securityEntity: SecurityEntity): String? {
        return securityEntity.entry.quote.toDoubleOrNull()?.let {
            val format = securityEntity.entry.currency
            it.formatCurrency(currencyCode = format.orEurCurrency())
        }
    }

    /**
     * Both an unparseable percentage and a blank formatted result fall back to the same
     * not-available text.
     */
    private fun parseIntradayRelativeAmount(securityEntity: SecurityEntity): CharSequence {
        return securityEntity.development.percentage.toDoubleOrNull()?.let {
            val intradayRelativeAmount = it.formatIntradayPercentageDefault(app)
            intradayRelativeAmount.ifBlank {
                app.getString(de.c24.bankapp.R.string.value_not_available)
            }
        } ?: app.getString(de.c24.bankapp.R.string.value_not_available)
    }

    private fun parseIntradayAbsoluteAmount(securityEntity: SecurityEntity): CharSequence {
        // The return inside the let exits the method early with the formatted amount. Execution
        // reaches the final return only when the value does not parse or formatting yields null.
        securityEntity.development.value.toDoubleOrNull()
            ?.let { intradayValueAmount: Double ->
                val intradayDevelopmentFormatted =
                    intradayValueAmount.formatSignedCurrency(securityEntity.development.currency.orEurCurrency())

                intradayDevelopmentFormatted?.let {
                    return intradayDevelopmentFormatted.ifBlank {
                        app.getString(de.c24.bankapp.R.string.value_not_available)
                    }
                }
            }

        return app.getString(de.c24.bankapp.R.string.value_not_available)
    }

    /**
     * Only a strictly positive development selects primaryBlue. For example, 0.01 gives blue,
     * while 0.0, -3.2 and null all give c24Black.
     */
    private fun parseColor(development: Double?): Int {
        development?.let {
            if (it > 0) {
                return de.c24.bankapp.R.color.primaryBlue
            }
        }
        return de.c24.bankapp.R.color.c24Black
    }

    /**
     * The visibility flags test the raw strings for blank, independent of whether they parse. The
     * discreet-mode flag is read from localSettingsRepository.isLoading() at build time, so a
     * later change is picked up only when the next entity arrives.
     */
    private fun buildSecurityData(securityEntity: SecurityEntity) = SecurityData(
        value = parseValue(securityEntity),
        name = securityEntity.name,
        isin = securityEntity.isin,
        wkn = securityEntity.wkn,
        amount = parseAmount(securityEntity),
        isAmountVisible = securityEntity.quantity.isNotBlank(),
        currentRateTransactionLabel = parseCurrentRateTransactionLabel(securityEntity = securityEntity),
        currentRateTransactionContent = parseCurrentRateTransactionContent(securityEntity = securityEntity),
        isCurrentRateVisible = securityEntity.current.quote.isNotBlank(),
        entryRateTransactionContent = parseEntryRate(securityEntity = securityEntity),
        isEntryRateVisible = securityEntity.entry.quote.isNotBlank(),
        intradayRelativeAmount = parseIntradayRelativeAmount(securityEntity = securityEntity),
        intradayAbsoluteAmount = parseIntradayAbsoluteAmount(securityEntity = securityEntity),
        isDiscreetModeEnabled = localSettingsRepository.isLoading(),
        colorId = parseColor(securityEntity.development.value.toDoubleOrNull())
    )

    /**
     * Immutable screen state. colorId holds a color resource id, which must be resolved against a
     * Context before use.
     */
    data class SecurityData(
        val value: String,
        val name: String,
        val isin: String,
        val wkn: String,
        val amount: String?,
        val isAmountVisible: Boolean,
        val currentRateTransactionLabel: String?,
        val currentRateTransactionContent: String?,
        val isCurrentRateVisible: Boolean,
        val entryRateTransactionContent: String?,
        val isEntryRateVisible: Boolean,
        val intradayRelativeAmount: CharSequence,
        val intradayAbsoluteAmount: CharSequence,
        val isDiscreetModeEnabled: Boolean,
        val colorId: Int,
    )
}
