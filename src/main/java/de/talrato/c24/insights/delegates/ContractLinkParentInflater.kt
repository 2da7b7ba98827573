/*
 * Gets a LayoutInflater from the parent view's context; nothing else of the parent is used.
 */
package de.talrato.c24.insights.delegates

import android.view.LayoutInflater
import android.view.ViewGroup

internal object ContractLinkParentInflater : (ViewGroup) -> LayoutInflater {
    override fun invoke(parent: ViewGroup) = LayoutInflater.from(parent.context)
}
