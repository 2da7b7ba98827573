/*
 * Creates CardOrderRepositoryImpl for Koin, letting each untyped scope.get() infer its type from
 * the matching constructor parameter.
 */
package de.talrato.c24.payment.di

import de.talrato.c24.payment.cardorder.data.CardOrderRepositoryImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object CardOrderRepositoryDefinition : (Scope, ParametersHolder) -> CardOrderRepositoryImpl {
  /**
   * Changing a constructor parameter's type silently changes which definition is looked up here.
   */
  override fun invoke(scope: Scope, params: ParametersHolder): CardOrderRepositoryImpl =
    CardOrderRepositoryImpl(
      schedulerProvider = scope.get(),
      tokenReceiver = scope.get(),
      cardOrderService = scope.get(),
    )
}
