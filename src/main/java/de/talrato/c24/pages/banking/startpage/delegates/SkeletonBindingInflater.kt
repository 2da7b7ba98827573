/*
 * Inflates the skeleton binding and passes the caller's attach flag through unchanged, in the
 * three-argument form that BindingInflaterLambda can wrap.
 */
package de.talrato.c24.pages.banking.startpage.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import de.talrato.c24.databinding.DelegateStartPageSkeletonBinding

internal object SkeletonBindingInflater : (LayoutInflater, ViewGroup, Boolean) -> DelegateStartPageSkeletonBinding {

    override fun invoke(inflater: LayoutInflater, parent: ViewGroup, attachToRoot: Boolean) =
        DelegateStartPageSkeletonBinding.inflate(inflater, parent, attachToRoot)
}
