/*
 * Supplies a LayoutInflater built from the parent ViewGroup's context, for inflating statement
 * rows.
 */
package de.talrato.c24.account.pages.accountStatements.dataManager.delegates

import android.view.LayoutInflater
import android.view.ViewGroup

object AccountStatementBindingFactory : (ViewGroup) -> LayoutInflater {

    override fun invoke(parent: ViewGroup): LayoutInflater = LayoutInflater.from(parent.context)
}
