package de.talrato.c24.pages.profile.settings.edittaxinformation

import de.talrato.c24.commonui.views.toolbar.C24ToolbarView

/**
 * The search toolbar's back and close buttons of the tax country picker both close it.
 */
internal class SheetCloseListener(
    private val fragment: TaxCountrySelectSingleChoiceFragment,
) : C24ToolbarView.ToolbarListener {
    override fun onBackClicked() = fragment.handleClose()

    override fun onCloseClicked() = fragment.handleClose()

    override fun onSearchClicked() = Unit

    override fun onInfoCLicked() = Unit
}
