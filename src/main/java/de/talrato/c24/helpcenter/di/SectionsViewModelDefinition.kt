/*
 * Builds a HelpCenterSectionsAndArticlesViewModel by resolving all thirteen constructor arguments
 * from the calling Koin scope, each typed by its parameter. When a parameter is added to the view
 * model, a matching get() must be added here and its type registered, or construction fails.
 */
package de.talrato.c24.helpcenter.di

import de.talrato.c24.helpcenter.page.sections.viewmodel.HelpCenterSectionsAndArticlesViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SectionsViewModelDefinition :
    (Scope, ParametersHolder) -> HelpCenterSectionsAndArticlesViewModel {
    override fun invoke(scope: Scope, parameters: ParametersHolder): HelpCenterSectionsAndArticlesViewModel =
        HelpCenterSectionsAndArticlesViewModel(
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get()
        )
}
