package de.talrato.c24.base.pages.mvvm

import android.content.DialogInterface
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * Opens the sheet fully when it is shown: the collapsed state is skipped and the sheet may be
 * swiped away (the expanded state then brings the background of [BottomSheetBackgroundCallback]).
 */
class ExpandOnShowListener(private val dialog: BottomSheetDialog) : DialogInterface.OnShowListener {
    override fun onShow(shownDialog: DialogInterface?) {
        dialog.behavior.apply {
            skipCollapsed = true
            isHideable = true
            state = BottomSheetBehavior.STATE_EXPANDED
        }
    }
}
