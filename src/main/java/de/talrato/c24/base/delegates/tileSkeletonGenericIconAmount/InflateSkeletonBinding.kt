/*
 * Wraps the generated binding's static inflate in the three-argument function type that the
 * delegate builder takes, so it can be passed as a ready object instead of a lambda.
 */
package de.talrato.c24.base.delegates.tileSkeletonGenericIconAmount

import android.view.LayoutInflater
import android.view.ViewGroup
import de.talrato.c24.base.databinding.DelegateGenericIconAmountSkeletonTileBinding

object InflateSkeletonBinding :
    ((LayoutInflater, ViewGroup?, Boolean) -> DelegateGenericIconAmountSkeletonTileBinding) {
    override fun invoke(
        inflater: LayoutInflater,
        viewGroup: ViewGroup?,
        attachToRoot: Boolean,
    ) =
        DelegateGenericIconAmountSkeletonTileBinding.inflate(
            inflater,
            viewGroup,
            attachToRoot,
        )
}
