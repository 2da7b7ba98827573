/*
 * Registers one NameChangeRepositoryImpl; the NameChangeService is requested by explicit type, and
 * the other two arguments are inferred from the constructor.
 */
package de.talrato.c24.di

import de.talrato.c24.pages.profile.settings.editnameAutoident.data.NameChangeRepositoryImpl
import de.talrato.c24.pages.profile.settings.editnameAutoident.data.NameChangeService

internal val nameChangeRepositoryModule = org.koin.dsl.module {
    single {
        NameChangeRepositoryImpl(get<NameChangeService>(), get(), get())
    }
}
