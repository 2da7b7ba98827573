package de.talrato.c24.jointAccounts.pages.closure.consequences.screen

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import de.talrato.c24.pages.profile.settings.edittaxinformation.CountryTileLambda
import de.talrato.c24.pages.profile.settings.edittaxinformation.TaxInformationTileContent
import de.talrato.c24.pages.profile.settings.edittaxinformation.viewmodel.TaxInfoViewModelEvents
import de.talrato.c24.pages.profile.settings.edittaxinformation.viewmodel.TaxState

/**
 * The tax countries section of the edit tax page: the German tax row first, then one row per
 * additional tax country. Taps and removals go to [callbacks].
 */
@Composable
fun ColumnScope.CountryTileScreen(
    state: TaxState,
    callbacks: TaxInfoViewModelEvents,
) {
    with(CountryTileLambda(state, callbacks)) { Tile() }
    state.additionalCountriesTaxLocal.forEach { item ->
        TaxInformationTileContent(item, callbacks)(this)
    }
}
