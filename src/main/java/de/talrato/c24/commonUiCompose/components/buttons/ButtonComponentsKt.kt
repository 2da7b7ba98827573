/*
 * Collects Compose components and Android View extensions for buttons, transaction lists,
 * selection sheets, HTML text, notifications and colour handling. The composables share no state
 * with each other; each keeps its own remembered state, and they work together by calling one
 * another. getTransactionListComponent emits lazy items through transactionListItem, which picks
 * transactionCard or SectionHeader by entry type. fontAwesomeButton draws through
 * clickableSurface, whose loader is animatedSeparator over WaveAnimation. selectionInputField
 * opens selectionSheet, pocketIconSelectionScreen feeds pocketIconGrid, and blurTextSpans ranks
 * drawables with colorDistance. The AndroidView wrappers build a plain View once in factory and
 * reapply data in update.
 */
@file:Suppress("DEPRECATION_ERROR")

package de.talrato.c24.commonUiCompose.components.buttons

import android.graphics.Color
import android.graphics.ColorMatrixColorFilter
import android.graphics.Shader
import android.os.Build
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ImageSpan
import android.text.style.URLSpan
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.keyframes
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Search
import androidx.compose.material.ripple.LocalRippleTheme
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.toMutableStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color as ComposeColor
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ColorMatrix
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.drawscope.translate
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.layout.SubcomposeLayout
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.drawText
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import coil.compose.rememberAsyncImagePainter
import com.valentinilk.shimmer.Shimmer
import com.valentinilk.shimmer.shimmer
import de.c24.bankapp.R
import de.talrato.c24.base.account.pocket.generic.iconSelection.viewModel.PocketIconSelectionStatus
import de.talrato.c24.base.data.CardColorEnum
import de.talrato.c24.base.data.transaction.pager.TransactionComposableData
import de.talrato.c24.base.navigation.HighlightableCard
import de.talrato.c24.base.navigation.ToolbarScaffold
import de.talrato.c24.base.pockets.data.PocketColor
import de.talrato.c24.base.pockets.data.PocketIconCategoryData
import de.talrato.c24.base.pockets.data.PocketIconData
import de.talrato.c24.base.util.phonenumberhelper.ViewEffects
import de.talrato.c24.commonUiCompose.components.animations.WaveAnimation
import de.talrato.c24.commonUiCompose.components.inputs.BottomSheetInput
import de.talrato.c24.commonUiCompose.components.inputs.BottomSheetInputList
import de.talrato.c24.commonUiCompose.components.inputs.OptionList
import de.talrato.c24.commonUiCompose.components.notifications.NotificationTileData
import de.talrato.c24.commonUiCompose.components.pinInput.generic.CircleConfig
import de.talrato.c24.commonUiCompose.components.transactionlist.DateSeparator
import de.talrato.c24.commonUiCompose.components.transactionlist.TransactionData
import de.talrato.c24.commonUiCompose.components.transactionlist.TransactionItem
import de.talrato.c24.commonUiCompose.components.transactionlist.TransactionListCallbacks
import de.talrato.c24.commonUiCompose.components.transactionlist.ui.TransactionFilterContent
import de.talrato.c24.commonUiCompose.generic.banners.Banner
import de.talrato.c24.commonUiCompose.generic.banners.JointAccountBanner
import de.talrato.c24.commonUiCompose.generic.banners.JointAccountBannerData
import de.talrato.c24.commonUiCompose.generic.banners.PromotionBanner
import de.talrato.c24.commonUiCompose.generic.banners.PromotionBannerData
import de.talrato.c24.commonUiCompose.screens.pockets.iconselection.IconSelectionListener
import de.talrato.c24.commonUiCompose.theme.AppDimens
import de.talrato.c24.commonUiCompose.theme.AppTheme
import de.talrato.c24.commonui.views.fontawesome.FontAwesomeIcon
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import java.util.Locale
import kotlin.math.abs

/**
 * Draws a 12dp dot in the theme's primary colour: at half alpha in dark theme, fully opaque
 * otherwise. Both theme values are read before the Canvas lambda because the draw scope cannot
 * call composable getters.
 */
@Composable
fun blurBackground(
    modifier: Modifier = Modifier,
) {
    val isDarkTheme = isSystemInDarkTheme()
    val color = AppTheme.colors.primary

    Canvas(modifier = modifier.size(12.dp)) {
        drawCircle(color = color, alpha = if (isDarkTheme) 0.5f else 1f)
    }
}

/**
 * Shows the given icons in a fixed three-column grid and reports taps through
 * callback.onPocketIconSelected. The parameters color, sections and searchText are accepted but
 * not read by this body.
 */
@Composable
fun pocketIconGrid(
    icons: List<PocketIconData>,
    color: PocketColor,
    data: PocketIconData,
    callback: IconSelectionListener,
    selectable: Boolean = false,
    sections: List<PocketIconCategoryData> = emptyList(),
    searchText: String? = null,
) {
    // The list is saved and keyed on icons, so passing a different icons list replaces the state,
    // while the same list survives recomposition and activity recreation. The saver copies the
    // list into an ArrayList for the saved bundle and rebuilds a SnapshotStateList on restore.
    val iconList = rememberSaveable(
        icons,
        saver = Saver<SnapshotStateList<PocketIconData>, List<PocketIconData>>(
            save = { ArrayList(it) },
            restore = { it.toMutableStateList() },
        ),
    ) {
        icons.toMutableStateList()
    }

    LazyVerticalGrid(
        columns = GridCells.Fixed(3),
        modifier = Modifier
            .padding(horizontal = AppTheme.dimens.spacingLarge)
            .animateContentSize(),
        horizontalArrangement = Arrangement.SpaceBetween,
    ) {
        items(iconList) { icon ->
            Box(
                modifier = Modifier.clickable(enabled = selectable || icon != data) {
                    callback.onPocketIconSelected(icon)
                },
            )
        }
    }
}

/**
 * Composes WaveAnimation with 8dp padding only while isVisible is true. When it is false, nothing
 * is composed and the call takes no space.
 */
@Composable
fun animatedProgressIndicator(
    color: ComposeColor,
    isVisible: Boolean,
    modifier: Modifier = Modifier,
) {
    if (isVisible) {
        WaveAnimation(modifier.padding(8.dp), 7.dp, 5.dp, color = color)
    }
}

