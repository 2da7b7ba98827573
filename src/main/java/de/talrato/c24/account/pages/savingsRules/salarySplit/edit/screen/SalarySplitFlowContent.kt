package de.talrato.c24.account.pages.savingsRules.salarySplit.edit.screen

import androidx.compose.runtime.Composer
import coil.compose.f
import de.talrato.c24.account.pages.savingsRules.salarySplit.data.SalarySplitStatus
import kotlinx.coroutines.flow.r1

class SalarySplitFlowContent(
    private val screen: SalarySplitEditScreen,
    private val salarySplitFlow: r1<SalarySplitStatus>,
    private val changedFlags: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // As in the other content wrappers, the stored changedFlags with the low bit set replace
        // the incoming changed value. For example, 4 becomes 5.
        f.w(screen, salarySplitFlow, composer, androidx.compose.material.icons.filled.b.M(changedFlags or 1))
    }
}
