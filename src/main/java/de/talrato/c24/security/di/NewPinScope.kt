package de.talrato.c24.security.di

import org.koin.dsl.ScopeDSL

// Registers the view model as a factory definition within the scope.
val NewPinScope: ScopeDSL.() -> Unit = {
    factory(definition = NewPinViewModelFactory())
}
