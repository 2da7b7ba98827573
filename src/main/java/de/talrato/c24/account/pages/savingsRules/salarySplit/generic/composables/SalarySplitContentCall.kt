package de.talrato.c24.account.pages.savingsRules.salarySplit.generic.composables

import androidx.compose.foundation.lazy.a0
import androidx.compose.material.icons.filled.b
import androidx.compose.runtime.Composer
import androidx.compose.ui.r
import de.talrato.c24.account.pages.savingsRules.salarySplit.data.SalarySplitAccountData
import de.talrato.c24.account.pages.savingsRules.salarySplit.data.SalarySplitType
import de.talrato.c24.account.pages.savingsRules.salarySplit.generic.SalarySplitScreen
import kotlin.jvm.internal.Lambda

/**
 * Re-runs SalarySplitList with exactly the arguments captured here.
 */
class SalarySplitContentCall(
    private val actions: SalarySplitScreen,
    private val items: List<SalarySplitAccountData>,
    private val selectedType: SalarySplitType,
    private val modifier: r,
    private val isEnabled: Boolean,
    private val lazyState: a0,
    private val changed: Int,
    private val changedFlags: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, i: Int) {
        // The Int passed to invoke is ignored; the captured changed value goes in with its lowest
        // bit set, and changedFlags passes through unchanged.
        SalarySplitList(
            actions,
            items,
            selectedType,
            modifier,
            isEnabled,
            lazyState,
            composer,
            b.M(changed or 1),
            changedFlags
        )
    }
}
