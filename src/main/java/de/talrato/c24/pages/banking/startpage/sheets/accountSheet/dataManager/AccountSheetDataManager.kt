/*
 * Keeps the Application for the account sheet and can resolve Koin dependencies.
 */
package de.talrato.c24.pages.banking.startpage.sheets.accountSheet.dataManager

import android.app.Application
import org.koin.core.component.KoinComponent

class AccountSheetDataManager(
    private val app: Application
) : KoinComponent {
}
