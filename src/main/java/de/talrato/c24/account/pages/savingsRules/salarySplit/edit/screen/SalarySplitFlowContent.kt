/*
 * Composable entry that hands the screen and its StateFlow of SalarySplitStatus to
 * SalarySplitEditScreen; that call resolves to the composable imported from coil.compose, not the
 * screen type.
 */
package de.talrato.c24.account.pages.savingsRules.salarySplit.edit.screen

import androidx.compose.runtime.Composable
import coil.compose.SalarySplitEditScreen
import de.talrato.c24.account.pages.savingsRules.salarySplit.data.SalarySplitStatus
import kotlinx.coroutines.flow.StateFlow

class SalarySplitFlowContent(
    private val screen: SalarySplitEditScreen,
    private val salarySplitFlow: StateFlow<SalarySplitStatus>,
    private val changedFlags: Int
) {
    @Composable
    operator fun invoke() {
        SalarySplitEditScreen(screen, salarySplitFlow)
    }
}
