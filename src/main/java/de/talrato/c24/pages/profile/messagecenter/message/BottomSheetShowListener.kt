/*
 * Runs when a bottom sheet dialog appears, forcing it fully expanded with no collapsed stop and
 * making it hideable. It also attaches a callback that recolours the sheet. The int picks the
 * branch. With 0, the held object is treated as the dialog itself and gets SheetColorCallback.
 * With any other value, it is treated as an AccountPlanBenefitBottomSheetFragment, whose dialog is
 * used and gets BottomSheetColorCallback.
 */
package de.talrato.c24.pages.profile.messagecenter.message

import android.app.Dialog
import android.content.DialogInterface
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import de.talrato.c24.signup.pages.account.plan.sheet.AccountPlanBenefitBottomSheetFragment
import de.talrato.c24.signup.pages.account.plan.sheet.BottomSheetColorCallback

class BottomSheetShowListener(
    private val messageBottomSheetDialogFragment: View.OnCreateContextMenuListener,
    private val fragment: Int
) : DialogInterface.OnShowListener {

    override fun onShow(dialog: DialogInterface?) {
        when (fragment) {
            0 -> {
                // The safe cast only skips the behaviour settings when the object is not a
                // BottomSheetDialog. The callback line further down casts without the question
                // mark and needs a BottomSheetDialog.
                val bottomSheet = ((messageBottomSheetDialogFragment as Dialog) as? BottomSheetDialog)
                    ?.behavior

                bottomSheet?.apply {
                    state = BottomSheetBehavior.STATE_EXPANDED
                    // With skipCollapsed set, a downward drag from expanded goes straight to
                    // hidden rather than stopping at the collapsed height.
                    skipCollapsed = true
                    isHideable = true
                }
                ((messageBottomSheetDialogFragment as Dialog) as BottomSheetDialog)
                    .behavior.addBottomSheetCallback(SheetColorCallback())
            }

            else -> {
                // Here the sheet comes from the fragment's dialog property, so that dialog must
                // already exist when the listener fires.
                val bottomSheet =
                    ((messageBottomSheetDialogFragment as AccountPlanBenefitBottomSheetFragment)
                        .dialog as? BottomSheetDialog)?.behavior

                bottomSheet?.apply {
                    state = BottomSheetBehavior.STATE_EXPANDED
                    skipCollapsed = true
                    isHideable = true
                }
                ((messageBottomSheetDialogFragment as AccountPlanBenefitBottomSheetFragment).dialog
                        as BottomSheetDialog).behavior.addBottomSheetCallback(
                    BottomSheetColorCallback()
                )
            }
        }
    }
}
