/*
 * Builds an AccountSelectionItemBinding from the supplied inflater and parent.
 * ClickableAccountSelectionDelegateFactory passes it as the binding factory for each new account
 * selection row.
 */
package de.talrato.c24.commonUiCompose.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import de.talrato.c24.commonUiCompose.databinding.AccountSelectionItemBinding

object AccountSelectionBindingInflater : (LayoutInflater, ViewGroup) -> AccountSelectionItemBinding {
    override fun invoke(layoutInflater: LayoutInflater, parent: ViewGroup): AccountSelectionItemBinding {
        return AccountSelectionItemBinding.inflate(layoutInflater, parent)
    }
}
