/*
 * Returns an inflater built from the parent's context, so rows use that context's theme.
 */
package de.talrato.c24.investmentoffering.pages.search.sheets.additionalinfo.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

object ParentLayoutInflater : (ViewGroup) -> LayoutInflater {
    override fun invoke(parent: ViewGroup) = LayoutInflater.from(parent.context)
}
