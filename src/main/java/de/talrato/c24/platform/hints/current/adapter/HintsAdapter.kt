/*
 * Builds the list adapter for the hints page. All of its item delegates are registered once, in
 * the initializer: a promotion tile for the update-information card, hint rows, an empty box
 * showing the empty-hints text, a text button for archived hints, spacing, and a skeleton section.
 * The constructor's callbacks, image loader, dark-mode flag and string resources exist only to
 * configure these delegates. None of them is kept as a field.
 */
package de.talrato.c24.platform.hints.current.adapter

import de.c24.bankapp.R
import de.talrato.c24.base.adapter.BaseDelegateAdapter
import de.talrato.c24.base.delegates.GenericTextButtonDelegateFactory
import de.talrato.c24.base.delegates.SectionDelegate
import de.talrato.c24.base.delegates.emptybox.EmptyBoxBinder
import de.talrato.c24.base.delegates.emptybox.EmptyBoxInflater
import de.talrato.c24.base.delegates.emptybox.EmptyBoxIsSameItemPredicate
import de.talrato.c24.base.delegates.emptybox.EmptyBoxViewCreator
import de.talrato.c24.base.delegates.imageloader.ImageLoader
import de.talrato.c24.base.delegates.promotionTile.PromotionTileDelegates
import de.talrato.c24.base.delegates.space.SpaceDelegates
import de.talrato.c24.base.util.StringResources
import de.talrato.c24.platform.delegates.hints.HintAdapterDelegate
import de.talrato.c24.platform.delegates.hints.HintCallback

class HintsAdapter(
    hintListener: HintCallback,
    onUpdateInformationClicked: () -> Unit,
    onArchiveButtonClickListener: () -> Unit,
    imageLoader: ImageLoader,
    darkMode: Boolean,
    resourceProvider: StringResources
) : BaseDelegateAdapter() {

    init {
        // onUpdateInformationClicked reaches the tile through PromotionTileCallbackAdapter. The
        // tile height is read once from hints_update_information_tile_height.
        delegatesManager.addDelegate(
            PromotionTileDelegates.createPromotionTileDelegate(
                listener = PromotionTileCallbackAdapter(
                    onUpdateInformationClicked
                ),
                null,
                imageLoader = imageLoader,
                resourceProvider.getDimension(R.dimen.hints_update_information_tile_height)
            )
        )
        // Hint rows share the same image loader as the promotion tile and get the dark-mode flag
        // fixed at construction.
        delegatesManager.addDelegate(
            HintAdapterDelegate(
                hintListener,
                imageLoader,
                darkMode
            )
        )

        // The empty-hints text is resolved once here and handed to the binder. A later change of
        // locale or resources does not reach this adapter instance.
        val emptyBoxBinder = EmptyBoxBinder(
            resourceProvider.getString(R.string.hints_empty_hints_text)
        )
        delegatesManager.addDelegate(
            com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding(
                EmptyBoxInflater,
                EmptyBoxIsSameItemPredicate(),
                EmptyBoxViewCreator,
                emptyBoxBinder
            )
        )

        // onArchiveButtonClickListener is the only callback given to the text button delegate.
        delegatesManager.addDelegate(
            GenericTextButtonDelegateFactory.createGenericTextButtonDelegate(onArchiveButtonClickListener)
        )

        delegatesManager.addDelegate(
            SpaceDelegates.createDelegate()
        )

        // The section delegate is bound to the generic_cards_skeleton layout.
        delegatesManager.addDelegate(
            SectionDelegate(
                layoutId = R.layout.generic_cards_skeleton
            )
        )
    }
}
