package de.talrato.c24.base.imagepreview.viewmodel

/**
 * Actions of the image preview menu.
 */
enum class ImagePreviewAction {
    DOWNLOAD,
    SHARE,
    OPEN_WITH
}