/**
 * Shows the same wave as animatedProgressIndicator, with 6dp padding and a white default colour.
 * clickableSurface and animatedButton use it as their loading indicator.
 */
@Composable
fun animatedSeparator(
    isVisible: Boolean,
    modifier: Modifier = Modifier,
    color: ComposeColor = ComposeColor.White,
) {
    if (isVisible) {
        WaveAnimation(modifier.padding(6.dp), 7.dp, 5.dp, color = color)
    }
}

/**
 * Renders the entry at index of data.transactions, so index must be inside that list. The first
 * and last positions get rounded corners so that consecutive calls form one card.
 */
@Composable
fun transactionListItem(
    data: TransactionData,
    index: Int,
    enabled: Boolean,
    topCornerRadius: Dp,
    showBadge: Boolean = false,
    compact: Boolean = false,
    highlightColor: ComposeColor = AppTheme.colors.surface,
    showShadow: Boolean = true,
) {
    // Only TransactionItem and DateSeparator entries render anything; any other entry type
    // produces no UI at this index.
    when (val item = data.transactions[index]) {
        is TransactionItem -> {
            transactionCard(
                modifier = Modifier.padding(horizontal = AppTheme.dimens.spacingLarge),
                transactionComposableData = item.data,
                shape = RoundedCornerShape(
                    bottomStart = if (index == data.transactions.size - 1 && !showBadge) {
                        AppTheme.dimens.spacingLarge
                    } else {
                        AppTheme.dimens.spacingNone
                    },
                    bottomEnd = if (index == data.transactions.size - 1 && !showBadge) {
                        AppTheme.dimens.spacingLarge
                    } else {
                        AppTheme.dimens.spacingNone
                    },
                ),
                compact = compact,
                enabled = enabled,
                backgroundColor = highlightColor,
                showShadow = showShadow,
            )
        }

        is DateSeparator -> {
            SectionHeader(
                item.date,
                RoundedCornerShape(
                    topStart = if (index == 0) topCornerRadius else AppTheme.dimens.spacingNone,
                    topEnd = if (index == 0) topCornerRadius else AppTheme.dimens.spacingNone,
                ),
                backgroundColor = highlightColor,
            )
        }

        else -> {}
    }
}

/**
 * Covers the first occurrence of each given substring with an ImageSpan of a blur drawable, picked
 * to match the current text colour. All spans are built on a SpannableString copy of the current
 * text and applied together at the end.
 */
fun TextView.blurTextSpans(
    vararg spans: String,
) {
    val spannable = SpannableString(text)
    spans.forEach { span ->
        val drawable = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val currentColor = Color.valueOf(currentTextColor)

            // Pick the blur drawable whose reference colour is closest to the current text colour
            val similarBlurDrawableId = listOf(
                R.drawable.blur_lightgrey to Color.parseColor("#666869"),
                R.drawable.blur_grey to Color.parseColor("#383A3B"),
                R.drawable.blur_blue to Color.parseColor("#355765"),
                R.drawable.blur_darkblue to Color.parseColor("#213343"),
                R.drawable.blur_primary_blue to Color.parseColor("#0949CF"),
                R.drawable.blur_primary_font to Color.parseColor("#2B2B2F"),
            ).minBy { (_, colorValue) ->
                val suggestedColor = Color.valueOf(colorValue)
                // minBy keeps the pair with the smallest colorDistance to the text colour. On a
                // tie it keeps the entry listed earlier.
                colorDistance(suggestedColor, currentColor)
            }.first
            ContextCompat.getDrawable(context, similarBlurDrawableId)
        } else {
            // The comparison is exact integer equality. fontTertiary and fontSecondary share
            // blur_lightgrey, while fontPrimary and every colour not listed fall back to
            // blur_grey.
            when (currentTextColor) {
                ContextCompat.getColor(context, R.color.primaryBlue) -> ContextCompat.getDrawable(
                    context,
                    R.drawable.blur_primary_blue
                )
                ContextCompat.getColor(context, R.color.fontTertiary), ContextCompat.getColor(context, R.color.fontSecondary) -> ContextCompat.getDrawable(
                    context,
                    R.drawable.blur_lightgrey
                )
                ContextCompat.getColor(context, R.color.fontPrimary) -> ContextCompat.getDrawable(
                    context,
                    R.drawable.blur_grey
                )
                else -> ContextCompat.getDrawable(
                    context,
                    R.drawable.blur_grey
                )
            }
        }?.also {
            // Keeps the drawable's aspect ratio and scales it to 90% of the line height. For
            // example, a 60x20 drawable with lineHeight 40 gets textHeight 36 and width 36 × 3.0 =
            // 108.
            val ratio = it.intrinsicWidth / it.intrinsicHeight.toFloat()
            val textHeight = (lineHeight * 0.9).toInt()
            it.setBounds(
                0,
                0,
                (textHeight * ratio).let {
                    // For finite values this truncates toward zero. A NaN or infinite ratio, as
                    // when intrinsicHeight is 0, skips the rounding and goes straight to toInt.
                    if (!it.isNaN() && !it.isInfinite())
                        if (it > 0) kotlin.math.floor(it) else kotlin.math.ceil(it)
                    else
                        it
                }.toInt(),
                textHeight
            )
        }
        // Only the first occurrence in the view's current text is searched. A string that is not
        // found is skipped with return@forEach, after its drawable has already been loaded and
        // sized.
        val start = text.toString().indexOf(span)
        if (start < 0) return@forEach
        spannable.setSpan(
            drawable?.let { ImageSpan(it) },
            start,
            start + span.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }
    // One setText call after the loop applies every span gathered above at once.
    setText(spannable, TextView.BufferType.SPANNABLE); // set text as SPANNABLE
}


/**
 * Applies a 4x5 ColorMatrix in which red, green and blue each become 0.33 times the sum of the
 * source red, green and blue, plus 10, while alpha is copied unchanged. For example, source (90,
 * 120, 150) maps to about (129, 129, 129).
 */
fun ImageView.setGrayscale() {
    val colorMatrix = floatArrayOf(
        .33f, .33f, .33f, 0f, 10f,
        .33f, .33f, .33f, 0f, 10f,
        .33f, .33f, .33f, 0f, 10f,
        0f, 0f, 0f, 1f, 0f
    )
    colorFilter = ColorMatrixColorFilter(colorMatrix)
}

