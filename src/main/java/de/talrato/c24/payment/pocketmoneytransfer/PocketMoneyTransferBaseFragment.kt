/*
 * Connects each pocket money transfer screen's own view model to one data view model that is
 * shared across the transfer navigation graph. Once the screen model reports that it is
 * initialized, the shared model is fetched a single time, restored from the Bundle kept in
 * onCreate, and passed to the bind hooks that subclasses override. After that, each one-shot event
 * from the screen model is written into the shared model's transfer settings or planned transfer.
 * The shared model's transferData is saved into the outgoing state Bundle, so onCreate must run
 * before the first initialized emission for the restore to receive it.
 */
package de.talrato.c24.payment.pocketmoneytransfer

import android.os.Bundle
import androidx.annotation.LayoutRes
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding
import de.c24.bankapp.R
import de.talrato.c24.base.crashreporting.CrashLogHelper
import de.talrato.c24.base.crashreporting.CrashReporter
import de.talrato.c24.base.crashreporting.log.LogCategory
import de.talrato.c24.base.pages.BasePageFragment
import de.talrato.c24.base.pages.mvvm.BaseViewModel
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.viewModel
import de.talrato.c24.payment.pocketmoneytransfer.viewmodel.PocketMoneyTransferViewModel as PocketMoneyTransferDataViewModel

/**
 * Base fragment of the pocket money transfer flow. It retrieves the data ViewModel shared across the
 * pocket money transfer navigation graph and keeps its state across recreation.
 */
public abstract class PocketMoneyTransferBaseFragment<VM : BaseViewModel, B : ViewBinding>(@LayoutRes layoutId: Int) : BasePageFragment<VM, B>(layoutId) {

    /**
     * Stays null until initializedLiveData first emits true. While it is null, the forwarding
     * observers below still mark their events as handled, but the null-safe calls apply nothing.
     */
    var transferViewModel: PocketMoneyTransferDataViewModel? = null

    /**
     * Takes this package's PocketMoneyTransferViewModel, not the aliased data view model. The
     * typed overload further down reaches it by casting.
     */
    protected open fun observeTransferData(
        viewLifecycleOwner: LifecycleOwner,
        viewModel: PocketMoneyTransferViewModel,
        binding: ViewBinding,
    ) {
        // Retrieve the data ViewModel scoped to the navigation graph once the view model is ready.
        viewModel.initializedLiveData.observe(viewLifecycleOwner) { initialized ->
            try {
                // Only the first true emission fetches the shared model. Every later true emission
                // reuses it, but it still reaches the bind call again.
                if (initialized) {
                    if (transferViewModel == null) {
                        // Using the graph's back stack entry as the owner gives every fragment in
                        // the graph the same instance. getBackStackEntry throws if that graph is
                        // not on the back stack, and the catch below handles it.
                        transferViewModel = viewModel<PocketMoneyTransferDataViewModel>(
                            ownerProducer = { findNavController().getBackStackEntry(R.id.nav_graph_pocket_money_transfer) },
                        ).value
                        transferViewModel?.onRestoreInstanceState(savedInstanceState)
                    }
                    // Trigger child class-specific binding logic.
                    @Suppress("UNCHECKED_CAST") transferViewModel?.run { bindViewModel(viewLifecycleOwner, viewModel as VM, this, binding as B) }
                }
            } catch (e: Exception) {
                // Any exception here is logged under the NavGraph category and not rethrown. This
                // includes exceptions thrown by subclass bind hooks.
                CrashLogHelper.logWithDefaults(
                    crashReporter = crashReporterLazy,
                    message = "Exception occurred while retrieving PocketMoneyTransferDataViewModel in PocketMoneyTransferBaseFragment",
                    crashLogType = LogCategory.NavGraph,
                )
            }
        }
        // Each event is applied only once.
        viewModel.transferTypeLiveData.observe(viewLifecycleOwner) { event ->
            if (!event.hasBeenHandled) {
                // The flag is set before the content is applied. The last value that LiveData
                // replays to a recreated view is therefore skipped.
                event.hasBeenHandled = true
                val transferType = event.content
                // Only a type that differs from transferData.transferType is forwarded, and it is
                // passed as the pocketMoneyTransferType argument.
                if (transferViewModel?.transferData?.transferType != transferType) {
                    transferViewModel?.updateTransferSettings(pocketMoneyTransferType = transferType)
                }
            }
        }
        // Unlike the observer above, this forwards without comparing, and it passes the content as
        // the transferType argument.
        viewModel.pocketMoneyTransferTypeLiveData.observe(viewLifecycleOwner) { event ->
            if (!event.hasBeenHandled) {
                event.hasBeenHandled = true
                val pocketMoneyTransferType = event.content
                transferViewModel?.updateTransferSettings(transferType = pocketMoneyTransferType)
            }
        }

        // The selected pocket is stored as the planned transfer's transactionPocket.
        viewModel.entityLiveData.observe(viewLifecycleOwner) { event ->
            if (!event.hasBeenHandled) {
                event.hasBeenHandled = true
                val pocketEntity = event.content
                transferViewModel?.updatePlannedTransfer(transactionPocket = pocketEntity)
            }
        }
        viewModel.entryPointLiveData.observe(viewLifecycleOwner) { event ->
            if (!event.hasBeenHandled) {
                event.hasBeenHandled = true
                val pocketMoneyTransferEntryPoint = event.content
                transferViewModel?.updatePlannedTransfer(entryPoint = pocketMoneyTransferEntryPoint)
            }
        }
        // The content of this navigation event is stored as the recipient name in the transfer
        // settings.
        viewModel.navigationEvent.observe(viewLifecycleOwner) { event ->
            if (!event.hasBeenHandled) {
                event.hasBeenHandled = true
                val recipientName = event.content
                transferViewModel?.updateTransferSettings(recipientName = recipientName)
            }
        }
        // The counterpart list and the chosen counterpart go into the planned transfer as separate
        // fields. They are set independently of each other.
        viewModel.counterpartsLiveData.observe(viewLifecycleOwner) { event ->
            if (!event.hasBeenHandled) {
                event.hasBeenHandled = true
                val selectableCounterparts = event.content
                transferViewModel?.updatePlannedTransfer(selectableAccountList = selectableCounterparts)
            }
        }
        viewModel.selectedCounterpartLiveData.observe(viewLifecycleOwner) { event ->
            if (!event.hasBeenHandled) {
                event.hasBeenHandled = true
                val counterpart = event.content
                transferViewModel?.updatePlannedTransfer(transactionCounterpart = counterpart)
            }
        }
        // This value is not wrapped in an event, so every emission, including replays, is applied.
        // If transferData or its plannedTransactionSettingsData is null, copy is skipped and null
        // is passed.
        viewModel.frequencyLiveData.observe(viewLifecycleOwner) { frequency ->
            transferViewModel?.let { transferViewModel ->
                transferViewModel.updatePlannedTransfer(plannedTransactionSettingsData = transferViewModel.transferData?.plannedTransactionSettingsData?.copy(frequency = frequency))
            }
        }
    }

