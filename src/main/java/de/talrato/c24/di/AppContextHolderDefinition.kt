/*
 * Supplies a TabletDetector built from the Application that the given Koin scope resolves; the
 * parameters holder is ignored.
 */
package de.talrato.c24.di

import android.app.Application
import de.talrato.c24.util.TabletDetector
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object AppContextHolderDefinition : Function2<Scope, ParametersHolder, TabletDetector> {
    override fun invoke(scope: Scope, parameters: ParametersHolder) =
        TabletDetector(application = scope.get<Application>())
}
