package de.talrato.c24.commonUiCompose.components.appalertdialog

import androidx.compose.runtime.updateChangedFlags
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import de.talrato.c24.base.navigation.NavigationUtils2

class AlertDialogWrapper(val title: String, val onDismiss: () -> Unit, val onConfirm: () -> Unit, val onCancel: () -> Unit, val message: String, val modifier: Modifier, val initialPhoneNumber: String, val initialValidEmail: String, val changed: Int, val default: Int): Function2<Composer?, Int, Unit> {

    /**
     * Calls AppAlertDialog again with the captured arguments. flags is ignored, and bit 0 of the
     * saved changed value is set before it goes through updateChangedFlags.
     */
    override fun invoke(composer: Composer?, flags: Int) {
        NavigationUtils2.AppAlertDialog(title, onDismiss, onConfirm, onCancel, message, modifier, initialPhoneNumber, initialValidEmail, composer, updateChangedFlags(
            changed or 1
        ), default)
    }

}
