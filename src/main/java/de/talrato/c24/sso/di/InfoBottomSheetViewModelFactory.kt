/*
 * Koin definition that creates the info bottom sheet view model, passing it the Application
 * instance resolved from the container.
 */
package de.talrato.c24.sso.di

import android.app.Application
import de.talrato.c24.sso.pages.configuration.infobottomsheet.viewmodel.InfoLayoutBottomSheetViewModel
import org.koin.core.definition.Definition

val InfoBottomSheetViewModelFactory: Definition<InfoLayoutBottomSheetViewModel> = {
    InfoLayoutBottomSheetViewModel(get<Application>())
}
