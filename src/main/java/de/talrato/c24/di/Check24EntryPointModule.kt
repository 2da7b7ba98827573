/*
 * Scope DSL block that registers Check24EntryPointViewModelFactory as a factory, so each lookup
 * builds a new view model.
 */
package de.talrato.c24.di

import org.koin.dsl.ScopeDSL

val Check24EntryPointModule: ScopeDSL.() -> Unit = {
  factory(
    definition = Check24EntryPointViewModelFactory
  )
}
