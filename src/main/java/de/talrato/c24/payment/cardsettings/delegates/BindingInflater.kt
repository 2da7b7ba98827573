/*
 * A singleton function that inflates the card-order view binding into the given parent, in the
 * inflater form that an adapter delegate takes.
 */
package de.talrato.c24.payment.cardsettings.delegates

import android.view.LayoutInflater
import android.view.ViewGroup

import de.talrato.c24.payment.databinding.MockedCardOrderBinding

object BindingInflater : (LayoutInflater, ViewGroup) -> MockedCardOrderBinding {

    override fun invoke(layoutInflater: LayoutInflater, parent: ViewGroup): MockedCardOrderBinding {
        return MockedCardOrderBinding.inflate(layoutInflater, parent)
    }
}
