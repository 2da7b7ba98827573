/*
 * Creates the card selection item binding from the given inflater and parent view group.
 */
package de.talrato.c24.base.delegates.cardSelection

import android.view.LayoutInflater
import android.view.ViewGroup
import de.talrato.c24.base.databinding.CardSelectionItemBinding

internal val CardSelectionBindingInflater =
    { layoutInflater: LayoutInflater, parent: ViewGroup ->
        CardSelectionItemBinding.inflate(layoutInflater, parent)
    }
