/*
 * Applies a BottomSheetState to the bottom sheet. When the state is expanded, it shows the sheet,
 * sets its peek height and hide rules, and sets the visibility of each inner layout. Otherwise it
 * hides the whole sheet. The bottomSheetBehavior comes from the fragment and may be null, and then
 * only view visibilities change.
 */
package de.talrato.c24.account.pages.cash.map

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import de.talrato.c24.account.databinding.BarcodeBinding
import de.talrato.c24.account.pages.cash.map.viewModel.BottomSheetState

class BottomSheetUpdater(private val fragment: CashMapFragment, private val binding: BarcodeBinding) : (BottomSheetState) -> Unit {
    override fun invoke(state: BottomSheetState) {
        if (state.isExpanded) {
            binding.bottomSheet.visibility = View.VISIBLE
            binding.deleteButton.visibility = if (state.isDeleteButtonVisible) View.VISIBLE else View.INVISIBLE
            binding.barcodeLayout.visibility = if (state.isBarcodeExpanded) View.VISIBLE else View.INVISIBLE

            val bottomSheetBehavior = fragment.bottomSheetBehavior
            val collapseView = binding.collapsedText
            if (bottomSheetBehavior != null) {
                // peek height covers the collapsed text plus the system navigation bar
                val height = collapseView.height
                var navBarHeight = 0
                val resources = binding.root.resources
                // getIdentifier returns 0 when the platform dimen is missing, which leaves
                // navBarHeight at 0. The collapsed text's height reads 0 until it has been laid
                // out. For example, 120 px of text plus a 48 px bar gives a peek height of 168 px.
                val resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android")
                if (resourceId > 0) {
                    navBarHeight = resources.getDimensionPixelSize(resourceId)
                }
                bottomSheetBehavior.peekHeight = height + navBarHeight
            }
            if (bottomSheetBehavior != null) {
                // A booked barcode makes the sheet hideable and makes it skip the collapsed state
                // when it is dragged down.
                bottomSheetBehavior.isHideable = state.isBarcodeBooked
            }
            if (bottomSheetBehavior != null) {
                bottomSheetBehavior.skipCollapsed = state.isBarcodeBooked
            }

            // This is true only when the barcode is neither expanded nor booked. In that case both
            // the amount layout and the timer are INVISIBLE, whatever isTimerVisible says.
            val collapsedInfoLayout = !state.isBarcodeExpanded && !state.isBarcodeBooked

            val bookingInfoLayout = binding.bookedLayout
            val infoLayout = binding.amountLayout
            val timeLayout = binding.timer

            // Both branches set the same visibilities. They differ only in whether collapsedText
            // is updated after the other layouts or before them.
            if (state.isCollapsing) {
                bookingInfoLayout.visibility = if (state.isBarcodeBooked) View.VISIBLE else View.INVISIBLE

                infoLayout.visibility = if (collapsedInfoLayout) View.INVISIBLE else View.VISIBLE
                timeLayout.visibility =
                    (if (state.isTimerVisible) if (!collapsedInfoLayout) View.VISIBLE else View.INVISIBLE else View.INVISIBLE)
                collapseView.visibility = if (state.isBarcodeCollapsed) View.VISIBLE else View.INVISIBLE
            } else {
                collapseView.visibility = if (state.isBarcodeCollapsed) View.VISIBLE else View.INVISIBLE
                bookingInfoLayout.visibility = if (state.isBarcodeBooked) View.VISIBLE else View.INVISIBLE

                infoLayout.visibility = if (!collapsedInfoLayout) View.VISIBLE else View.INVISIBLE
                timeLayout.visibility =
                    (if (state.isTimerVisible) if (collapsedInfoLayout) View.INVISIBLE else View.VISIBLE else View.INVISIBLE)
            }
        } else {
            // Hideable is set before the state because the behavior does not enter STATE_HIDDEN on
            // a sheet that cannot hide.
            fragment.bottomSheetBehavior?.isHideable = true
            fragment.bottomSheetBehavior?.skipCollapsed = true
            fragment.bottomSheetBehavior?.state = BottomSheetBehavior.STATE_HIDDEN
        }
    }
}
