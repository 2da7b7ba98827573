/*
 * Makes a Koin bean definition also resolvable by the PocketLoader type.
 */
package de.talrato.c24.account.di

import de.talrato.c24.base.usecases.pocket.PocketLoader
import org.koin.core.definition.BeanDefinition
import org.koin.core.module.dsl.bind

/**
 * [PocketLoader] binding definition
 */
fun BeanDefinition<PocketLoader>.PocketUseCaseBinding() {
    bind<PocketLoader>()
}
