/*
 * Holds the Application, which the items builder uses to resolve strings.
 */
package de.talrato.c24.insights.pages.recurringTransactions.sheets.addContract.datamanager

import android.app.Application

class AddContractDataManager(val app: Application)
