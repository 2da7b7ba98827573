/*
 * Inflates one row's AccountSelectionItemBinding for the given parent without attaching it,
 * because the RecyclerView attaches the row itself.
 */
package de.talrato.c24.payment.cardsettings.accountselection.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import de.talrato.c24.commonUiCompose.databinding.AccountSelectionItemBinding

val AccountSelectionBindingInflater =
    { layoutInflater: LayoutInflater, parent: ViewGroup ->
        AccountSelectionItemBinding.inflate(layoutInflater, parent, false)
    }