/**
 * Returns the sum of absolute red, green and blue differences, each channel in 0..1, so the result
 * lies between 0 and 3 and alpha is ignored. For example, (0.2, 0.4, 0.6) against (0.3, 0.4, 0.5)
 * gives 0.1 + 0 + 0.1 = 0.2.
 */
fun colorDistance(color1: Color, color2: Color): Float {
    return abs(color1.red() - color2.red()) + abs(color1.green() - color2.green()) + abs(color1.blue() - color2.blue())
}

/**
 * Adds the transaction list to a lazy list. It emits exactly one of four states: loader,
 * placeholder row, empty tile, or the entries followed by optional content.
 */
fun LazyListScope.getTransactionListComponent(
    showEmpty: Boolean,
    transactionData: TransactionData,
    headerHeight: Dp = 16.dp,
    emptyState: Int,
    sizeState: Int,
    content: (@Composable () -> Unit)? = null,
    showLoading: Boolean = false,
    showHeader: Boolean = false,
    onCategoryClick: (() -> Unit)? = null,
    showAction: Boolean = true,
) {
    val modifier: Modifier = Modifier
    val transactions = transactionData.transactions

    // The order of these checks decides the state. showEmpty wins only while the list is empty.
    // showLoading is checked before the empty tile, so an empty list that is loading shows the
    // placeholder row, not emptyTile.
    if (showEmpty && transactions.isEmpty()) {
        // Still loading and nothing to show yet
        item {
            // headerHeight is used twice: here as top padding, and below as the top corner radius
            // of the first separator.
            Box(modifier = Modifier.fillMaxWidth().padding(top = headerHeight)) {
                // The wave appears only when showAction is true; otherwise this item is just the
                // padded empty Box.
                animatedProgressIndicator(color = AppTheme.colors.primary, isVisible = showAction)
            }
        }
    } else if (showLoading) {
        item {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable(enabled = onCategoryClick != null) { onCategoryClick?.invoke() },
            )
        }
    } else if (transactions.isEmpty()) {
        item {
            emptyTile(
                text = stringResource(emptyState),
                modifier = modifier.padding(top = headerHeight),
            )
        }
    } else {
        // Each index is rendered against the full transactionData, so transactionListItem can tell
        // the first and last positions. Passing enabled = false turns off clicks on every
        // transaction card here.
        items(transactions.size) { index ->
            transactionListItem(
                data = transactionData,
                index = index,
                enabled = false,
                topCornerRadius = headerHeight,
                showBadge = content != null,
                compact = showHeader,
                showShadow = false,
            )
        }
        // content is appended as its own lazy item after the entries, and only in this non-empty
        // branch.
        if (content != null) {
            item {
                content()
            }
        }
    }
}

/**
 * Formats milliseconds as h:mm:ss from one hour upward and as mm:ss below one hour.
 */
fun formatDuration(millis: Long): String {
    // Integer division drops leftover milliseconds. For example, 65,999 ms becomes 65 s and prints
    // as "01:05".
    val totalSeconds = millis / 1000
    val seconds = totalSeconds % 60
    val minutes = totalSeconds / 60 % 60
    val hours = totalSeconds / 3600

    // Hours are not zero-padded. For example, 3,725,000 ms is 3725 s, which is 1 h, 2 min and 5 s,
    // giving "1:02:05".
    return if (hours > 0) {
        String.format("%d:%02d:%02d", hours, minutes, seconds)
    } else {
        String.format("%02d:%02d", minutes, seconds)
    }
}

/**
 * On API 31 (S) and above it toggles a real blur RenderEffect. Below that, alpha 0.4 stands in for
 * the blur, and false restores alpha 1.
 */
fun ImageView.setBlurEnabled(isEnabled: Boolean) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        if (isEnabled) {
            // The blur effect is built by ViewEffects with CLAMP tile mode for the edges.
            setRenderEffect(ViewEffects.createBlurEffect(Shader.TileMode.CLAMP))
        } else {
            ViewEffects.clearRenderEffect(this)
        }
    } else {
        if (isEnabled) {
            alpha = 0.4f
        } else {
            alpha = 1f
        }
    }
}

/**
 * Parses "RRGGBB" or "AARRGGBB", with or without a leading '#', into a Compose colour, and returns
 * null for any other length.
 */
fun parseHexColor(hex: String): ComposeColor? {
    val cleanHex = if (hex.startsWith("#")) hex.substring(1) else hex
    if (cleanHex.length != 6 && cleanHex.length != 8) {
        return null
    }
    // Six digits get a fully opaque "ff" alpha prefix. For example, "#1A2B3C" becomes "ff1A2B3C".
    val cleanHex2 = if (cleanHex.length == 6) "ff$cleanHex" else cleanHex

    // The value is parsed as a Long so the full 32-bit ARGB value fits, and the Long constructor
    // reads it as ARGB. A string of valid length with non-hex characters makes toLong throw
    // NumberFormatException instead of returning null.
    return ComposeColor(cleanHex2.toLong(16))
}

/**
 * Returns null for null input. Otherwise it uppercases only a lowercase first character using
 * German rules, for example "überweisung" becomes "Überweisung". Because uppercase returns a
 * String, a leading 'ß' becomes "SS".
 */
fun CharSequence?.capitalizeFirst(): String? {
    return this?.toString()?.replaceFirstChar { first ->
        if (first.isLowerCase()) {
            first.uppercase(Locale.GERMAN)
        } else {
            first.toString()
        }
    }
}

/**
 * Chooses the banner composable by the runtime type of bannerType. Any other Banner subtype
 * renders nothing.
 */
@Composable
fun banner(
    bannerType: Banner,
    modifier: Modifier = Modifier,
) {
    when (bannerType) {
        is PromotionBannerData -> PromotionBanner(bannerType.text, bannerType.onClick, modifier)
        is JointAccountBannerData -> JointAccountBanner(bannerType.text, bannerType.onClick, modifier)
        else -> {}
    }
}

/**
 * Shows a read-only field that opens selectionSheet on tap and displays the picked string.
 */
