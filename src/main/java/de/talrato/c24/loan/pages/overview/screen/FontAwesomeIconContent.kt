package de.talrato.c24.loan.pages.overview.screen

import androidx.compose.runtime.Composer
import de.talrato.c24.commonui.views.fontawesome.FontAwesomeIcon

// FontAwesomeIconContent
internal class FontAwesomeIconContent(private val text: String, private val icon: FontAwesomeIcon) :
    Function2<Composer?, Int, Unit> {
    /**
     * Text and icon are fixed at construction, so showing a change needs a new instance.
     */
    override fun invoke(composer: Composer?, changed: Int) {
        IconLabelRow(text, icon)
    }
}
