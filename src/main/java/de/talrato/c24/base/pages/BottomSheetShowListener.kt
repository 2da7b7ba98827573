/*
 * Styles a bottom-sheet dialog and forces it open once the dialog is shown. The type code picks
 * how fragment is cast: 0 expects a BaseDialogFragment, and any other value expects a
 * BaseBottomSheetFragment. A mismatch throws ClassCastException. Both branches read the sheet from
 * the constructor's dialog rather than the shownDialog argument.
 */
package de.talrato.c24.base.pages

import android.content.DialogInterface
import android.view.View
import androidx.core.view.ViewCompat
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import de.talrato.c24.commonUiCompose.base.BaseBottomSheetFragment
import de.talrato.c24.commonui.extensions.createMaterialBackground

class BottomSheetShowListener(
    private val dialog: BottomSheetDialog,
    private val fragment: BottomSheetDialogFragment,
    private val type: Int
) : DialogInterface.OnShowListener {
    override fun onShow(shownDialog: DialogInterface?) {
        when (type) {
            0 -> {
                (fragment as BaseDialogFragment<*, *>).run {
                    // The sheet container may be missing, in which case the background step is
                    // skipped but the behavior is still configured.
                    val bottomSheet = this@BottomSheetShowListener.dialog.findViewById<View>(
                        com.google.android.material.R.id.design_bottom_sheet
                    )
                    bottomSheet?.let { view ->
                        ViewCompat.setBackground(
                            view,
                            createMaterialBackground(backgroundColor, view)
                        )
                    }

                    // skipCollapsed with isHideable makes the expanded sheet hide on a downward
                    // drag instead of stopping at the collapsed height.
                    bottomSheetBehavior?.apply {
                        skipCollapsed = true
                        isHideable = true
                        state = BottomSheetBehavior.STATE_EXPANDED
                    }
                }
            }
            else -> {
                (fragment as BaseBottomSheetFragment<*>).run {
                    val bottomSheet = this@BottomSheetShowListener.dialog.findViewById<View>(
                        com.google.android.material.R.id.design_bottom_sheet
                    )
                    bottomSheet?.let { view ->
                        ViewCompat.setBackground(
                            view,
                            createMaterialBackground(backgroundColorRes, view)
                        )
                        // peekHeight takes the sheet's measured height at show time, so a sheet
                        // that is 600 px tall gets a 600 px peek.
                        bottomSheetBehavior?.apply {
                            peekHeight = view.height
                        }
                    }

                    bottomSheetBehavior?.apply {
                        skipCollapsed = true
                        isHideable = true
                        state = BottomSheetBehavior.STATE_EXPANDED
                    }
                }
            }
        }
    }
}
