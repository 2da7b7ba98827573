/*
 * Supplies a layout inflater taken from the parent view's context.
 */
package de.talrato.c24.base.delegates.cardSelection

import android.view.LayoutInflater
import android.view.ViewGroup

internal val CardSelectionViewFactory =
    { parent: ViewGroup -> LayoutInflater.from(parent.context) }
