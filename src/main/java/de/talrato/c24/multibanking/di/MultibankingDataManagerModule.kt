/*
 * Registers a Koin factory, so each lookup of TanApprovalDataManager builds a fresh instance.
 */
package de.talrato.c24.multibanking.di

import de.talrato.c24.multibanking.pages.multistep.children.tanapproval.adapter.TanApprovalDataManager
import org.koin.dsl.module

internal val multibankingDataManagerModule = module {
    factory { TanApprovalDataManager() }
}
