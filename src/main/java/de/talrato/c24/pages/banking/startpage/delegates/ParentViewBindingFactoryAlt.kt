/*
 * Like ParentViewBindingFactory, this returns a LayoutInflater obtained from the context of the
 * given parent view.
 */
package de.talrato.c24.pages.banking.startpage.delegates

import android.view.LayoutInflater
import android.view.ViewGroup

internal object ParentViewBindingFactoryAlt : (ViewGroup) -> LayoutInflater {
    override fun invoke(parent: ViewGroup): LayoutInflater = LayoutInflater.from(parent.context)
}
