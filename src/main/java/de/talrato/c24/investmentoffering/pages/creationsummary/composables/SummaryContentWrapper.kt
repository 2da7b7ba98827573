/*
 * Stores the arguments of one ChosenDebitAccountsCard call and repeats that call when invoked with
 * a Composer. The incoming changed value is ignored: the stored changedFlags, with the lowest bit
 * set, go through updateChangedFlags instead.
 */
package de.talrato.c24.investmentoffering.pages.creationsummary.composables

import de.talrato.c24.documentcenter.composables.ChosenDebitAccountsCard
import androidx.compose.runtime.updateChangedFlags

// Restarts the chosen debit accounts card on recomposition
class SummaryContentWrapper(
  val summary: ChosenDebitAccountsCardData,
  val modifier: androidx.compose.ui.Modifier?,
  val changedFlags: Int,
  val flags: Int,
) : Function2<androidx.compose.runtime.Composer, Int, Unit> {
  override fun invoke(composer: androidx.compose.runtime.Composer, changed: Int) {
    val updatedChanged = updateChangedFlags(changedFlags or 1)
    ChosenDebitAccountsCard(this.summary, this.modifier, composer, updatedChanged, flags)
  }
}
