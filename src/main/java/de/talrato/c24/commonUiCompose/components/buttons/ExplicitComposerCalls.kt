/*
 * Each function takes a composable's arguments together with a Composer and change flags. It
 * passes the composer and changed to replayComposable with a lambda that calls the composable of
 * the same name. Values that need converting are converted inside that lambda.
 */
package de.talrato.c24.commonUiCompose.components.buttons

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.Modifier
import com.valentinilk.shimmer.Shimmer
import de.talrato.c24.base.data.CardColorEnum
import de.talrato.c24.commonUiCompose.base.composableOf
import de.talrato.c24.commonUiCompose.base.replayComposable
import de.talrato.c24.commonUiCompose.components.notifications.NotificationTileData

// Explicit-composer forms of this package's composables, in the argument order their restart lambdas call them with.

fun shimmerPlaceholder(changed: Int, defaults: Int, composer: Composer, modifier: Modifier, shimmer: Shimmer) =
    replayComposable(composer, changed) { shimmerPlaceholder(shimmer, modifier) }

/**
 * Forwards to the three-argument notificationItem, whose callback receives only the tile id.
 */
fun notificationItem(
    data: NotificationTileData,
    onAction: (String) -> Unit,
    modifier: Modifier,
    composer: Composer,
    changed: Int,
    defaults: Int,
) = replayComposable(composer, changed) { notificationItem(data, onAction, modifier) }

fun coloredCard(
    cardColor: CardColorEnum,
    modifier: Modifier,
    enabled: Boolean,
    ownerName: String?,
    validUntil: String?,
    composer: Composer,
    changed: Int,
    defaults: Int,
) = replayComposable(composer, changed) { coloredCard(cardColor, modifier, enabled, ownerName, validUntil) }

/**
 * composer must not be null here: the !! throws a NullPointerException before anything is
 * replayed.
 */
internal fun ClickEffectButtonWithContent(
    onClick: () -> Unit,
    isLoading: Boolean,
    clickEffectText: String,
    containerColor: Long,
    modifier: Modifier,
    enabled: Boolean,
    selected: Boolean,
    content: @Composable () -> Unit,
    composer: Composer?,
    changed: Int,
    defaults: Int,
) = replayComposable(composer!!, changed) {
    // containerColor carries a colour's packed bits as a Long. toULong keeps those bits and
    // Color(ULong) unpacks them, so a Color value passed through as a Long comes back unchanged.
    ClickEffectButtonWithContent(
        onClick, isLoading, clickEffectText, Color(containerColor.toULong()), modifier, enabled, selected, content,
    )
}

/**
 * As in ClickEffectButtonWithContent, a null composer throws at the !!.
 */
fun LottieThumbWithLabel(progress: Float, label: String, composer: Composer?, changed: Int) =
    replayComposable(composer!!, changed) { LottieThumbWithLabel(progress, label) }

/** This package's composables under the holder name their restart lambdas call them by. */
object ButtonComponentsKt {
    fun featurePromotionTile(
        key: String,
        iconResId: Int,
        headerText: String,
        buttonText: String,
        enabled: Boolean,
        onClick: (String) -> Unit,
        modifier: Modifier,
        subtitle: String?,
        onActionClick: (String) -> Unit,
        content: (Composer, Int) -> Unit,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) = replayComposable(composer, changed) {
        // composableOf turns the raw (Composer, Int) function into the composable content
        // parameter before the call.
        featurePromotionTile(
            key, iconResId, headerText, buttonText, enabled, onClick, modifier, subtitle, onActionClick,
            composableOf(content),
        )
    }
}
