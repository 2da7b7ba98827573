package de.talrato.c24.pages.login.paired.screen

import androidx.compose.runtime.Composable
import de.talrato.c24.base.data.DialogData
import de.talrato.c24.base.navigation.showAlertDialog

/**
 * Captures the arguments of one PairedLoginMessage call so it can run later with only a Composer.
 */
@SuppressWarnings("CyclomaticComplexMethod", "LongMethod")
public class ClosureConsequencesContent(
    private val data: DialogData,
    private val onAction: Function0<Unit>,
    private val onBack: Function0<Unit>,
    private val changedFlags: Int,
) {
    /**
     * Composes the content again with the captured arguments; the captured flags are not passed on.
     */
    @Composable
    public operator fun invoke() {
        // Recomposes with the stored arguments: the positive button runs onAction, the negative
        // one and a dismissal run onBack, as the paired login's sentry dialog does.
        showAlertDialog(
            this.data,
            this.onAction,
            this.onBack,
        )
    }
}
