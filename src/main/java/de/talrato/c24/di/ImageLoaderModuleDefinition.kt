/*
 * Registers the image loader as a factory, so every lookup builds a new loader.
 */
package de.talrato.c24.di

import org.koin.dsl.ModuleDeclaration

val imageLoaderModuleDefinition: ModuleDeclaration = {
    factory(definition = imageLoaderFactory)
}
