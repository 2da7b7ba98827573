/*
 * Backs the summary screen of an account plan change. onCreate copies the navigation arguments
 * into the mutable fields, then starts LoadOverviewState to fill uiState. The screen's callbacks
 * come in through OverviewCallbacks: the checkbox, the close, back and contact actions, and the
 * next button, which hands off to NextButtonClickHandler. loadAddress merges a given address with
 * the refreshed user address and stores it in address. downgradeAccount sends the completion
 * request from those fields and uiState, so it relies on onCreate and the address load having run
 * first.
 */
package de.talrato.c24.account.pages.accountPlanChange.overview.viewmodel

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.viewModelScope
import de.talrato.c24.account.data.accountPlanChange.data.RequiredConsents
import de.talrato.c24.account.data.accountPlanChange.enums.AccountPlanChangeState
import de.talrato.c24.account.data.accountPlanChange.repository.AccountPlanChangeRepository
import de.talrato.c24.account.navigation.AccountNavigator
import de.talrato.c24.account.pages.accountPlanChange.card.useCase.GetCardColorForAccountPlanChangeUseCase
import de.talrato.c24.account.pages.accountPlanChange.overview.AccountPlanChangeOverviewFragmentArgs
import de.talrato.c24.account.pages.savingsRules.selection.screen.logError
import de.talrato.c24.base.data.AccountAddress
import de.talrato.c24.base.data.AccountCountry
import de.talrato.c24.base.data.AccountPlanRepository
import de.talrato.c24.base.data.AccountRepository
import de.talrato.c24.base.data.accountPlan.AccountPlan
import de.talrato.c24.base.data.banking.bankAccount.BankAccountRepository
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.navigation.ContactBottomSheetNavigator
import de.talrato.c24.base.navigation.entrypoints.AccountPlanChangeEntryPoint
import de.talrato.c24.base.navigation.popBackStackTo
import de.talrato.c24.base.navigation.showContactBottomSheet
import de.talrato.c24.base.pages.BasePageViewModel
import de.talrato.c24.base.pages.zendesk.data.ZendeskData
import de.talrato.c24.base.pdf.data.PdfDataSource
import de.talrato.c24.base.util.PluralStringResources
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import java.util.Locale

/**
 * Members marked internal can be read by the helpers in this module that receive this instance,
 * such as LoadOverviewState and NextButtonClickHandler. Members marked private stay usable only
 * here.
 */
