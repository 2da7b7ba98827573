/*
 * Gives callers the bottom-sheet behavior of a fragment's dialog. It yields null when the dialog
 * is absent or is not a BottomSheetDialog, so callers must handle null.
 */
package de.talrato.c24.base.pages

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import android.widget.FrameLayout

internal class BottomSheetBehaviorProvider(
    private val fragment: BaseDialogFragment<*, *>
) : Function0<BottomSheetBehavior<FrameLayout>?> {
    /**
     * Provides a safe way of getting the BottomSheetBehavior
     */
    override fun invoke(): BottomSheetBehavior<FrameLayout>? {
        return (fragment.dialog as? BottomSheetDialog)?.behavior
    }
}
