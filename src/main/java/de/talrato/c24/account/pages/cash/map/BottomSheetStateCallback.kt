/*
 * Keeps the fragment's view model map state in step with a bottom sheet as it is dragged and when
 * it settles. onSlide compares each offset with the previous one to find the direction of the
 * drag. It sets the barcode expanded or collapsed flags when the sheet moves up above the halfway
 * point or down below it. onStateChanged sets the same flags for the settled collapsed and
 * expanded states, and on expanding it also restyles the sheet and tracks a screen view. Each
 * branch that changes the flags then calls resetMapState().
 */
package de.talrato.c24.account.pages.cash.map

import android.view.View
import androidx.core.view.ViewCompat
import com.google.android.material.bottomsheet.BottomSheetBehavior
import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.trackScreenView
import de.talrato.c24.account.pages.savingsRules.selection.screen.logInfo
import de.talrato.c24.base.data.cash.CashType
import de.talrato.c24.commonui.extensions.createMaterialBackground

class BottomSheetStateCallback(private val fragment: CashMapFragment) : BottomSheetBehavior.BottomSheetCallback() {
    /**
     * This starts at 0, so the first positive offset reported counts as a move up.
     */
    private var lastSlideOffset = 0.0f

    override fun onSlide(bottomSheet: View, slideOffset: Float) {
        // When the offset is the same as before, both up and down are false, so nothing changes.
        val up = lastSlideOffset < slideOffset
        val down = lastSlideOffset > slideOffset
        lastSlideOffset = slideOffset
        with(fragment) {
            when {
                !up -> {}
                // This runs on every upward step above 0.5, not only when the halfway point is
                // crossed. For example, 0.4 to 0.6 triggers it, and so does 0.6 to 0.7.
                slideOffset > 0.5f -> with(viewModel) {
                    with(mapState) {
                        isBarcodeCollapsed = false
                        // A booked barcode leaves both isBarcodeCollapsed and isBarcodeExpanded
                        // false.
                        isBarcodeExpanded = !isBarcodeBooked
                        isCollapsing = false
                    }
                    resetMapState()
                }
            }
            when {
                !down -> {}
                slideOffset < 0.5f -> with(viewModel) {
                    with(mapState) {
                        isBarcodeCollapsed = !isBarcodeBooked
                        isBarcodeExpanded = false
                        // isCollapsing is true only during a downward slide, and both settled
                        // states set it back to false.
                        isCollapsing = true
                    }
                    resetMapState()
                }
            }
        }
    }

    override fun onStateChanged(bottomSheet: View, newState: Int) {
        with(fragment) {
            when (newState) {
                BottomSheetBehavior.STATE_COLLAPSED -> {
                    viewModel.logInfo("[CashMapViewModel] onStateCollapsed")
                    with(viewModel) {
                        with(mapState) {
                            isBarcodeCollapsed = !isBarcodeBooked
                            isBarcodeExpanded = false
                            isCollapsing = false
                        }
                        resetMapState()
                    }
                }

                BottomSheetBehavior.STATE_EXPANDED -> {
                    // The background is replaced only when the sheet expands; the collapsed branch
                    // leaves it as it is.
                    ViewCompat.setBackground(bottomSheet, createMaterialBackground(R.color.background, bottomSheet))

                    with(viewModel) {
                        logInfo("[CashMapViewModel] onStateExpanded")
                        with(mapState) {
                            isBarcodeCollapsed = false
                            isBarcodeExpanded = !isBarcodeBooked
                            isCollapsing = false
                        }
                        // Nothing is tracked when cashMapArgs or its type is null. The when has no
                        // else branch, so it covers every CashType value, and adding a new value
                        // means adding a branch here.
                        cashMapArgs?.type?.let { type ->
                            tracker.trackScreenView(
                                when (type) {
                                    CashType.PayIn -> "depositCashBarcode"
                                    CashType.PayOut -> "withdrawCashBarcode"
                                }
                            )
                        }
                        resetMapState()
                    }
                }
                else -> { }
            }
        }
    }
}
