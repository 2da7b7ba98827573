/*
 * Supplies a new MessagePresenter on each call, with no scope dependencies or parameters.
 */
package de.talrato.c24.di

import de.talrato.c24.base.util.MessagePresenter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object MessagePresenterDefinition : (Scope, ParametersHolder) -> MessagePresenter {
    override fun invoke(scope: Scope, parameters: ParametersHolder) = MessagePresenter()
}
