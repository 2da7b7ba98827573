package de.talrato.c24.account.pages.savingsRules.salarySplit.edit.screen

import androidx.compose.runtime.Composer
import coil.compose.SalarySplitEditButtons
import de.talrato.c24.account.pages.savingsRules.salarySplit.data.SalarySplitStatus

class SalarySplitEditPreviewContent(
    private val screen: SalarySplitEditScreen,
    private val salarySplit: SalarySplitStatus
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // Skips only when bits 0, 1 and 3 of changed equal 2 and the composer allows skipping. For
        // example, 2 and 6 both qualify.
        if (changed and 0xb == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            SalarySplitEditButtons(screen, salarySplit, composer, 64)
        }
    }
}
