/*
 * Holds the fixed sizes that the Compose theme uses to lay out screens, along with a table of text
 * styles reached through the same object. Only the constructor values can differ between
 * instances, set by named arguments or by copy. Every value declared in the class body gets the
 * same initial value in each instance, and none of them takes part in equals, hashCode, toString
 * or copy. The text-style members store nothing and forward each read to AppTextStyles. AppSpacing
 * is a separate, shorter scale whose 8, 16 and 48 dp values are not linked to the matching
 * AppDimens values.
 */
package de.talrato.c24.commonUiCompose.theme

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * The constructor holds the named paddings and component sizes, followed by a ladder of steps
 * built on 8 dp. dN is N × 8 dp, and the Quarter, Half and ThreeQuarter suffixes add 2, 4 and 6
 * dp. So d2Half is 16 + 4 = 20 dp, d4ThreeQuarter is 32 + 6 = 38 dp, and d0Eighth is 8 / 8 = 1 dp.
 * The ladder has gaps; for example there is no d5Quarter or d6Half. Only these constructor
 * properties decide data class equality, so two AppDimens are equal exactly when all of them
 * match.
 */
data class AppDimens(
    val horizontalPaddingSmall: Dp = 8.dp,

    val horizontalPaddingDefault: Dp = 16.dp,

    val horizontalPaddingLarge: Dp = 24.dp,

    val verticalPaddingSmall: Dp = 8.dp,

    val verticalPaddingDefault: Dp = 16.dp,

    val verticalPaddingLarge: Dp = 24.dp,

    val snackBarHeight: Dp = 72.dp,

    val cardCorners: Dp = 16.dp,

    val buttonDefaultMinHeight: Dp = 48.dp,

    val buttonSmallMinHeight: Dp = 26.dp,

    val iconSizeDefault: Dp = 56.dp,

    val bannerSizeDefault: Dp = 44.dp,

    val actionRowIconSize: Dp = 45.dp,

    val d0: Dp = 0.dp,
    val d0Eighth: Dp = 1.dp,
    val d0Quarter: Dp = 2.dp,
    val d0Half: Dp = 4.dp,
    val d0ThreeQuarter: Dp = 6.dp,
    val d1: Dp = 8.dp,
    val d1Quarter: Dp = 10.dp,
    val d1Half: Dp = 12.dp,
    val d1ThreeQuarter: Dp = 14.dp,
    val d2: Dp = 16.dp,
    val d2Quarter: Dp = 18.dp,
    val d2Half: Dp = 20.dp,
    val d2ThreeQuarter: Dp = 22.dp,
    val d3: Dp = 24.dp,
    val d3Quarter: Dp = 26.dp,
    val d3Half: Dp = 28.dp,
    val d4: Dp = 32.dp,
    val d4Half: Dp = 36.dp,
    val d4ThreeQuarter: Dp = 38.dp,
    val d5: Dp = 40.dp,
    val d5Half: Dp = 44.dp,
    val d6: Dp = 48.dp,
    val d7: Dp = 56.dp,
    val d7Half: Dp = 60.dp,
    val d8: Dp = 64.dp,
    val d9: Dp = 72.dp,
) {
    // The spacings, paddings and sizes the screens read; like the steps above, each is its own
    // value.
    @get:JvmName("getCapitalA")
    val A: Dp = 24.dp
    /**
     * A above and a would both compile to a JVM getter named getA and clash in the class file. The
     * JvmName annotation renames the getter of A to getCapitalA, so Java callers must use that
     * name while Kotlin code still reads A.
     */
    val a: Dp = 16.dp
    val accountIconSize: Dp = 40.dp
    val accountLogoSize: Dp = 40.dp
    val actionIconSize: Dp = 24.dp
    val actionRowMinHeight: Dp = 56.dp
    val animationSize: Dp = 120.dp
    val arrowHeight: Dp = 12.dp
    val arrowIconSize: Dp = 16.dp
    val arrowWidth: Dp = 8.dp
    val avatarSize: Dp = 40.dp
    val b: Dp = 16.dp
    val badgeSize: Dp = 16.dp
    val bannerMinHeight: Dp = 72.dp
    val blockSpacing: Dp = 24.dp
    val borderWidth: Dp = 1.dp
    val bottomPadding: Dp = 16.dp
    val bottomScrolledSpacing: Dp = 8.dp
    val bottomSpacing: Dp = 24.dp
    val buttonBottomPadding: Dp = 16.dp
    val buttonCornerRadius: Dp = 8.dp
    val buttonHeight: Dp = 48.dp
    val buttonHorizontalPadding: Dp = 16.dp
    /**
     * buttonMinHeight and buttonHeight equal the buttonDefaultMinHeight default of 48 dp but are
     * not derived from it: AppDimens(buttonDefaultMinHeight = 52.dp) still leaves both at 48 dp.
     */
    val buttonMinHeight: Dp = 48.dp
    val buttonPadding: Dp = 16.dp
    val buttonSpacing: Dp = 8.dp
    val buttonTopSpacing: Dp = 24.dp
    val buttonVerticalPadding: Dp = 12.dp
    val buttonVerticalSpacing: Dp = 8.dp
    /**
     * cardCornerRadius starts at the same 16 dp as the cardCorners parameter. Even so,
     * copy(cardCorners = 12.dp) changes only cardCorners, and code that reads cardCornerRadius
     * keeps 16 dp.
     */
    val cardCornerRadius: Dp = 16.dp
    val cardHorizontalPadding: Dp = 16.dp
    val cardPadding: Dp = 16.dp
    val cardSpacing: Dp = 8.dp
    val cardVerticalPadding: Dp = 16.dp
    val checkboxSpacing: Dp = 8.dp
    val closeIconEndPadding: Dp = 8.dp
    val compactSpacing: Dp = 8.dp
    val componentSpacing: Dp = 16.dp
    val content: Dp = 16.dp
    val contentEndPadding: Dp = 16.dp
    val contentPadding: Dp = 16.dp
    val contentSpacing: Dp = 16.dp
    val contentTopPadding: Dp = 16.dp
    val contentVerticalPadding: Dp = 16.dp
    val cornerRadius: Dp = 16.dp
    val currencyTopSpacing: Dp = 4.dp
    val default: Dp = 16.dp
    val defaultPadding: Dp = 16.dp
    val defaultSpacing: Dp = 16.dp
    val descriptionPadding: Dp = 8.dp
    val descriptionTopPadding: Dp = 8.dp
    val descriptionTopSpacing: Dp = 8.dp
    val documentsSpacing: Dp = 8.dp
    val e: Dp = 8.dp
    val edgePadding: Dp = 16.dp
    val edgeSpacing: Dp = 16.dp
    val elevationHigh: Dp = 8.dp
    val endIconSize: Dp = 24.dp
    val endSpacing: Dp = 8.dp
    val errorPadding: Dp = 8.dp
    val extraExtraLarge: Dp = 40.dp
    val extraLarge: Dp = 32.dp
    val fabSize: Dp = 56.dp
    val fieldTopPadding: Dp = 16.dp
    val footerSpacing: Dp = 24.dp
    val gap: Dp = 8.dp
    val goldClubListCard: Dp = 16.dp
    val headerHeight: Dp = 56.dp
    val headerPadding: Dp = 16.dp
    val highSpacing: Dp = 24.dp
    val horizontal: Dp = 16.dp
    /**
     * horizontalPadding is a body value, so it keeps 16 dp even when horizontalPaddingDefault is
     * given a different value.
     */
    val horizontalPadding: Dp = 16.dp
    val horizontalSpacing: Dp = 16.dp
    val iconButtonSize: Dp = 48.dp
    val iconEndPadding: Dp = 8.dp
    val iconEndSpacing: Dp = 8.dp
    val iconMinWidth: Dp = 24.dp
    val iconPadding: Dp = 8.dp
    val iconSize: Dp = 24.dp
    val iconSpacing: Dp = 8.dp
    val iconTopPadding: Dp = 4.dp
    val imageBottomPadding: Dp = 24.dp
    val imagePadding: Dp = 16.dp
    val imageSize: Dp = 120.dp
    val indicatorEndPadding: Dp = 4.dp
    val indicatorEndPaddingPending: Dp = 12.dp
    val infoEndSpacing: Dp = 16.dp
    val infoHorizontalSpacing: Dp = 8.dp
    val infoIconSize: Dp = 20.dp
    val infoRateSpacing: Dp = 8.dp
    val informationPadding: Dp = 8.dp
    /**
     * informationPadding2X is written out as 16 dp, twice informationPadding's 8 dp; editing one
     * does not update the other.
     */
    val informationPadding2X: Dp = 16.dp
    val infoTileArrowOffset: Dp = 4.dp
    val infoTileArrowPadding: Dp = 8.dp
    val infoTileCornerRadius: Dp = 16.dp
    val infoTileTopPadding: Dp = 16.dp
    val infoVerticalSpacing: Dp = 8.dp
    val innerPadding: Dp = 8.dp
    val innerSpacing: Dp = 8.dp
    val inputPadding: Dp = 16.dp
    val inputSpacing: Dp = 16.dp
    val inputTopSpacing: Dp = 24.dp
    val itemPadding: Dp = 16.dp
    val itemSpacing: Dp = 8.dp
    val labelSize: Dp = 16.dp
    val labelStartPadding: Dp = 8.dp
    val labelTopPadding: Dp = 4.dp
    val large: Dp = 24.dp
    val largeSpacing: Dp = 24.dp
    val largest: Dp = 48.dp
    val leadingIconMinWidth: Dp = 24.dp
    val leadingIconSize: Dp = 24.dp
    val lineHeight: Dp = 16.dp
    val lineSpacing: Dp = 4.dp
    val lineWidth: Dp = 1.dp
    val listVerticalPadding: Dp = 8.dp
    val loaderSize: Dp = 48.dp
    val logoHorizontalPadding: Dp = 8.dp
    val logoSize: Dp = 40.dp
    val medium: Dp = 16.dp
    val mediumSpacing: Dp = 16.dp
    val minimumSpacing: Dp = 4.dp
    val onlyMediumIconSize: Dp = 32.dp
    val outerPadding: Dp = 16.dp
    val outerSpacing: Dp = 16.dp
    val paddingBottom: Dp = 16.dp
    val paddingDefault: Dp = 16.dp
    val paddingEnd: Dp = 16.dp
    val paddingHorizontal: Dp = 16.dp
    val paddingLarge: Dp = 24.dp
    val paddingMedium: Dp = 16.dp
    val paddingScreen: Dp = 16.dp
    val paddingSmall: Dp = 8.dp
    val paddingTop: Dp = 16.dp
    val paddingVertical: Dp = 16.dp
    val paddingXSmall: Dp = 4.dp
    val pocketBadgeSize: Dp = 16.dp
    val pocketGlyphSize: Dp = 20.dp
    val pocketIconSize: Dp = 40.dp
    val primaryPlaceholderWidth: Dp = 120.dp
    val progressBarHeight: Dp = 8.dp
    val progressBarPadding: Dp = 4.dp
    val progressBarTexPaddingTop: Dp = 4.dp
    val row: Dp = 16.dp
    val rowEndPadding: Dp = 16.dp
    val rowPadding: Dp = 12.dp
    val rowVerticalPadding: Dp = 12.dp
    /**
     * s is 8 dp here, and AppSpacing.s also defaults to 8 dp, but the two are unrelated fields:
     * changing one leaves the other as it is.
     */
    val s: Dp = 8.dp
    val screenHorizontal: Dp = 16.dp
    val screenHorizontalPadding: Dp = 16.dp
    val screenPadding: Dp = 16.dp
    val screenTopPadding: Dp = 24.dp
    val secondary: Dp = 8.dp
    val secondaryPlaceholderWidth: Dp = 80.dp
    val sectionBottomPadding: Dp = 24.dp
    val sectionPadding: Dp = 24.dp
    val sectionSpacing: Dp = 24.dp
    val sectionTopPadding: Dp = 24.dp
    val sectionVertical: Dp = 24.dp
    val sheetBottomPadding: Dp = 24.dp
    val small: Dp = 8.dp
    val smallPadding: Dp = 8.dp
    val smallSpacing: Dp = 8.dp
    val spacerHeight: Dp = 16.dp
    val spacing: Dp = 8.dp
    /**
     * spacing4 holds 4 dp, half of the 8 dp in spacing above it. Its digit matches the dp value,
     * not a step of the d ladder, where d4 is 32 dp.
     */
    val spacing4: Dp = 4.dp
    val spacingDefault: Dp = 16.dp
    val spacingExtraLarge: Dp = 32.dp
    val spacingL: Dp = 24.dp
    val spacingLarge: Dp = 24.dp
    val spacingM: Dp = 16.dp
    val spacingMedium: Dp = 16.dp
    val spacingMediumLarge: Dp = 20.dp
    /**
     * spacingNone is 0 dp, the same as the d0 step, so padding with it leaves no gap.
     */
    val spacingNone: Dp = 0.dp
    val spacingS: Dp = 8.dp
    val spacingSmall: Dp = 8.dp
    val spacingXL: Dp = 32.dp
    val spacingXs: Dp = 4.dp
    val spacingXSmall: Dp = 4.dp
    val standard: Dp = 16.dp
    val standardSpacing: Dp = 16.dp
    val stickyButtonBottomPadding: Dp = 24.dp
    val stickyButtonTopPadding: Dp = 16.dp
    val subtitleBottomPadding: Dp = 8.dp
    val textBottomPadding: Dp = 16.dp
    val textEndPadding: Dp = 8.dp
    val textFirstBaseline: Dp = 24.dp
    val textHorizontalSpacing: Dp = 8.dp
    val textLastBaseline: Dp = 16.dp
    val textPadding: Dp = 8.dp
    val textSpacing: Dp = 4.dp
    val textVertical: Dp = 4.dp
    val tileBottomSpacing: Dp = 16.dp
    val tilePadding: Dp = 16.dp
    val tileSpacing: Dp = 8.dp
    val tileTopSpacing: Dp = 16.dp
    val tileVerticalPadding: Dp = 16.dp
    val titleBottomPadding: Dp = 8.dp
    val titleBottomSpacing: Dp = 8.dp
    val titlePadding: Dp = 16.dp
    val titleSpacing: Dp = 8.dp
    val titleTopPadding: Dp = 24.dp
    val topAlignedLabelTopPadding: Dp = 2.dp
    val topPadding: Dp = 16.dp
    val topSpacing: Dp = 16.dp
    val trailingIconSize: Dp = 24.dp
    val vertical: Dp = 8.dp
    val verticalGap: Dp = 8.dp
    val verticalPadding: Dp = 16.dp
    val verticalSpacing: Dp = 16.dp
    val w: Dp = 16.dp
    val waveHeight: Dp = 10.dp
    val xl: Dp = 32.dp
    val xxl: Dp = 40.dp
    /**
     * xxxl here and AppSpacing.xxxl are both 48 dp but are separate values. xl at 32 dp and xxl at
     * 40 dp have no counterpart in AppSpacing.
     */
    val xxxl: Dp = 48.dp

    // Text styles read through the dimensions, uncoloured (the text takes the content colour).
    val amountStyle: TextStyle get() = AppTextStyles.bodyMedium
    /**
     * Each of these is a getter with no backing field, so every read returns whatever
     * AppTextStyles holds at that moment, and none of them adds to the object's fields, equality
     * or copy. Many names share one style; for example, amountStyle and balanceText both resolve
     * to bodyMedium. To restyle a single name, point its getter at a different AppTextStyles
     * entry. Changing AppTextStyles.bodyMedium itself changes every name that maps to it.
     */
    val balanceText: TextStyle get() = AppTextStyles.bodyMedium
    val bannerText: TextStyle get() = AppTextStyles.bodySmall
    val body: TextStyle get() = AppTextStyles.bodyLarge
    val bodyLarge: TextStyle get() = AppTextStyles.bodyLarge
    val bodyMedium: TextStyle get() = AppTextStyles.bodyMedium
    /**
     * bodyRegular resolves to bodyLarge, not bodyMedium, and bodyRegularSecondary resolves to
     * bodySmall, so these names do not follow the names of the AppTextStyles entries.
     */
    val bodyRegular: TextStyle get() = AppTextStyles.bodyLarge
    val bodyRegularSecondary: TextStyle get() = AppTextStyles.bodySmall
    val bodySmallStyle: TextStyle get() = AppTextStyles.bodySmall
    val bodyStyle: TextStyle get() = AppTextStyles.bodyLarge
    val bodyText: TextStyle get() = AppTextStyles.bodyLarge
    val bodyTextStyle: TextStyle get() = AppTextStyles.bodyLarge
    val button: TextStyle get() = AppTextStyles.bodyMedium
    val buttonText: TextStyle get() = AppTextStyles.bodyMedium
    /**
     * caption, captionStyle, captionText and rowCaption are the four names here that resolve to
     * AppTextStyles.caption.
     */
    val caption: TextStyle get() = AppTextStyles.caption
    val captionStyle: TextStyle get() = AppTextStyles.caption
    val captionText: TextStyle get() = AppTextStyles.caption
    val descriptionStyle: TextStyle get() = AppTextStyles.bodyLarge
    val detailStyle: TextStyle get() = AppTextStyles.bodyLarge
    val emphasisStyle: TextStyle get() = AppTextStyles.bodyMedium
    val errorStyle: TextStyle get() = AppTextStyles.bodySmall
    val errorText: TextStyle get() = AppTextStyles.bodySmall
    val errorTextStyle: TextStyle get() = AppTextStyles.bodySmall
    val explanation: TextStyle get() = AppTextStyles.bodyLarge
    val h3: TextStyle get() = AppTextStyles.titleLarge
    val headerStyle: TextStyle get() = AppTextStyles.titleMedium
    val headerTextStyle: TextStyle get() = AppTextStyles.titleMedium
    val heading: TextStyle get() = AppTextStyles.titleLarge
    val headline: TextStyle get() = AppTextStyles.titleLarge
    val headlineStyle: TextStyle get() = AppTextStyles.titleLarge
    val highlightText: TextStyle get() = AppTextStyles.bodyMedium
    val hint: TextStyle get() = AppTextStyles.bodySmall
    val hintStyle: TextStyle get() = AppTextStyles.bodySmall
    val hintText: TextStyle get() = AppTextStyles.bodySmall
    val infoTextStyle: TextStyle get() = AppTextStyles.bodyLarge
    val itemTextStyle: TextStyle get() = AppTextStyles.bodyLarge
    /**
     * label and labelStyle are the only names here that resolve to labelLarge; secondaryLabelStyle
     * uses bodySmall instead.
     */
    val label: TextStyle get() = AppTextStyles.labelLarge
    val labelStyle: TextStyle get() = AppTextStyles.labelLarge
    val link: TextStyle get() = AppTextStyles.bodyLarge
    val linkStyle: TextStyle get() = AppTextStyles.bodyLarge
    val linkText: TextStyle get() = AppTextStyles.bodyLarge
    val linkTextStyle: TextStyle get() = AppTextStyles.bodyLarge
    /**
     * m is a TextStyle mapped to bodySmall, whereas AppSpacing.m in this file is a Dp of 16. The
     * same name therefore gives a different type depending on which object it is read from.
     */
    val m: TextStyle get() = AppTextStyles.bodySmall
    val noteStyle: TextStyle get() = AppTextStyles.bodySmall
    val placeholderTextStyle: TextStyle get() = AppTextStyles.bodySmall
    val rowCaption: TextStyle get() = AppTextStyles.caption
    val rowSubtitle: TextStyle get() = AppTextStyles.bodySmall
    val rowText: TextStyle get() = AppTextStyles.bodyLarge
    val rowTitle: TextStyle get() = AppTextStyles.bodyMedium
    val screenTitle: TextStyle get() = AppTextStyles.titleLarge
    val secondaryAmountStyle: TextStyle get() = AppTextStyles.bodySmall
    val secondaryLabelStyle: TextStyle get() = AppTextStyles.bodySmall
    val sectionHeaderStyle: TextStyle get() = AppTextStyles.titleMedium
    val sectionTitle: TextStyle get() = AppTextStyles.bodyMedium
    val sectionTitleStyle: TextStyle get() = AppTextStyles.bodyMedium
    val subtitle: TextStyle get() = AppTextStyles.bodyLarge
    val subtitleStyle: TextStyle get() = AppTextStyles.bodyLarge
    val textStyle: TextStyle get() = AppTextStyles.bodyLarge
    val tileText: TextStyle get() = AppTextStyles.bodyLarge
    val tileTitle: TextStyle get() = AppTextStyles.bodyMedium
    /**
     * title, titleStyle and titleTextStyle resolve to titleMedium, while screenTitle, heading and
     * headline use titleLarge and sectionTitle uses bodyMedium.
     */
    val title: TextStyle get() = AppTextStyles.titleMedium
    val titleStyle: TextStyle get() = AppTextStyles.titleMedium
    val titleTextStyle: TextStyle get() = AppTextStyles.titleMedium
    /**
     * valueStyle and amountStyle share bodyMedium, while secondaryAmountStyle uses the smaller
     * bodySmall.
     */
    val valueStyle: TextStyle get() = AppTextStyles.bodyMedium
}

/**
 * The short spacing scale that AppTheme.spacings and AppTheme.padding hand out.
 */
data class AppSpacing(
    val s: Dp = 8.dp,
    val m: Dp = 16.dp,
    val xxxl: Dp = 48.dp,
)
