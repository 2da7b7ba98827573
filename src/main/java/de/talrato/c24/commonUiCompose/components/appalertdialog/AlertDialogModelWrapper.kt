/*
 * Stores every argument of AppAlertDialogFromData so it can be called again later with only a new
 * composer. The incoming flags are ignored. Bit 0 of the saved changed value is set before it goes
 * through updateChangedFlags, so a changed of 4 is passed on as 5. The file-level suppression lets
 * this file reach updateChangedFlags.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package de.talrato.c24.commonUiCompose.components.appalertdialog

import androidx.compose.runtime.updateChangedFlags
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import de.talrato.c24.base.data.DialogData
import de.talrato.c24.base.navigation.NavigationUtils2

class AlertDialogModelWrapper(val data: DialogData, val onConfirm: () -> Unit, val onCancel: () -> Unit, val onDismiss: () -> Unit, val modifier: Modifier, val changed: Int, val default: Int): Function2<Composer?, Int, Unit> {

    override fun invoke(composer: Composer?, flags: Int) {
        NavigationUtils2.AppAlertDialogFromData(data, onConfirm, onCancel, onDismiss, modifier, composer, updateChangedFlags(
            changed or 1
        ), default)
    }

}
