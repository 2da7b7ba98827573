/*
 * Holds the Application instance and has no other state or behaviour.
 */
package de.talrato.c24.pages.banking.startpage.sheets.cashSheet.dataManager

import android.app.Application

class CashDataManager(
  val app: Application,
)
