/*
 * Sets up a swipeable overview pager whose exit paths and next button both hand off to
 * AccountChangeOverviewViewModel by launching coroutine objects on its viewModelScope through
 * launchSingleJob. The toolbar close and back buttons (via OverviewToolbarListener) and the system
 * back press all run OpenC24WebviewDetailsCoroutine, while the next button runs
 * TrackAndOpenBottomSheetCoroutine. The screen observes no view model data, so the pager content
 * comes only from OverviewPagerAdapter.
 */
package de.talrato.c24.kws.c24kwsoverview

import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import de.c24.bankapp.R
import de.talrato.c24.base.pages.BasePageFragment
import de.talrato.c24.commonui.extensions.applyInsetPaddings
import de.talrato.c24.commonui.extensions.setDebouncedClickAction
import de.talrato.c24.kws.c24kwsoverview.adapter.OverviewPagerAdapter
import de.talrato.c24.kws.c24kwsoverview.viewmodel.AccountChangeOverviewViewModel
import de.talrato.c24.kws.c24kwsoverview.viewmodel.OpenC24WebviewDetailsCoroutine
import de.talrato.c24.kws.c24kwsoverview.viewmodel.TrackAndOpenBottomSheetCoroutine
import de.talrato.c24.kws.databinding.AccountChangePagerBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class AccountChangeC24KWSOverviewFragment :
    BasePageFragment<AccountChangeOverviewViewModel, AccountChangePagerBinding>(R.layout.fragment_account_change_c24kws_overview) {

    /**
     * Public rather than private because OverviewToolbarListener reaches into the fragment for
     * this instance when a toolbar button is pressed.
     */
    val overviewViewModel: AccountChangeOverviewViewModel by viewModel()

    /**
     * The base class reads viewModel, so this getter returns the same Koin-provided instance that
     * the click handlers use.
     */
    override val viewModel: AccountChangeOverviewViewModel get() = overviewViewModel

    override fun initUI(binding: AccountChangePagerBinding) {
        binding.apply {
            customToolbar.setClosingCallback(OverviewToolbarListener(this@AccountChangeC24KWSOverviewFragment))
            // The system back press does the same as the toolbar close button, so leaving the
            // screen behaves the same by either path.
            addBackPressCallback {
                with(overviewViewModel) {
                    viewModelScope.launchSingleJob(block = OpenC24WebviewDetailsCoroutine(this))
                }
            }
            container.applyInsetPaddings(false, true, true, true)
            val pageAdapter = OverviewPagerAdapter()
            pager.adapter = pageAdapter
            pageIndicator.attachToPager(pager)
            nextButton.setDebouncedClickAction {
                with(overviewViewModel) {
                    viewModelScope.launchSingleJob(block = TrackAndOpenBottomSheetCoroutine(this))
                }
            }
        }
    }

    override fun bindView(view: View) = AccountChangePagerBinding.bind(view)

    /**
     * Left empty because this screen has no view model state to render.
     */
    override fun observeViewModelData(viewLifecycleOwner: LifecycleOwner, viewModel: AccountChangeOverviewViewModel, binding: AccountChangePagerBinding) {
    }

}
