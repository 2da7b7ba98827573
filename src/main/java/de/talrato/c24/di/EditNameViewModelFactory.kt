/*
 * Builds an EditNameLegiInfoViewModel from the Application and the AppNavigator held in the Koin
 * scope.
 */
package de.talrato.c24.di

import android.app.Application
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.pages.profile.settings.editname.viewmodel.EditNameLegiInfoViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object EditNameViewModelFactory: Function2<Scope, ParametersHolder, EditNameLegiInfoViewModel> {
    /**
     * Both values are looked up by class without a qualifier and then cast, and the parameters
     * holder is unused.
     */
    override fun invoke(scope: Scope, params: ParametersHolder) =
        EditNameLegiInfoViewModel(scope.get<Any?>(Application::class, null, null) as Application,
            scope.get<Any?>(AppNavigator::class, null, null) as AppNavigator)
}
