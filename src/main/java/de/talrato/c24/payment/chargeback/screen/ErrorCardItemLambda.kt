package de.talrato.c24.payment.chargeback.screen

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer

class ErrorCardItemLambda (
    private val viewModel: ChargebackScreenListener
) : Function3<LazyItemScope?, Composer?, Int, Unit> {
    /**
     * The item scope p1 is unused. Only the composer p2 is passed on, with flags 0.
     */
    override fun invoke(p1: LazyItemScope?, p2: Composer?, p3: Int) {
        ErrorState(onAction = ErrorCardReference(viewModel), p2, 0)
    }
}
