package de.talrato.c24.payment.cardsettings.delegates

import android.view.LayoutInflater
import android.view.ViewGroup

/**
 * Provides the layout inflater for the Add to Google Pay delegate
 */
internal object GooglePayViewFactory : (ViewGroup) -> LayoutInflater {
    override fun invoke(parent: ViewGroup): LayoutInflater = LayoutInflater.from(parent.context)
}
