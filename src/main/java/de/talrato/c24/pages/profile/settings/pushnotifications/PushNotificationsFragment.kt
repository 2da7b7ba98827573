/*
 * Push notification settings dialog that wires its view model to the layout. The view model comes
 * lazily from Koin and lives in this fragment's own view model store. Its LiveData streams drive
 * small callback classes that update toggles and show dialogs or toasts, and a shared flow
 * controls whether the shared toggle is visible. initUI gives each switch and both minimum-amount
 * fields a click handler. When the product priority is high enough, it starts the permission flow
 * with the launcher registered at construction.
 */
package de.talrato.c24.pages.profile.settings.pushnotifications

import android.view.View
import androidx.activity.result.ActivityResultLauncher
import de.c24.bankapp.R
import de.talrato.c24.base.navigation.launchPermissionFlows
import de.talrato.c24.base.pages.ViewModelDialogFragment
import de.talrato.c24.base.util.ProductInfo
import de.talrato.c24.base.util.permissions.PermissionHost
import de.talrato.c24.databinding.SecuritySettingsBinding2
import de.talrato.c24.pages.profile.settings.pushnotifications.viewmodel.PushNotificationSettingsViewModel
import de.talrato.c24.signup.composables.promocodeBottomSheet.collectIn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.onEach

class PushNotificationsFragment : ViewModelDialogFragment<PushNotificationSettingsViewModel, SecuritySettingsBinding2>(R.layout.fragment_push_notifications),
    PermissionHost<PushNotificationSettingsViewModel> {
    /**
     * NONE mode skips locking, so the value must be read from one thread only. FragmentProvider
     * makes this fragment the store owner, and the null extras producer falls back to the
     * fragment's default creation extras.
     */
    private val viewModelLazy: Lazy<PushNotificationSettingsViewModel> = lazy(
        LazyThreadSafetyMode.NONE,
        ViewModelFactoryProvider(this, null,
            FragmentProvider(this), null, null
        )
    )

    /**
     * Registered in a field initializer, during construction, because result launchers must be
     * registered before the fragment is created; the result goes to
     * NotificationPermissionResultCallback.
     */
    private val activityResultLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(
            androidx.activity.result.contract.ActivityResultContracts.RequestPermission(),
            NotificationPermissionResultCallback(this)
        )
    /**
     * SYNCHRONIZED resolves the ProductInfo only once; initUI casts the Any? result back to
     * ProductInfo.
     */
    private val versionInfoLazy = lazy(
        LazyThreadSafetyMode.SYNCHRONIZED,
        KoinPropertyInjector(this, null, null)
    )

    override val viewModel: PushNotificationSettingsViewModel
        get() = viewModelLazy.value

    /**
     * Every observer is bound to viewLifecycleOwner, so it stops receiving when the view is
     * destroyed, and each new view gets a fresh set.
     */
    override fun bindViewModelAsync(scope: CoroutineScope, viewModel: PushNotificationSettingsViewModel, binding: SecuritySettingsBinding2) {
        viewModel.sharedToggleLiveData.observe(
            viewLifecycleOwner, LiveDataFunctionObserver(
                ShowChangeAmountToastLambda(this)
            )
        )
        viewModel.directDebitLiveData.observe(
            viewLifecycleOwner,
            LiveDataFunctionObserver(UpdateLoadingStateLambda(binding))
        )
        viewModel.settingsLiveData.observe(
            viewLifecycleOwner,
            LiveDataFunctionObserver(SettingsUiUpdater(this, binding))
        )
        viewModel.jointToggleLiveData.observe(
            viewLifecycleOwner, FunctionObserver(
                ShowErrorDialogLambda(this)
            )
        )
        viewModel.upcomingTxsLiveData.observe(
            viewLifecycleOwner, LiveDataFunctionObserver(
                PushSwitchLoadingObserver(this, binding)
            )
        )
        viewModel.permissionRequestLiveData.observe(
            viewLifecycleOwner, FunctionObserver(
                ActivationAlertLambda(this, viewModel)
            )
        )
        viewModel.amountDialogLiveData.observe(
            viewLifecycleOwner, FunctionObserver(
                ShowAmountChangeDialogLambda(this)
            )
        )
        viewModel.snackbarLiveData.observe(viewLifecycleOwner, FunctionObserver(HideTogglesLambda(binding)))
        // onEach hands each emitted Boolean to SharedToggleVisibilityCollector, and collectIn ties
        // the flow to the passed scope.
        collectIn(
            viewModel.combinedSharedFlow.onEach(
                SharedToggleVisibilityCollector(binding)
            ), scope
        )
    }

    override fun bindView(view: View): SecuritySettingsBinding2 {
        return SecuritySettingsBinding2.bind(view)
    }

    override fun initUI(binding: SecuritySettingsBinding2) {
        binding.customToolbar.setClosingCallback(
            PushNotificationsToolbarListener(
                this
            )
        )
        addBackPressCallback(backPressCallback = PopBackStackLambda(this))
        binding.receivePushNotificationsToggle.setSwitchOnClickListener(
            EnableNotificationsLambda(this)
        )
        binding.receiveSharedPushNotificationsToggle.setSwitchOnClickListener(
            EnableSharedNotificationsLambda(this)
        )
        binding.receiveJointPushNotificationsToggle.setSwitchOnClickListener(
            EnableJointNotificationsLambda(this)
        )
        binding.hideAmountsToggle.setSwitchOnClickListener(
            HideAmountsLambda(
                this
            )
        )
        binding.receiveUpcomingTxsWarningPushToggle.setSwitchOnClickListener(
            EnableUpcomingTxsWarningPushLambda(
                this
            )
        )
        binding.receiveFutureDirectDebitsPushToggle.setSwitchOnClickListener(
            EnableFutureDirectDebitPushLambda(this)
        )
        binding.cashWithdrawalsToggle.setSwitchOnClickListener(
            CashWithdrawalsLambda(this)
        )
        binding.storeCardPaymentsToggle.setSwitchOnClickListener(
            StorePaymentsLambda(this)
        )
        binding.onlineCardPaymentsToggle.setSwitchOnClickListener(
            OnlinePaymentsLambda(this)
        )
        binding.transferTransactionOutgoingToggle.setSwitchOnClickListener(
            OutgoingTransfersLambda(this)
        )
        binding.transferTransactionsIncomingToggle.setSwitchOnClickListener(
            IncomingTransfersLambda(this)
        )
        // The second argument tells the card-payment field (0) apart from the transfer field (1).
        binding.cardPaymentsMinAmount.setOnClickListener(MinAmountClickListener(this, 0))
        binding.transferTransactionMinAmount.setOnClickListener(MinAmountClickListener(this, 1))
        binding.overdraftUsageToggle.setSwitchOnClickListener(
            OverdraftUsageLambda(this)
        )
        // The permission flows start only when the resolved ProductInfo reports a priority of 33
        // or more; this first read of the lazy is what triggers the Koin lookup.
        if ((versionInfoLazy.value as ProductInfo).getPriority() >= 33) {
            launchPermissionFlows(this, this, viewModel)
        }
    }

    /**
     * Exposes the launcher registered at construction to satisfy PermissionHost.
     */
    override val permissionLauncher: ActivityResultLauncher<String>
        get() {
            return activityResultLauncher
        }
}
