/*
 * Composable wrapper that draws only the salary split info tile and takes no inputs.
 */
package de.talrato.c24.account.pages.savingsRules.salarySplit.generic.composables

import androidx.compose.runtime.Composable

class SectionTwoContent() {
    @Composable
    operator fun invoke() {
        SalarySplitInfoTile()
    }
}
