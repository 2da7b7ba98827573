/*
 * Draws each BulletPointData as a ContentSection inside one Column, as a composable lambda. The
 * given modifier goes to the Column, and an empty list yields an empty Column.
 */
package de.talrato.c24.commonUiCompose.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import de.talrato.c24.commonUiCompose.theme.AppTheme

class TextItemsContent(val modifier: Modifier, val items: List<BulletPointData>, val spacing: Dp) :
    @Composable () -> Unit {
        @Composable
        override fun invoke() {
            Column(modifier) {
                items.forEach {
                    // The two vertical paddings add up. For example, a theme itemSpacing of 8 dp
                    // and a spacing of 4 dp give 12 dp above and below each item, which makes a 24
                    // dp gap between neighbours.
                    ContentSection(
                        subTitle = it.subtitle,
                        modifier = Modifier.padding(vertical = AppTheme.shapes.itemSpacing).padding(vertical = spacing),
                        subtitle = it.title,
                        links = SubTitleLinkData(it.subtitleLinks),
                        icon = it.iconRes,
                        iconLabel = it.iconCode,
                    )
                }
            }
        }
    }
