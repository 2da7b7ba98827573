/*
 * Scope DSL block that registers ResidentPermitUpdateIdentViewModelFactory as a factory, giving a
 * new view model per lookup.
 */
package de.talrato.c24.di

import org.koin.dsl.ScopeDSL

val ResidentPermitUpdateIdentModule: ScopeDSL.() -> Unit = {
  factory(definition = ResidentPermitUpdateIdentViewModelFactory)
}
