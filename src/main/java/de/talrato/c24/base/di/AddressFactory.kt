/*
 * Koin definition that builds an AddressUseCase from one dependency resolved by type.
 */
package de.talrato.c24.base.di

import de.talrato.c24.base.usecases.AddressUseCase
import org.koin.core.definition.Definition

internal val AddressFactory: Definition<AddressUseCase> = {
    AddressUseCase(get())
}
