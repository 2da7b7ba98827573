/*
 * Adapts the shared video-ident screen for account signup. The parent's UI setup and observers run
 * first, and this class then hides the explanation and waiting card, shows the privacy policy
 * button and wires close and back handling. The toolbar close path and the system back press pick
 * the same target: the account progress screen when the view model's hasBackButton is true,
 * otherwise popping the back stack. After the parent's observers, handlers are attached to four
 * LiveData values, and bannerContent is collected twice in the view lifecycle scope, so both
 * collectors end when the view is destroyed.
 */
package de.talrato.c24.signup.pages.account.videoident

import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavDestination
import de.c24.bankapp.R
import de.talrato.c24.base.navigation.popBackStackTo
import de.talrato.c24.commonui.extensions.applyInsetMargins
import de.talrato.c24.payment.pages.creditreturn.successfulverification.ClickHandler
import de.talrato.c24.security.databinding.SecurityScreenBinding
import de.talrato.c24.security.pages.videoident.VideoIdentFragment
import de.talrato.c24.signup.pages.account.videoident.viewmodel.VideoIdentViewModel2
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.koin.androidx.viewmodel.ext.android.viewModel

class AccountVideoIdentFragment : VideoIdentFragment<VideoIdentViewModel2>() {

    override val viewModel: VideoIdentViewModel2 by viewModel()

    val generatedViewId = View.generateViewId()

    /**
     * The node is looked up inside accountGraph only on the first read of destinationFragment and
     * then cached; if accountGraph is null then, the cached value stays null for the fragment's
     * lifetime.
     */
    private val destinationFragmentLazy =
        lazy { accountGraph?.findNode(R.id.accountVideoIdentLoadingFragment) }
    override val destinationFragment: NavDestination?
        get() = destinationFragmentLazy.value

    override val outAnimation = android.R.anim.fade_out
    override val isEnabled: Boolean
        get() = false

    override fun initUI(binding: SecurityScreenBinding) {
        // The parent runs first, so the visibility changes below override any setup it gives the
        // same views.
        super.initUI(binding)

        binding.securityTitleAndExplanation.explanationView.visibility = View.GONE

        binding.customToolbar.apply { setClosingCallback(ToolbarCloseListener(this@AccountVideoIdentFragment)) }
        addBackPressCallback {
            // Comparing with true treats a null hasBackButton as false, so until the view model
            // sets a value, back pops the stack; ToolbarCloseListener applies the same rule.
            if (viewModel.hasBackButton.value == true) navigationDelegate.navigateToAccountProgress()
            else navigationDelegate.popBackStackTo()
        }

        binding.root.applyInsetMargins(applyTopMargin = true, applyRightMargin = true, applyBottomMargin = true)
        binding.waitInformationCard.visibility = View.GONE
        binding.privacyPolicyButton.visibility = View.VISIBLE
        binding.nextButton.setOnClickListener(ClickHandler(this, 27))
    }

    override fun observeViewModelData(
        viewLifecycleOwner: LifecycleOwner,
        viewModel: VideoIdentViewModel2,
        binding: SecurityScreenBinding
    ) {
        super.observeViewModelData(viewLifecycleOwner, viewModel, binding)
        viewModel.showSimpleAlertDialog.observe(viewLifecycleOwner, VideoIdentAlertHandler(this@AccountVideoIdentFragment, viewModel))
        viewModel.caretVisible.observe(viewLifecycleOwner, CaretVisibilityHandler(binding))
        viewModel.combinedState.observe(viewLifecycleOwner, ViewPagerAdapterBinder(binding))
        viewModel.bannerState.observe(viewLifecycleOwner, LoadingStateHandler(binding))

        // Each collector is launched separately on the same flow and is cancelled with the view.
        viewModel.bannerContent
            .onEach(JointAccountBannerCoroutine(binding))
            .launchIn(viewLifecycleOwner.lifecycleScope)

        viewModel.bannerContent
            .onEach(BannerContentCoroutine(binding, this@AccountVideoIdentFragment, viewModel))
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }
}
