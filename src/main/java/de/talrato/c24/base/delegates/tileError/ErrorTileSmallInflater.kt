/*
 * Inflates DelegateErrorTileSmallBinding, passing parent and attachToRoot straight to the
 * generated inflate; parent may be null.
 */
package de.talrato.c24.base.delegates.tileError

import android.view.LayoutInflater
import android.view.ViewGroup
import de.talrato.c24.base.databinding.DelegateErrorTileSmallBinding

internal object ErrorTileSmallInflater : (LayoutInflater, ViewGroup?, Boolean) -> DelegateErrorTileSmallBinding {
    override fun invoke(
        layoutInflater: LayoutInflater,
        parent: ViewGroup?,
        attachToRoot: Boolean
    ): DelegateErrorTileSmallBinding {
        // With a null parent, the root view gets no layout params from a container.
        return DelegateErrorTileSmallBinding.inflate(layoutInflater, parent, attachToRoot)
    }

}
