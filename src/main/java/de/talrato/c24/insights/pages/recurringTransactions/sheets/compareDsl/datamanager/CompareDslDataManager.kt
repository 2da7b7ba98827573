/*
 * Holds the Application, which the view model uses to look up string resources.
 */
package de.talrato.c24.insights.pages.recurringTransactions.sheets.compareDsl.datamanager

import android.app.Application

class CompareDslDataManager(app: Application) {
    val app = app
}
