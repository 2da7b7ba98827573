/*
 * Registers HintsDataManager as a factory, so every resolution gets a new instance.
 */
package de.talrato.c24.platform.di

import org.koin.dsl.module

val PlatformDataModule = module {
    factory(definition = PlatformDataFactory)
}
