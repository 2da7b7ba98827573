package de.talrato.c24.loan.pages.changePayDay.screen

import androidx.compose.foundation.layout.X
import androidx.compose.foundation.layout.b2
import androidx.compose.foundation.layout.c
import androidx.compose.foundation.lazy.grid.y
import androidx.compose.runtime.Y0
import androidx.compose.runtime.Z2
import androidx.compose.runtime.v
import androidx.compose.runtime.w
import androidx.compose.ui.r
import de.talrato.c24.loan.pages.changePayDay.viewModel.ChangePayDayActions
import de.talrato.c24.loan.pages.changePayDay.viewModel.ChangePayDayScreenUiState

/**
 * The card body is a spacer, the day grid and another spacer.
 */
class PayDayCardContent(
    val selectedDayState: Z2<ChangePayDayScreenUiState>,
    val viewModel: ChangePayDayActions,
    val modifier: r
) : Function3<X, w, Int, Unit> {

    override fun invoke(columnScope: X, composer: w, changed: Int) {
        // The body is skipped only when changed masked with 0b1010001 equals 0b10000 and
        // composer.b() is true.
        if ((changed and 0b1010001) != 0b10000 || !composer.b()) {
            c.f(composer, b2.p(r.a, 8f))

            // Days stop at 28, so every offered day exists in every month.
            val days = (1..28).toList()

            composer.C(1724394648)
            // The scale starts at 1.0, is created only when the slot holds v.b, and is then shared
            // by every cell, so any shrinking persists.
            var remembered = composer.D()
            if (remembered == v.b) {
                remembered = androidx.compose.material.icons.filled.a_2.V(1.0f)
                composer.y(remembered)
            }
            val scaleState = remembered as Y0
            composer.L()

            y.c(
                androidx.compose.foundation.lazy.grid.a_2(7),
                null,
                null,
                null,
                false,
                null,
                null,
                null,
                false,
                PayDayGridContent(
                    days,
                    selectedDayState,
                    viewModel,
                    modifier,
                    scaleState
                ),
                composer,
                0,
                510
            )

            c.f(composer, b2.p(r.a, 8f))
        } else {
            composer.j()
        }
    }
}
