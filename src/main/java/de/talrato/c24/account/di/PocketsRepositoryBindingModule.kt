package de.talrato.c24.account.di

import de.talrato.c24.account.data.pockets.repository.PocketRepository
import org.koin.core.definition.BeanDefinition

// Additionally registers the definition under the PocketRepository type.
internal val PocketsRepositoryBindingModule: BeanDefinition<*>.() -> Unit = {
  secondaryTypes = secondaryTypes + PocketRepository::class
}
