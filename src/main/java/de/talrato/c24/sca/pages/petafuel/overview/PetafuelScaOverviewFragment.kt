/*
 * Shows the Petafuel SCA overview screen. It gets its view model through Koin, wires the toolbar
 * and buttons to listeners, and pushes view model LiveData into the purchase layout through binder
 * functions. The base class takes the binding from bindView and calls initUI and the two binding
 * hooks. Both hooks end in bindViewModelData, which runs the base binding first and then adds the
 * observers. The base class types binding and view model generically, so each entry point here
 * casts them to ScaPurchaseBinding and PetafuelScaOverviewViewModel.
 */
package de.talrato.c24.sca.pages.petafuel.overview

import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import de.c24.bankapp.R
import de.talrato.c24.base.pages.BasePageViewModel
import de.talrato.c24.base.pages.mvvm.BaseViewModel
import de.talrato.c24.sca.databinding.ScaPurchaseBinding
import de.talrato.c24.sca.pages.base.overview.OverviewFragment
import de.talrato.c24.sca.pages.petafuel.overview.viewmodel.PetafuelScaOverviewViewModel

class PetafuelScaOverviewFragment : OverviewFragment<BasePageViewModel, ViewBinding>(R.layout.fragment_petafuel_sca_overview) {

    /**
     * Created on first access without synchronization. Passing FragmentProvider(this) makes this
     * fragment the view model store owner, so the view model is kept in this fragment's store.
     */
    val viewModelLazy
        by lazy(LazyThreadSafetyMode.NONE, ViewModelLazyProvider(this, null, FragmentProvider(this), null, null))

    override fun bindView(view: View) = ScaPurchaseBinding.bind(view)

    override val viewModel: BasePageViewModel
        get() = viewModelLazy

    override fun initUI(binding: ViewBinding) { //NOSONAR
        binding as ScaPurchaseBinding
        binding.scaCustomToolbar.setClosingCallback(PetafuelScaOverviewToolbarListener(this))
        binding.scaErrorRetryButton.setOnClickListener(PetafuelScaOverviewClickListener(this, 0))
        binding.scaAcceptButton.setOnClickListener(PetafuelScaOverviewClickListener(this, 1))
        binding.scaAbortButton.setOnClickListener(PetafuelScaOverviewClickListener(this, 2))
    }

    override fun observeViewModelData(
        viewLifecycleOwner: LifecycleOwner,
        viewModel: BasePageViewModel,
        binding: ViewBinding
    ) = bindViewModelData(viewLifecycleOwner, viewModel as PetafuelScaOverviewViewModel, binding as ScaPurchaseBinding)

    override fun bindViewModel(
        viewLifecycleOwner: LifecycleOwner,
        viewModel: BasePageViewModel,
        binding: ViewBinding
    ) = bindViewModelData(viewLifecycleOwner, viewModel as PetafuelScaOverviewViewModel, binding as ScaPurchaseBinding)

    private fun bindViewModelData(viewLifecycleOwner: LifecycleOwner, viewModel: PetafuelScaOverviewViewModel, binding: ScaPurchaseBinding) {
        super.bindViewModel(viewLifecycleOwner, viewModel, binding)

        // Each adapter forwards values to one binder that writes part of the layout. For example,
        // pinErrorState sets the toolbar title and buttonLabel toggles the loading view.
        viewModel.pinErrorState.observe(viewLifecycleOwner, LiveDataObserverAdapter(OverviewTitleBinder(binding)))
        viewModel.pinFieldVisible.observe(viewLifecycleOwner, LiveDataObserverAdapter(OverviewDescriptionBinder(binding)))
        viewModel.nextButtonEnabled.observe(viewLifecycleOwner, LiveDataObserverAdapter(OverviewAmountBinder(binding)))
        viewModel.navigationEvent.observe(viewLifecycleOwner, LiveDataObserverAdapter(OverviewStatusBinder(binding, this)))
        viewModel.nameOnCardLiveData.observe(viewLifecycleOwner, LiveDataObserverAdapter(OverviewCardBinder(binding)))
        viewModel.cardDataLiveData.observe(viewLifecycleOwner, LiveDataObserverAdapter(OverviewPurchaseBinder(binding, this)))
        viewModel.buttonLabel.observe(viewLifecycleOwner, LiveDataObserverAdapter(OverviewLoadingBinder(binding)))
    }

}
