package de.talrato.c24.pages.login.paired.screen

import androidx.compose.runtime.Composable
import de.talrato.c24.base.data.DialogData
import de.talrato.c24.base.navigation.showAlertDialog

/**
 * Captures the arguments of one PairedLoginItem call so it can run later.
 */
@SuppressWarnings("CyclomaticComplexMethod", "LongMethod")
public class ClosureConsequencesPanel(
    private val data: DialogData,
    private val onAction: Function0<Unit>,
    private val changedFlags: Int,
) {
    /**
     * Composes the content again with the captured arguments; the captured flags are not passed on.
     */
    @Composable
    public operator fun invoke() {
        // Recomposes with the stored arguments: both buttons run the one action, as the paired
        // login's biometrics dialog does.
        showAlertDialog(
            this.data,
            this.onAction,
            this.onAction,
        )
    }
}
