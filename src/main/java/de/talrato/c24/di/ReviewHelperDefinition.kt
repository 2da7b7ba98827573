/*
 * Registers one ReviewRequester, with both constructor arguments resolved by type.
 */
package de.talrato.c24.di

import de.talrato.c24.util.ReviewRequester

internal val reviewHelperModule = org.koin.dsl.module {
    single {
        ReviewRequester(
            get(),
            get(),
        )
    }
}
