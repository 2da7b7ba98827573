/*
 * Takes the inflater from the parent's context, so rows are inflated with the parent's theme.
 */
package de.talrato.c24.pages.banking.startpage.sheets.cashback.delegates

import android.view.LayoutInflater
import android.view.ViewGroup

object CashbackViewCreator : (ViewGroup) -> LayoutInflater {
    override fun invoke(parent: ViewGroup): LayoutInflater = LayoutInflater.from(parent.context)
}
