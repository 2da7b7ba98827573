/*
 * Registers a single PairedLoginNavigationDelegateImpl, with its one dependency resolved by type.
 */
package de.talrato.c24.di

import de.talrato.c24.pages.login.paired.PairedLoginNavigationDelegateImpl

internal val pairedLoginNavigationDelegate = org.koin.dsl.module {
    single {
        PairedLoginNavigationDelegateImpl(get())
    }
}
