/*
 * Returns the dialog's BottomSheetBehavior on each call. The result is null while there is no
 * dialog or the dialog is not a BottomSheetDialog.
 */
package de.talrato.c24.commonUiCompose.base

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

class BottomSheetBehaviorProvider(private val fragment: BaseBottomSheetFragment<*>) : () -> BottomSheetBehavior<*>? {

    override operator fun invoke(): BottomSheetBehavior<*>? {
        return (fragment.dialog as? BottomSheetDialog)?.behavior
    }
}
