/*
 * Runs the PostIdent step of account creation: it fills a swipeable pager of explanation pages, a
 * coupon button and a toolbar, then drives them from PostIdentViewModel. initUI does the one-time
 * view setup and routes back presses to the view model's navigation delegate. observeViewModelData
 * then ties the view model's flow and LiveData values to views under the view lifecycle, so no
 * updates arrive once the view is destroyed.
 */
package de.talrato.c24.investmentoffering.pages.postident

import de.talrato.c24.account.pages.sharedAccounts.invitationAccepted.OnClickDispatcher
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import de.c24.bankapp.R
import de.talrato.c24.base.navigation.entrypoints.ContactBottomSheetEntryPoint
import de.talrato.c24.base.navigation.navigateBack
import de.talrato.c24.base.pages.addBackPressCallback
import de.talrato.c24.base.pages.generic.accountCreation.AccountCreationPage
import de.talrato.c24.commonui.extensions.applyInsetMargins
import de.talrato.c24.investmentoffering.databinding.InvestmentSecurityBinding
import de.talrato.c24.investmentoffering.pages.postident.adapter.PostIdentPagerAdapter
import de.talrato.c24.investmentoffering.pages.postident.viewmodel.PostIdentViewModel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class PostIdentFragment :
    AccountCreationPage<PostIdentViewModel, InvestmentSecurityBinding>(R.layout.fragment_post_ident) {

    /**
     * Resolved through Koin's viewModel delegate, so the instance lives in this fragment's
     * ViewModelStore and outlasts view recreation.
     */
    override val viewModel by viewModel<PostIdentViewModel>()
    /**
     * Handed to the toolbar's phone menu item, but only when the view model reports that a contact
     * button is wanted.
     */
    private val contactEntryPoint = ContactBottomSheetEntryPoint.AccountCreation

    override fun bindView(view: View) = InvestmentSecurityBinding.bind(view)

    override fun initUI(binding: InvestmentSecurityBinding) {
        // Top, right and bottom margins follow the window insets, while the left margin keeps its
        // layout value.
        binding.scrollView.applyInsetMargins(applyTopMargin = true, applyRightMargin = true, applyBottomMargin = true)

        binding.postIdentTitleAndExplanation.titleView.setText(R.string.post_ident_screen_title)

        // The coupon button starts the PostIdent and opens its coupon (the shared click dispatcher's kind 24).
        binding.couponButton.setOnClickListener(OnClickDispatcher(this, 24))

        binding.customToolbar.apply {
            setClosingXVisible(true)
            // Shows the closing X, and a listener bound to this fragment handles taps on it.
            setClosingCallback(PostIdentToolbarListener(this@PostIdentFragment))
        }

        // System back goes to the view model's navigation delegate, the same path the rest of the
        // page uses for navigation.
        addBackPressCallback {
            viewModel.navigationDelegate.navigateBack()
        }
    }

    override fun observeViewModelData(
        viewLifecycleOwner: LifecycleOwner,
        viewModel: PostIdentViewModel,
        binding: InvestmentSecurityBinding
    ) {
        with(viewModel) {
            viewLifecycleOwner.lifecycleScope.launch {
                // Collection runs only while the view is at least STARTED. It is cancelled on STOP
                // and relaunched on the next START, so pageStates is collected again each time the
                // page comes back to the foreground.
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    pageStates.onEach { explanations ->
                        binding.pager.let {
                            // Each collected emission builds a fresh adapter and re-attaches the
                            // indicator, so the indicator follows the current page list.
                            it.adapter = PostIdentPagerAdapter(explanations)
                            binding.pageIndicator.attachToPager(it)
                        }
                    }.launchIn(this)
                }
            }

            hasContactButton.observe(viewLifecycleOwner) {
                // Only a true value adds the phone item. False leaves the toolbar as it is and
                // removes nothing.
                if (it) binding.customToolbar.addPhoneMenuItem(contactEntryPoint)
            }

            hasBackButton.observe(viewLifecycleOwner) {
                binding.customToolbar.setCaretVisible(it)
            }

            contactSheetAvailable.observe(viewLifecycleOwner) {
                // The coupon button stays in its loading state for as long as
                // contactSheetAvailable is true.
                binding.couponButton.setLoading(it)
            }
        }
    }
}
