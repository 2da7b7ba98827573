/*
 * Exposes DelegateChipBarSkeletonBinding.inflate as a function object, so the skeleton chip bar
 * binding can be passed wherever a three-argument inflater function is expected.
 */
package de.talrato.c24.insights.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import de.talrato.c24.insights.databinding.DelegateChipBarSkeletonBinding

internal object ChipBarSkeletonInflater : (LayoutInflater, ViewGroup?, Boolean) -> DelegateChipBarSkeletonBinding {
    override fun invoke(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean
    ): DelegateChipBarSkeletonBinding = DelegateChipBarSkeletonBinding.inflate(inflater, container, attachToParent)
}
