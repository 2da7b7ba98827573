/*
 * Gives the send-money jobs the Application for string lookup, plus Koin access.
 */
package de.talrato.c24.pages.banking.startpage.sheets.sendMoney.dataManager

import android.app.Application
import org.koin.core.component.KoinComponent

class SendMoneyDataManager(val app: Application) : KoinComponent
