/*
 * Supplies a layout inflater taken from the parent view's context.
 */
package de.talrato.c24.base.delegates.contact

import android.view.LayoutInflater
import android.view.ViewGroup

internal val ContactViewFactory =
    { parent: ViewGroup -> LayoutInflater.from(parent.context) }
