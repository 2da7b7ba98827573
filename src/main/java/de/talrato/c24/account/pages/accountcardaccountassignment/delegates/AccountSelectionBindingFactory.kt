/*
 * Inflates the account selection row binding without attaching it to the parent, which the list
 * does itself.
 */
package de.talrato.c24.account.pages.accountcardaccountassignment.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import de.talrato.c24.commonUiCompose.databinding.AccountSelectionItemBinding

internal val AccountSelectionBindingFactory: (LayoutInflater, ViewGroup) -> AccountSelectionItemBinding =
    { inflater, parent -> AccountSelectionItemBinding.inflate(inflater, parent, false) }
