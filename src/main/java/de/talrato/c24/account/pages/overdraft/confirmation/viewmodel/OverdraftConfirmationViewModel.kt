/*
 * Holds the state of the overdraft activation confirmation screen: the screen name used for
 * tracking and the formatted amount shown to the user. The amount is filled once in onCreate from
 * the navigation arguments. The coroutine classes in this package read its navigator, repository
 * and tracker to handle the screen's buttons.
 */
package de.talrato.c24.account.pages.overdraft.confirmation.viewmodel

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import de.talrato.c24.account.pages.overdraft.confirmation.OverdraftConfirmationFragmentArgs
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.formatAmountDefault
import de.talrato.c24.base.data.banking.bankAccount.BankAccountRepository
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.pages.BasePageViewModel

class OverdraftConfirmationViewModel(
    app: Application,
    val navigationDelegate: AppNavigator,
    val bankAccountRepository: BankAccountRepository
) : BasePageViewModel(app) {

    override var trackingScreen: String = "overdraftActivationSuccess"

    val amount = MutableLiveData<String?>()

    override fun onCreate(bundle: Bundle) {
        val args = OverdraftConfirmationFragmentArgs.fromBundle(bundle)

        // requestableMax arrives as text. An unparsable value such as "abc" becomes null, so
        // amount is set to null instead of throwing.
        val requestableMax = args.requestableMax.toDoubleOrNull()

        amount.value = requestableMax?.formatAmountDefault()
    }
}
