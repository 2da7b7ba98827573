/*
 * A bottom sheet callback that, once the sheet reaches the expanded state, replaces its background
 * with a material background built from the background color resource; other states and sliding
 * leave it unchanged.
 */
package de.talrato.c24.signup.pages.account.plan.sheet

import android.view.View
import androidx.core.view.ViewCompat
import com.google.android.material.bottomsheet.BottomSheetBehavior
import de.c24.bankapp.R
import de.talrato.c24.commonui.extensions.createMaterialBackground

class BottomSheetColorCallback : BottomSheetBehavior.BottomSheetCallback() {
    override fun onStateChanged(bottomSheet: View, newState: Int) {
        if (newState == BottomSheetBehavior.STATE_EXPANDED) {
            ViewCompat.setBackground(bottomSheet, createMaterialBackground(R.color.background, bottomSheet))
        }
    }

    @Suppress("EmptyFunctionBlock")
    override fun onSlide(bottomSheet: View, slideOffset: Float) { }
}