@Composable
fun selectionInputField(
    labelText: String,
    sheetTitle: String,
    sheetSubTitle: String,
    selections: List<String>,
    onValueSelected: (String) -> Unit,
    modifier: Modifier = Modifier,
    selectedValue: String? = null,
    enabled: Boolean = false,
) {
    // The sheet flag uses plain remember, so an open sheet is closed after recreation. The picked
    // value uses rememberSaveable and is kept.
    var isSheetVisible by remember { mutableStateOf(false) }
    val keyboardController = LocalSoftwareKeyboardController.current
    val (savedValue, setSavedValue) = rememberSaveable { mutableStateOf<String?>(null) }

    if (isSheetVisible) {
        selectionSheet(
            title = sheetTitle,
            subTitle = sheetSubTitle,
            selections = selections,
            setValue = setSavedValue,
            onDismiss = {
                isSheetVisible = false
            },
        )
    }

    Box(
        modifier = modifier.fillMaxSize(),
        contentAlignment = Alignment.Center,
    ) {
        // The value resolves to the sheet choice first, then selectedValue, then an empty string.
        // This callback runs every time the Box content recomposes, not only when the user picks.
        onValueSelected(savedValue ?: selectedValue ?: "")
        ReadOnlyInputField(
            savedValue ?: selectedValue,
            labelText,
            {
                // Hides the software keyboard, if one is shown, before the sheet becomes visible.
                keyboardController?.hide()
                isSheetVisible = true
            },
            Modifier.fillMaxWidth(),
            { Icon(imageVector = Icons.Filled.ArrowDropDown, contentDescription = null) },
            enabled,
        )
    }
}

/**
 * Renders an optional icon code and a text label on a circular clickableSurface, which supplies
 * the shadow, click handling and loading cross-fade.
 */
@Composable
fun fontAwesomeButton(
    text: String,
    modifier: Modifier = Modifier,
    textColor: ComposeColor = ComposeColor.Unspecified,
    iconColor: ComposeColor = AppTheme.colors.primary,
    backgroundColor: ComposeColor = AppTheme.colors.primary,
    icon: FontAwesomeIcon? = null,
    onClick: () -> Unit = {},
    isLoading: Boolean = false,
    elevation: Dp = AppTheme.dimens.spacingSmall,
    enabled: Boolean = true,
) {
    clickableSurface(
        backgroundColor,
        onClick,
        modifier,
        enabled,
        isLoading,
        elevation,
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            if (icon != null) {
                // The icon's code string is drawn as ordinary Text in iconColor, ahead of the
                // label.
                Text(text = icon.code, color = iconColor)
            }
            Text(text = text, color = textColor)
        }
    }
}

/**
 * Draws one PIN position: a dot with the measured value text on top, shifted sideways by the shake
 * animation.
 */
@Composable
fun pinInputField(
    config: CircleConfig,
    modifier: Modifier = Modifier,
) {
    val textMeasurer = rememberTextMeasurer()
    val textStyle = TextStyle(color = ComposeColor(0xFF0949CF), fontSize = 26.sp)
    val dotColor = AppTheme.colors.pinDot
    // The measurement is cached per config.value, so text layout is redone only when the displayed
    // value changes.
    val textLayoutResult = remember(config.value) { textMeasurer.measure(config.value, textStyle) }
    val shakeOffset = remember { Animatable(0f) }

    // The shake runs once each time this branch enters composition with both flags true.
    // LaunchedEffect(Unit) does not restart on later recompositions while the branch stays active.
    if (config.hasError && config.isAnimated) {
        LaunchedEffect(Unit) {
            val shakeDurationMillis = 100
            // The offset jumps to 10 px and eases back to 0 over 100 ms; translate reads it in
            // draw-scope pixels.
            shakeOffset.snapTo(10f)
            shakeOffset.animateTo(0f, animationSpec = tween(durationMillis = shakeDurationMillis))
        }
    }

    Canvas(modifier = modifier.size(20.dp)) {
        // The dot and the text are translated together, so the whole position shakes as one unit.
        translate(left = shakeOffset.value) {
            drawCircle(color = dotColor)
            drawText(textLayoutResult)
        }
    }
}

/**
 * Shows a dropdown built on ExposedDropdownMenuBox that lists the given options and reports the
 * one chosen.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun optionSelector(
    label: String,
    selectedOption: String,
    options: OptionList,
    onOptionSelected: (String) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    readOnly: Boolean = false,
) {
    var isDropDownShown by remember { mutableStateOf(false) }

    ExposedDropdownMenuBox(
        expanded = isDropDownShown,
        onExpandedChange = { isDropDownShown = it },
        modifier = modifier,
    ) {
        // The text field is always read-only. The readOnly parameter only stops the menu from
        // expanding.
        OutlinedTextField(
            value = selectedOption,
            onValueChange = {},
            modifier = Modifier
                .menuAnchor()
                .fillMaxWidth(),
            enabled = enabled,
            readOnly = true,
            label = { Text(text = label) },
        )
        ExposedDropdownMenu(
            expanded = isDropDownShown && !readOnly,
            onDismissRequest = { isDropDownShown = false },
        ) {
            // Each item reports its option and then closes the menu.
            options.options.forEach { option ->
                DropdownMenuItem(
                    text = { Text(text = option) },
                    onClick = {
                        onOptionSelected(option)
                        isDropDownShown = false
                    },
                )
            }
        }
    }
}

/**
 * Shows a centred message card, at least 135dp tall. Its top corners follow cornerRadius, and its
 * bottom corners are fixed at spacingLarge.
 */
@Composable
fun emptyTile(
    text: String,
    modifier: Modifier = Modifier,
    cornerRadius: Dp = 16.dp,
    backgroundColor: ComposeColor = AppTheme.colors.surface,
    contentDescription: String? = null,
    showClockIcon: Boolean = true,
) {
    Card(
        modifier = modifier
            .defaultMinSize(minHeight = 135.dp)
            .fillMaxWidth(),
        colors = CardDefaults.cardColors(containerColor = backgroundColor),
        shape = RoundedCornerShape(
            topStart = cornerRadius,
            topEnd = cornerRadius,
            bottomStart = AppTheme.dimens.spacingLarge,
            bottomEnd = AppTheme.dimens.spacingLarge,
        ),
    ) {
        Column(
            modifier = Modifier.fillMaxSize(),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Center,
        ) {
            Text(text = text)
            // contentDescription appears as a second line only when it is non-null and
            // showClockIcon is also true.
            if (showClockIcon && contentDescription != null) {
                Text(text = contentDescription)
            }
        }
    }
}

