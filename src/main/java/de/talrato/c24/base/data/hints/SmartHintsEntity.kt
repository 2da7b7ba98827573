/*
 * Carries one smart hint as plain fields: header, body, footer call-to-action, footer icon and
 * background each have light and dark colors, alongside a deep link, a creation date and the seen,
 * dismissed and archivable flags.
 */
package de.talrato.c24.base.data.hints

import java.util.Date

data class SmartHintsEntity(
    @JvmField val id: Long,
    @JvmField val key: String?,
    @JvmField val headerText: String?,
    @JvmField val headerColorLight: Int?,
    @JvmField val headerColorDark: Int?,
    @JvmField val bodyText: String?,
    @JvmField val bodyColorLight: Int?,
    @JvmField val bodyColorDark: Int?,
    @JvmField val footerCtaText: String?,
    @JvmField val footerCtaColorLight: Int?,
    @JvmField val footerCtaColorDark: Int?,
    @JvmField val footerCtaBackgroundColorLight: Int?,
    @JvmField val footerCtaBackgroundColorDark: Int?,
    @JvmField val footerImage: String?,
    @JvmField val footerIconName: String?,
    @JvmField val footerIconType: String?,
    @JvmField val footerIconColorLight: Int?,
    @JvmField val footerIconColorDark: Int?,
    @JvmField val backgroundColorLight: Int?,
    @JvmField val backgroundColorDark: Int?,
    @JvmField val deepLink: String?,
    @JvmField val createdDate: Date?,
    @JvmField val seen: Boolean,
    @JvmField val dismissed: Boolean,
    @JvmField val archivable: Boolean
)
