/*
 * Backs the send-money bottom sheet with logic and observable state. onCreate reads the navigation
 * arguments, pairs the main account with the unread contact count to load the available actions,
 * and starts a refresh of the other accounts. The init block starts two more flow pipelines when
 * the object is built, which is before onCreate runs; each one receives this view model.
 * Permission results and button clicks come in through the two public methods.
 * trackEntryPointClick reads entryPoint, which only onCreate sets.
 */
package de.talrato.c24.pages.banking.startpage.sheets.sendMoney.viewModel

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.viewModelScope
import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import de.talrato.c24.base.data.account.AccountState
import de.talrato.c24.base.data.banking.bankAccount.BankAccountRepository
import de.talrato.c24.base.maintenance.data.appconfig.AppConfigRepository
import de.talrato.c24.base.maintenance.enums.FeatureEnum
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.navigation.entrypoints.SendMoneyBottomSheetEntryPoint
import de.talrato.c24.base.pages.BasePageViewModel
import de.talrato.c24.base.usecases.accounts.BankAccountUseCase
import de.talrato.c24.base.util.PermissionResult
import de.talrato.c24.pages.banking.startpage.sheets.sendMoney.SendMoneyBottomSheetFragmentArgs
import de.talrato.c24.pages.banking.startpage.sheets.sendMoney.dataManager.SendMoneyDataManager
import de.talrato.c24.pages.banking.startpage.useCase.SharedAccountChecker
import de.talrato.c24.payment.contact.usecases.ContactRepositoryAccessor2
import de.talrato.c24.payment.contact.usecases.ContactRepositoryWrapper
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import org.koin.core.context.GlobalContext

/**
 * This class is responsible for providing logic for user interaction with SendMoney UI.
 */
class SendMoneyViewModel(
    app: Application,
    internal val dataManager: SendMoneyDataManager,
    private val bankAccountRepository: BankAccountRepository,
    private val getContactMessageCounterUseCase: ContactRepositoryAccessor2,
    contactBookVisibilitySettingUseCase: ContactRepositoryWrapper,
    private val getMainAccountUseCase: BankAccountUseCase,
    val navigationDelegate: AppNavigator,
    internal val isParticipantUseCase: SharedAccountChecker
) : BasePageViewModel(app) {

    /**
     * Reading this before onCreate has assigned it throws.
     */
    lateinit var entryPoint: SendMoneyBottomSheetEntryPoint
    internal var accountId: String? = null
    var sharedWithMe = false
    var isParticipant: Boolean? = null
    var accountState: AccountState? = null

    /**
     * headerTitleLiveData is this same MediatorLiveData instance and not a read-only view, so
     * callers outside the class can also add sources to it.
     */
    internal val mutableHeaderTitleLiveData = MediatorLiveData<List<Any>>()
    val headerTitleLiveData = mutableHeaderTitleLiveData
    private val mutableHeaderTitleState = MutableLiveData<String>()
    val headerTitleState = mutableHeaderTitleState
    /**
     * It is built with default settings. A Unit emitted while nothing collects events is lost, and
     * emit suspends until the current collectors have taken the value.
     */
    internal val mutableEvents = MutableSharedFlow<Unit>()
    val events = mutableEvents

    override fun onCreate(bundle: Bundle) {
        // LiveData.setValue must be called on the main thread.
        mutableHeaderTitleState.setValue(app.getString(R.string.money_transfer_default_header_title))
        val sendMoneyArgs = SendMoneyBottomSheetFragmentArgs.fromBundle(bundle)
        entryPoint = sendMoneyArgs.entryPoint
        accountId = sendMoneyArgs.preselectedAccountNumber

        // The main account is the first account state flagged isMain, or null if none is flagged.
        // combine waits until both this flow and the unread count have emitted once. From then on
        // it calls LoadSendMoneyActionsJob with the latest pair whenever either side emits.
        getMainAccountUseCase.bankAccountRepository.observeAccountStates().map { accounts -> accounts.firstOrNull { it.isMain } }
            .combine(
                getContactMessageCounterUseCase.contactRepository.observeUnreadCount(),
                LoadSendMoneyActionsJob(
                    this,
                    sendMoneyArgs,
                )::invoke
            ).launchIn(viewModelScope)
        launchSingleJob(viewModelScope, null, { RefreshOtherAccountsJob(this@SendMoneyViewModel)() })
    }

    /**
     * This block runs at construction, after the property initializers above, so the fields handed
     * over via this already exist. Both pipelines start collecting before onCreate has set
     * entryPoint or accountId.
     */
    init {
        SendMoneyFlowFilter(
            contactBookVisibilitySettingUseCase(),
            this
        ).launchIn(viewModelScope)

        SendMoneyFlowMapper(
            bankAccountRepository.observeVisibleAccounts(),
            this
        ).launchIn(viewModelScope)
    }

    fun handlePermissionStatus(permissionStatus: PermissionResult) {
        val featureName = FeatureEnum.ContactBook
        // AppConfigRepository is fetched from the global Koin container on every call instead of
        // being injected through the constructor.
        val featureEnabled = GlobalContext.get().get<AppConfigRepository>()
            .isFeatureEnabledForNavigation(navigationDelegate, featureName, true, false, false, false)
        // ContactPermissionNavigationJob is launched only when isFeatureEnabledForNavigation
        // returns false for ContactBook.
        if (!featureEnabled) {
            launchSingleJob(
                viewModelScope, null, ContactPermissionNavigationJob(
                    permissionStatus,
                    this,
                )
            )
        }
    }

    fun trackEntryPointClick(buttonName: String) {
        // runCatching swallows any Throwable, such as an unset entryPoint or a tracker error, so
        // this method never throws to its caller.
        runCatching {
            // For example, AccountDetails with sharedWithMe true gives accountDetailSharedWithMe,
            // while HomeTab ignores sharedWithMe. The when has no else branch, so adding a new
            // entry point breaks compilation here.
            val suffix = when (entryPoint) {
                SendMoneyBottomSheetEntryPoint.HomeTab -> "homeTab"
                SendMoneyBottomSheetEntryPoint.AccountDetails -> if (sharedWithMe) "accountDetailSharedWithMe" else "accountDetail"
                SendMoneyBottomSheetEntryPoint.PocketDetails -> if (sharedWithMe) "pocketDetailSharedWithMe" else "pocketDetail"
            }

            trackMatomoEvent(
                tracker,
                suffix,
                "click",
                buttonName
            )
        }
    }
}
