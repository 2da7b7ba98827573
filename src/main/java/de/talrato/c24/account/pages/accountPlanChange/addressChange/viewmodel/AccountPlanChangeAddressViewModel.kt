/*
 * Drives the address step of an account plan change. onCreate copies the navigation arguments into
 * fields, sets the title and button label, and prefills the form with the current address. As the
 * base AddressViewModel reports edits and a validated address, the latest one is kept in
 * editedAddress. Validation then navigates back to the plan change overview, carrying every
 * original argument plus the new address. onCreate must run first, since that navigation reads the
 * fields it fills.
 */
package de.talrato.c24.account.pages.accountPlanChange.addressChange.viewmodel

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.MutableLiveData
import de.c24.bankapp.R
import de.talrato.c24.account.data.accountPlanChange.data.RequiredConsents
import de.talrato.c24.account.navigation.AccountNavigator
import de.talrato.c24.account.pages.accountPlanChange.addressChange.AccountPlanChangeAddressFragmentArgs
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.setValueOnMainThread
import de.talrato.c24.base.data.AccountAddress
import de.talrato.c24.base.data.accountPlan.AccountPlan
import de.talrato.c24.base.data.banking.bankAccount.BankAccountRepository
import de.talrato.c24.base.data.user.address.AddressRepository
import de.talrato.c24.base.lifecycle.ConsumableValue
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.navigation.entrypoints.AccountPlanChangeEntryPoint
import de.talrato.c24.base.navigation.invokeIfAllNotNull
import de.talrato.c24.base.navigation.popBackStackTo
import de.talrato.c24.base.pages.generic.addressV2.viewModel.AddressViewModel

class AccountPlanChangeAddressViewModel(
    app: Application,
    addressRepository: AddressRepository,
    internal val bankAccountRepository: BankAccountRepository,
    internal val navigationDelegate: AppNavigator,
    private val accountNavigationDelegate: AccountNavigator
) : AddressViewModel(app, addressRepository) {
    private var changeType: AccountPlanChangeEntryPoint? = null
    private var selectedAccountPlan: AccountPlan? = null
    private var userAccountAddress: AccountAddress? = null
    private var editedAddress: AccountAddress? = null
    private var requiredConsents: RequiredConsents? = null
    val titleState = MutableLiveData<String>()
    val initialisedEvent = MutableLiveData<ConsumableValue<Unit>>()

    /**
     * Empty until onCreate copies the arguments; these values are forwarded unchanged when
     * navigating back.
     */
    private var accountUpgradeUuid: String = ""
    private var nameOnCard: String = ""
    private var dateOfChange: String = ""

    val closeEvent = MutableLiveData<ConsumableValue<Unit>>()
    /**
     * A reset is answered with a one-shot close event for the UI to consume.
     */
    override fun onReset() {
        closeEvent.setValueOnMainThread(ConsumableValue(Unit))
    }

    override val isCountrySelectable: Boolean = false

    override fun onConfirm() {
        // Confirming pops the back stack through the app navigator rather than going to the
        // overview.
        viewModelScope.launchSingleJob {
            navigationDelegate.popBackStackTo()
        }
    }

    override fun onAddressValidated(address: AccountAddress) {
        // Stored first so the coroutine reads this address; the lambda's parameters then shadow
        // the fields of the same names.
        editedAddress = address
        viewModelScope.launchSingleJob {
            invokeIfAllNotNull(editedAddress, selectedAccountPlan, changeType) { editedAddress, selectedAccountPlan, changeType ->
                accountNavigationDelegate.navigateBackToAccountPlanChangeOverview(
                    accountUpgradeUuid = accountUpgradeUuid,
                    nameOnCard = nameOnCard,
                    dateOfChange = dateOfChange,
                    selectedAccountPlan = selectedAccountPlan,
                    changeType = changeType,
                    userAddress = editedAddress,
                    consents = requiredConsents,
                )
            }
        }
    }

    override fun onAddressChanged(address: AccountAddress) {
        // Only records the edit; navigation happens only in onAddressValidated.
        editedAddress = address
    }

    override fun onCreate(bundle: Bundle) {

        val args = AccountPlanChangeAddressFragmentArgs.fromBundle(bundle)
        accountUpgradeUuid = args.accountUpgradeUuid
        selectedAccountPlan = args.selectedAccountPlan
        nameOnCard = args.nameOnCard
        dateOfChange = args.dateOfChange
        userAccountAddress = args.userAccountAddress
        changeType = args.changeType
        requiredConsents = args.requiredConsents

        with(args) {
            this@AccountPlanChangeAddressViewModel.titleState.setValueOnMainThread(app.getString(R.string.account_plan_change_title))

            // Assigned with value rather than setValueOnMainThread, so onCreate must be called on
            // the main thread or LiveData throws.
            initialisedEvent.value = ConsumableValue(Unit)

            nextButtonLabel.setValueOnMainThread(app.getString(R.string.account_plan_change_address_button))

            // Qualified because inside with(args) a plain userAccountAddress would resolve to
            // args.userAccountAddress.
            this@AccountPlanChangeAddressViewModel.userAccountAddress?.let { address ->
                populateFields(address)
            }
        }
    }
}
