/*
 * Holds one bullet point's content: an optional title, an icon as code or drawable resource, a
 * required subtitle and optional subtitle links.
 */
package de.talrato.c24.commonUiCompose.components

import androidx.annotation.DrawableRes

data class BulletPointData(
    val title: String? = null,
    val iconCode: String? = null,
    @DrawableRes val iconRes: Int? = null,
    val subtitle: String,
    val subtitleLinks: List<LinkInfo>? = null
)
