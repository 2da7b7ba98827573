/*
 * Wraps a MaterialAlertDialogBuilder. from copies a DialogData's texts, cancelability and button
 * callbacks into the builder, and create builds the dialog, so from must run first for the data to
 * appear. createFor chains both for one context.
 */
package de.talrato.c24.payment.moneytransfer.selectownaccount

import android.content.Context
import androidx.appcompat.app.AlertDialog
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import de.talrato.c24.base.data.DialogData

/** Builds a text dialog from [DialogData]. */
class TextAlertDialog(context: Context) {

    private val builder = MaterialAlertDialogBuilder(context)

    /** Takes title, message, buttons and their callbacks from [data]. */
    fun from(data: DialogData) {
        builder.setTitle(data.title)
            .setMessage(data.message)
            .setCancelable(data.cancelable)
            .setPositiveButton(data.positiveButton) { _, _ -> data.positiveCtaCallback?.invoke() }
        // Negative and neutral buttons are added only when the data names them, while the positive
        // button is always set.
        if (data.negativeButton != null) {
            builder.setNegativeButton(data.negativeButton) { _, _ -> data.negativeCtaCallback?.invoke() }
        }
        if (data.neutralButton != null) {
            // The neutral button runs the more-info callback, not a neutral one.
            builder.setNeutralButton(data.neutralButton) { _, _ -> data.moreInfoCallback?.invoke() }
        }
        // This runs when the dialog is cancelled, not when a button closes it.
        builder.setOnCancelListener { data.onCancelCallback?.invoke() }
    }

    fun create(): AlertDialog = builder.create()

    companion object {
        /** A dialog for [context], set up by [block]. */
        fun createFor(context: Context, block: TextAlertDialog.() -> Unit): AlertDialog =
            TextAlertDialog(context).apply(block).create()
    }
}
