/*
 * Gives the bottom sheet its sheet-coloured material background whenever it reaches the expanded
 * state.
 */
package de.talrato.c24.pages.profile.messagecenter.message

import android.view.View
import androidx.core.view.ViewCompat
import com.google.android.material.bottomsheet.BottomSheetBehavior
import de.c24.bankapp.R
import de.talrato.c24.commonui.extensions.createMaterialBackground

class SheetColorCallback : BottomSheetBehavior.BottomSheetCallback() {
    override fun onStateChanged(bottomSheet: View, newState: Int) {
        // Every other state leaves the background alone. The background is rebuilt on each
        // expansion.
        if (newState == BottomSheetBehavior.STATE_EXPANDED) {
            ViewCompat.setBackground(
                bottomSheet,
                createMaterialBackground(R.color.backgroundSheet, bottomSheet)
            )
        }
    }

    override fun onSlide(bottomSheet: View, slideOffset: Float) = Unit
}
