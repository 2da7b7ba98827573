/*
 * Creates a layout inflater from the parent view group's own context for inflating delegate rows.
 */
package de.talrato.c24.base.delegates.addressedit

import android.view.LayoutInflater
import android.view.ViewGroup

internal object LayoutInflaterProvider : (ViewGroup) -> LayoutInflater {
    override fun invoke(parent: ViewGroup): LayoutInflater = LayoutInflater.from(parent.context)
}
