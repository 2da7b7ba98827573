/*
 * Looks up the LayoutInflater for a new adapter row from the parent view's context.
 */
package de.talrato.c24.commonUiCompose.delegates

import android.view.LayoutInflater
import android.view.ViewGroup

object AccountSelectionBindingCreator : (ViewGroup) -> LayoutInflater {
    override fun invoke(parent: ViewGroup): LayoutInflater {
        return LayoutInflater.from(parent.context)
    }

}
