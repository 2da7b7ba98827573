/*
 * Creates a new DragAndDropNameCollector each time Koin invokes it; it needs no dependencies, and
 * neither the scope nor the parameters are used.
 */
package de.talrato.c24.di

import de.talrato.c24.pages.banking.startpage.dragAndDrop.DragAndDropNameCollector
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object DragAndDropDefinition : (Scope, ParametersHolder) -> DragAndDropNameCollector {
    override fun invoke(
        scope: Scope,
        params: ParametersHolder
    ): DragAndDropNameCollector {
        return DragAndDropNameCollector()
    }
}