    /**
     * Runs on every true initialized emission, so observers registered in overrides may be added
     * more than once per view lifecycle.
     */
    protected open fun bindViewModel(
        viewLifecycleOwner: LifecycleOwner,
        viewModel: VM,
        transferViewModel: PocketMoneyTransferDataViewModel,
        binding: B,
    ) {
        // Screens name this hook differently; each name is called here in turn.
        bindTransferLiveData(viewLifecycleOwner, viewModel, transferViewModel, binding)
        observeViewModel(viewLifecycleOwner, viewModel, transferViewModel, binding)
    }

    /**
     * Both hooks default to doing nothing, so a subclass overrides only the one it uses.
     */
    protected open fun bindTransferLiveData(
        viewLifecycleOwner: LifecycleOwner,
        viewModel: VM,
        dataViewModel: PocketMoneyTransferDataViewModel,
        binding: B,
    ) = Unit

    protected open fun observeViewModel(
        viewLifecycleOwner: LifecycleOwner,
        viewModel: VM,
        dataViewModel: PocketMoneyTransferDataViewModel,
        binding: B,
    ) = Unit

    /** observeTransferData typed with this screen's view model and binding. */
    protected open fun observeTransferData(viewLifecycleOwner: LifecycleOwner, viewModel: VM, binding: B) {
        // VM is erased to BaseViewModel, so the first cast is checked at runtime and throws
        // ClassCastException for any other screen model. The binding cast always succeeds because
        // B extends ViewBinding.
        observeTransferData(viewLifecycleOwner, viewModel as PocketMoneyTransferViewModel, binding as ViewBinding)
    }

    /**
     * Overload resolution picks the typed observeTransferData, which then forwards to the untyped
     * one.
     */
    override fun observeViewModelData(viewLifecycleOwner: LifecycleOwner, viewModel: VM, binding: B) {
        observeTransferData(viewLifecycleOwner, viewModel, binding)
    }

    // region logger
    protected val crashReporterLazy: CrashReporter by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get() }
    // endregion

    // Essential so we can save and restore the ViewModel state.
    private var savedInstanceState: Bundle? = null

    /**
     * The shared model does not exist yet at this point, so the Bundle is kept until
     * initialization restores from it.
     */
    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.savedInstanceState = savedInstanceState
    }

    final override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The data is stored under the key "PocketMoneyTransferData". Nothing is written while
        // transferViewModel is still null.
        transferViewModel?.let { transferViewModel -> outState.putParcelable("PocketMoneyTransferData", transferViewModel.transferData) }
    }
}
