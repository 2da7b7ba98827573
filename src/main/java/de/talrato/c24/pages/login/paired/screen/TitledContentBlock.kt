package de.talrato.c24.pages.login.paired.screen

import androidx.compose.runtime.Composer
import de.talrato.c24.commonUiCompose.utils.ComposeItem
import de.talrato.c24.jointAccounts.pages.closure.consequences.screen.PairedLoginStatusText
import androidx.compose.runtime.updateChangedFlags

/**
 * Captures the arguments of one PairedLoginStatusText call so it can run later.
 */
@SuppressWarnings("CyclomaticComplexMethod", "LongMethod")
public class TitledContentBlock(
    private val title: String,
    private val style: ComposeItem,
    private val changedFlags: Int,
) : Function2<Composer, Int, Unit> {
    /**
     * The stored flags always get their lowest bit set before they are passed on.
     */
    public override fun invoke(composer: Composer, changedFlags: Int) {
        // Recomposes with the stored change flags; the passed flags are ignored.
        PairedLoginStatusText(
            this.title,
            this.style,
            composer,
            updateChangedFlags(this.changedFlags or 1),
        )
    }
}
