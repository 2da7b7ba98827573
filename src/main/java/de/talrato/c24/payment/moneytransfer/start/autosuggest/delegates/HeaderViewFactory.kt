/*
 * Obtains a LayoutInflater from the parent's context, so inflated header views pick up that
 * context and its theme.
 */
package de.talrato.c24.payment.moneytransfer.start.autosuggest.delegates

import android.view.LayoutInflater
import android.view.ViewGroup

internal object HeaderViewFactory : (ViewGroup) -> LayoutInflater {
    override fun invoke(parent: ViewGroup): LayoutInflater =
        LayoutInflater.from(parent.context)
}
