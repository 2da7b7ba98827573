/*
 * Gets a layout inflater from the parent view group's context.
 */
package de.talrato.c24.base.delegates.transactions

import android.view.LayoutInflater
import android.view.ViewGroup

val LayoutInflaterFromParent: (ViewGroup) -> LayoutInflater = {
    LayoutInflater.from(it.context)
}
