/*
 * Fills the icon slot of a segmented button for one salary split type, marking it active only when
 * that candidate equals the currently selected type.
 */
package de.talrato.c24.account.pages.savingsRules.salarySplit.generic.composables

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import androidx.compose.material3.SegmentedButtonDefaults
import de.talrato.c24.account.pages.savingsRules.salarySplit.data.SalarySplitType

/**
 * The opt-in covers the experimental Material 3 API used in invoke.
 */
@OptIn(ExperimentalMaterial3Api::class)
class SalarySplitTypeOption(
    private val selectedType: SalarySplitType,
    private val candidateType: SalarySplitType,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The type icon is the content shown while the option is not active.
        SegmentedButtonDefaults.Icon(
            selectedType == candidateType,
            inactiveContent = SalarySplitTypeIcon(candidateType),
        )
    }
}
