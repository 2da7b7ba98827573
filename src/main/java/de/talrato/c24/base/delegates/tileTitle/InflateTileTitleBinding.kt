/*
 * Wraps the generated DelegateTileTitleBinding inflate call in the three-argument function type
 * used by the delegate builder, passing all arguments through unchanged.
 */
package de.talrato.c24.base.delegates.tileTitle

import android.view.LayoutInflater
import android.view.ViewGroup
import de.talrato.c24.base.databinding.DelegateTileTitleBinding

object InflateTileTitleBinding : ((LayoutInflater, ViewGroup?, Boolean) -> DelegateTileTitleBinding) {
    override fun invoke(inflater: LayoutInflater, viewGroup: ViewGroup?, attachToRoot: Boolean) =
        DelegateTileTitleBinding.inflate(inflater, viewGroup, attachToRoot)
}
