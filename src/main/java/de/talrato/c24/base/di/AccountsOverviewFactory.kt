package de.talrato.c24.base.di

import de.talrato.c24.base.usecases.StartPageFlowUseCase
import org.koin.core.definition.Definition

// Used as a single definition.
internal val AccountsOverviewFactory: Definition<StartPageFlowUseCase> = {
    StartPageFlowUseCase(
    get(), get(), get(), get(),
        get()
    )
}
