/*
 * Runs the screen that offers push notifications while a plan upgrade is pending. It binds the
 * push-option layout, forwards the close button, back press and switch to the view model, and
 * draws view model state back onto the views. onResume and a granted permission reload the push
 * status, which shows or hides the card. A refused or dismissed permission emits false on
 * pushOptionFlow, and that value is written back to the switch through
 * setSwitchStateWithoutCallback. The viewModel property and getViewModel return the same instance,
 * so the base class, PermissionHost and the listeners all share one state.
 */
package de.talrato.c24.account.pages.accountPlanChange.success.upgradePending

import android.os.Build
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import de.c24.bankapp.R
import de.talrato.c24.account.databinding.PushOptionConfirmationBinding
import de.talrato.c24.account.pages.accountPlanChange.success.upgradePending.viewModel.AccountPlanChangeUpgradePendingViewModel
import de.talrato.c24.base.navigation.launchPermissionFlows
import de.talrato.c24.base.pages.BasePageFragment
import de.talrato.c24.base.pages.mvvm.BaseViewModel
import de.talrato.c24.base.util.ProductInfo
import de.talrato.c24.base.util.permissions.PermissionHost
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import kotlinx.coroutines.launch

/**
 * Screen shown while an account plan upgrade is pending; offers to enable push notifications
 */
class AccountPlanChangeUpgradePendingFragment : BasePageFragment<BaseViewModel, ViewBinding>(R.layout.fragment_account_plan_change_upgrade_pending),
    PermissionHost<AccountPlanChangeUpgradePendingViewModel> {

    private val upgradePendingViewModel: AccountPlanChangeUpgradePendingViewModel by viewModel()
    private val buildProvider: ProductInfo by inject()
    /**
     * Registered as a property initializer, so it exists before the fragment is created, as the
     * Activity Result API requires. A grant reloads the status so the card can hide. A refusal
     * goes to dismissRationale, which ends by turning the switch back off.
     */
    override val permissionLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (isGranted) getViewModel().refreshPushStatus() else getViewModel().dismissRationale()
        }

    override val viewModel: AccountPlanChangeUpgradePendingViewModel get() = upgradePendingViewModel

    /**
     * The getter of the viewModel property already has the JVM name getViewModel, so this function
     * needs another JVM name to avoid a signature clash.
     */
    @JvmName("upgradePendingViewModelOf")
    fun getViewModel(): AccountPlanChangeUpgradePendingViewModel = upgradePendingViewModel

    /**
     * The binding is returned as plain ViewBinding, so initUI and observeViewModelData cast it
     * back and depend on this method having created it.
     */
    override fun bindView(view: View): ViewBinding = PushOptionConfirmationBinding.bind(view)

    override fun initUI(viewBinding: ViewBinding) {
        (viewBinding as PushOptionConfirmationBinding).apply {
            closeButton.setOnClickListener { getViewModel().exitApp() }
            // Back press exits the app, just as the close button does, instead of leaving the
            // screen.
            addBackPressCallback {
                getViewModel().exitApp()
            }
            // The view model decides from its stored pushStatus whether this toggle has any
            // effect.
            pushOptionToggleSwitch.setOnCheckedChangeListener { _, isChecked ->
                getViewModel().onNotificationPermissionSwitchToggled(isChecked, requireContext())
            }
            // Permission flows are started only when priority is at least TIRAMISU (API 33), the
            // same check NotificationPermissionCoroutine uses to pick between the permission
            // request and app settings.
            if (buildProvider.priority >= Build.VERSION_CODES.TIRAMISU) {
                this@AccountPlanChangeUpgradePendingFragment.launchPermissionFlows(
                    this@AccountPlanChangeUpgradePendingFragment,
                    getViewModel()
                )
            }
        }
    }

    override fun observeViewModelData(viewLifecycleOwner: LifecycleOwner, viewModel: BaseViewModel, viewBinding: ViewBinding) {
        val accountPlanUpgradeViewModel = viewModel as AccountPlanChangeUpgradePendingViewModel
        val binding = viewBinding as PushOptionConfirmationBinding
        // The value is true whenever the status is not Enabled, so the card shows only while
        // notifications are off.
        accountPlanUpgradeViewModel.pushOptionEnabled.observe(
            viewLifecycleOwner
        ) { isVisible -> binding.pushOptionCard.isVisible = isVisible }

        // This is collected in the view lifecycle scope, so it stops when the view is destroyed.
        // The SharedFlow has no replay, so any reset emitted while nothing collects is lost.
        viewLifecycleOwner.lifecycleScope.launch {
            accountPlanUpgradeViewModel.pushOptionFlow.collect { isEnabled ->
                binding.pushOptionToggleSwitch.setSwitchStateWithoutCallback(isEnabled)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The status is read again on every resume, such as after a return from system settings,
        // so the card and pushStatus follow changes made outside the app.
        getViewModel().refreshPushStatus()
    }
}
