package de.talrato.c24.base.navigation

import de.talrato.c24.base.navigation.entrypoints.ContactBottomSheetEntryPoint

/**
 * Opens the help center contact sheet, or the article, section or category given by id.
 */
interface ContactBottomSheetNavigator {
    fun setContactSheetEnabled(value: Boolean)

    /**
     * The first non-null id of [articleId], [sectionId] and [categoryId] is opened; [point] names
     * the screen that asks.
     */
    fun showContactSheet(
        articleId: String?,
        sectionId: String?,
        categoryId: String?,
        point: ContactBottomSheetEntryPoint?,
    )

    fun openContactLink(link: String?)

    /**
     * [showContactSheet] with every argument optional.
     */
    fun showContactBottomSheet(
        articleId: String? = null,
        sectionId: String? = null,
        categoryId: String? = null,
        entryPoint: ContactBottomSheetEntryPoint? = null,
    ) = showContactSheet(articleId, sectionId, categoryId, entryPoint)
}
