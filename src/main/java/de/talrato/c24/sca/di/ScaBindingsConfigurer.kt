/*
 * Applies options to the ScaRepositoryImpl single: it adds ScaRepository and
 * NotificationDataSource as bound types and marks the single for creation when Koin starts.
 */
package de.talrato.c24.sca.di

import de.talrato.c24.base.data.banking.sca.ScaRepository
import de.talrato.c24.base.notifications.data.NotificationDataSource
import org.koin.core.definition.BeanDefinition
import org.koin.core.module.dsl.createdAtStart

// $this$singleOf
internal object ScaBindingsConfigurer : Function1<BeanDefinition<*>, Unit> {
   override fun invoke(definition: BeanDefinition<*>) {
      // Appending keeps any secondary types that are already set instead of replacing them;
      // lookups of either added type return the same instance.
      definition.secondaryTypes = definition.secondaryTypes + ScaRepository::class + NotificationDataSource::class
      definition.createdAtStart()
   }
}