/**
 * Shows a tile with an icon, a header, caller content, an optional subtitle and a button. The tile
 * passes key to every callback so the caller can tell tiles apart.
 */
@Composable
fun featurePromotionTile(
    key: String,
    iconResId: Int,
    headerText: String,
    buttonText: String,
    enabled: Boolean,
    onClick: (String) -> Unit,
    modifier: Modifier = Modifier,
    subtitle: String? = null,
    onActionClick: (String) -> Unit = {},
    content: @Composable () -> Unit,
) {
    HighlightableCard(
        modifier = modifier,
        enabled = enabled,
        onClick = { onClick(key) },
    ) {
        Column(modifier = Modifier.padding(AppTheme.dimens.spacingMedium)) {
            Image(painter = painterResource(iconResId), contentDescription = null)
            Text(text = headerText)
            content()
            if (subtitle != null) {
                Text(
                    text = subtitle,
                    modifier = Modifier.clickable(enabled = enabled) { onActionClick(key) },
                )
            }
            Button(onClick = { onClick(key) }, enabled = enabled) {
                Text(text = buttonText)
            }
        }
    }
}

/**
 * Renders HTML in a TextView created once in factory. The update block re-parses the text with
 * FROM_HTML_MODE_COMPACT and, when given, applies textStyle as a text appearance resource after
 * setting the text.
 */
@Composable
fun htmlText(
    text: String,
    modifier: Modifier = Modifier,
    textStyle: Int? = null,
) {
    AndroidView(
        factory = { context -> TextView(context) },
        modifier = modifier,
        update = { view ->
            view.text = HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_COMPACT)
            textStyle?.let { androidx.core.widget.TextViewCompat.setTextAppearance(view, it) }
        },
    )
}

/**
 * Renders HTML in a TextView and turns chosen substrings into tappable URLSpans, each entry of
 * links being a visible text paired with its URL.
 */
@Composable
fun htmlTextWithLinks(
    text: String,
    links: Array<Pair<String, String>>,
    modifier: Modifier = Modifier,
    linkColor: Int? = null,
    colorRes: Int = R.color.primaryBlue,
) {
    AndroidView(
        factory = { context -> TextView(context) },
        modifier = modifier,
        update = { view ->
            val spannable = SpannableString(HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_COMPACT))
            links.forEach { (linkText, url) ->
                val start = spannable.indexOf(linkText)
                if (start >= 0) {
                    spannable.setSpan(URLSpan(url), start, start + linkText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }
            view.text = spannable
            view.movementMethod = LinkMovementMethod.getInstance()
            view.setLinkTextColor(ContextCompat.getColor(view.context, colorRes))
            linkColor?.let { view.setLinkTextColor(ContextCompat.getColor(view.context, it)) }
        },
    )
}

/**
 * Shows a circular, shadowed surface that cross-fades its content into a wave loader while
 * isLoading is true. Clicks are disabled during loading.
 */
@Composable
fun clickableSurface(
    backgroundColor: ComposeColor,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    isLoading: Boolean = false,
    elevation: Dp = AppTheme.dimens.spacingSmall,
    content: @Composable () -> Unit,
) {
    // The two alphas animate in opposite directions, so the content fades out as the loader fades
    // in, and the reverse.
    val contentAlpha by animateFloatAsState(targetValue = if (isLoading) 0f else 1f, label = "")
    val loaderAlpha by animateFloatAsState(targetValue = if (isLoading) 1f else 0f, label = "")

    // Providing NoRippleTheme replaces the ripple theme for everything inside this surface.
    CompositionLocalProvider(LocalRippleTheme provides NoRippleTheme) {
        Box(
            modifier = modifier
                .shadow(elevation = elevation, shape = CircleShape)
                .background(color = backgroundColor, shape = CircleShape)
                .clickable(enabled = enabled && !isLoading, onClick = onClick),
            contentAlignment = Alignment.Center,
        ) {
            Box(modifier = Modifier.alpha(contentAlpha)) {
                content()
            }
            // The loader is composed only while isLoading is true. When loading ends, it
            // disappears at once and only the content fades back in.
            animatedSeparator(isVisible = isLoading, modifier = Modifier.alpha(loaderAlpha))
        }
    }
}

/**
 * Measures viewToMeasure without composing it on screen, then hands its size in Dp to content,
 * which is the only child placed.
 */
@Composable
fun rollingNumber(
    viewToMeasure: @Composable () -> Unit,
    content: @Composable (measuredWidth: Dp, measuredHeight: Dp) -> Unit,
) {
    SubcomposeLayout { constraints ->
        val measured = subcompose("viewToMeasure", viewToMeasure)[0].measure(Constraints())
        val contentPlaceable = subcompose("content") {
            content(measured.width.toDp(), measured.height.toDp())
        }[0].measure(constraints)
        // The layout takes exactly the size of the content placeable.
        layout(contentPlaceable.width, contentPlaceable.height) {
            contentPlaceable.place(0, 0)
        }
    }
}

/**
 * Shows one notification card. Unread and enabled cards are emphasised, and disabled cards are
 * greyed out and cannot be clicked.
 */
@Composable
fun notificationItem(
    data: NotificationTileData,
    onClick: (NotificationTileData) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Disabled notifications get a zero-saturation colour matrix, which renders their image in
    // greyscale.
    val grayscaleFilter = if (!data.isEnabled) {
        ColorFilter.colorMatrix(ColorMatrix().apply { setToSaturation(0f) })
    } else {
        null
    }
    // Bold title and body styles, high elevation and the unread background all depend on this
    // single flag.
    val isHighlighted = data.isEnabled && data.isUnread
    val titleStyle = if (isHighlighted) AppTheme.typography.titleBold else AppTheme.typography.title
    val textStyle = if (isHighlighted) AppTheme.typography.bodyBold else AppTheme.typography.body
    val elevation = if (isHighlighted) AppTheme.dimens.elevationHigh else AppTheme.dimens.spacingMedium
    val backgroundColor = if (isHighlighted) {
        AppTheme.colors.notificationUnreadBackground
    } else {
        AppTheme.colors.notificationBackground
    }

    Box(modifier = modifier) {
        Card(
            colors = CardDefaults.cardColors(
                containerColor = backgroundColor,
                disabledContainerColor = AppTheme.colors.notificationDisabledBackground,
            ),
            shape = RoundedCornerShape(AppTheme.dimens.spacingLarge),
            elevation = CardDefaults.cardElevation(
                defaultElevation = elevation,
                pressedElevation = elevation,
                focusedElevation = elevation,
                hoveredElevation = elevation,
                draggedElevation = elevation,
                disabledElevation = AppTheme.dimens.spacingMedium,
            ),
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = AppTheme.dimens.spacingMedium, top = AppTheme.dimens.spacingMedium),
            onClick = { onClick(data) },
            enabled = data.isEnabled,
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Image(
                    painter = rememberAsyncImagePainter(data.imageUrlLight),
                    contentDescription = null,
                    colorFilter = grayscaleFilter,
                )
                Column {
                    Text(text = data.title, style = titleStyle)
                    Text(text = data.message, style = textStyle)
                }
            }
        }
        // The dot is drawn after the Card, so it sits on top of it, at the Box's default top-start
        // position.
        if (data.isUnread && data.isEnabled) {
            NotificationDot(Modifier.size(AppTheme.dimens.badgeSize))
        }
    }
}

