/*
 * Obtains a LayoutInflater from the parent view's context, so inflated views pick up that
 * context's theme.
 */
package de.talrato.c24.account.pages.cash.typeSelection.adapter.delegates

import android.view.LayoutInflater
import android.view.ViewGroup

internal object FromParentInflater : (ViewGroup) -> LayoutInflater {
    override fun invoke(parent: ViewGroup): LayoutInflater {
        return LayoutInflater.from(parent.context)
    }
}
