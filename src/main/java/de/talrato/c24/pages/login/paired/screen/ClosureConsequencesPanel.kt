package de.talrato.c24.pages.login.paired.screen

import androidx.compose.runtime.Composer
import de.talrato.c24.base.data.DialogData
import de.talrato.c24.jointAccounts.pages.closure.consequences.screen.PairedLoginItem
import androidx.compose.runtime.updateChangedFlags

/**
 * Captures the arguments of one PairedLoginItem call so it can run later.
 */
@SuppressWarnings("CyclomaticComplexMethod", "LongMethod")
public class ClosureConsequencesPanel(
    private val data: DialogData,
    private val onAction: Function0<Unit>,
    private val changedFlags: Int,
) : Function2<Composer, Int, Unit> {
    /**
     * The stored flags always get their lowest bit set before they are passed on.
     */
    public override fun invoke(composer: Composer, changedFlags: Int) {
        // Recomposes with the stored change flags; the passed flags are ignored.
        PairedLoginItem(
            this.data,
            this.onAction,
            composer,
            updateChangedFlags(this.changedFlags or 1),
        )
    }
}
