package de.talrato.c24.di

import de.talrato.c24.base.usecases.LoadingStateHolder
import org.koin.core.definition.Definition

/** Provides a holder capable of managing and observing shared loading states **/
val UseCasesSingletonDefinition: Definition<LoadingStateHolder> = {
    LoadingStateHolder()
}
