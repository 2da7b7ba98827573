/*
 * Registers one BitmapFlowStore for the whole container, created on its first request.
 */
package de.talrato.c24.di

import de.talrato.c24.data.BitmapFlowStore

internal val dataRepositoryModule = org.koin.dsl.module {
    single<BitmapFlowStore> { BitmapFlowStore() }
}
