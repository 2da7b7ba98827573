/*
 * Returns a LayoutInflater from the parent's context, so inflated rows pick up the parent's theme;
 * one shared instance is kept.
 */
package de.talrato.c24.base.delegates.informationalItem

import android.view.LayoutInflater
import android.view.ViewGroup

class InformationalItemParentViewFactory : (ViewGroup) -> LayoutInflater {

    override fun invoke(parent: ViewGroup): LayoutInflater {
        return LayoutInflater.from(parent.context)
    }

    companion object {
        @JvmField
        val instance = InformationalItemParentViewFactory()
    }
}
