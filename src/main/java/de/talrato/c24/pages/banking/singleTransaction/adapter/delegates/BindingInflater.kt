/*
 * Inflates the exclude-toggle row binding for a given inflater and parent as a plain function
 * object; the parent only supplies layout params, so the row is not attached to it.
 */
package de.talrato.c24.pages.banking.singleTransaction.adapter.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import de.talrato.c24.databinding.TransactionActionExcludeBinding

object BindingInflater : (LayoutInflater, ViewGroup) -> TransactionActionExcludeBinding {
    override fun invoke(
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ): TransactionActionExcludeBinding {
        return TransactionActionExcludeBinding.inflate(layoutInflater, parent, false)
    }
}
