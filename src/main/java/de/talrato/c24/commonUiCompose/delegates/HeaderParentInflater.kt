/*
 * Returns a LayoutInflater for the parent's context, so inflated views use its theme.
 */
package de.talrato.c24.commonUiCompose.delegates

import android.view.LayoutInflater
import android.view.ViewGroup

internal object HeaderParentInflater : (ViewGroup) -> LayoutInflater {
    override fun invoke(parent: ViewGroup): LayoutInflater = LayoutInflater.from(parent.context)
}
