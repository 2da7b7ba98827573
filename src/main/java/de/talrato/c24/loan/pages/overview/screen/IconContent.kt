package de.talrato.c24.loan.pages.overview.screen

import androidx.compose.runtime.Composer

// IconContent
internal object IconContent : Function2<Composer?, Int, Unit> {
    /**
     * Stateless singleton; InstallmentListTitle is called with no arguments.
     */
    override fun invoke(composer: Composer?, changed: Int) {
        InstallmentListTitle()
    }
}
