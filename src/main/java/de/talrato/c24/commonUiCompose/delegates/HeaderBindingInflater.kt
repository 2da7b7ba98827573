/*
 * Inflates the header cell's view binding from the given inflater. Passing false leaves attaching
 * to the list, while the parent still supplies layout parameters.
 */
package de.talrato.c24.commonUiCompose.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import de.talrato.c24.commonUiCompose.databinding.DelegateAccountOverviewHeaderCellBinding

internal object HeaderBindingInflater :
    (LayoutInflater, ViewGroup) -> DelegateAccountOverviewHeaderCellBinding {
    override fun invoke(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
    ): DelegateAccountOverviewHeaderCellBinding =
        DelegateAccountOverviewHeaderCellBinding.inflate(layoutInflater, parent, false)
}
