/*
 * Scope block that registers the info bottom sheet view model inside a fragment scope, building
 * each instance through InfoBottomSheetViewModelFactory.
 */
package de.talrato.c24.sso.di

import de.talrato.c24.sso.pages.configuration.infobottomsheet.viewmodel.InfoLayoutBottomSheetViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.ScopeDSL

val InfoBottomSheetViewModelScope: ScopeDSL.() -> Unit = {
    viewModel<InfoLayoutBottomSheetViewModel>(definition = InfoBottomSheetViewModelFactory)
}
