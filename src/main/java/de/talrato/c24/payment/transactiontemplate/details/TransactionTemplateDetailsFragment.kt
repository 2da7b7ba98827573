/*
 * Defines the details screen on top of TransactionTemplateBaseFragment, with a
 * TransactionTemplateDetailsViewModel2 provided by Koin. It adds a delete button handler to the
 * base UI setup. After the base observers are registered, it binds further view model streams to
 * observers tied to the view lifecycle.
 */
package de.talrato.c24.payment.transactiontemplate.details

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import de.talrato.c24.payment.databinding.TransactionTemplateBinding
import de.talrato.c24.payment.pages.creditreturn.successfulverification.ClickHandler
import de.talrato.c24.payment.transactiontemplate.details.viewmodel.TransactionTemplateDetailsViewModel2
import org.koin.androidx.viewmodel.ext.android.viewModel

class TransactionTemplateDetailsFragment :
    TransactionTemplateBaseFragment<TransactionTemplateDetailsViewModel2>() {

    /**
     * by viewModel() resolves the instance lazily through Koin, on first access.
     */
    override val viewModel: TransactionTemplateDetailsViewModel2 by viewModel()

    override fun initUI(binding: TransactionTemplateBinding) {
        // The base setup runs first; the delete button then gets a ClickHandler for this fragment
        // with code 6.
        super.initUI(binding)
        binding.deleteTemplateButton.setOnClickListener(ClickHandler(this, 6))
    }

    override fun observeViewModelData(
        viewLifecycleOwner: LifecycleOwner,
        viewModel: TransactionTemplateDetailsViewModel2,
        binding: TransactionTemplateBinding,
    ) {
        // The base class registers its observers before the ones below.
        super.observeViewModelData(viewLifecycleOwner, viewModel, binding)

        // Each observer is registered with viewLifecycleOwner, so it is tied to the lifecycle of
        // the fragment's view rather than the fragment itself.
        viewModel.isNewTemplate.observe(viewLifecycleOwner, Observer(ToolbarTitleObserver(binding, this)))

        viewModel.requestState.observe(viewLifecycleOwner, Observer(RecipientFieldsObserver(binding)))
        viewModel.errorState.observe(viewLifecycleOwner, Observer(PurposeTextObserver(binding)))
        viewModel.successState.observe(viewLifecycleOwner, Observer(DeleteButtonVisibilityObserver(binding)))
        viewModel.loadingState3.observe(viewLifecycleOwner, Observer(ErrorDialogObserver(this, viewModel)))

        viewModel.dismissState.observe(viewLifecycleOwner, Observer(ButtonVisibilityObserver(binding)))
        viewModel.saveEnabled.observe(viewLifecycleOwner, Observer(ScreenModeObserver(binding, viewModel)))
    }
}
