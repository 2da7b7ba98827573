/*
 * Captures the dialog data, the back and next callbacks and a modifier, then hands them unchanged
 * to alertDialogNavigation when the object is invoked inside a composition.
 */
package de.talrato.c24.commonUiCompose.components.appalertdialog

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import de.talrato.c24.base.data.DialogData
import de.talrato.c24.base.navigation.alertDialogNavigation

class AlertDialogNavigation(
    val dialogData: DialogData,
    val onBack: () -> Unit,
    val onNext: () -> Unit,
    val modifier: Modifier
) {
    @Composable
    operator fun invoke() {
        alertDialogNavigation(
            dialogData = dialogData,
            onBack = onBack,
            onNext = onNext,
            modifier = modifier
        )
    }
}
