/*
 * Function object that returns a LayoutInflater taken from the given parent ViewGroup's context.
 */
package de.talrato.c24.base.delegates

import android.view.LayoutInflater
import android.view.ViewGroup

internal object ParentBindingCreator : (@JvmSuppressWildcards ViewGroup) -> @JvmSuppressWildcards LayoutInflater {
    override fun invoke(parent: ViewGroup): LayoutInflater {
        return LayoutInflater.from(parent.context)
    }
}
