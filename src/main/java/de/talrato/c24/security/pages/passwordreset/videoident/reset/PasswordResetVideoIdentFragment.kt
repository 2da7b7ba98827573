/*
 * Shows the password-reset variant of the video ident screen on top of the shared
 * VideoIdentFragment base. It supplies its view model, the loading destination in the password
 * reset graph and the contact entry point. Its overrides call the base first, then adjust the
 * layout. They bind the view model's title, ident type pages, button text, button enabled state
 * and terms visibility.
 */
package de.talrato.c24.security.pages.passwordreset.videoident.reset

import android.view.View
import androidx.lifecycle.LifecycleOwner
import de.c24.bankapp.R
import de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation.MobileNumberVerificationHelpers
import de.talrato.c24.base.navigation.entrypoints.ContactBottomSheetEntryPoint
import de.talrato.c24.security.data.videoident.adapter.VideoIdentPagerAdapter
import de.talrato.c24.security.databinding.SecurityScreenBinding
import de.talrato.c24.security.pages.passwordreset.videoident.reset.viewmodel.PasswordResetVideoIdentViewModel
import de.talrato.c24.security.pages.videoident.VideoIdentFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class PasswordResetVideoIdentFragment : VideoIdentFragment<PasswordResetVideoIdentViewModel>() {

    /**
     * Koin resolves the view model lazily; the overriding getter returns that same instance on
     * every access.
     */
    private val viewModelLazy: Lazy<PasswordResetVideoIdentViewModel> = viewModel()
    override val viewModel: PasswordResetVideoIdentViewModel get() = viewModelLazy.value

    /**
     * Looked up once, on first access. If passwordResetGraph is null then, or the node is absent,
     * the null is cached and returned on every later access.
     */
    private val destinationLazy = lazy {
        passwordResetGraph?.findNode(R.id.passwordResetVideoIdentLoadingFragment)
    }
    override val destinationFragment get() = destinationLazy.value

    override val contactEntryPoint = ContactBottomSheetEntryPoint.LoggedInOrSecurity

    override fun initUI(binding: SecurityScreenBinding) {
        super.initUI(binding)
        // Runs after super.initUI, so nothing that call does to the explanation view's visibility
        // survives this line.
        binding.securityTitleAndExplanation.explanationView.visibility = View.GONE
    }

    override fun observeViewModelData(
        viewLifecycleOwner: LifecycleOwner,
        viewModel: PasswordResetVideoIdentViewModel,
        binding: SecurityScreenBinding,
    ) {
        super.observeViewModelData(viewLifecycleOwner, viewModel, binding)
        viewModel.infoTitle.observe(viewLifecycleOwner, {
            binding.securityTitleAndExplanation.setTitle(it)
        })
        viewModel.identTypes.observe(viewLifecycleOwner, {
            // Each emission builds a new adapter and re-attaches the page indicator to the pager
            // after the adapter changes.
            binding.pager.adapter = VideoIdentPagerAdapter(it)
            binding.pageIndicator.attachToPager(binding.pager)
        })
        viewModel.infoNext.observe(viewLifecycleOwner, {
            binding.nextButton.setText(it)
        })
        viewModel.resultMediator.observe(viewLifecycleOwner, {
            MobileNumberVerificationHelpers.setButtonEnabled(it, binding.nextButton)
        })
        viewModel.termsPending.observe(viewLifecycleOwner, {
            binding.apply {
                // The terms and privacy button share one flag, so both are shown together only
                // while termsPending is true and hidden together otherwise.
                termsAndConditions.visibility = if (it) View.VISIBLE else View.GONE
                privacyPolicyButton.visibility = if (it) View.VISIBLE else View.GONE
            }
        })
    }
}
