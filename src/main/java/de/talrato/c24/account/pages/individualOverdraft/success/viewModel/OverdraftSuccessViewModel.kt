/*
 * Backs the overdraft success page. onCreate reads the navigation arguments and publishes the
 * formatted overdraft limit. The two button callbacks build small handler objects that take this
 * view model and use its tracker, repository and navigator, so those members stay public.
 */
package de.talrato.c24.account.pages.individualOverdraft.success.viewModel

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import de.talrato.c24.account.pages.individualOverdraft.success.NavArgsFactory
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.formatAmountDefault
import de.talrato.c24.base.data.banking.bankAccount.BankAccountRepository
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.pages.BasePageViewModel

class OverdraftSuccessViewModel(
    app: Application,
    val bankAccountRepository: BankAccountRepository,
    val navigationDelegate: AppNavigator,
) : BasePageViewModel(app) {

    override var trackingScreen: String = "overdraftActivationSuccess"

    /**
     * Holds null when the limit from the arguments does not parse as a number: "abc" gives null,
     * while "500" becomes 500.0 and is formatted with formatAmountDefault.
     */
    val overdraftLimit = MutableLiveData<String?>()

    override fun onCreate(bundle: Bundle) {
        val args = NavArgsFactory.createFromBundle(bundle)
        overdraftLimit.value = args.overdraftSetting.limit.toDoubleOrNull()?.formatAmountDefault()
    }

    /** The done button and back leave the success page. */
    fun onDoneButtonClick() = OverdraftSuccessClickHandler(this).onSuccessClick()

    /** Opens the overdraft settings of the account. */
    fun onOverdraftButtonClicked() {
        // Wrapped in launchSingleJob because the handler suspends on the repository call.
        launchSingleJob { OverdraftLimitNavigationHandler(this@OverdraftSuccessViewModel).onOverdraftLimitClick() }
    }
}
