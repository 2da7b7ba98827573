/*
 * Supplies the LayoutInflater for a delegate's view binding, built from the parent view group's
 * context.
 */
package de.talrato.c24.base.pages.dialogs.multiplechoicebottomsheet.delegate

import android.view.LayoutInflater
import android.view.ViewGroup

internal object ViewBindingParentFactory : Function1<ViewGroup, LayoutInflater> {
    override fun invoke(parent: ViewGroup): LayoutInflater = LayoutInflater.from(parent.context)
}
