/*
 * Builds a LayoutInflater from the parent's context so item views pick up its theme.
 */
package de.talrato.c24.insights.delegates

import android.view.LayoutInflater
import android.view.ViewGroup

internal object ParentViewHolderFactory : (ViewGroup) -> LayoutInflater {
    override fun invoke(
        parent: ViewGroup,
    ): LayoutInflater = LayoutInflater.from(parent.context)
}
