/*
 * Holds the display model of one notification page and builds it from the page transfer object.
 * fromDto copies the ids, texts, image URLs and call-to-action fields one to one. Only the bullets
 * are converted into another type.
 */
package de.talrato.c24.platform.pages.notificationcenter.viewmodel

import de.talrato.c24.commonUiCompose.components.BulletPointData
import de.talrato.c24.platform.pages.notificationcenter.data.SinglePageContentDto

data class NotificationSingleContent(
    val id: String,
    val title: String,
    val text: String? = null,
    val imageUrlLight: String,
    val imageUrlDark: String,
    val bullets: List<BulletPointData>? = null,
    val ctaLabel: String? = null,
    val ctaLink: String? = null,
    val secondaryCtaLabel: String? = null,
    val secondaryCtaLink: String? = null,
    val secondaryCtaCancel: Boolean = false,
) {
    companion object {

        /**
         * A null page gives null, and a present page always gives an instance. The single-page
         * view model relies on this and treats null as still loading.
         */
        fun fromDto(page: SinglePageContentDto?): NotificationSingleContent? =
            page?.let { p ->
                NotificationSingleContent(
                    id = p.id,
                    title = p.title,
                    text = p.text,
                    imageUrlLight = p.imageUrlLight,
                    imageUrlDark = p.imageUrlDark,
                    bullets = p.bullets.map {
                        // Each bullet's text becomes the subtitle, while title and icon code carry
                        // over. The DTO's bullets are mapped without a null check, so a built
                        // instance always has a list, which is empty when the page has no bullets.
                        BulletPointData(
                            title = it.title,
                            iconCode = it.iconCode,
                            subtitle = it.text,
                        )
                    },
                    ctaLabel = p.ctaLabel,
                    ctaLink = p.ctaLink,
                    secondaryCtaLabel = p.secondaryCtaLabel,
                    secondaryCtaLink = p.secondaryCtaLink,
                    secondaryCtaCancel = p.secondaryCtaCancel,
                )
            }
    }
}
