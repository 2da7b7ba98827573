package de.talrato.c24.pages.startup

import android.app.AlertDialog
import de.talrato.c24.base.data.DialogData
import de.talrato.c24.base.lifecycle.ConsumableValue

/**
 * Builds an observer that shows each DialogData at most once: the value is marked consumed before
 * the non-cancelable dialog appears, so a repeated delivery of the same value is skipped. The
 * positive button is handled by UpdateDialogClickListener.
 */
internal fun alertDialogObserver(activity: SplashScreenBase): (ConsumableValue<DialogData>) -> Unit = {
    if (!it.consumed) {
        it.consumed = true
        val dialogData = it.value
        AlertDialog.Builder(activity)
            .setTitle(dialogData.title)
            .setMessage(dialogData.message)
            .setPositiveButton(dialogData.positiveButton, UpdateDialogClickListener(dialogData))
            .setCancelable(false)
            .show()
    }
}
