/*
 * Returns a LayoutInflater built from the parent's context, so created views use that context's
 * theme.
 */
package de.talrato.c24.pages.profile.messagecenter.messagecenter.delegates

import android.view.LayoutInflater
import android.view.ViewGroup

/** The parent's layout inflater. */
object LayoutInflaterProvider : (ViewGroup) -> LayoutInflater {
    override fun invoke(parent: ViewGroup): LayoutInflater = LayoutInflater.from(parent.context)
}
