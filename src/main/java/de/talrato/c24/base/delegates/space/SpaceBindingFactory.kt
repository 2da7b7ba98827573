/*
 * Creates a DelegateSpaceBinding by inflating the space layout with the given inflater and
 * container, as a reusable function object.
 */
package de.talrato.c24.base.delegates.space

import android.view.LayoutInflater
import android.view.ViewGroup
import de.talrato.c24.base.databinding.DelegateSpaceBinding

internal object SpaceBindingFactory :
    (LayoutInflater, ViewGroup) -> DelegateSpaceBinding {

    override fun invoke(inflater: LayoutInflater, container: ViewGroup) =
        DelegateSpaceBinding.inflate(inflater, container)
}
