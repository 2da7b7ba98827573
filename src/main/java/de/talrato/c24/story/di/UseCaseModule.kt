/*
 * Factory binding: every lookup of the use case builds a new one.
 */
package de.talrato.c24.story.di

import org.koin.dsl.module

val UseCaseModule = module {
    factory(definition = UseCaseDefinition)
}
