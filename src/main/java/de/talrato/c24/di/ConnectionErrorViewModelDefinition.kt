/*
 * Koin definition that builds a ConnectionErrorViewModel from the application, a ContentRepository
 * and the ConfigFlags, all resolved from the scope. The parameters go unused.
 */
package de.talrato.c24.di

import android.app.Application
import de.talrato.c24.base.data.content.ContentRepository
import de.talrato.c24.base.util.ConfigFlags
import de.talrato.c24.pages.connectionerror.viewmodel.ConnectionErrorViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ConnectionErrorViewModelDefinition :
    Function2<Scope, ParametersHolder, ConnectionErrorViewModel> {
    override fun invoke(
        scope: Scope,
        it: ParametersHolder,
    ): ConnectionErrorViewModel {
        val application: Application = scope.get()
        val contentRepository: ContentRepository = scope.get()
        val configFlags: ConfigFlags = scope.get()
        // The constructor takes the application last, after the repository and flags, even though
        // it is resolved first above.
        return ConnectionErrorViewModel(
            contentRepository,
            configFlags,
            application,
        )
    }
}
