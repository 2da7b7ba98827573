/*
 * Runs the optional closing action on any dialog button press; a null action makes the click a
 * no-op.
 */
package de.talrato.c24.base.pages

import android.content.DialogInterface

class ClosingActionClickListener(private val closingAction: (() -> Unit)?, private val type: Int) :
    DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        closingAction?.invoke()
    }
}
