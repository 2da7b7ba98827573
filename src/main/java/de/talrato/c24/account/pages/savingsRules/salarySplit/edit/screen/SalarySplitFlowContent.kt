package de.talrato.c24.account.pages.savingsRules.salarySplit.edit.screen

import androidx.compose.runtime.Composer
import coil.compose.SalarySplitEditScreen
import de.talrato.c24.account.pages.savingsRules.salarySplit.data.SalarySplitStatus
import kotlinx.coroutines.flow.StateFlow
import androidx.compose.runtime.updateChangedFlags

class SalarySplitFlowContent(
    private val screen: SalarySplitEditScreen,
    private val salarySplitFlow: StateFlow<SalarySplitStatus>,
    private val changedFlags: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // As in the other content wrappers, the stored changedFlags with the low bit set replace
        // the incoming changed value. For example, 4 becomes 5.
        SalarySplitEditScreen(screen, salarySplitFlow, composer, updateChangedFlags(changedFlags or 1))
    }
}
