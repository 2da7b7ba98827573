package de.talrato.c24.di

import org.koin.dsl.ScopeDSL

// Registers the edit personal data view model as a factory inside the enclosing scope.
public fun EditPersonalDataViewModelDefinition(): ScopeDSL.() -> Unit = {
    factory(definition = EditPersonalDataViewModelModule)
}
