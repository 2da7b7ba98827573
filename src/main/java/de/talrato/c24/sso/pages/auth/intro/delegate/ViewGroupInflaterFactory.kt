/*
 * Gets a LayoutInflater from the parent view's context, for inflating item views under it.
 */
package de.talrato.c24.sso.pages.auth.intro.delegate

import android.view.LayoutInflater
import android.view.ViewGroup

object ViewGroupInflaterFactory : (ViewGroup) -> LayoutInflater {
    override fun invoke(parent: ViewGroup) = LayoutInflater.from(parent.context)
}
