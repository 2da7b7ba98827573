/*
 * Inflates DelegateErrorTileBigBinding, passing parent and attachToRoot straight to the generated
 * inflate; parent may be null.
 */
package de.talrato.c24.base.delegates.tileError

import android.view.LayoutInflater
import android.view.ViewGroup
import de.talrato.c24.base.databinding.DelegateErrorTileBigBinding

internal object ErrorTileBigInflater : (LayoutInflater, ViewGroup?, Boolean) -> DelegateErrorTileBigBinding {
    override fun invoke(
        layoutInflater: LayoutInflater,
        parent: ViewGroup?,
        attachToRoot: Boolean
    ): DelegateErrorTileBigBinding {
        // With a null parent, the root view gets no layout params from a container.
        return DelegateErrorTileBigBinding.inflate(layoutInflater, parent, attachToRoot)
    }

}
