/*
 * Inflates the blurrable action item layout through its generated view binding, as a function
 * object usable wherever a (LayoutInflater, ViewGroup?, Boolean) inflater is expected.
 */
package de.talrato.c24.insights.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import de.talrato.c24.base.databinding.DelegateBlurrableActionItemBinding

object BlurrableActionItemInflater : (LayoutInflater, ViewGroup?, Boolean) -> DelegateBlurrableActionItemBinding {
    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): DelegateBlurrableActionItemBinding {
        return DelegateBlurrableActionItemBinding.inflate(inflater, parent, attachToParent)
    }
}
