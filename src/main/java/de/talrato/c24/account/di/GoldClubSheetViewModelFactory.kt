/*
 * Constructs GoldClubInformationSheetViewModel from three scope dependencies, without reading
 * runtime parameters.
 */
package de.talrato.c24.account.di

import android.app.Application
import de.talrato.c24.account.pages.goldClub.sheet.viewmodel.GoldClubInformationSheetViewModel
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.base.util.FileShareHelper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Factory to create an instance of [GoldClubInformationSheetViewModel]
 */
internal object GoldClubSheetViewModelFactory : Function2<Scope, ParametersHolder, GoldClubInformationSheetViewModel> {
    /**
     * Called by Koin whenever a new sheet view model is needed for a ViewModel owner; p2 is
     * unused.
     */
    override fun invoke(p1: Scope, p2: ParametersHolder): GoldClubInformationSheetViewModel {
        // Explicit type arguments pin each lookup to Application, AppNavigator and
        // FileShareHelper, regardless of how the constructor parameters are typed.
        return GoldClubInformationSheetViewModel(
            app = p1.get<Application>(),
            navigationDelegate = p1.get<AppNavigator>(),
            intentUtil = p1.get<FileShareHelper>(),
        )
    }
}
