/*
 * Inflates the card selection row binding against the given parent, implementing the function type
 * by delegating to a lambda.
 */
package de.talrato.c24.account.pages.accountcardassignment.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import de.talrato.c24.base.databinding.CardSelectionItemBinding

object CardSelectionBindingInflater :
    (LayoutInflater, ViewGroup) -> CardSelectionItemBinding by { layoutInflater: LayoutInflater, parent: ViewGroup ->
        CardSelectionItemBinding.inflate(layoutInflater, parent)
    }
