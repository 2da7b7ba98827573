/*
 * Gets the LayoutInflater from the parent view's context, so rows inflate with that context's
 * theme and resources.
 */
package de.talrato.c24.account.pages.cash.barcodeCreation.accountlist.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

object ParentViewInflater : (ViewGroup) -> LayoutInflater {

    override fun invoke(parent: ViewGroup): LayoutInflater {
        return LayoutInflater.from(parent.context)
    }
}