/**
 * Shows a card holding a light grey bar animated by the given Shimmer.
 */
@Composable
fun shimmerPlaceholder(
    shimmer: Shimmer,
    modifier: Modifier = Modifier,
) {
    HighlightableCard(
        modifier = modifier
            .fillMaxWidth()
            .padding(start = AppTheme.dimens.spacingMedium, top = AppTheme.dimens.spacingMedium),
    ) {
        Column(modifier = Modifier.shimmer(shimmer)) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(AppTheme.dimens.spacingLarge)
                    .background(ComposeColor.LightGray),
            )
        }
    }
}

/**
 * Shows a TextView with the expiry date and the owner name on separate lines. Null values are
 * dropped, so passing neither gives empty text.
 */
@Composable
fun coloredCard(
    cardColor: CardColorEnum,
    modifier: Modifier = Modifier,
    enabled: Boolean = false,
    ownerName: String? = null,
    validUntil: String? = null,
) {
    AndroidView(
        factory = { context -> TextView(context) },
        modifier = modifier,
        update = { view ->
            view.isEnabled = enabled
            view.text = listOfNotNull(validUntil, ownerName).joinToString(separator = "\n")
            view.tag = cardColor
        },
    )
}

/**
 * Collects the icon-selection state and shows every icon from every category in one grid under a
 * toolbar whose back action calls callback.onBackPressed.
 */
@Composable
fun pocketIconSelectionScreen(
    pocketIconSelectionState: StateFlow<PocketIconSelectionStatus>,
    callback: IconSelectionListener,
) {
    val state = pocketIconSelectionState.collectAsState().value
    val color = state.iconColor ?: PocketColor.DarkBlue
    // Categories are flattened in order. Each icon is flagged as selected when its iconCode equals
    // the selected icon's code, and null categories give an empty grid.
    val icons = state.pocketIconCategories.orEmpty().flatMap { category ->
        category.icons.map { it.toPocketIconData(color, it.iconCode == state.selectedIcon?.icon) }
    }
    // Without a selection, a default PocketIconData in the current colour stands in as the
    // selected value.
    val selectedIcon = state.selectedIcon ?: PocketIconData(color = color)

    ToolbarScaffold(
        stringResource(id = R.string.pocket_icon_selection_title),
        { callback.onBackPressed() },
        showNavigationIcon = true,
    ) {
        // selectable keeps its default of false, so the tile equal to selectedIcon is not
        // clickable.
        pocketIconGrid(
            icons = icons,
            color = color,
            data = selectedIcon,
            callback = callback,
        )
    }
}

/**
 * Shows a promotion card with a title and subtitle, an optional close button, and, when
 * highlighted, an arrow image below its start edge.
 */
@Composable
fun promotionTile(
    image: String,
    title: String,
    subtitle: String,
    modifier: Modifier = Modifier,
    enabled: Boolean = false,
    highlighted: Boolean = true,
    onClick: () -> Unit = {},
    onSecondaryClick: () -> Unit = {},
) {
    val arrowColor = ComposeColor(0xFF1D57CF)
    // The 18dp bottom padding leaves room under the card for the arrow image.
    val cardModifier = if (highlighted) Modifier.padding(bottom = 18.dp) else Modifier

    Box(modifier = modifier) {
        // The arrow is composed before the card, so the card is drawn over it where they overlap.
        // It is rotated 180° and tinted with arrowColor.
        if (highlighted) {
            Image(
                painter = painterResource(R.drawable.info_tile_arrow),
                contentDescription = null,
                colorFilter = ColorFilter.tint(arrowColor),
                modifier = Modifier
                    .align(Alignment.BottomStart)
                    .padding(start = AppTheme.dimens.spacingXSmall)
                    .rotate(180f),
            )
        }
        HighlightableCard(
            modifier = cardModifier,
            onClick = onClick,
            backgroundColor = AppTheme.colors.promotionBackground,
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Column(modifier = Modifier.weight(1f)) {
                    Text(text = title)
                    Text(text = subtitle)
                }
                // enabled shows the close button, which calls onSecondaryClick. The weighted
                // column pushes the button to the end of the row.
                if (enabled) {
                    IconButton(onClick = onSecondaryClick) {
                        Icon(imageVector = Icons.Filled.Close, contentDescription = null)
                    }
                }
            }
        }
    }
}

