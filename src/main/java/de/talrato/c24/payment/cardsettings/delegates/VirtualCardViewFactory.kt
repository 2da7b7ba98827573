package de.talrato.c24.payment.cardsettings.delegates

import android.view.LayoutInflater
import android.view.ViewGroup

/**
 * Provides the layout inflater for the virtual card amount delegate
 */
internal val virtualCardViewFactory: (ViewGroup) -> LayoutInflater = { parent ->
    LayoutInflater.from(parent.context)
}
