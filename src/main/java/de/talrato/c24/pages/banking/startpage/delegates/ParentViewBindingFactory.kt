/*
 * Returns a LayoutInflater built from the parent view's context, so inflated views use that
 * context's theme.
 */
package de.talrato.c24.pages.banking.startpage.delegates

import android.view.LayoutInflater
import android.view.ViewGroup

internal object ParentViewBindingFactory : (ViewGroup) -> LayoutInflater {
    override fun invoke(parent: ViewGroup): LayoutInflater = LayoutInflater.from(parent.context)
}