/**
 * Shows a modal sheet that lists BottomSheetInput items as radio rows and reports the picked text.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun selectionBottomSheet(
    title: String,
    subTitle: String,
    selectionsList: BottomSheetInputList,
    selectedItem: BottomSheetInput?,
    setValue: (String) -> Unit,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // skipPartiallyExpanded makes the sheet open fully, with no half-height state.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val scope = rememberCoroutineScope()

    ModalBottomSheet(
        onDismissRequest = { onDismiss() },
        sheetState = sheetState,
        containerColor = AppTheme.colors.sheetBackground,
        contentWindowInsets = { WindowInsets.navigationBars.only(WindowInsetsSides.Bottom) },
        dragHandle = { BottomSheetDefaults.DragHandle() },
    ) {
        Column {
            Text(text = title)
            Text(text = subTitle)
            selectionsList.inputs.forEach { item ->
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable {
                            setValue(item.text)
                            // setValue runs first, then the hide animation. onDismiss is attached
                            // with invokeOnCompletion, so it runs once the hide job ends,
                            // including when that job is cancelled.
                            scope.launch { sheetState.hide() }.invokeOnCompletion { onDismiss() }
                        },
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // A row is selected when its item equals selectedItem, so a null selectedItem
                    // selects no row. onClick = null leaves taps to the clickable row.
                    RadioButton(selected = item == selectedItem, onClick = null)
                    Text(text = item.text)
                }
            }
        }
    }
}

/**
 * Rounds the top corners only for index 0 and the bottom corners only for index count - 1. For
 * example, with count 3, index 1 is square on all sides, and with count 1, index 0 is rounded on
 * all four corners.
 */
@Composable
fun itemShape(
    index: Int,
    count: Int,
): RoundedCornerShape {
    return RoundedCornerShape(
        topStart = if (index == 0) AppTheme.dimens.cornerRadius else AppTheme.dimens.spacingNone,
        topEnd = if (index == 0) AppTheme.dimens.cornerRadius else AppTheme.dimens.spacingNone,
        bottomStart = if (index == count - 1) AppTheme.dimens.cornerRadius else AppTheme.dimens.spacingNone,
        bottomEnd = if (index == count - 1) AppTheme.dimens.cornerRadius else AppTheme.dimens.spacingNone,
    )
}

/**
 * Wraps content in a surface-coloured box with rounded top corners when isFirst is true and
 * rounded bottom corners when isLast is true.
 */
@Composable
fun roundedSection(
    isFirst: Boolean,
    isLast: Boolean,
    modifier: Modifier = Modifier,
    content: @Composable BoxScope.() -> Unit,
) {
    // The padding comes before the clip, so the extra 64dp under the last section stays outside
    // the coloured area. The clip comes before the background, so the rectangular background is
    // cut to the rounded shape.
    Box(
        modifier = modifier
            .padding(
                start = AppTheme.dimens.spacingSmall,
                end = AppTheme.dimens.spacingSmall,
                bottom = if (isLast) 64.dp else 0.dp,
            )
            .clip(
                RoundedCornerShape(
                    topStart = if (isFirst) AppTheme.dimens.cornerRadius else 0.dp,
                    topEnd = if (isFirst) AppTheme.dimens.cornerRadius else 0.dp,
                    bottomStart = if (isLast) AppTheme.dimens.cornerRadius else 0.dp,
                    bottomEnd = if (isLast) AppTheme.dimens.cornerRadius else 0.dp,
                ),
            )
            .background(color = AppTheme.colors.surface, shape = RectangleShape),
    ) {
        content()
    }
}

/**
 * Shows a single-line search field with a search icon and a clear button, and optionally caps the
 * text length.
 */
@Composable
fun textInputField(
    placeHolder: String,
    modifier: Modifier = Modifier,
    label: String? = null,
    supportingText: String = "",
    maxLength: Int? = null,
    onValueChange: (String) -> Unit,
) {
    // The value is saved and keyed on label, so a new label resets the text to that label, or to
    // supportingText when label is null.
    var textFieldValue by rememberSaveable(label, stateSaver = TextFieldValue.Saver) {
        mutableStateOf(TextFieldValue(text = label ?: supportingText))
    }
    val focusManager = LocalFocusManager.current

    // The effect relaunches whenever textFieldValue changes, including on first composition.
    // TextFieldValue equality includes the selection, so cursor moves report the same text again.
    LaunchedEffect(textFieldValue) {
        onValueChange(textFieldValue.text)
    }

    TextField(
        value = textFieldValue,
        colors = TextFieldDefaults.colors(
            focusedTextColor = AppTheme.colors.textPrimary,
            unfocusedTextColor = AppTheme.colors.textPrimary,
            disabledTextColor = AppTheme.colors.textPrimary,
            cursorColor = AppTheme.colors.primary,
            focusedTrailingIconColor = AppTheme.colors.textSecondary,
            unfocusedTrailingIconColor = AppTheme.colors.textSecondary,
            focusedPlaceholderColor = AppTheme.colors.placeholder,
            unfocusedPlaceholderColor = AppTheme.colors.placeholder,
            focusedIndicatorColor = ComposeColor.Transparent,
            unfocusedIndicatorColor = ComposeColor.Transparent,
            disabledIndicatorColor = ComposeColor.Transparent,
            errorIndicatorColor = ComposeColor.Transparent,
            errorCursorColor = AppTheme.colors.error,
            errorTextColor = AppTheme.colors.error,
            unfocusedContainerColor = AppTheme.colors.surface,
        ),
        textStyle = AppTheme.typography.bodyBold,
        keyboardOptions = KeyboardOptions(
            keyboardType = KeyboardType.Text,
            imeAction = ImeAction.Search,
        ),
        keyboardActions = KeyboardActions(onSearch = { focusManager.clearFocus() }),
        onValueChange = { newValue ->
            if (maxLength == null || newValue.text.length <= maxLength) {
                textFieldValue = newValue
            }
        },
        placeholder = { Text(text = placeHolder) },
        leadingIcon = { Icon(imageVector = Icons.Filled.Search, contentDescription = null) },
        trailingIcon = {
            if (textFieldValue.text.isNotEmpty()) {
                IconButton(onClick = { textFieldValue = TextFieldValue() }) {
                    Icon(imageVector = Icons.Filled.Close, contentDescription = null)
                }
            }
        },
        modifier = modifier,
        isError = false,
        singleLine = true,
        maxLines = 1,
    )
}

/**
 * Shows a 4dp-high row of max equal-width segments, with the first progress segments in
 * activeColor and the rest in inactiveColor.
 */
