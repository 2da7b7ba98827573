/*
 * Fragment for automatic identification that binds AutoIdentViewModel2 state onto
 * SecurityScreenBinding views through small observer and collector classes. LiveData sources are
 * observed with the view lifecycle owner. showBannerFlow and eventFlow2 are collected in the
 * view's lifecycleScope, so their collection stops when the view is destroyed. A tap on the
 * joint-account banner starts a coroutine in the view model's scope, so that coroutine is not
 * cancelled together with the view.
 */
package de.talrato.c24.signup.pages.autoident

import android.view.View

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope

import de.talrato.c24.base.navigation.entrypoints.ContactBottomSheetEntryPoint
import de.talrato.c24.security.databinding.SecurityScreenBinding
import de.talrato.c24.security.pages.videoident.VideoIdentFragment
import de.talrato.c24.signup.pages.autoident.viewmodel.AutoIdentViewModel2
import de.talrato.c24.signup.pages.autoident.viewmodel.EmitTrueContinuation

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

import org.koin.androidx.viewmodel.ext.android.viewModel

class AutoIdentFragment : VideoIdentFragment<AutoIdentViewModel2>() {

    val generatedViewId = View.generateViewId()

    override val viewModel: AutoIdentViewModel2 by viewModel()
    /**
     * Resolved once, on first access. If accountGraph is null or lacks the loading node at that
     * moment, the null result is cached and never looked up again.
     */
    override val destinationFragment by lazy(AccountGraphDestinationProvider(this))

    override val contactEntryPoint: ContactBottomSheetEntryPoint = ContactBottomSheetEntryPoint.LoggedInOrSecurity

    override fun initUI(binding: SecurityScreenBinding) {
        super.initUI(binding)
        binding.jointAccountBanner.setOnClickListener {
            viewModel.viewModelScope.launch(block = EmitTrueContinuation(viewModel))
        }
    }

    override fun observeViewModelData(
        viewLifecycleOwner: LifecycleOwner,
        viewModel: AutoIdentViewModel2,
        binding: SecurityScreenBinding,
    ) {
        super.observeViewModelData(viewLifecycleOwner, viewModel, binding)
        viewModel.titleLiveData.observe(viewLifecycleOwner, TitleObserver(binding))
        viewModel.videoIdentMethodsLiveData.observe(viewLifecycleOwner, IdentPagesObserver(binding))
        viewModel.nextButtonTextLiveData.observe(viewLifecycleOwner, DescriptionObserver(binding))
        viewModel.termsVisible.observe(viewLifecycleOwner, TermsVisibilityObserver(binding))
        viewModel.contactSheetAvailable.observe(viewLifecycleOwner, ShowStatusObserver(binding))
        viewModel.showBannerFlow.onEach(JointAccountBannerVisibilityCollector(binding)).launchIn(viewLifecycleOwner.lifecycleScope)
        // The collector is built once here and its invoke is passed by reference, so every event
        // goes to the same instance, which holds this fragment and the view model.
        viewModel.eventFlow2.onEach(AutoIdentVisibilityCollector(binding, this@AutoIdentFragment, viewModel)::invoke).launchIn(viewLifecycleOwner.lifecycleScope)
    }
}
