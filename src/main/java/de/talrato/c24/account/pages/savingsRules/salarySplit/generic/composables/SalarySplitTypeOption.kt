package de.talrato.c24.account.pages.savingsRules.salarySplit.generic.composables

import androidx.compose.runtime.internal.composableLambda
import androidx.compose.material3.ga
import androidx.compose.runtime.Composer
import de.talrato.c24.account.pages.savingsRules.salarySplit.data.SalarySplitType
import kotlin.jvm.internal.Lambda

class SalarySplitTypeOption(
    private val selectedType: SalarySplitType,
    private val candidateType: SalarySplitType,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    /**
     * Selected only when both types are equal; the icon always shows the candidate type, never the
     * selected one.
     */
    override fun invoke(composer: Composer, i: Int) {
        ga.b(
            selectedType == candidateType,
            composableLambda(composer, -22858674, SalarySplitTypeIcon(candidateType))
        )
    }
}
