package de.talrato.c24.jointAccounts.pages.closure.consequences.screen

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composer
import de.talrato.c24.commonUiCompose.base.replayComposable
import de.talrato.c24.pages.profile.settings.edittaxinformation.viewmodel.TaxInfoViewModelEvents
import de.talrato.c24.pages.profile.settings.edittaxinformation.viewmodel.TaxState

/**
 * Explicit-composer forms of this package's composables, under the file-facade name the restart
 * lambdas of other packages call them by.
 */
object ConsequencesScreenKt {
    /** The tax countries section of the edit tax page (CountryTileScreen) in a column. */
    @JvmStatic
    fun TaxInformationItemList(state: TaxState, actions: TaxInfoViewModelEvents, composer: Composer, changed: Int) =
        replayComposable(composer, changed) { Column { CountryTileScreen(state, actions) } }
}
