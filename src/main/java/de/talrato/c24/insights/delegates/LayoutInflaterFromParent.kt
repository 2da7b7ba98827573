/*
 * Returns a LayoutInflater built from the parent's context, so inflated views use that context.
 */
package de.talrato.c24.insights.delegates

import android.view.LayoutInflater
import android.view.ViewGroup

object LayoutInflaterFromParent : (ViewGroup) -> LayoutInflater {
    override fun invoke(parent: ViewGroup): LayoutInflater = LayoutInflater.from(parent.context)
}
