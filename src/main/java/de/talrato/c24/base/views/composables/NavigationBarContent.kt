/*
 * Draws the whole bottom navigation bar, one NavigationBarItem for each BottomNavItemType entry,
 * and highlights the entry equal to item. Each entry remembers its own Lottie composition and a
 * play flag. The flag drives the progress animation, a LaunchedEffect clears it once progress
 * reaches 1, and a tap on an unselected entry sets it again before reporting that entry through
 * onClick. The selected entry shows the animation and the others a static icon, with badges looked
 * up in the map.
 */
package de.talrato.c24.base.views.composables

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Badge
import androidx.compose.material3.BadgedBox
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import de.talrato.c24.commonUiCompose.theme.AppTheme

/**
 * Items of the bottom navigation bar, one per [BottomNavItemType], with badge, animated icon and label.
 */
@Composable
internal fun RowScope.NavigationBarContent(
    item: BottomNavItemType,
    onClick: (BottomNavItemType) -> Unit,
    selected: Boolean,
    badges: BottomNavigationBadgeMap,
) {
    // item is not drawn on its own; it only decides which entry gets the selected state, the bold
    // label and the animated icon.
    BottomNavItemType.entries.forEach { navItem ->

        val visibleState = remember { mutableStateOf(true) }
        // The result has no value while the raw resource loads, and both the progress state and
        // LottieAnimation read its current value.
        val compositionResult = rememberLottieComposition(LottieCompositionSpec.RawRes(navItem.lottieRes))
        // Plays once from 0 to 1 at the entry's speed while the flag is true, and with
        // restartOnPlay, setting the flag true again starts from 0.
        val composition = animateLottieCompositionAsState(
            composition = compositionResult.value,
            isPlaying = visibleState.value,
            restartOnPlay = true,
            reverseOnRepeat = false,
            speed = navItem.speed,
            iterations = 1
        )

        val isSelected = navItem == item
        // Stops playing once the animation has reached its end
        LaunchedEffect(composition.value) {
            // This is keyed on progress, so it reruns as progress changes. For example, when
            // progress hits 1f with the flag true, the flag turns false, so the next tap can
            // replay it.
            if (visibleState.value && composition.value == 1f) {
                visibleState.value = false
            }
        }
        NavigationBarItem(
            selected = isSelected,
            onClick = {
                if (!isSelected) {
                    // A tap on the entry that is already selected does nothing, so its animation
                    // does not replay.
                    visibleState.value = true
                    onClick(navItem)
                }
            },
            icon = {
                BadgedBox(
                    badge = {
                        badges.map[navItem]?.let { badge ->
                            Badge(containerColor = if (badge.isError) AppTheme.colors.error else AppTheme.colors.primary) {
                                Text(text = badge.number, color = Color.White)
                            }
                        }
                    }
                ) {
                    // The animation and the static icon are both centered in a fixed 24 dp box, so
                    // the icon area keeps the same size whichever one is shown.
                    Box(
                        modifier = Modifier.size(24.dp)
                    ) {
                        if (isSelected) {
                            LottieAnimation(
                                composition = compositionResult.value,
                                progress = { composition.value },
                                modifier = Modifier.height(navItem.lottieHeight).align(Alignment.Center)
                            )
                        } else {
                            Image(
                                painter = painterResource(navItem.iconRes),
                                contentDescription = null,
                                modifier = Modifier.height(navItem.iconHeight).align(Alignment.Center)
                            )
                        }
                    }
                }
            },
            enabled = selected,
            label = {
                Text(
                    text = stringResource(navItem.labelRes),
                    fontWeight = if (isSelected) FontWeight.Bold else FontWeight.Normal,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
            }
        )
    }
}
