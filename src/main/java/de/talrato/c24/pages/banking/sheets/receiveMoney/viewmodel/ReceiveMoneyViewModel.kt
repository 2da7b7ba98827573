package de.talrato.c24.pages.banking.sheets.receiveMoney.viewmodel

import android.app.Application
import android.os.Bundle

import androidx.lifecycle.viewModelScope

import de.talrato.c24.base.data.account.AccountState
import de.talrato.c24.base.data.account.BankAccount
import de.talrato.c24.base.data.DialogData
import de.talrato.c24.base.data.banking.bankAccount.BankAccountRepository
import de.talrato.c24.base.data.banking.bankAccount.useCases.AccountStateResolver
import de.talrato.c24.base.data.banking.bankAccount.useCases.AccountSyncUseCase
import de.talrato.c24.base.data.banking.bankAccount.useCases.HasAccountsForPayInUseCase
import de.talrato.c24.base.data.pockets.useCase.PocketSaveUseCase
import de.talrato.c24.base.data.qrCode.AccountQrCodeBottomSheetData
import de.talrato.c24.base.maintenance.data.appconfig.AppConfigRepository
import de.talrato.c24.base.maintenance.enums.FeatureEnum
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.pages.BasePageViewModel
import de.talrato.c24.base.pockets.data.PocketEntity
import de.talrato.c24.base.util.FileShareHelper
import de.talrato.c24.base.util.PermissionResult
import de.talrato.c24.payment.contact.usecases.ContactRepositoryWrapper

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

import org.koin.core.context.GlobalContext

class ReceiveMoneyViewModel(
    app: Application,
    private val navigationDelegate: AppNavigator,
    private val getBankAccountUseCase: AccountSyncUseCase,
    internal val getPocketUseCase: PocketSaveUseCase,
    internal val hasAccountsForPayInUseCase: HasAccountsForPayInUseCase,
    private val getBankAccountStateUseCase: AccountStateResolver,
    internal val bankAccountRepository: BankAccountRepository,
    contactBookVisibilitySettingUseCase: ContactRepositoryWrapper,
    internal val intentUtil: FileShareHelper,
) : BasePageViewModel(app) {

    /** The navigator under the name the screen and its actions use. */
    internal val navigator: AppNavigator get() = navigationDelegate

    var qrCodeBottomSheetData: AccountQrCodeBottomSheetData? = null

    var bankAccount: BankAccount? = null

    var selectedPocket: PocketEntity? = null

    var isSharing: Boolean = false

    var isContactBookVisible: Boolean? = null

    var accountState: AccountState? = null

    private val _promoCodeStateFlow: MutableStateFlow<String> = MutableStateFlow("")
    val promoCodeStateFlow: StateFlow<String> = _promoCodeStateFlow

    private val _sharedCodeStateFlow: MutableStateFlow<String> = MutableStateFlow("")
    val sharedCodeStateFlow: StateFlow<String> = _sharedCodeStateFlow

    /**
     * Each error string is received by only one collector. send suspends until a collector takes
     * it.
     */
    private val _errorToastEventChannel = Channel<String>()
    val errorToastEventFlow = _errorToastEventChannel.receiveAsFlow()

    /**
     * There is no replay or buffer here. emit waits for current subscribers, and a result emitted
     * while none is subscribed is lost.
     */
    private val _permissionStatusEventSharedFlow = MutableSharedFlow<PermissionResult>()
    val permissionStatusEventSharedFlow: SharedFlow<PermissionResult> = _permissionStatusEventSharedFlow

    private val _shareActionEventSharedFlow = MutableSharedFlow<String>()
    val shareActionEventSharedFlow: SharedFlow<String> = _shareActionEventSharedFlow

    /** The account the sheet was opened for, looked up by the account number of the arguments. */
    internal var accountQrCode: BankAccount? = null

    /** The subtitle flows under the names initializeScreenDataCoroutine writes them by. */
    internal val promoCodeState: MutableStateFlow<String> get() = _promoCodeStateFlow
    internal val sharedCodeState: MutableStateFlow<String> get() = _sharedCodeStateFlow

    /** Dialogs for the sheet; each is shown once by the one collector. */
    internal val sharedCodeChannel = Channel<DialogData>()
    val sharedCodeEvents = sharedCodeChannel.receiveAsFlow()

    /** A contact click; the sheet answers with the current contacts permission status. */
    internal val permissionEvents = MutableSharedFlow<Unit>()
    val permissionEventsReadOnly: SharedFlow<Unit> = permissionEvents

    /** Whether the contact-book entry is shown. */
    internal val shareEvents = MutableStateFlow(false)
    val shareEventsReadOnly: StateFlow<Boolean> = shareEvents

    fun onTransferMoneyClick() {
        viewModelScope.launch { onTransferClickedCoroutine(this@ReceiveMoneyViewModel) }
    }

    fun onContactClickedEvent() {
        viewModelScope.launch { emitTriggerCoroutine(this@ReceiveMoneyViewModel) }
    }

    init {
        // The map is used only for its side effect of storing the latest value. launchIn keeps
        // collecting until viewModelScope is cancelled. isContactBookVisible stays null until the
        // first emission arrives.
        contactBookVisibilitySettingUseCase()
            .map { visible -> isContactBookVisible = visible }
            .launchIn(viewModelScope)

        // bankAccount is also written in onCreate, so whichever write happens last decides the
        // value the sheet sees.
        val selectedAccountFlow = bankAccountRepository.observeSelectedAccount()
        selectedAccountFlow
            // The repository's flow is untyped (Flow<*>). Only a BankAccount value is taken; other
            // values leave bankAccount as it is.
            .map { account -> (account as? BankAccount)?.let { bankAccount = it } }
            .launchIn(viewModelScope)

        // Each permission result that passes the maintenance check picks the contact screen.
        permissionStatusEventSharedFlow
            .onEach { contactPermissionNavigationCoroutine(it, this) }
            .launchIn(viewModelScope)
    }

    fun onPermissionStatusChanged(permissionStatus: PermissionResult) {
        val feature = FeatureEnum.ContactBook
        // Permission results are ignored while the contact book feature is under maintenance
        if (!GlobalContext.get().get<AppConfigRepository>()
                .isFeatureUnderMaintenance(navigationDelegate, feature, true, false, false, false)
        ) {
            // A coroutine is launched because emit suspends and this method is not a suspend
            // function.
            viewModelScope.launch {
                _permissionStatusEventSharedFlow.emit(permissionStatus)
            }
        }
    }

    override fun onCreate(bundle: Bundle) {
        viewModelScope.launch {
            initializeScreenDataCoroutine(bundle, this@ReceiveMoneyViewModel)
            bankAccount = getBankAccountUseCase.getGCBankAccount()
            // If getGCBankAccount returns null, resolveAccountState is called with a null id, and the account
            // state is resolved without an account.
            accountState = getBankAccountStateUseCase.resolveAccountState(bankAccount?.id)
        }
    }
}
