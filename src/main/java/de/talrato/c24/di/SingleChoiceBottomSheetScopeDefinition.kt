package de.talrato.c24.di

import org.koin.dsl.ScopeDSL

// Registers the bottom sheet view model as a factory inside the enclosing scope.
public fun SingleChoiceBottomSheetScopeDefinition(): ScopeDSL.() -> Unit = {
    factory(definition = SingleChoiceBottomSheetViewModelDefinition())
}
