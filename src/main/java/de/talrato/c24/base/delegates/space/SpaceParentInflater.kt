/*
 * Supplies the LayoutInflater obtained from the parent view group's context.
 */
package de.talrato.c24.base.delegates.space

import android.view.LayoutInflater
import android.view.ViewGroup

internal object SpaceParentInflater : (ViewGroup) -> LayoutInflater {
    override fun invoke(parent: ViewGroup): LayoutInflater = LayoutInflater.from(parent.context)
}
