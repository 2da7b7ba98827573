/*
 * Fragment that wires the overdraft settings layout to OverdraftSettingsViewModel. initUI links
 * the adapter, slider, buttons, toolbar close and back press to view model calls.
 * observeViewModelData maps the view model's LiveData to the progress view, error view, list,
 * slider and dialogs, and starts a collector for the started lifecycle. As the adapter's listener,
 * the fragment passes hint taps back to the view model.
 */
package de.talrato.c24.account.pages.overdraftSettings

import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import de.c24.bankapp.R
import de.talrato.c24.account.databinding.OverdraftSettingsBinding
import de.talrato.c24.account.pages.overdraftSettings.adapter.OverdraftSettingsAdapter
import de.talrato.c24.account.pages.overdraftSettings.adapter.OverdraftSettingsAdapterListener
import de.talrato.c24.account.pages.overdraftSettings.enums.OverdraftHintType
import de.talrato.c24.account.pages.overdraftSettings.viewmodel.OverdraftSettingsViewModel
import de.talrato.c24.account.pages.overdraftSettings.viewmodel.cancelOverdraftClosure
import de.talrato.c24.account.pages.overdraftSettings.viewmodel.clearDialogEvent
import de.talrato.c24.account.pages.overdraftSettings.viewmodel.closeOverdraftOverview
import de.talrato.c24.base.data.DialogData
import de.talrato.c24.base.pages.NavigationFragment
import de.talrato.c24.commonui.extensions.setDebouncedClickAction
import kotlinx.coroutines.launch
import kotlin.reflect.KProperty

/**
 * Overdraft settings of one account: the limit slider, usage rows and hints, and the way to
 * terminate the overdraft.
 */
class OverdraftSettingsFragment :
    NavigationFragment<OverdraftSettingsBinding, OverdraftSettingsViewModel>(R.layout.fragment_overdraft_settings),
    OverdraftSettingsAdapterListener {

    /**
     * The view model is created on first access. NONE means the lazy is not synchronized, so first
     * access has to happen on one thread.
     */
    override val viewModel: OverdraftSettingsViewModel by lazy(
        LazyThreadSafetyMode.NONE,
        ViewModelFactoryProvider(this, null, FragmentProvider(this), null, null)
    )

    /**
     * The adapter is built on first use with this fragment as its listener. The Lazy itself is
     * kept so the property below can delegate to it.
     */
    val adapterDelegate: Lazy<OverdraftSettingsAdapter> = lazy(LazyThreadSafetyMode.NONE) { OverdraftSettingsAdapter(this) }
    val adapter: OverdraftSettingsAdapter by adapterDelegate

    override fun bindView(view: View): OverdraftSettingsBinding {
        return OverdraftSettingsBinding.bind(view)
    }

    override fun initUI(binding: OverdraftSettingsBinding) {
        // Setting the adapter here is the first access, and it creates the adapter.
        binding.overdraftSettingsRecyclerView.adapter = adapter
        binding.overdraftAvailable.setListener(SeekBarListenerAdapter(this))
        binding.terminateButton.setDebouncedClickAction { viewModel.onTerminateClicked() }
        binding.retryButton.setDebouncedClickAction { RetryAction(viewModel)() }
        // The toolbar close and the system back press both call closeOverdraftOverview, so both
        // exits behave the same.
        binding.customToolbar.setClosingCallback { viewModel.closeOverdraftOverview() }
        addBackPressCallback(backPressCallback = { viewModel.closeOverdraftOverview() })
    }

    override fun observeViewModelData(
        viewLifecycleOwner: LifecycleOwner,
        viewModel: OverdraftSettingsViewModel,
        binding: OverdraftSettingsBinding
    ) {
        // Loading, error state and the item list each go to their own observer object. The list
        // observer gets the fragment so it can reach the adapter.
        viewModel._loadingLiveData.observe(viewLifecycleOwner, ProgressVisibilityObserver(binding))
        viewModel.errorState.observe(viewLifecycleOwner, ErrorStateVisibilityObserver(binding))
        viewModel.items.observe(viewLifecycleOwner, SubmitListObserver(this))
        viewModel.overdraftAvailable.observe(viewLifecycleOwner) { binding.overdraftAvailable.setData(it) }
        // After the dialog is shown, the event is set back to null, so a value delivered again to
        // a new observer does not reopen it. The null check skips that cleared value.
        viewModel._dialogEvent.observe(viewLifecycleOwner) {
            if (it != null) {
                AlertDialogObserver(this, viewModel)(it)
                viewModel.clearDialogEvent()
            }
        }
        // getContentIfNotHandled returns null once the event has been handled, so each reset runs
        // once. If overdraftAvailableData is null, the slider is left as it is.
        viewModel._navigationEvent.observe(viewLifecycleOwner) {
            // A refused or finished limit change puts the slider back on the stored data.
            it.getContentIfNotHandled()?.let { viewModel.overdraftAvailableData?.let(binding.overdraftAvailable::setData) }
        }
        // Only true opens the dialog, so false and null do nothing. onTerminationConfirmed sets
        // the value back to false.
        viewModel.closureDialogEvent.observe(viewLifecycleOwner) { visible ->
            if (visible == true) {
                // Confirming goes on to the terminate screen through the view model. Cancelling
                // calls cancelOverdraftClosure.
                showAlertDialog(
                    DialogData(
                        title = getString(R.string.overdraft_settings_terminate),
                        message = getString(R.string.overdraft_settings_terminate),
                        positiveButton = getString(R.string.dialog_ok),
                        negativeButton = getString(R.string.dialog_cancel),
                    ),
                    onPositive = { viewModel.onTerminationConfirmed() },
                    onNegative = { viewModel.cancelOverdraftClosure() },
                )
            }
        }
        // The collector runs in the view lifecycle scope, so it is cancelled when the view is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            RepeatOnStartedCollector(viewLifecycleOwner, viewModel).collect()
        }
    }

    /**
     * The view model starts the selection action for the tapped hint in its own scope.
     */
    override fun onHintClicked(overdraftHintType: OverdraftHintType) {
        viewModel.onHintClicked(overdraftHintType)
    }

    /**
     * Shows [dialogData] with a positive and a neutral action.
     */
    fun showAlertDialog(dialogData: DialogData, positiveAction: () -> Unit, neutralAction: () -> Unit) {
        // The neutral action is passed to the base showAlertDialog under onNeutral.
        showAlertDialog(dialogData, onPositive = positiveAction, onNeutral = neutralAction)
    }

    companion object {
        /**
         * Holds the adapter property as the class's one delegated property reference.
         */
        val delegatedProperties: Array<KProperty<*>> = arrayOf(OverdraftSettingsFragment::adapter)
    }
}