class AccountPlanChangeOverviewViewModel(
    app: Application,
    private val accountPlanChangeRepository: AccountPlanChangeRepository,
    private val userRepository: AccountRepository,
    internal val accountPlanRepository: AccountPlanRepository,
    private val zendeskData: ZendeskData,
    private val bankAccountRepository: BankAccountRepository,
    internal val accountNavigationDelegate: AccountNavigator,
    internal val pdfRepository: PdfDataSource,
    internal val getCardColorForAccountPlanChangeUseCase: GetCardColorForAccountPlanChangeUseCase,
    internal val navigationDelegate: AppNavigator,
    internal val textProvider: PluralStringResources,
    private val helpCenterNavigationHelper: ContactBottomSheetNavigator
) : BasePageViewModel(app), OverviewCallbacks {

    /**
     * Holds the whole screen state. Every change goes through update with copy, so changing one
     * field keeps all the others as they were.
     */
    internal val uiState = MutableStateFlow(OverviewUiData())

    /** The screen's UI data, under the name the button-state update uses. */
    internal val uiData: MutableStateFlow<OverviewUiData> get() = uiState
    var changeType: AccountPlanChangeEntryPoint? = null
    /**
     * Stays empty until onCreate assigns it from the arguments. downgradeAccount sends it
     * unchanged.
     */
    internal var accountUpgradeUuid: String = ""
    /**
     * Stays null until loadAddress has assigned a merged address. The downgrade path only proceeds
     * once this is set.
     */
    var address: AccountAddress? = null
    var accountPlan: AccountPlan? = null
    internal var nameOnCard: String = ""
    /**
     * Is not parsed here. It is only passed on to the downgrade success screen.
     */
    internal var dateOfChange: String = ""
    var requiredConsents: RequiredConsents? = null

    override var trackingScreen: String = "accountChangeSummary"

    /**
     * The fields are assigned synchronously before the coroutine is launched. That way
     * LoadOverviewState and any later click already see the argument values.
     */
    override fun onCreate(arguments: Bundle) {
        val args = AccountPlanChangeOverviewFragmentArgs.fromBundle(arguments)
        accountUpgradeUuid = args.accountUpgradeUuid
        changeType = args.changeType
        accountPlan = args.selectedAccountPlan

        nameOnCard = args.nameOnCard
        dateOfChange = args.dateOfChange
        requiredConsents = args.requiredConsents

        viewModelScope.launch {
            // Fills the screen; the address comes from the arguments, missing fields from the
            // stored user address.
            LoadOverviewState(this@AccountPlanChangeOverviewViewModel, args)()
        }
    }

    override fun onBackPressed() {
        navigationDelegate.popBackStackTo()
    }

    /**
     * Leaves the plan change as the card step's confirmed close does: back to the bank account
     * overview, once the account list is loaded.
     */
    override fun onCloseClicked() {
        viewModelScope.launch {
            navigationDelegate.navigateBackToBankAccountOverviewScreen(accountNumber = bankAccountRepository.getAllAccounts())
        }
    }

    override fun onNextButtonClicked() {
        viewModelScope.launchSingleJob {
            // An upgrade goes on to its success screen, which completes it; a downgrade is sent
            // once the address has been loaded (asynchronously from onCreate, so an earlier tap
            // does nothing).
            NextButtonClickHandler(this@AccountPlanChangeOverviewViewModel)()
        }
    }

    override fun onAddressEditIconClicked() = startAddressChange()

    override fun onContinue() {
        helpCenterNavigationHelper.showContactBottomSheet(zendeskData.accountPlanChangeArticleId)
    }

    override fun onDetailsClicked() {
        // Re-runs the merge with the current address. Fields it already has are kept, and only
        // null ones are refilled from a freshly refreshed user.
        viewModelScope.launchSingleJob {
            loadAddress(address)
        }
    }

    override fun setPlanHighlighted(isPlanHighlighted: Boolean) {
        viewModelScope.launch {
            // The checkbox state and button enablement follow the same value; every other UI
            // field is kept.
            uiState.update { it.copy(checkBoxIsChecked = isPlanHighlighted, buttonIsEnabled = isPlanHighlighted) }
        }
    }

    // Every field missing in the given address is taken from the stored user address.
    internal suspend fun loadAddress(accountAddress: AccountAddress?) {
        // Fetches the user again on each call, so the fallbacks reflect the latest stored address.
        // If the result is null, every fallback below goes to its default.
        val user = userRepository.refreshUser()
        // The country code is taken in order from the given address, then the user's address, then
        // "DE". For example, with no given address and a user country of "AT", the result is "AT".
        val countryCode = accountAddress?.country?.code ?: user?.userData?.address?.country ?: "DE"
        // The elvis operator only falls through on null. So an empty string in the given address
        // is kept and does not trigger the user's value. A field missing in both sources becomes
        // an empty string.
        address = AccountAddress(
            additionalInformation = accountAddress?.additionalInformation ?: user?.userData?.address?.additionalInformation ?: "",
            zipCode = accountAddress?.zipCode ?: user?.userData?.address?.zipCode ?: "",
            city = accountAddress?.city ?: user?.userData?.address?.city ?: "",
            street = accountAddress?.street ?: user?.userData?.address?.street ?: "",
            streetNumber = accountAddress?.streetNumber ?: user?.userData?.address?.streetNumber ?: "",
            country = AccountCountry(
                countryCode,
                Locale("", countryCode).getDisplayCountry(Locale.GERMANY)
            )
        )
    }

    // The loading state is reset whether the request succeeds or throws.
    internal suspend fun downgradeAccount(address: AccountAddress) {
        // The button shows loading while the request runs.
        uiState.update { it.copy(buttonIsLoading = true) }
        val isSuccess = try {
            // Success means the returned state equals AccountPlanChangeState.Success. Any other
            // state counts as failure.
            accountPlanChangeRepository.completePlanChange(
                accountUpgradeUuid = accountUpgradeUuid,
                cardDesign = uiState.value.cardColor?.design as Int,
                nameOnCard = nameOnCard,
                street = address.street,
                streetNumber = address.streetNumber,
                additionalInformation = address.additionalInformation,
                zipCode = address.zipCode,
                city = address.city,
                countryCode = address.country?.code,
                consentVersion = requiredConsents?.consentVersion,
                consentName = requiredConsents?.consentName
            ) == AccountPlanChangeState.Success
        } finally {
            // Because this runs in finally, the loading flag is cleared even when the request
            // throws. In that case the exception still propagates to the caller.
            uiState.update { it.copy(buttonIsLoading = false) }
        }
        if (isSuccess) {
            // Navigation needs the plan's name. A successful request with no plan or no name
            // leaves the screen where it is.
            accountPlan?.name?.let {
                accountNavigationDelegate.navigateToAccountPlanChangeDowngradeSuccess(it, dateOfChange)
            }
        } else {
            // A failed downgrade only logs. The user stays on the screen with loading already
            // cleared, so they can tap again.
            logError("AccountPlanChangeOverviewViewModel: onNextButtonClicked downgrade error")
        }
    }
}
