/*
 * Template detail screen that builds its TemplateDetailViewModel through the Koin-backed
 * ViewModelProvider, using this fragment as the view model store owner. It also connects two
 * LiveData streams to the view: the title goes to the toolbar, and saveEnabled decides which form
 * controls are shown. Both overrides call super first, so the base setup runs before this screen's
 * changes.
 */
package de.talrato.c24.payment.moneytransfer.start.templates.details

import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import de.talrato.c24.payment.databinding.TransactionTemplateBinding
import de.talrato.c24.payment.moneytransfer.start.templates.details.viewmodel.TemplateDetailViewModel
import de.talrato.c24.payment.transactiontemplate.details.TransactionTemplateBaseFragment

class MoneyTransferTemplateDetailsFragment : TransactionTemplateBaseFragment<TemplateDetailViewModel>() {

    /**
     * Created on first access without synchronization, so it should be read from one thread only.
     */
    override val viewModel: TemplateDetailViewModel by lazy(
        LazyThreadSafetyMode.NONE,
        ViewModelProvider(
            fragment = this,
            qualifier = null,
            storeOwnerProducer = FragmentProvider(fragment = this),
            extrasProducer = null,
            scopeProducer = null,
        ),
    )
    override fun initUI(binding: TransactionTemplateBinding) {
        super.initUI(binding)
        // Set after super.initUI, so this screen's choice overrides whatever the base setup set.
        binding.deleteTemplateButton.isVisible = false
    }

    override fun observeViewModelData(
        viewLifecycleOwner: LifecycleOwner,
        viewModel: TemplateDetailViewModel,
        binding: TransactionTemplateBinding,
    ) {
        super.observeViewModelData(viewLifecycleOwner, viewModel, binding)
        viewModel.titleLiveData.observe(
            viewLifecycleOwner,
            FunctionObserver(ToolbarTitleUpdater(binding = binding)),
        )
        // saveEnabled is passed as the auto-suggest flag: true hides the form inputs and the save
        // button.
        viewModel.saveEnabled.observe(
            viewLifecycleOwner,
            FunctionObserver(ButtonVisibilityUpdater(binding = binding)),
        )
    }
}
