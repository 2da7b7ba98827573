/*
 * Shows release notes in a bottom-sheet dialog as swipeable pages. The view model's state supplies
 * the note list, which feeds a pager adapter and a page indicator. A deeplink tapped on a page
 * comes back through openDeeplink to the view model. When the action flow emits, the sheet closes
 * itself, and every dismissal is tracked as a close event.
 */
package de.talrato.c24.platform.releasenotes.pages.bottomsheet

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import com.google.android.material.bottomsheet.BottomSheetDialog
import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackMatomoEvent
import de.talrato.c24.base.pages.BaseDialogFragment
import de.talrato.c24.base.pages.mvvm.BaseViewModel
import de.talrato.c24.commonui.extensions.applyInsetMargins
import de.talrato.c24.platform.databinding.BottomSheetPagerBinding
import de.talrato.c24.platform.releasenotes.pages.bottomsheet.viewmodel.ReleaseNotesBottomSheetViewModel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.koin.androidx.viewmodel.ext.android.viewModel

class ReleaseNotesBottomSheetFragment :
    BaseDialogFragment<BaseViewModel, ViewBinding>(R.layout.bottom_sheet_release_notes) {

    /**
     * Resolved lazily through Koin. The base class is typed to BaseViewModel, so the overrides
     * below cast to this concrete type.
     */
    override val viewModel: ReleaseNotesBottomSheetViewModel by viewModel()

    override fun bindView(view: View) = BottomSheetPagerBinding.bind(view)

    override fun initUI(binding: ViewBinding) {
        (binding as BottomSheetPagerBinding).root.applyInsetMargins()
    }

    override fun observeViewModelData(
        owner: LifecycleOwner,
        viewModel: BaseViewModel,
        binding: ViewBinding
    ) {
        (viewModel as ReleaseNotesBottomSheetViewModel).apply {
            // Each emitted list replaces the pager adapter and registers a page-change listener
            // that reports to the view model. The indicator is attached to the pager again on
            // every emission.
            state.observe(owner) { releaseNotes ->
                (binding as BottomSheetPagerBinding).apply {
                    pager.apply {
                        // Setting the offscreen limit to the note count keeps every page created
                        // while swiping. For example, four notes keep all four page fragments
                        // alive.
                        offscreenPageLimit = releaseNotes.size
                        adapter =
                            ReleaseNotesPagerAdapter(
                                releaseNotes,
                                ::openDeeplink,
                                childFragmentManager,
                                owner
                            )
                        addOnPageChangeListener(BottomSheetPageListener(viewModel))
                    }
                    pageIndicator.attachToPager(pager)
                }
            }

            // The emitted value is not used, so any emission closes the sheet.
            // dismissAllowingStateLoss lets this happen even after state has been saved.
            actionFlow.onEach { openAppUpdateAction ->
                dismissAllowingStateLoss()
            }.launchIn(owner.lifecycleScope)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val localBehaviour = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        return getBottomSheetBehavior(localBehaviour)
    }

    /**
     * Runs for every dismissal, whether by swipe, back press or the action flow above, so one
     * close event is tracked each time.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        viewModel.tracker.trackMatomoEvent(
            category = "AppUpdateInfoSheet",
            action = "closed",
            name = "CloseSheet"
        )
    }

    /**
     * Given to the adapter as a callback so that deeplinks from page fragments reach the view
     * model.
     */
    private fun openDeeplink(deeplink: String) {
        viewModel.navigateToUpdate(deeplink)
    }
}
