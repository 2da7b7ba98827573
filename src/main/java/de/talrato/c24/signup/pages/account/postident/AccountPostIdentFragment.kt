/*
 * Shows the PostIdent account-signup page. initUI sends user actions from the coupon button,
 * toolbar, joint-account banner and Back to PostIdentViewModel or the navigation delegate.
 * observeViewModelData then shows the view model's pages, toolbar state and loading state in the
 * bound layout. The binding is CouponPagerBinding under a local alias, bound to the
 * fragment_post_ident layout.
 */
package de.talrato.c24.signup.pages.account.postident

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import de.c24.bankapp.R
import de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation.MobileNumberVerificationHelpers
import de.talrato.c24.base.navigation.entrypoints.ContactBottomSheetEntryPoint
import de.talrato.c24.commonui.extensions.applyInsetMargins
import de.talrato.c24.signup.databinding.CouponPagerBinding as FragmentPostIdentBinding
import de.talrato.c24.signup.pages.account.postident.adapter.PostIdentPagerAdapter
import de.talrato.c24.signup.pages.account.postident.viewmodel.PostIdentViewModel
import de.talrato.c24.signup.pages.generic.signupaccount.SignupAccountPage
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

internal class AccountPostIdentFragment :
    SignupAccountPage<PostIdentViewModel, FragmentPostIdentBinding>(R.layout.fragment_post_ident) {

    /**
     * Resolved lazily through Koin, so the view model is created on first access.
     */
    override val viewModel: PostIdentViewModel by viewModel()

    /**
     * Given to the toolbar's phone menu item as the contact entry point to open.
     */
    val contactEntryPoint: ContactBottomSheetEntryPoint =
        ContactBottomSheetEntryPoint.AccountCreation

    override fun bindView(view: View): FragmentPostIdentBinding = FragmentPostIdentBinding.bind(view)

    override fun initUI(binding: FragmentPostIdentBinding) {
        with(binding) {
            scrollView.applyInsetMargins(applyTopMargin = true, applyLeftMargin = true, applyRightMargin = true)

            postIdentTitleAndExplanation.titleView.setText(R.string.post_ident_screen_title)

            // The coupon screen title is read from resources here and passed to the view model
            // along with the navigation delegate.
            couponButton.setOnClickListener {
                viewModel.startPostIdent(
                    navigationDelegate,
                    getString(R.string.post_ident_coupon_screen_title),
                )
            }
            customToolbar.setClosingCallback(AccountPostIdentToolbarListener(this@AccountPostIdentFragment))
            jointAccountBanner.setOnClickListener {
                viewModel.showJointAccountSheet()
            }
        }

        // Back either returns to the account progress screen or simply navigates back
        addBackPressCallback {
            // startedFromCoupon is read when Back is pressed, not when the callback is registered,
            // so it reflects the view model's state at that moment.
            if (viewModel.startedFromCoupon) {
                navigationDelegate.navigateToAccountProgress()
            } else {
                navigationDelegate.navigateBack()
            }
        }
    }

    override fun observeViewModelData(
        viewLifecycleOwner: LifecycleOwner,
        viewModel: PostIdentViewModel,
        binding: FragmentPostIdentBinding,
    ) {
        with(viewLifecycleOwner) {
            // The base page's observers are set up first, then this page's own.
            super.observeViewModelData(this, viewModel, binding)

            lifecycleScope.launch {
                // Collection stops when the view drops below STARTED and restarts on return, so
                // pages are collected again each time the page comes back to the foreground.
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    viewModel.pages.onEach {
                        // Each emission builds a fresh adapter, so the indicator is attached again
                        // afterwards to follow the pager with its new adapter.
                        binding.pager.adapter = PostIdentPagerAdapter(pages = it)
                        binding.pageIndicator.attachToPager(binding.pager)
                    }.launchIn(this)
                }
            }

            // Only a true value acts here; false leaves the toolbar as it is.
            viewModel.phoneMenuVisible.observe(this) {
                if (it) binding.customToolbar.addPhoneMenuItem(contactEntryPoint)
            }

            viewModel.caretVisible.observe(this) {
                binding.customToolbar.setCaretVisible(it)
            }

            // The loading state is shown on the coupon button itself.
            viewModel.isLoading.observe(this) { isLoading ->
                MobileNumberVerificationHelpers.setButtonLoading(isLoading, binding.couponButton)
            }
        }
    }
}
