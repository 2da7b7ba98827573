/*
 * Turns a HintsState into the ordered, untyped list of delegate items for the hints screen. An
 * optional update promotion tile comes first. Next comes the hint content: an EmptyBoxDelegateData
 * or ItemIdentityDelegate when there are no hints, or one HintData per hint. The list ends with
 * either the archived-hints text button or a 16 spacer, never both. Because the list holds Any,
 * whatever renders it must tell items apart by their class.
 */
package de.talrato.c24.platform.data

import de.c24.bankapp.R
import de.talrato.android.sofortident.core.pages.bank.mobilenumberverification.presentation.MobileNumberVerificationHelpers
import de.talrato.c24.base.delegates.GenericTextButtonData
import de.talrato.c24.base.delegates.ItemIdentityDelegate
import de.talrato.c24.base.delegates.emptybox.EmptyBoxDelegateData
import de.talrato.c24.base.delegates.promotionTile.ImageIcon
import de.talrato.c24.base.delegates.promotionTile.PromotionTileData
import de.talrato.c24.base.util.StringResources
import de.talrato.c24.platform.delegates.hints.HintData
import de.talrato.c24.platform.delegates.hints.HintImageStyle

/**
 * Creates a list of delegate items based on hints data
 */
class HintsDataManager(private val resourceProvider: StringResources) {

    /**
     * Builds a new list on each call and appends the sections in a fixed order, so the tile, when
     * shown, is always the first item and the button or spacer is always the last.
     */
    fun createItems(hintsState: HintsState): ArrayList<Any> {
        val items = arrayListOf<Any>()

        if (hintsState.showUpdateInformationCard) {
            // The tile has a constant id and no dismiss button, so it stays until
            // showUpdateInformationCard turns false.
            items.add(
                PromotionTileData(
                    id = 510076503,
                    headerText = resourceProvider.getString(R.string.update_hints_title),
                    bodyText = resourceProvider.getString(R.string.update_hints_explanation),
                    showDismissButton = false,
                    seen = false,
                    footerIcon = ImageIcon(null, 2131232568),
                    null
                )
            )
        }

        // With no hints, initialHintsLoaded picks the item: EmptyBoxDelegateData once the first
        // load has finished, otherwise ItemIdentityDelegate.
        if (hintsState.hints.isEmpty()) {
            if (hintsState.initialHintsLoaded) {
                items.add(EmptyBoxDelegateData())
            } else {
                items.add(ItemIdentityDelegate())
            }
        } else if (hintsState.initialHintsLoaded) {
            // Runs only when hints exist and the first load has finished; hints present before
            // that add no items here.
            hintsState.hints.forEach { hint ->
                val hasCta =
                    !hint.footerCtaText.isNullOrBlank() && !hint.deepLink.isNullOrBlank()
                val image = hint.footerImage
                val icon = hint.footerIconName
                // An image outranks an icon, and a CTA counts only when both footerCtaText and
                // deepLink are non-blank. For example, an image with CTA text "Open" but a blank
                // deepLink gives SIDE_IMAGE, and a hint with neither image nor icon gets a null
                // style.
                val style = when {
                    image != null && hasCta -> HintImageStyle.BACKGROUND_IMAGE
                    image != null && !hasCta -> HintImageStyle.SIDE_IMAGE
                    icon != null && hasCta -> HintImageStyle.BACKGROUND_ICON
                    icon != null && !hasCta -> HintImageStyle.SIDE_ICON
                    else -> null
                }
                // orEmpty passes empty strings instead of nulls, so HintData always gets non-null
                // imageUrl and iconCode.
                items.add(
                    HintData(
                        entity = hint,
                        dismissAllowed = true,
                        imageToShow = style,
                        imageUrl = image.orEmpty(),
                        iconCode = icon.orEmpty()
                    )
                )
            }
        }

        if (hintsState.isArchivedHintsButtonVisible) {
            items.add(
                GenericTextButtonData(
                    textButton = hintsState.archivedHintsButtonText
                )
            )
        } else {
            // Adds the 16 spacer only when there is no archived-hints button.
            MobileNumberVerificationHelpers.addSpaceItem(16, items)
        }

        return items
    }
}
