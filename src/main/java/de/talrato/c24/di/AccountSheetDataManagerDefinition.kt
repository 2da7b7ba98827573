/*
 * Builds the account sheet's data manager, handing it the Application resolved from the Koin
 * container.
 */
package de.talrato.c24.di

import android.app.Application
import de.talrato.c24.pages.banking.startpage.sheets.accountSheet.dataManager.AccountSheetDataManager
import org.koin.core.definition.Definition

val AccountSheetDataManagerDefinition: Definition<AccountSheetDataManager> = {
    AccountSheetDataManager(
        app = get<Application>()
    )
}
