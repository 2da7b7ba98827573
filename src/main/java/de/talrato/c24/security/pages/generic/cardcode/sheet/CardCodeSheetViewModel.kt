package de.talrato.c24.security.pages.generic.cardcode.sheet

import android.app.Application
import android.os.Bundle
import de.talrato.c24.base.pages.BasePageViewModel

/**
 * View model for the bottom sheet that shows additional information
 */
class CardCodeSheetViewModel(
    app: Application
) : BasePageViewModel(app) {
    /**
     * Nothing to set up; the sheet gets all its content from its card type.
     */
    override fun onCreate(savedInstanceState: Bundle) {
    }
}
