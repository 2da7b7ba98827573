/*
 * Supplies the LayoutInflater for rows from the parent view's context.
 */
package de.talrato.c24.payment.cardsettings.accountselection.delegates

import android.view.LayoutInflater
import android.view.ViewGroup

val AccountSelectionViewBindingFactory = { parent: ViewGroup -> LayoutInflater.from(parent.context) }
