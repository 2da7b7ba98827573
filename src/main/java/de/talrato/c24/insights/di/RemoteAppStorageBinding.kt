package de.talrato.c24.insights.di

import de.talrato.c24.insights.data.remoteappstorage.RemoteAppStorageRepository
import org.koin.core.definition.BeanDefinition

// Also registers the definition under RemoteAppStorageRepository.
val RemoteAppStorageBinding: BeanDefinition<*>.() -> Unit = {
    secondaryTypes += RemoteAppStorageRepository::class
}
