package de.talrato.c24.payment.cardsettings.delegates

import android.view.LayoutInflater
import android.view.ViewGroup

/**
 * Provides the layout inflater for the Add to Google Pay delegate
 */
internal val googlePayViewFactory: (ViewGroup) -> LayoutInflater = { parent ->
    LayoutInflater.from(parent.context)
}
