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

class AccountPlanChangeOverviewViewModel(
    app: Application,
    private val accountPlanChangeRepository: AccountPlanChangeRepository,
    private val userRepository: AccountRepository,
    internal val accountPlanRepository: AccountPlanRepository,
    private val zendeskData: ZendeskData,
    private val bankAccountRepository: BankAccountRepository,
    internal val accountNavigationDelegate: AccountNavigator,
    internal val pdfRepository: PdfDataSource,
    private val getCardColorForAccountPlanChangeUseCase: GetCardColorForAccountPlanChangeUseCase,
    private val navigationDelegate: AppNavigator,
    private val textProvider: PluralStringResources,
    private val helpCenterNavigationHelper: ContactBottomSheetNavigator
) : BasePageViewModel(app), OverviewCallbacks {

    internal val uiState = MutableStateFlow(OverviewUiData())
    var changeType: AccountPlanChangeEntryPoint? = null
    internal var accountUpgradeUuid: String = ""
    var address: AccountAddress? = null
    var accountPlan: AccountPlan? = null
    internal var nameOnCard: String = ""
    internal var dateOfChange: String = ""
    var requiredConsents: RequiredConsents? = null

    override var trackingScreen: String = "accountChangeSummary"

    override fun onCreate(arguments: Bundle) {
        val args = AccountPlanChangeOverviewFragmentArgs.fromBundle(arguments)
        accountUpgradeUuid = args.accountUpgradeUuid
        changeType = args.changeType
        accountPlan = args.selectedAccountPlan

        nameOnCard = args.nameOnCard
        dateOfChange = args.dateOfChange
        requiredConsents = args.requiredConsents

        viewModelScope.launch {
            // Passing null makes every field come from the stored user address.
            loadAddress(null)
        }
    }

    override fun onBackPressed() {
        navigationDelegate.popBackStackTo()
    }

    override fun onNextButtonClicked() {
        viewModelScope.launchSingleJob {
            // Nothing is sent until the address has been loaded. The address is loaded
            // asynchronously from onCreate, so an earlier tap does nothing.
            address?.let { downgradeAccount(it) }
        }
    }

    override fun onAddressEditIconClicked() = startAddressChange()

    override fun onContinue() {
        helpCenterNavigationHelper.showContactBottomSheet(zendeskData.accountPlanChangeArticleId)
    }

    override fun onDetailsClicked() {
        viewModelScope.launchSingleJob {
            // Reloading with the current address keeps its non-null fields and only fills nulls
            // again.
            loadAddress(address)
        }
    }

    override fun setPlanHighlighted(isPlanHighlighted: Boolean) {
        viewModelScope.launch {
            // Only the highlight flag changes, and every other UI field is kept.
            uiState.update { it.copy(isPlanHighlighted = isPlanHighlighted) }
        }
    }

    // Every field missing in the given address is taken from the stored user address.
    private suspend fun loadAddress(accountAddress: AccountAddress?) {
        val user = userRepository.getUser()
        // The country falls back from the given address to the stored user's country and then to
        // "DE". Its display name is always in German: for "AT" it becomes "Österreich".
        val countryCode = accountAddress?.country?.code ?: user?.userData?.address?.countryCode ?: "DE"
        // Only null fields are taken from the stored user. An empty string that is already set is
        // kept, and a field missing in both becomes "".
        address = AccountAddress(
            accountAddress?.addressAddition ?: user?.userData?.address?.addressAddition ?: "",
            accountAddress?.zipCode ?: user?.userData?.address?.zipCode ?: "",
            accountAddress?.city ?: user?.userData?.address?.city ?: "",
            accountAddress?.street ?: user?.userData?.address?.street ?: "",
            accountAddress?.houseNumber ?: user?.userData?.address?.houseNumber ?: "",
            AccountCountry(
                countryCode,
                Locale.GERMANY.getDisplayCountry(Locale("", countryCode))
            )
        )
    }

    // The loading state is reset whether the request succeeds or throws.
    private suspend fun downgradeAccount(address: AccountAddress) {
        uiState.update { it.copy(isLoading = true) }
        val isSuccess = try {
            // The card color is read from the UI state at the moment of the request.
            accountPlanChangeRepository.downgradeAccount(
                accountUpgradeUuid,
                uiState.value.cardColor?.id as Int,
                nameOnCard,
                address.zipCode,
                address.city,
                address.addressAddition,
                address.street,
                address.houseNumber,
                address.country?.code,
                requiredConsents?.termsConsent,
                requiredConsents?.privacyConsent
            ) == AccountPlanChangeState.Success
        } finally {
            uiState.update { it.copy(isLoading = false) }
        }
        if (isSuccess) {
            // After a successful change, navigation happens only if the selected plan has a plan
            // name. Otherwise the screen stays where it is.
            accountPlan?.planType?.planName?.let {
                accountNavigationDelegate.navigateToAccountPlanChangeDowngradeSuccess(it, dateOfChange)
            }
        } else {
            // A non-success state is only logged. An exception from the repository is not caught
            // here and propagates after the loading flag is reset.
            logError("AccountPlanChangeOverviewViewModel: onNextButtonClicked downgrade error")
        }
    }
}
