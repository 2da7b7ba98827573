/*
 * Composable lambda that draws SalarySplitEditButtons for a fixed screen and status, letting
 * Compose supply the composer and change flags itself.
 */
package de.talrato.c24.account.pages.savingsRules.salarySplit.edit.screen

import androidx.compose.runtime.Composable
import coil.compose.SalarySplitEditButtons
import de.talrato.c24.account.pages.savingsRules.salarySplit.data.SalarySplitStatus

class SalarySplitEditPreviewContent(
    private val screen: SalarySplitEditScreen,
    private val salarySplit: SalarySplitStatus
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        SalarySplitEditButtons(screen, salarySplit)
    }
}
