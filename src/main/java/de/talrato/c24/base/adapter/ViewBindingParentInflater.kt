/*
 * Takes a LayoutInflater from the parent's context, so inflated views use that context's theme.
 */
package de.talrato.c24.base.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

internal object ViewBindingParentInflater : (ViewGroup) -> LayoutInflater {
    override fun invoke(parent: ViewGroup): LayoutInflater = LayoutInflater.from(parent.context)
}
