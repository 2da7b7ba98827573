package de.talrato.c24.base.data.hints

import java.util.Date

/**
 * Each coloured element has a light and a dark colour. Every display field is nullable, while id
 * and the seen, dismissed and archivable flags always hold a value.
 */
data class SmartHintsEntity(
    val id: Long,
    val key: String?,
    val headerText: String?,
    val headerColorLight: Int?,
    val headerColorDark: Int?,
    val bodyText: String?,
    val bodyColorLight: Int?,
    val bodyColorDark: Int?,
    val footerCtaText: String?,
    val footerCtaColorLight: Int?,
    val footerCtaColorDark: Int?,
    val footerCtaBackgroundColorLight: Int?,
    val footerCtaBackgroundColorDark: Int?,
    val footerImage: String?,
    val footerIconName: String?,
    val footerIconType: String?,
    val footerIconColorLight: Int?,
    val footerIconColorDark: Int?,
    val backgroundColorLight: Int?,
    val backgroundColorDark: Int?,
    val deepLink: String?,
    val createdDate: Date?,
    val seen: Boolean,
    val dismissed: Boolean,
    val archivable: Boolean
)
