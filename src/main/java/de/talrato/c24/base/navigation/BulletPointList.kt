package de.talrato.c24.base.navigation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import de.talrato.c24.commonUiCompose.components.BulletPointData
import de.talrato.c24.commonUiCompose.components.ContentSection
import de.talrato.c24.commonUiCompose.components.SubTitleLinkData

/**
 * [BulletList] of [BulletPointData]: each point drawn as a ContentSection (its icon, title and
 * linked subtitle, as TextItemsContent draws them) with [itemModifier], [itemSpacing] apart (no gap
 * when null).
 */
@Composable
fun BulletList(
    bulletPoints: List<BulletPointData>,
    itemModifier: Modifier = Modifier,
    itemSpacing: Dp? = null,
) {
    Column(verticalArrangement = Arrangement.spacedBy(itemSpacing ?: 0.dp)) {
        bulletPoints.forEach {
            ContentSection(
                subTitle = it.subtitle,
                modifier = itemModifier,
                subtitle = it.title,
                links = SubTitleLinkData(it.subtitleLinks),
                icon = it.iconRes,
                iconLabel = it.iconCode,
            )
        }
    }
}
