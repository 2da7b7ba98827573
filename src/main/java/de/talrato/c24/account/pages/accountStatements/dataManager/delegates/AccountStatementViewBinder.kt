/*
 * Inflates the monthly statement row binding from the given inflater and parent view group.
 */
package de.talrato.c24.account.pages.accountStatements.dataManager.delegates

import android.view.LayoutInflater
import android.view.ViewGroup

import de.talrato.c24.account.databinding.AccountStatementMonthlyBinding

object AccountStatementViewBinder : (LayoutInflater, ViewGroup) -> AccountStatementMonthlyBinding {

    override fun invoke(layoutInflater: LayoutInflater, parent: ViewGroup) =
        AccountStatementMonthlyBinding.inflate(layoutInflater, parent)
}
