/*
 * Takes the layout inflater from the parent's context, so rows use that context's theme and
 * resources.
 */
package de.talrato.c24.pages.profile.settings.edittaxinformation.delegate

import android.view.LayoutInflater
import android.view.ViewGroup

object ParentViewFactory : (ViewGroup) -> LayoutInflater {
    override fun invoke(parent: ViewGroup) = LayoutInflater.from(parent.context)
}
