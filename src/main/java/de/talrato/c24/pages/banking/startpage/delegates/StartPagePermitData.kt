/*
 * Holds the title, description, button text and item type for a permit tile. Its mutable corner
 * type defaults to None.
 */
package de.talrato.c24.pages.banking.startpage.delegates

import de.talrato.c24.base.delegates.CornerTypeDelegate
import de.talrato.c24.commonui.extensions.CornerType

data class StartPagePermitData(
    val title: String,
    val description: String,
    val buttonText: String,
    val type: StartPageItem,
    override var cornerType: CornerType = CornerType.None
) : CornerTypeDelegate {

    /** The tile builder's form: a resident permit tile whose button reports [cardType]. */
    constructor(tileTitle: String, tileDescription: String, tileBtnText: String, cardType: StartPageItem) :
        this(title = tileTitle, description = tileDescription, buttonText = tileBtnText, type = cardType)

    /**
     * Returns true for any other value, including null, so this check never tells two items apart.
     */
    override fun isItemTheSame(other: Any?) = true
}
