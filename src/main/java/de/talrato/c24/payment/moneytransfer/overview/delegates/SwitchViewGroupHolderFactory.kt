package de.talrato.c24.payment.moneytransfer.overview.delegates

import android.view.LayoutInflater
import android.view.ViewGroup

/**
 * Provides the layout inflater for the parent's context.
 */
object SwitchViewGroupHolderFactory : (ViewGroup) -> LayoutInflater {
    override fun invoke(parent: ViewGroup): LayoutInflater {
        // Uses the parent's context, so the inflated views take the parent's theme.
        return LayoutInflater.from(parent.context)
    }
}
