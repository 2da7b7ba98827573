/*
 * BottomSheetCallback that gives the sheet view a new background from createMaterialBackground
 * with R.color.background each time the sheet reaches STATE_EXPANDED. Sliding and all other states
 * leave the background as it is.
 */
package de.talrato.c24.base.pages.mvvm

import android.view.View
import androidx.core.view.ViewCompat
import com.google.android.material.bottomsheet.BottomSheetBehavior
import de.c24.bankapp.R
import de.talrato.c24.commonui.extensions.createMaterialBackground

/**
 * Updates the bottom sheet background once the sheet is expanded.
 */
class BottomSheetBackgroundCallback : BottomSheetBehavior.BottomSheetCallback() {

    /**
     * Sliding needs no handling, but BottomSheetCallback declares onSlide abstract, so it must be
     * overridden.
     */
    override fun onSlide(bottomSheet: View, slideOffset: Float) {
    }

    override fun onStateChanged(bottomSheet: View, newState: Int) {
        if (newState == BottomSheetBehavior.STATE_EXPANDED) {
            bottomSheet.background = bottomSheet.createMaterialBackground(R.color.background)
        }
    }
}
