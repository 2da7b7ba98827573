/*
 * Adds SingleChoiceDataManager as a Koin factory, so each injection gets a new manager built by
 * SingleChoiceDataManagerFactory.
 */
package de.talrato.c24.base.di

import de.talrato.c24.base.pages.dialogs.singlechoicebottomsheet.datamanager.SingleChoiceDataManager
import org.koin.core.module.Module

internal val SingleChoiceModule: (Module) -> Unit = { module: Module ->
    module.factory<SingleChoiceDataManager>(definition = SingleChoiceDataManagerFactory)
}
