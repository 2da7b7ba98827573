/*
 * Supplies the delegate's LayoutInflater from the parent view's context, so rows inflate with that
 * context's theme.
 */
package de.talrato.c24.payment.moneytransfer.accountselectionLegacy.delegates

import android.view.LayoutInflater
import android.view.ViewGroup

internal object ParentInflaterProvider : (ViewGroup) -> LayoutInflater {
    override fun invoke(parent: ViewGroup): LayoutInflater {
        return LayoutInflater.from(parent.context)
    }
}
