/*
 * Despite its name, builds the adapter delegate for AccountOverviewHeaderCellData rows in a
 * DiffItem list. It hands adapterDelegateViewBinding the header binding inflater, a
 * HeaderCellFilter instance, HeaderParentInflater and a HeaderDelegateInitializer built from the
 * listener and image loader.
 */
package de.talrato.c24.commonUiCompose.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import de.talrato.c24.base.adapter.DiffItem
import de.talrato.c24.base.delegates.imageloader.ImageLoader
import de.talrato.c24.commonUiCompose.databinding.DelegateAccountOverviewHeaderCellBinding

object AccountSelectionDelegateFactory {

    fun createDelegate(
        listener: ScreenActionsDelegate,
        imageLoader: ImageLoader
    ) = adapterDelegateViewBinding<AccountOverviewHeaderCellData, DiffItem, DelegateAccountOverviewHeaderCellBinding>(
        HeaderBindingInflater,
        HeaderCellFilter(),
        HeaderParentInflater,
        HeaderDelegateInitializer(listener, imageLoader)
    )

}
