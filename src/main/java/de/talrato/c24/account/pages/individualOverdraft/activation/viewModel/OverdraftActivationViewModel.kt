/*
 * Turns the overdraft offer passed in the page arguments into display text, once, inside onCreate.
 * It publishes four values through LiveData: whether a back button is shown, how many days the
 * offer stays valid, the formatted limit and the formatted interest rate. The parsed entity is
 * also kept in overdraft. Until onCreate runs, every LiveData field here is empty and overdraft is
 * null.
 */
package de.talrato.c24.account.pages.individualOverdraft.activation.viewModel

import android.app.Application
import android.os.Bundle

import androidx.lifecycle.MutableLiveData

import de.c24.bankapp.R
import de.talrato.c24.account.navigation.AccountNavigator
import de.talrato.c24.account.pages.individualOverdraft.activation.ActivationFragmentArgs.ArgsParser
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.formatAmountDefault
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.formatIntradayPercentage
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.nextMillisFor
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.parseDateLenient
import de.talrato.c24.base.data.account.AccountRepository
import de.talrato.c24.base.data.time.TimeProvider
import de.talrato.c24.base.database.overdraftSettings.OverdraftEntity
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.navigation.ContactBottomSheetNavigator
import de.talrato.c24.base.pages.BasePageViewModel
import de.talrato.c24.base.pages.zendesk.data.ZendeskData
import de.talrato.c24.base.pdf.data.PdfDataSource

import java.util.Date
import java.util.concurrent.TimeUnit

class OverdraftActivationViewModel(
    app: Application,
    private val timeSynchronizer: TimeProvider,
    val navigationDelegate: AppNavigator,
    private val accountNavigationDelegate: AccountNavigator,
    internal val overdraftRepository: AccountRepository,
    internal val pdfRepository: PdfDataSource,
    internal val zendeskData: ZendeskData,
    internal val helpCenterNavigationHelper: ContactBottomSheetNavigator,
) : BasePageViewModel(app) {

    /** The account navigator, for the coroutines of this page. */
    internal val accountNavigation: AccountNavigator
        get() = accountNavigationDelegate

    val titleData = MutableLiveData<Boolean>()
    val progressData = MutableLiveData<Boolean>()
    val errorData = MutableLiveData<Boolean>()
    val validUntilData = MutableLiveData<String>()
    val amountData = MutableLiveData<String>()
    val interestData = MutableLiveData<String>()

    /**
     * Null until onCreate stores the setting parsed from the arguments.
     */
    var overdraft: OverdraftEntity? = null

    override fun onCreate(arguments: Bundle) {
        val parsedArgs = ArgsParser.fromBundle(arguments)
        titleData.setValue(parsedArgs.hasBackButton)
        val overdraftSetting = parsedArgs.overdraftSetting
        overdraft = overdraftSetting
        val now = timeSynchronizer.nextMillisFor()
        val expiryDate = overdraftSetting.productOfferExpireDate?.parseDateLenient()
        // Whole days left, truncated toward zero, plus one, so an offer expiring later today still
        // shows as 1 day. For example, expiry 36 hours ahead gives 1 + 1 = 2, and expiry 12 hours
        // in the past gives 0 + 1 = 1.
        val remainingDays: Long? = expiryDate?.let<Date, Long> {
            TimeUnit.DAYS.convert(expiryDate.time - now, TimeUnit.MILLISECONDS) + 1
        }
        // A missing or unparseable expiry date falls back to 1 day.
        val days = remainingDays?.toInt() ?: 1
        // days is passed twice: once as the quantity that picks the plural form, and once as the
        // number inserted into the text.
        validUntilData.setValue(
            app.resources.getQuantityString(R.plurals.overdraft_individual_activation_valid_until, days, days))
        // The limit arrives as a string and is formatted only if it parses as a Double.
        val amountString = overdraftSetting.contractualLimit.toDoubleOrNull()?.formatAmountDefault()
        amountData.setValue(
            app.getString(R.string.overdraft_individual_activation_amount, amountString))
        // The rate is handled the same way as the limit: it is formatted only when it parses as a
        // Double.
        val interestString = overdraftSetting.contractualInterestRate.toDoubleOrNull()
            ?.formatIntradayPercentage(app, false, true)
        interestData.setValue(
            app.getString(R.string.overdraft_individual_activation_interest, interestString))
    }

    override var trackingScreen: String = "individualOverdraftActivation"

    companion object
}
