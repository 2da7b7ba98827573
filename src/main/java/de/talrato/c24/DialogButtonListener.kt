package de.talrato.c24

import android.content.DialogInterface

/**
 * One listener class serves several dialogs; the type passed at construction fixes the click
 * behaviour.
 */
class DialogButtonListener(
    // Selects what a click does with the dialog
    val type: Int,
) : DialogInterface.OnClickListener {

    override fun onClick(dialogInterface: DialogInterface?, which: Int) {
        when (type) {
            // cancel() also notifies the dialog's cancel listener, which the dismiss() cases do not.
            0, 3, 4, 6, 7 -> dialogInterface!!.cancel()
            // Only cases 1 and 2 accept a null dialog; every other case dereferences it directly.
            1, 2 -> dialogInterface?.dismiss()
            // Any other type simply dismisses, without the cancel callback. Types 8 and 9 handed the
            // dialog to video-ident SDK callbacks that this app does not contain, and no caller
            // passes them.
            else -> dialogInterface!!.dismiss()
        }
    }
}
