package de.talrato.c24.payment.cardsettings.delegates

import android.view.LayoutInflater
import android.view.ViewGroup

/**
 * Provides the layout inflater for the virtual card amount delegate
 */
internal object VirtualCardViewFactory : (ViewGroup) -> LayoutInflater {
    override fun invoke(parent: ViewGroup): LayoutInflater = LayoutInflater.from(parent.context)
}
