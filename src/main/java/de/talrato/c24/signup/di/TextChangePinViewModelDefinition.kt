/*
 * Builds a PairedAccountResetChangePinViewModel from an Application and an AppNavigator taken from
 * the given Koin scope, and ignores the parameters holder. Being an object, it is one shared
 * instance.
 */
package de.talrato.c24.signup.di

import android.app.Application
import de.talrato.c24.base.navigation.AppNavigator
import de.talrato.c24.signup.pages.pairedaccountreset.textchangepin.viewmodel.PairedAccountResetChangePinViewModel
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object TextChangePinViewModelDefinition : Function2<Scope, ParametersHolder, PairedAccountResetChangePinViewModel> {

    /**
     * The casts set the types Koin looks up, and this suppression silences the warnings they
     * raise.
     */
    @Suppress("USELESS_CAST")
    override fun invoke(scope: Scope, parameters: ParametersHolder): PairedAccountResetChangePinViewModel {
        return PairedAccountResetChangePinViewModel(
            app = scope.get() as Application,
            navigationDelegate = scope.get() as AppNavigator,
        )
    }
}
