/*
 * Builds the Google Pay card provisioner for Koin from seven dependencies resolved by type. Being
 * an object, the same definition instance serves every registration.
 */
package de.talrato.c24.payment.di

import de.talrato.c24.payment.cardsettings.googlepay.GooglePayCardProvisioner
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object GooglePayCardSettingsDefinition : Function2<Scope, ParametersHolder, GooglePayCardProvisioner> {
    override fun invoke(scope: Scope, params: ParametersHolder): GooglePayCardProvisioner {
        // Each scope.get() takes its type from the constructor parameter at that position.
        return GooglePayCardProvisioner(
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get()
        )
    }
}
