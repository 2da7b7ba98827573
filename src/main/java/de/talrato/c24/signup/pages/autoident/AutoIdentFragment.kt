package de.talrato.c24.signup.pages.autoident

import android.view.View

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope

import de.talrato.c24.base.navigation.entrypoints.ContactBottomSheetEntryPoint
import de.talrato.c24.security.databinding.SecurityScreenBinding
import de.talrato.c24.security.pages.videoident.VideoIdentFragment
import de.talrato.c24.signup.pages.autoident.viewmodel.AutoIdentViewModel2

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Auto ident screen that binds the view model's LiveData and flows to the security screen layout.
 */
class AutoIdentFragment : VideoIdentFragment<AutoIdentViewModel2>() {

    val generatedViewId = View.generateViewId()

    override val viewModel: AutoIdentViewModel2 by viewModel()
    /**
     * The lookup runs on first access, so accountGraph must be available by then.
     */
    override val destinationFragment by lazy(AccountGraphDestinationProvider(this))

    public override fun getContactEntryPoint() = ContactBottomSheetEntryPoint.LoggedInOrSecurity

    override fun initUI(binding: SecurityScreenBinding) {
        super.initUI(binding)
        // Tapping the joint account banner opens the contact sidebar.
        binding.jointAccountBanner.rootView.setOnClickListener {
            viewModel.showContactSidebarBottomSheet()
        }
    }

    override fun observeViewModelData(
        viewLifecycleOwner: LifecycleOwner,
        viewModel: AutoIdentViewModel2,
        binding: SecurityScreenBinding,
    ) {
        super.observeViewModelData(viewLifecycleOwner, viewModel, binding)
        viewModel.titleText.observe(viewLifecycleOwner, TitleObserver(binding))
        viewModel.identPages.observe(viewLifecycleOwner, IdentPagesObserver(binding))
        viewModel.descriptionText.observe(viewLifecycleOwner, DescriptionObserver(binding))
        viewModel.showTermsAndConditions.observe(viewLifecycleOwner, TermsVisibilityObserver(binding))
        viewModel.showStatus.observe(viewLifecycleOwner, ShowStatusObserver(binding))
        // These flows are collected in the view lifecycle scope. Collection ends when the view is
        // destroyed, but unlike the LiveData observers it keeps running while the view is stopped.
        viewModel.showJointAccountBanner.onEach(JointAccountBannerVisibilityCollector(binding)).launchIn(viewLifecycleOwner.lifecycleScope)
        viewModel.autoIdentVisibility.onEach(AutoIdentVisibilityCollector(binding, this@AutoIdentFragment, viewModel)).launchIn(viewLifecycleOwner.lifecycleScope)
    }
}
