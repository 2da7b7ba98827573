package de.talrato.c24.investmentoffering.pages.creationsummary.composables

import androidx.compose.foundation.I
import androidx.compose.foundation.layout.W
import androidx.compose.foundation.layout.X
import androidx.compose.runtime.f3
import androidx.compose.runtime.n2
import androidx.compose.ui.layout.T
import de.c24.bankapp.R
import de.talrato.c24.commonUiCompose.theme.AppTheme
import de.talrato.c24.investmentoffering.composables.SummaryRow

// Tile content listing every chosen debit account in a column
class DebitAccountListContent(
  val summary: ChosenDebitAccountsCardData,
) : Function3<X, androidx.compose.runtime.w, Int, Unit> {
  override fun invoke(tileScope: X, composer: androidx.compose.runtime.w, changed: Int) {
    // The composer may skip this content only when its scope is unchanged.
    if ((changed and 0x51) == 16 && composer.b()) {
      composer.j()
    } else {
      val modifierCompanion = androidx.compose.ui.r.a
      val paddedModifier = androidx.compose.foundation.layout.c.v(
        modifierCompanion,
        AppTheme.dimensions(composer).contentPadding,
      )
      val spacing = AppTheme.dimensions(composer).contentPadding
      // Rows are spaced by the same contentPadding that pads the column edges.
      val verticalArrangement = androidx.compose.foundation.layout.B.g(spacing)
      composer.C(-483455358)
      val measurePolicy = W.a(verticalArrangement, androidx.compose.ui.b.n, composer)
      composer.C(-1323940314)
      val compositeKeyHash = composer.J()
      val localMap = composer.d()
      val nodeFactory = androidx.compose.ui.node.v.b
      val columnContent = T.k(paddedModifier)
      // If the applier is not of the expected type, this throws before the column node is emitted.
      if (composer.u() !is androidx.compose.runtime.e) {
        androidx.compose.material.icons.filled.a_2.S()
        throw NullPointerException()
      }
      composer.i()
      if (composer.s()) {
        composer.I(nodeFactory)
      } else {
        composer.e()
      }
      f3.a(composer, measurePolicy, androidx.compose.ui.node.v.g)
      f3.a(composer, localMap, androidx.compose.ui.node.v.f)
      val setCompositeKeyHash = androidx.compose.ui.node.v.j
      // The hash is written only for a new node or when it differs from the stored one.
      if (composer.s() || composer.D() != compositeKeyHash) {
        androidx.camera.core.impl.C.P(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
      }
      androidx.camera.core.impl.C.R(0, columnContent, n2.a(composer), composer, 2058660585)
      composer.C(1113607928)
      // There is one row per account name, in list order, and every row carries the same label. An
      // empty list leaves an empty padded column.
      for (accountName in summary.accountNames) {
        SummaryRow(
          0, 60, composer, null,
          androidx.compose.ui.geometry.c.Q(
            composer,
            R.string.investment_offering_creation_summary_chosen_debit_account_label,
          ),
          accountName,
          null, false, false,
        )
      }
      I.C(composer)
    }
  }
}
