package de.talrato.c24.account.di

import de.talrato.c24.base.usecases.pocket.PocketLoader
import org.koin.core.definition.BeanDefinition

object TypeSelectionCreationBinding : Function1<BeanDefinition<*>, Unit> {
    override fun invoke(beanDefinition: BeanDefinition<*>) {
        // Adds PocketLoader as a secondary type, so the bean also resolves as PocketLoader.
        beanDefinition.secondaryTypes += PocketLoader::class
    }
}