@Composable
fun segmentedProgressIndicator(
    progress: Int,
    max: Int,
    modifier: Modifier = Modifier,
    activeColor: ComposeColor = ProgressIndicatorDefaults.linearColor,
    inactiveColor: ComposeColor = ProgressIndicatorDefaults.linearTrackColor,
) {
    AndroidView(
        factory = { context ->
            LinearLayout(context).apply {
                orientation = LinearLayout.HORIZONTAL
                // Colours are kept on the view so the update block can repaint the segments
                tag = activeColor.toArgb() to inactiveColor.toArgb()
                // The number of segments is fixed when the view is created; each child has weight
                // 1 and width 0, so all share the width equally.
                repeat(max) {
                    addView(
                        View(context),
                        LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1f),
                    )
                }
            }
        },
        modifier = modifier.height(4.dp),
        update = { layout ->
            val (active, inactive) = layout.tag as Pair<Int, Int>
            for (index in 0 until max) {
                // For example, with max 5 and progress 2, children 0 and 1 are active and children
                // 2 to 4 are inactive. Progress at or above max makes every segment active, and
                // progress of 0 or less makes none active.
                layout.getChildAt(index)?.setBackgroundColor(if (index < progress) active else inactive)
            }
        },
    )
}

/**
 * Shows a modal sheet that lists plain strings as tappable rows and reports the one picked through
 * setValue.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun selectionSheet(
    title: String,
    subTitle: String,
    selections: List<String>,
    setValue: (String) -> Unit,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val scope = rememberCoroutineScope()

    ModalBottomSheet(
        containerColor = AppTheme.colors.sheetBackground,
        contentWindowInsets = { WindowInsets.navigationBars.only(WindowInsetsSides.Bottom) },
        onDismissRequest = { onDismiss() },
        sheetState = sheetState,
        dragHandle = { BottomSheetDefaults.DragHandle() },
    ) {
        Column {
            Text(text = title)
            Text(text = subTitle)
            selections.forEach { selection ->
                Text(
                    text = selection,
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable {
                            setValue(selection)
                            // As in selectionBottomSheet, the value is reported first and
                            // onDismiss runs after the hide job completes.
                            scope.launch { sheetState.hide() }.invokeOnCompletion { onDismiss() }
                        },
                )
            }
        }
    }
}

/**
 * Shows an error-coloured full-width bar that slides in from its own full height below and fades
 * out, each transition lasting 300 ms.
 */
@Composable
fun errorSnackbar(
    visible: Boolean,
    modifier: Modifier = Modifier,
) {
    AnimatedVisibility(
        visible = visible,
        enter = slideInVertically(
            animationSpec = keyframes { durationMillis = 300 },
            initialOffsetY = { fullHeight -> fullHeight },
        ),
        exit = fadeOut(animationSpec = keyframes { durationMillis = 300 }),
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(AppTheme.colors.error),
        )
    }
}

/**
 * Shows a primary button whose content cross-fades into a wave loader while outlined is true.
 * showLoader chooses between animated and immediate alpha changes.
 */
@Composable
fun animatedButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    outlined: Boolean = false,
    loaderColor: ComposeColor = ComposeColor.White,
    showLoader: Boolean = true,
    content: @Composable () -> Unit,
) {
    // These alphas are the immediate values used when showLoader is false. The animated pair below
    // moves toward the same targets.
    val contentAlpha = if (outlined) 0f else 1f
    val loaderAlpha = if (outlined) 1f else 0f
    val animatedContentAlpha by animateFloatAsState(targetValue = if (outlined) 0f else 1f, label = "")
    val animatedLoaderAlpha by animateFloatAsState(targetValue = if (outlined) 1f else 0f, label = "")

    Button(
        onClick = { onClick() },
        modifier = modifier.defaultMinSize(minHeight = AppTheme.dimens.buttonHeight),
        enabled = enabled,
        shape = RoundedCornerShape(AppTheme.dimens.buttonCornerRadius),
        colors = ButtonDefaults.buttonColors(
            containerColor = AppTheme.colors.primary,
            contentColor = AppTheme.colors.onPrimary,
            disabledContainerColor = AppTheme.colors.disabled,
            disabledContentColor = AppTheme.colors.onPrimary,
        ),
    ) {
        Box(contentAlignment = Alignment.Center) {
            Row(
                modifier = Modifier.alpha(if (showLoader) animatedContentAlpha else contentAlpha),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                content()
            }
            // The loader is composed only while outlined is true, so it is removed at once when
            // outlined turns false.
            animatedSeparator(
                isVisible = outlined,
                modifier = Modifier.alpha(if (showLoader) animatedLoaderAlpha else loaderAlpha),
                color = loaderColor,
            )
        }
    }
}

/**
 * Shows a transaction title on a full-width card. The caller chooses the shape, the colour,
 * whether there is a shadow, and the click handlers.
 */
@Composable
fun transactionCard(
    transactionComposableData: TransactionComposableData,
    compact: Boolean,
    shape: RoundedCornerShape,
    modifier: Modifier = Modifier,
    onTransactionClick: ((TransactionComposableData) -> Unit)? = null,
    onClick: () -> Unit = {},
    enabled: Boolean = true,
    backgroundColor: ComposeColor? = null,
    showShadow: Boolean = true,
    horizontalPadding: Dp = 16.dp,
) {
    Card(
        modifier = modifier.fillMaxWidth(),
        shape = shape,
        colors = CardDefaults.cardColors(containerColor = backgroundColor ?: AppTheme.colors.surface),
        elevation = if (showShadow) CardDefaults.cardElevation() else CardDefaults.cardElevation(defaultElevation = 0.dp),
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable(enabled = enabled) {
                    // onTransactionClick receives the transaction data before the plain onClick
                    // runs.
                    onTransactionClick?.invoke(transactionComposableData)
                    onClick()
                }
                .padding(horizontal = horizontalPadding),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // A null title is shown as empty text.
            Text(text = transactionComposableData.title.orEmpty())
        }
    }
}

/**
 * Shows a card with rounded top corners whose whole area calls callback.onSearchClicked when
 * tapped.
 */
@Composable
fun actionIconButton(
    callback: TransactionListCallbacks,
    modifier: Modifier = Modifier,
) {
    Card(
        modifier = modifier.fillMaxWidth(),
        colors = CardDefaults.cardColors(containerColor = AppTheme.colors.surface),
        shape = RoundedCornerShape(
            topStart = AppTheme.dimens.spacingLarge,
            topEnd = AppTheme.dimens.spacingLarge,
        ),
        elevation = CardDefaults.cardElevation(),
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .clickable { callback.onSearchClicked() },
        ) {
            // the card's search field (its placeholder, search and filter icons) that opens the search
            with(TransactionFilterContent(callback)) { this@Card.invoke() }
        }
    }
}
