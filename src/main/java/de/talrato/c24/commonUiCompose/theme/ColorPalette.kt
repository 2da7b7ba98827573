/*
 * Every derived role is a getter, so it is recomputed from materialColors or a constructor slot on
 * each read and never stored. Most roles read materialColors. The brand tints mostly read the
 * brand slots, and selectedColor reads the success slot. A role named like a slot follows the
 * scheme, not the slot: a palette whose onSurface slot differs from materialColors.onSurface shows
 * that difference.
 */
package de.talrato.c24.commonUiCompose.theme

import androidx.compose.material3.ColorScheme
import androidx.compose.ui.graphics.Color

/**
 * The colours of one theme (light or dark), as ColorSchemes builds them and AppTheme.colors hands
 * them out. The constructor slots are positional in ColorSchemes, so a new slot goes at the end.
 * The named roles below the constructor are the ones the screens read: each is one of the slots or
 * a role of [materialColors], the Material scheme built beside this palette, so light and dark
 * differ the same way.
 */
@Suppress("LongParameterList")
class ColorPalette(
    val materialColors: ColorScheme,
    val primary: Color,
    val onPrimary: Color,
    val secondary: Color,
    val tertiary: Color,
    val surface: Color,
    val surfaceVariant: Color,
    val outline: Color,
    val outlineWarning: Color,
    val error: Color,
    val onError: Color,
    val errorContainer: Color,
    val onErrorContainer: Color,
    val success: Color,
    val warning: Color,
    val info: Color,
    val onSurface: Color,
    val onSurfaceVariant: Color,
    val inverseSurface: Color,
    val onBackground: Color,
    val primaryContainer: Color,
    val onPrimaryContainer: Color,
    val secondaryContainer: Color,
    val onSecondaryContainer: Color,
    val onSecondary: Color,
    val onTertiary: Color,
    val tertiaryContainer: Color,
    val inversePrimary: Color,
    val scrim: Color,
    val surfaceTint: Color,
    val surfaceContainerLow: Color,
    val surfaceBright: Color,
    val surfaceContainerLowest: Color,
    val onPrimaryFixed: Color,
    val primaryFixed: Color,
    val secondaryFixed: Color,
    val tertiaryFixed: Color,
    val onSecondaryFixed: Color,
    val onTertiaryFixed: Color,
    val outlineVariant: Color,
    val brandNeutral: Color,
    val brandPrimary: Color,
    val brandSecondary: Color,
    val brandAccent: Color,
    val surfaceDim: Color,
    val surfaceContainerHigh: Color,
    val surfaceContainer: Color,
    val brandShadow: Color,
    val onSurfaceInverse: Color,
    val background: Color,
    val cardBackground: Color,
    val inputBackground: Color,
    val extraSurface: Color,
    val extraContainer: Color,
    val extraOutline: Color,
    val extraOnSurface: Color,
) {
    /** The palette itself, for callers that read `colors.palette.x` or `colors.base.x`. */
    val palette: ColorPalette get() = this
    // Like palette, base returns this, so colors.base.primary and colors.primary read the same
    // slot.
    val base: ColorPalette get() = this

    // Text
    /** createTypography colours the primary text styles with this. */
    val divider: Color get() = materialColors.onSurface
    /** createTypography colours the secondary text styles with this. */
    val border: Color get() = materialColors.onSurfaceVariant
    // borderColor reads border, which reads the scheme's onSurfaceVariant, so it tracks the scheme
    // and not this palette's onSurfaceVariant slot.
    val borderColor: Color get() = border
    // All primary text roles here read materialColors.onSurface, not the onSurface constructor
    // slot.
    val text: Color get() = materialColors.onSurface
    val textPrimary: Color get() = materialColors.onSurface
    val textDefault: Color get() = materialColors.onSurface
    val textColor: Color get() = materialColors.onSurface
    val primaryText: Color get() = materialColors.onSurface
    val bodyText: Color get() = materialColors.onSurface
    val titleText: Color get() = materialColors.onSurface
    val title: Color get() = materialColors.onSurface
    val titleColor: Color get() = materialColors.onSurface
    val headerText: Color get() = materialColors.onSurface
    val valueText: Color get() = materialColors.onSurface
    val content: Color get() = materialColors.onSurface
    val contentPrimary: Color get() = materialColors.onSurface
    val toolbarContent: Color get() = materialColors.onSurface
    val pinDigit: Color get() = materialColors.onSurface
    val y: Color get() = materialColors.onSurface
    // Secondary text roles read the scheme's onSurfaceVariant, the same colour as border.
    val textSecondary: Color get() = materialColors.onSurfaceVariant
    val secondaryText: Color get() = materialColors.onSurfaceVariant
    val contentSecondary: Color get() = materialColors.onSurfaceVariant
    val detailText: Color get() = materialColors.onSurfaceVariant
    val grayText: Color get() = materialColors.onSurfaceVariant
    val mutedColor: Color get() = materialColors.onSurfaceVariant
    val notAvailableText: Color get() = materialColors.onSurfaceVariant
    val hint: Color get() = materialColors.onSurfaceVariant
    val quaternaryTextStyle: Color get() = materialColors.onSurfaceVariant
    // textTertiary is the only role in this text group that reads outline.
    val textTertiary: Color get() = materialColors.outline
    val textOnPrimary: Color get() = materialColors.onPrimary
    val textError: Color get() = materialColors.error
    val textColorNegative: Color get() = materialColors.error
    // copy replaces the alpha rather than scaling it, so an opaque onSurface becomes the same RGB
    // at 0.38. textDisabled and disabled are equal.
    val textDisabled: Color get() = materialColors.onSurface.copy(alpha = DISABLED_CONTENT_ALPHA)
    val disabled: Color get() = materialColors.onSurface.copy(alpha = DISABLED_CONTENT_ALPHA)
    val link: Color get() = materialColors.primary
    val linkColor: Color get() = materialColors.primary
    // black ignores the scheme and stays Color.Black in both light and dark palettes.
    val black: Color get() = Color.Black

    // Accents and actions
    val accent: Color get() = materialColors.primary
    // Accent and action roles all read the scheme's primary, so changing it recolours buttons,
    // FAB, progress, refresh, system bars and rippleColor together.
    val accentColor: Color get() = materialColors.primary
    val action: Color get() = materialColors.primary
    val highlight: Color get() = materialColors.primary
    val highlightedBorder: Color get() = materialColors.primary
    val primaryButtonColor: Color get() = materialColors.primary
    val buttonBackground: Color get() = materialColors.primary
    val buttonContainer: Color get() = materialColors.primary
    // Content on primary-filled buttons reads onPrimary, the pair to buttonContainer.
    val buttonContent: Color get() = materialColors.onPrimary
    val buttonLabel: Color get() = materialColors.onPrimary
    val fabBackground: Color get() = materialColors.primary
    val loadingProgress: Color get() = materialColors.primary
    val refreshIndicator: Color get() = materialColors.primary
    val systemBars: Color get() = materialColors.primary
    val rippleColor: Color get() = materialColors.primary
    val altRippleColor: Color get() = materialColors.onPrimary
    val onPrimaryVariant: Color get() = materialColors.onPrimaryContainer
    // investmentAccent is the only accent role taken from tertiary.
    val investmentAccent: Color get() = materialColors.tertiary
    // This is onSurface with its alpha set to 0.12, the same colour as disabledBackground.
    val disabledButtonContainer: Color get() = materialColors.onSurface.copy(alpha = DISABLED_CONTAINER_ALPHA)

    // Icons
    val icon: Color get() = materialColors.primary
    // Most icon roles read primary; the exceptions below use primaryContainer, onPrimaryContainer,
    // onSurfaceVariant or error.
    val iconTint: Color get() = materialColors.primary
    val iconColor: Color get() = materialColors.primary
    val iconPrimary: Color get() = materialColors.primary
    val iconActive: Color get() = materialColors.primary
    val colorIcon: Color get() = materialColors.primary
    val startIconTint: Color get() = materialColors.primary
    val endIconTint: Color get() = materialColors.primary
    val textIconTint: Color get() = materialColors.primary
    val infoIconTint: Color get() = materialColors.primary
    val duotoneIcon: Color get() = materialColors.primary
    val highlightedIcon: Color get() = materialColors.primary
    val pinDot: Color get() = materialColors.primary
    // duotoneSecondary and iconBackground share primaryContainer, and iconForeground is the
    // content colour drawn on it.
    val duotoneSecondary: Color get() = materialColors.primaryContainer
    val iconDefault: Color get() = materialColors.onSurfaceVariant
    val iconBackground: Color get() = materialColors.primaryContainer
    val iconForeground: Color get() = materialColors.onPrimaryContainer
    // alarmIconColor is the scheme's error, the same colour as badgeBackground and textError.
    val alarmIconColor: Color get() = materialColors.error

    // Backgrounds and containers
    val backgroundPrimary: Color get() = materialColors.background
    // Backgrounds step from the scheme's background, to surface, to surfaceVariant for primary,
    // secondary and tertiary.
    val solidBackground: Color get() = materialColors.background
    val backgroundSecondary: Color get() = materialColors.surface
    val backgroundTertiary: Color get() = materialColors.surfaceVariant
    val secondaryBackground: Color get() = materialColors.surfaceVariant
    // neutral reads outline, unlike the surface-based roles around it.
    val neutral: Color get() = materialColors.outline
    val neutralBackground: Color get() = materialColors.surfaceVariant
    val containerBackground: Color get() = materialColors.surface
    val tileBackground: Color get() = materialColors.surface
    val rowBackground: Color get() = materialColors.surface
    val contactRowBackground: Color get() = materialColors.surface
    val sheetBackground: Color get() = materialColors.surface
    val topBar: Color get() = materialColors.surface
    val l100: Color get() = materialColors.surface
    val searchFieldBackground: Color get() = materialColors.surfaceVariant
    val quaternaryHover: Color get() = materialColors.surfaceVariant
    val ground05: Color get() = materialColors.surfaceVariant
    val e: Color get() = materialColors.surfaceVariant
    // This is onSurface with its alpha set to 0.12, equal to disabledButtonContainer.
    val disabledBackground: Color get() = materialColors.onSurface.copy(alpha = DISABLED_CONTAINER_ALPHA)
    val accentBackground: Color get() = materialColors.primaryContainer
    val highlightedCardBackground: Color get() = materialColors.primaryContainer
    val chipBackground: Color get() = materialColors.secondaryContainer
    val labelBackground: Color get() = materialColors.secondaryContainer
    val labelText: Color get() = materialColors.onSecondaryContainer
    val infoTileBackground: Color get() = materialColors.secondaryContainer
    val infoTileContent: Color get() = materialColors.onSecondaryContainer
    val bannerBackground: Color get() = materialColors.primaryContainer
    val bannerContent: Color get() = materialColors.onPrimaryContainer
    // Badges pair error with onError. badgeBackground and badgeContainer are one colour, and so
    // are badgeContent and badgeText.
    val badgeBackground: Color get() = materialColors.error
    val badgeContainer: Color get() = materialColors.error
    val badgeContent: Color get() = materialColors.onError
    val badgeText: Color get() = materialColors.onError
    // errorBackground reads the scheme's errorContainer, not this palette's errorContainer slot.
    val errorBackground: Color get() = materialColors.errorContainer
    val notificationBackground: Color get() = materialColors.surface
    val notificationDisabledBackground: Color get() = materialColors.surfaceVariant
    val notificationUnreadBackground: Color get() = materialColors.primaryContainer
    // Both gradient pairs run from primaryContainer to background, so they produce the same
    // gradient.
    val gradientStart: Color get() = materialColors.primaryContainer
    val gradientEnd: Color get() = materialColors.background
    val backgroundGradientStart: Color get() = materialColors.primaryContainer
    val backgroundGradientEnd: Color get() = materialColors.background
    val lineColor: Color get() = materialColors.outlineVariant

    // Brand tints
    val promotionBackground: Color get() = brandPrimary
    // Brand tints read this palette's own brand slots, so they change only with the values passed
    // to the constructor.
    val promotionGradientStart: Color get() = brandPrimary
    val promotionGradientEnd: Color get() = brandSecondary
    // onPromotion is the only role in this group that reads materialColors.
    val onPromotion: Color get() = materialColors.onPrimaryContainer
    val pocketDefault: Color get() = brandPrimary
    // positiveBackground and successBackground share brandSecondary, and warningBackground and
    // brandOrange2 share brandAccent.
    val positiveBackground: Color get() = brandSecondary
    val successBackground: Color get() = brandSecondary
    val warningBackground: Color get() = brandAccent
    val brandOrange2: Color get() = brandAccent

    // Loading placeholders
    val placeholder: Color get() = materialColors.surfaceVariant
    // Placeholders and skeletons sit on surfaceVariant, with onSurfaceVariant, outlineVariant or
    // surface as the contrasting colour.
    val placeholderBackground: Color get() = materialColors.surfaceVariant
    val placeholderContent: Color get() = materialColors.onSurfaceVariant
    val shimmerBackground: Color get() = materialColors.surfaceVariant
    // The shimmer contrast is the gap between the scheme's surface and surfaceVariant. waveColor
    // below reads primary instead.
    val shimmerWave: Color get() = materialColors.surface
    val skeleton: Color get() = materialColors.surfaceVariant
    val skeletonColor: Color get() = materialColors.surfaceVariant
    val skeletonPrimary: Color get() = materialColors.surfaceVariant
    val skeletonSecondary: Color get() = materialColors.outlineVariant
    val skeletonBackground: Color get() = materialColors.surface
    val waveColor: Color get() = materialColors.primary

    // Selection (ThemeColorUtils.selectThemeColor)
    val selectedColor: Color get() = success
    // Apart from the brand tints, selectedColor is the only role that reads a constructor slot
    // (success). unselectedColor follows the scheme's onSurface.
    val unselectedColor: Color get() = materialColors.onSurface

    // The companion is private, so these alphas are reachable only from this class's getters.
    private companion object {
        /** The Material alphas for disabled content and disabled containers. */
        const val DISABLED_CONTENT_ALPHA = 0.38f
        /**
         * Containers get 0.12 and content gets 0.38, so a disabled button's fill is fainter than
         * its label.
         */
        const val DISABLED_CONTAINER_ALPHA = 0.12f
    }
}
