/*
 * Binds the multibanking info view model to the onboarding pager: it feeds the view model's event
 * and state flows into two collector objects for the current view, then wires a debounced click on
 * a help text in the pager that records a tracking event and opens the contact bottom sheet.
 * Collection follows the view lifecycle, so bindViewModel must run again for each new view.
 */
package de.talrato.c24.pages.more.multibankinginfo

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import de.talrato.c24.commonui.extensions.setDebouncedClickAction
import de.talrato.c24.commonui.views.htmltextview.HtmlTextView
import de.talrato.c24.databinding.OnboardingPagerBinding
import de.talrato.c24.pages.more.base.info.BaseInfoFragment
import de.talrato.c24.pages.more.multibankinginfo.MultibankingInfoViewModel.Companion.TRACKING_CLICK
import de.talrato.c24.pages.more.multibankinginfo.MultibankingInfoViewModel.Companion.TRACKING_INFO
import de.talrato.c24.pages.more.multibankinginfo.MultibankingInfoViewModel.Companion.TRACKING_MULTIBANKING_MORE_INFO
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Shows the multibanking info pages and links to the help center.
 */
class MultibankingInfoFragment : BaseInfoFragment<MultibankingInfoViewModel>() {

    override val viewModel: MultibankingInfoViewModel by viewModel()

    override fun bindViewModel(viewLifecycleOwner: LifecycleOwner, viewModel: MultibankingInfoViewModel, binding: OnboardingPagerBinding) {
        super.bindViewModel(viewLifecycleOwner, viewModel, binding)

        // Runs in the view's lifecycle scope, so it stops collecting when the view is destroyed.
        // Each call to bindViewModel launches a collector for the new view.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.pageEvents.collect(MultibankingInfoMessageCollector(this@MultibankingInfoFragment))
        }

        // Collection pauses while the view is below STARTED; because state is a StateFlow, the
        // collector gets the current value again on each restart.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.state.collect(ClosingXVisibilityCollector(this@MultibankingInfoFragment))
        }
    }

    override fun onPostBind() {
        (binding as? OnboardingPagerBinding)?.run {
            // The safe cast gives null for any other binding type, and then no click action is
            // set; the button is looked up by id across the pager's inflated pages.
            pager.findViewById<HtmlTextView>(R.id.multiBankingMoreButton).setDebouncedClickAction {
                viewModel.tracker.trackMatomoEvent(TRACKING_INFO, TRACKING_CLICK, TRACKING_MULTIBANKING_MORE_INFO)
                // Tracking runs before the bottom sheet opens, which gets null and a fixed id
                // string.
                viewModel.helpCenterNavigationHelper.showContactBottomSheet(null, "360003484259")
            }
        }
    }
}
