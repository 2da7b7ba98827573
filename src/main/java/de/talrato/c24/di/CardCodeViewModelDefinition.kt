package de.talrato.c24.di

import org.koin.dsl.ScopeDSL

// Registers the card code view model as a factory inside the enclosing scope.
public fun CardCodeViewModelDefinition(): ScopeDSL.() -> Unit = {
    factory(definition = CardCodeViewModelModule)
}
