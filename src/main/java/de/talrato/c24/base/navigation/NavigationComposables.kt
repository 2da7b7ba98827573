@file:Suppress("DEPRECATION_ERROR")

@file:JvmName("NavigationComposables")

package de.talrato.c24.base.navigation

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.res.Configuration
import android.os.Bundle
import android.text.SpannableString
import android.util.TypedValue
import android.webkit.URLUtil
import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import androidx.appcompat.app.AppCompatDelegate
import androidx.compose.animation.Animatable
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.ClickableText
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.ripple.rememberRipple
import androidx.compose.material3.AlertDialogDefaults
import androidx.compose.material3.BasicAlertDialog
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.ModalBottomSheetProperties
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.zIndex
import androidx.fragment.app.clearFragmentResultListener
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.fragment.findNavController
import coil.ImageLoader
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.google.accompanist.drawablepainter.rememberDrawablePainter
import com.valentinilk.shimmer.Shimmer
import com.valentinilk.shimmer.ShimmerBounds
import com.valentinilk.shimmer.ShimmerTheme
import com.valentinilk.shimmer.defaultShimmerTheme
import com.valentinilk.shimmer.rememberShimmer
import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.selection.screen.logWarning
import de.talrato.c24.base.crashreporting.CrashReportLevel
import de.talrato.c24.base.crashreporting.CrashReporter
import de.talrato.c24.base.data.ChoiceItem
import de.talrato.c24.base.data.DialogData
import de.talrato.c24.base.data.account.AccountType
import de.talrato.c24.base.data.accountDetail.AccountDetailAction
import de.talrato.c24.base.data.accountDetail.AccountDetailQuickActionState
import de.talrato.c24.base.navigation.entrypoints.ContactBottomSheetEntryPoint
import de.talrato.c24.base.network.annotations.ErrorHandling
import de.talrato.c24.base.pages.BasePageFragment
import de.talrato.c24.base.pages.BasePageViewModel
import de.talrato.c24.base.pages.dialogs.singlechoicebottomsheet.delegate.SingleChoiceItemData
import de.talrato.c24.base.pockets.data.PocketIconData
import de.talrato.c24.base.pockets.enums.PocketType
import de.talrato.c24.base.util.DelayedActionScheduler
import de.talrato.c24.base.util.permissions.PermissionHost
import de.talrato.c24.base.util.permissions.NotificationPermissionRequester
import de.talrato.c24.base.util.permissions.PermissionFlowCollector
import de.talrato.c24.base.views.lottieDialog.LottieDialogData
import de.talrato.c24.commonUiCompose.base.clickListener.ClickListener
import de.talrato.c24.commonUiCompose.base.clickListener.DebouncedClickListener
import de.talrato.c24.commonUiCompose.base.dragAndDrop.DragAndDropState
import de.talrato.c24.commonUiCompose.components.FontSizeRange
import de.talrato.c24.commonUiCompose.components.LinkInfo
import de.talrato.c24.commonUiCompose.components.UserImageData
import de.talrato.c24.commonUiCompose.components.animations.Wave
import de.talrato.c24.commonUiCompose.components.appalertdialog.LottieDialogContent
import de.talrato.c24.commonUiCompose.components.bottomsheets.BottomSheetBulletPointsContent
import de.talrato.c24.commonUiCompose.components.bottomsheets.BottomSheetBulletPointsData
import de.talrato.c24.commonUiCompose.components.buttons.LoadingIndicator
import de.talrato.c24.commonUiCompose.components.painter.TextLayoutPainter
import de.talrato.c24.commonUiCompose.components.quickActions.QuickAction
import de.talrato.c24.commonUiCompose.theme.regularFontFamily as AppFontFamily
import de.talrato.c24.commonUiCompose.theme.AppTheme
import de.talrato.c24.commonUiCompose.theme.AppTheme as ThemedContent
import de.talrato.c24.commonui.extensions.hideKeyboard
import de.talrato.c24.commonui.views.actionicon.ActionIcon
import de.talrato.c24.commonui.views.actionicon.ActionIconType
import de.talrato.c24.commonui.views.fontawesome.FontAwesomeIcon
import de.talrato.c24.commonui.views.fontawesome.FontAwesomeStyle
import de.talrato.c24.commonui.views.imagetoast.ImageToast
import de.talrato.c24.commonui.views.textdrawable.DuotoneColors
import de.talrato.c24.commonui.views.textdrawable.TextDrawable
import java.io.PrintWriter
import java.io.StringWriter
import java.util.Locale
import org.koin.core.context.GlobalContext

// Navigation helpers and shared composables, top-level functions of this package.

    /**
     * Checks if the given status code is allowed by the error handling annotation.
     * An annotation without status codes allows every status code.
     */
    fun isStatusCodeAllowed(payload: ErrorHandling?, statusCode: Int?): Boolean {
        // A null annotation means the status is not allowed. An annotation with an empty
        // statusCodes list allows any code, including a null one.
        return payload?.let {
            if (it.statusCodes.isNotEmpty()) {
                // A missing status code is matched as -1. With statusCodes [401, 403], a code of
                // 403 passes, while null passes only if -1 is listed.
                val code = statusCode ?: -1
                it.statusCodes.contains(code)
            } else true
        } ?: false
    }

    /**
     * Checks if night mode is currently active.
     */
    fun Context.isNightMode(): Boolean = when (AppCompatDelegate.getDefaultNightMode()) {
        // An app-wide night mode set through AppCompatDelegate wins over the system setting. Every
        // other mode, such as following the system, falls through to the configuration check.
        AppCompatDelegate.MODE_NIGHT_YES -> true
        AppCompatDelegate.MODE_NIGHT_NO -> false
        else -> {
            // Otherwise follow the system UI mode
            val uiMode = resources.configuration.uiMode
            // Only the night bits of uiMode are kept before the comparison with NIGHT_MODE_YES, so
            // other uiMode flags such as the device type do not affect the result.
            val nightFlag = uiMode and Configuration.UI_MODE_NIGHT_MASK
            nightFlag == NIGHT_MODE_YES
        }
    }

    /**
     * Returns the Activity of this context, also looking into the base context of a ContextWrapper.
     */
    fun Context.findActivity(): Activity? {
        if (this is Activity) {
            return this
        }
        // Nested wrappers are looked through one level at a time until an Activity or a
        // context that is not a wrapper is reached.
        if (this is ContextWrapper) {
            val baseContext = baseContext
            if (baseContext is Activity) {
                return baseContext
            }
            return baseContext?.findActivity()
        }
        return null
    }

    /**
     * Shows the contact bottom sheet with optional parameters.
     */
    fun ContactBottomSheetNavigator.showContactBottomSheet(
        articleId: String? = null,
        sectionId: String? = null,
        categoryId: String? = null,
        entryPoint: ContactBottomSheetEntryPoint? = null,
    ) {
        this.showContactSheet(articleId, sectionId, categoryId, entryPoint)
    }

    /**
     * Launches permission request and collection flows for a fragment.
     */
    fun PermissionHost<*>.launchPermissionFlows(
        fragment: BasePageFragment<*, *>,
        viewModel: BasePageViewModel,
    ) {
        // The two collectors run in separate coroutines. In a single coroutine, the second call
        // would only start after the first returns. launchWhenStarted suspends each of them while
        // the fragment is below STARTED.
        fragment.lifecycleScope.launchWhenStarted {
            NotificationPermissionRequester(viewModel, this@launchPermissionFlows, fragment).requestNotificationPermission()
        }
        fragment.lifecycleScope.launchWhenStarted {
            PermissionFlowCollector(viewModel, fragment).collectLocationPermission()
        }
    }

    /**
     * [launchPermissionFlows] for callers that pass the host as the first argument.
     */
    @JvmName("launchPermissionFlowsFor")
    fun launchPermissionFlows(host: PermissionHost<*>, fragment: BasePageFragment<*, *>, viewModel: BasePageViewModel) {
        host.launchPermissionFlows(fragment, viewModel)
    }

    /**
     * Remembers a shimmer with the app's shimmer theme for the given [shimmerBounds].
     */
    @Composable
    fun rememberDefaultShimmer(shimmerBounds: ShimmerBounds): Shimmer {
        // One sweep takes 1000 ms after a 200 ms delay and then restarts, so a shimmer pass begins
        // every 1200 ms. The colours only set alpha, 0.3 at the edges and 0.7 in the middle of the
        // band.
        val shimmerTheme = ShimmerTheme(
            animationSpec = infiniteRepeatable(
                animation = tween(durationMillis = 1000, delayMillis = 200, easing = LinearEasing),
                repeatMode = RepeatMode.Restart,
            ),
            blendMode = defaultShimmerTheme.blendMode,
            rotation = 35f,
            shaderColors = listOf(
                Color.Unspecified.copy(alpha = 0.3f),
                Color.Unspecified.copy(alpha = 0.7f),
                Color.Unspecified.copy(alpha = 0.3f),
            ),
            shaderColorStops = defaultShimmerTheme.shaderColorStops,
            shimmerWidth = 500.dp,
        )
        return rememberShimmer(shimmerBounds, shimmerTheme)
    }

    /**
     * Opens the single choice bottom sheet and delivers the chosen index to [result].
     * Does nothing but log a warning if the sheet is already open.
     */
    fun BasePageFragment<*, *>.showSingleChoiceBottomSheet(
        title: String?,
        subtitle: String?,
        items: List<ChoiceItem>,
        selectedIndex: Int,
        isSearchable: Boolean,
        result: (Int) -> Unit,
    ) {
        // The keyboard is hidden before the sheet opens, so it does not stay over the sheet.
        requireView().hideKeyboard()
        // Each row keeps its position in items, so the delivered index maps straight back into
        // items. Only the row equal to selectedIndex is marked; an out-of-range value such as -1
        // marks no row.
        val choiceItems = items.mapIndexed { index, item ->
            SingleChoiceItemData(index, item.title, selectedIndex == index, null, item.iconUrl)
        }.toTypedArray()
        // The chosen position is read from the bundle under REQUEST_KEY_PLACEHOLDER_UNUSED.
        // Bundle.getInt returns 0 when the key is absent, and 0 is the first item.
        val onResult: (Bundle) -> Unit = { bundle -> result(bundle.getParcelable<SingleChoiceItemData>("choice_dialog_result")?.position ?: 0) }
        val navController = findNavController()
        // This blocks a second sheet from being pushed on top of one that is already shown. In
        // that case nothing is navigated, no listener is added, and result is never called for
        // this attempt.
        if (navController.currentDestination?.id == R.id.singleChoiceBottomSheetDialogFragment) {
            logWarning(
                "[ChoiceDialogFragmentExtensions] Tried to open [SingleChoiceBottomSheetDialogFragment] when already opened"
            )
        } else {
            val originDestination = navController.currentDestination
            // The key is built from the id of the destination that opened the sheet, so callers on
            // different destinations do not receive each other's choice. For example, origin id 42
            // gives "42-single_choice_result". With no current destination the key becomes
            // "null-single_choice_result".
            val requestKey = "${originDestination?.id}-single_choice_result"
            navigationDelegate.navigateSingleChoiceBottomSheetDialog(
                title,
                subtitle,
                choiceItems,
                requestKey,
                isSearchable,
            )
            // The result listener is keyed to the same requestKey that was passed to the sheet. A
            // result is only delivered here if the sheet reports under that exact key.
            setFragmentResultListener(requestKey) { _, bundle -> onResult(bundle) }
            var hasLeftOrigin = false
            // The listener stays registered until the user is back at the origin destination. On
            // that return it clears the result listener for requestKey and removes itself, so each
            // opened sheet leaves no listener behind once the user is back.
            navController.addOnDestinationChangedListener(object : NavController.OnDestinationChangedListener {
                override fun onDestinationChanged(
                    controller: NavController,
                    destination: NavDestination,
                    arguments: Bundle?,
                ) {
                    // hasLeftOrigin makes the cleanup wait until a change away from the origin has
                    // been seen. Without it, a callback that still reports the origin would tear
                    // down the result listener before the sheet could deliver a choice.
                    if (destination.id != originDestination?.id) {
                        hasLeftOrigin = true
                    } else if (hasLeftOrigin) {
                        clearFragmentResultListener(requestKey)
                        navController.removeOnDestinationChangedListener(this)
                    }
                }
            })
        }
    }

    /**
     * Schedules an action after [delayMillis] with optional data and callback.
     */
    fun DelayedActionScheduler.schedule(
        delayMillis: Long,
        data: DialogData? = null,
        action: (() -> Unit)? = null,
    ) {
        this.postDelayed(delayMillis, data, action)
    }

    /**
     * Converts an exception's stack trace to a string for logging.
     */
    fun exceptionToString(e: Exception): String {
        val stringWriter = StringWriter()
        e.printStackTrace(PrintWriter(stringWriter))
        // The prefix is always added, so the output is never just the bare stack trace.
        return "PrintableString: $stringWriter"
    }

    /**
     * Sends a message to the crash reporter at the given level.
     */
    fun sendMessageToCrashReporters(message: String, level: CrashReportLevel, vararg args: String) {
        // The reporter is looked up in Koin's global context on every call. Koin throws if it has
        // not been started or if it holds no CrashReporter.
        GlobalContext.get().get<CrashReporter>().logMessageWithLevel(message, level, *args)
    }

    /**
     * Extracts the initials of the first and the last word of a full name.
     */
    fun extractInitials(fullName: String?): String {
        // Splitting on single spaces leaves empty parts between double spaces. Only the first and
        // last parts are used, and after trimming those are never empty for a non-blank name.
        val nameParts = fullName?.trim()?.split(" ")
        val firstName = nameParts?.take(1)?.firstOrNull()
        val lastName = nameParts?.takeLast(1)?.firstOrNull()
        // distinct keeps one-word names to a single letter: "anna" gives "A", "Anna Maria Schmidt"
        // gives "AS". A null or blank name gives "". Locale.ROOT keeps the upper-casing the same
        // on every device locale.
        return listOfNotNull(firstName, lastName)
            .distinct()
            .joinToString("") { it.take(1) }
            .trim()
            .uppercase(Locale.ROOT)
    }

    /**
     * Creates an ActionIcon from a person's name.
     * Falls back to the FA user icon if no initials can be extracted.
     */
    fun createNameActionIcon(fullName: String?): ActionIcon {
        val initials = extractInitials(fullName)
        // An empty result comes from a null or blank name. In that case the generic user glyph is
        // shown instead of text.
        return if (initials.isEmpty()) {
            ActionIcon.fromFontAwesome(FontAwesomeIcon.USER_ALT)
        } else {
            ActionIcon(ActionIconType.STRING).apply {
                text = initials
                size = 20F
            }
        }
    }

    /**
     * Composable that renders quick action buttons for an account.
     */
    @Composable
    fun AccountDetailQuickActions(
        state: AccountDetailQuickActionState,
        modifier: Modifier = Modifier,
        onActionSelected: (AccountDetailAction) -> Unit = {},
        onActionClicked: (AccountDetailAction) -> Unit,
    ) {
        Row(modifier = modifier.fillMaxWidth()) {
            state.quickActions.forEach { accountAction ->
                val iconColor = if (accountAction.isHighlighted) {
                    AppTheme.colors.highlightedIcon
                } else {
                    AppTheme.colors.primary
                }
                val borderColor = if (accountAction.isHighlighted) {
                    AppTheme.colors.highlightedBorder
                } else {
                    Color.White
                }
                // weight(1f) gives every action an equal share of the row, so four actions each
                // take a quarter of the width. A click runs onActionClicked, while the info click
                // runs onActionSelected, which does nothing by default.
                QuickAction(
                    title = stringResource(accountAction.titleRes),
                    modifier = Modifier
                        .padding(vertical = AppTheme.dimens.spacingSmall)
                        .weight(1f),
                    alignment = Alignment.Center,
                    iconCode = accountAction.iconCode,
                    iconColor = iconColor,
                    borderColor = borderColor,
                    onClick = { onActionClicked(accountAction) },
                    showBadge = false,
                    badgeText = accountAction.badgeText,
                    badgeIconCode = accountAction.badgeIconCode,
                    onInfoClick = { onActionSelected(accountAction) },
                    isDisabled = accountAction.isDisabled,
                )
            }
        }
    }

    /**
     * Composable that renders an account logo image.
     */
    @Composable
    fun AccountLogo(
        logoUrl: String?,
        accountType: AccountType?,
        modifier: Modifier = Modifier,
    ) {
        // A value that is not a full URL is treated as a path under the fixed logo base. For
        // example, "abc.png" is requested there.
        val correctUrl = if (URLUtil.isValidUrl(logoUrl)) logoUrl else "https://logos.example/" + logoUrl
        val placeholder = when (accountType) {
            AccountType.C24Giro -> painterResource(R.drawable.ic_c24_logo_round)
            AccountType.C24JoinedGiro -> painterResource(R.drawable.ic_joint_account_fallback)
            else -> painterResource(R.drawable.ic_bank_logo_fallback)
        }

        // A null or empty logoUrl never starts a request and shows the type-based fallback. The
        // same fallback is used while loading and when loading fails.
        if (!logoUrl.isNullOrEmpty()) {
            AsyncImage(
                model = ImageRequest.Builder(LocalContext.current).data(correctUrl).build(),
                contentDescription = null,
                modifier = modifier,
                placeholder = placeholder,
                error = placeholder,
            )
        } else {
            Image(painter = placeholder, contentDescription = null, modifier = modifier)
        }
    }

    /**
     * Composable that renders an assistive chip.
     */
    @Composable
    fun AssistiveChip(
        text: String,
        modifier: Modifier = Modifier,
        backgroundTint: Color = Color.White,
        textColor: Color = AppTheme.typography.label.color,
        containerColor: Color = AppTheme.colors.primary,
        hasLeadingIcon: Boolean = false,
        leadingIconText: String = FontAwesomeIcon.INFO_CIRCLE.code,
        leadingIconTint: Color = AppTheme.colors.primary,
        onClick: (() -> Unit)? = null,
        borderColor: Color = Color.Transparent,
        showBorder: Boolean = false,
    ) {
        // The card is only clickable when onClick is given. Without it there is no click feedback
        // and no click handling.
        Card(
            modifier = modifier
                .defaultMinSize(minHeight = AppTheme.dimens.iconSize)
                .clickable(enabled = onClick != null) { onClick?.invoke() },
            shape = RoundedCornerShape(AppTheme.dimens.spacingSmall),
            colors = CardDefaults.cardColors(containerColor = containerColor),
            elevation = CardDefaults.cardElevation(),
            border = if (showBorder) BorderStroke(1.dp, borderColor) else null,
        ) {
            Row(
                modifier = Modifier
                    .background(backgroundTint)
                    .padding(horizontal = AppTheme.dimens.spacingSmall),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                if (hasLeadingIcon) {
                    FontAwesomeIcon(iconCode = leadingIconText, color = leadingIconTint)
                }
                Text(text = text, color = textColor, style = AppTheme.typography.label)
            }
        }
    }

    /**
     * Composable that renders an annotated text which shrinks its font size, starting with
     * [FontSizeRange.maxFontSize], until the content fits. The text is drawn once the size is settled.
     */
    @Composable
    fun RichAutoSizeText(
        text: AnnotatedString,
        fontSizeRange: FontSizeRange,
        modifier: Modifier = Modifier,
        color: Color = Color.Unspecified,
        fontStyle: FontStyle? = null,
        fontWeight: FontWeight? = null,
        fontFamily: FontFamily? = null,
        letterSpacing: TextUnit = TextUnit.Unspecified,
        textDecoration: TextDecoration? = null,
        textAlign: TextAlign? = null,
        lineHeight: TextUnit = TextUnit.Unspecified,
        overflow: TextOverflow = TextOverflow.Clip,
        softWrap: Boolean = true,
        maxLines: Int = Int.MAX_VALUE,
        style: TextStyle = LocalTextStyle.current,
    ) {
        // Sizing runs through relayouts. Each overflowing layout lowers the size by one step,
        // which recomposes and measures again. With a max of 20 sp, a step of 2 and a min of 12,
        // the tried sizes are 20, 18, 16, 14 and 12; the text is then drawn at 12 sp even if it
        // still overflows.
        var fontSizeValue by remember { mutableStateOf(fontSizeRange.maxFontSize.value) }
        // Both states are remembered without keys. New text therefore starts from the last settled
        // size rather than the maximum, and readyToDraw stays true once set.
        var readyToDraw by remember { mutableStateOf(false) }
        Text(
            text = text,
            modifier = modifier.drawWithContent {
                // Drawing is held back while the size is still being searched, so the
                // intermediate, larger sizes never show on screen.
                if (readyToDraw) drawContent()
            },
            color = color,
            fontSize = fontSizeValue.sp,
            fontStyle = fontStyle,
            fontWeight = fontWeight,
            fontFamily = fontFamily,
            letterSpacing = letterSpacing,
            textDecoration = textDecoration,
            textAlign = textAlign,
            lineHeight = lineHeight,
            overflow = overflow,
            softWrap = softWrap,
            maxLines = maxLines,
            onTextLayout = { textLayoutResult ->
                val nextFontSize = fontSizeValue - fontSizeRange.stepDecrease.value
                if (textLayoutResult.hasVisualOverflow && nextFontSize >= fontSizeRange.minFontSize.value) {
                    fontSizeValue = nextFontSize
                } else {
                    readyToDraw = true
                }
            },
            style = style,
        )
    }

    /**
     * Composable that renders a text which shrinks its font size, starting with
     * [FontSizeRange.maxFontSize], until the content fits. The text is drawn once the size is settled.
     */
    @Composable
    fun RichAutoSizeText(
        text: String,
        fontSizeRange: FontSizeRange,
        modifier: Modifier = Modifier,
        color: Color = Color.Unspecified,
        fontStyle: FontStyle? = null,
        fontWeight: FontWeight? = null,
        fontFamily: FontFamily? = null,
        letterSpacing: TextUnit = TextUnit.Unspecified,
        textDecoration: TextDecoration? = null,
        textAlign: TextAlign? = null,
        lineHeight: TextUnit = TextUnit.Unspecified,
        overflow: TextOverflow = TextOverflow.Clip,
        softWrap: Boolean = true,
        maxLines: Int = Int.MAX_VALUE,
        style: TextStyle = LocalTextStyle.current,
    ) {
        // This uses the same shrinking loop as the AnnotatedString overload, with the same
        // remembered state.
        var fontSizeValue by remember { mutableStateOf(fontSizeRange.maxFontSize.value) }
        var readyToDraw by remember { mutableStateOf(false) }
        Text(
            text = text,
            modifier = modifier.drawWithContent {
                if (readyToDraw) drawContent()
            },
            color = color,
            fontSize = fontSizeValue.sp,
            fontStyle = fontStyle,
            fontWeight = fontWeight,
            fontFamily = fontFamily,
            letterSpacing = letterSpacing,
            textDecoration = textDecoration,
            textAlign = textAlign,
            lineHeight = lineHeight,
            overflow = overflow,
            softWrap = softWrap,
            maxLines = maxLines,
            onTextLayout = { textLayoutResult ->
                val nextFontSize = fontSizeValue - fontSizeRange.stepDecrease.value
                if (textLayoutResult.hasVisualOverflow && nextFontSize >= fontSizeRange.minFontSize.value) {
                    fontSizeValue = nextFontSize
                } else {
                    readyToDraw = true
                }
            },
            style = style,
        )
    }

    /**
     * Shows [content] in a themed bottom sheet.
     *
     * @param onSheetDismissed invoked when the bottom sheet is dismissed
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun BottomSheet(
        onSheetDismissed: () -> Unit,
        content: @Composable () -> Unit = {},
    ) {
        // Wrapping the sheet in ThemedContent gives the sheet content the app theme.
        ThemedContent {
            ModalBottomSheet(onDismissRequest = onSheetDismissed) {
                content()
            }
        }
    }

    /**
     * @param onSheetDismissed invoked when the bottom sheet is dismissed
     * @param dismissOnBackPressed Whether the bottom sheet can be dismissed by pressing the back button.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun DismissibleBottomSheet(
        onSheetDismissed: () -> Unit,
        dismissOnBackPressed: Boolean = true,
        content: @Composable () -> Unit = {},
    ) {
        ThemedContent {
            ModalBottomSheet(
                onDismissRequest = onSheetDismissed,
                properties = ModalBottomSheetProperties(shouldDismissOnBackPress = dismissOnBackPressed),
            ) {
                content()
            }
        }
    }

    /**
     * Composable that provides the scrollable background container for popup bottom sheets.
     *
     * @param modifier  modifier of the container
     * @param isVisible visibility of content
     * @param content   bottom sheet content
     */
    @Composable
    fun BottomSheetContainer(
        modifier: Modifier = Modifier,
        isVisible: Boolean = true,
        content: @Composable () -> Unit = {},
    ) {
        // The scroll position is remembered outside the theme wrapper. When isVisible is false,
        // the container stays in place but is empty.
        val scrollState = rememberScrollState()
        ThemedContent {
            Column(modifier = modifier.verticalScroll(scrollState)) {
                if (isVisible) content()
            }
        }
    }

    /**
     * Card that briefly animates to the highlight color when [isHighlighted] is set.
     * It is only clickable if [onClick] is given.
     */
    @Composable
    fun HighlightableCard(
        modifier: Modifier = Modifier,
        border: BorderStroke? = null,
        enabled: Boolean = true,
        onClick: (() -> Unit)? = null,
        isHighlighted: Boolean = false,
        shape: Shape = RoundedCornerShape(AppTheme.dimens.cornerRadius),
        backgroundColor: Color = AppTheme.colors.cardBackground,
        content: @Composable ColumnScope.() -> Unit,
    ) {
        // The highlight pulse goes to the highlight colour in 600 ms and back in 800 ms, so it
        // takes 1400 ms in total. After that, the card shows backgroundColor for as long as
        // isHighlighted stays true.
        val containerColor = if (isHighlighted) {
            val highlightColor = AppTheme.colors.highlightedCardBackground
            // The Animatable and the effect live inside this branch. Setting isHighlighted to
            // false drops them, and setting it to true again runs a fresh pulse.
            val animatable = remember { Animatable(backgroundColor) }
            // The return colour is taken from the first composition of the branch, which is the
            // backgroundColor passed at that time.
            val initialColor = animatable.value
            LaunchedEffect(Unit) {
                animatable.animateTo(highlightColor, tween(durationMillis = 600))
                animatable.animateTo(initialColor, tween(durationMillis = 800))
            }
            animatable.value
        } else {
            backgroundColor
        }
        // Card requires a non-null onClick, so the empty lambda fills in; enabled stays false
        // without a real one. The disabled colour matches the enabled one, so a card without
        // onClick does not look greyed out.
        Card(
            onClick = onClick ?: {},
            modifier = modifier.fillMaxWidth(),
            enabled = enabled && onClick != null,
            shape = shape,
            colors = CardDefaults.cardColors(
                containerColor = containerColor,
                disabledContainerColor = containerColor,
            ),
            border = border,
            content = content,
        )
    }

    /**
     * Composable that provides individual list item view with prefix bullet element
     *
     * @param bulletPoints list of strings
     * @param modifier     modifier of the whole list
     * @param itemSpacing  optional spacing between the bullet points
     */
    @Composable
    fun BulletList(
        bulletPoints: List<String>,
        modifier: Modifier = Modifier,
        itemSpacing: Dp? = null,
    ) {
        ThemedContent {
            // A null itemSpacing means the bullet points sit with no gap.
            Column(
                modifier = modifier,
                verticalArrangement = Arrangement.spacedBy(itemSpacing ?: 0.dp),
            ) {
                bulletPoints.forEach { bulletPoint ->
                    Row {
                        Text(text = "\u2022 ")
                        Text(text = bulletPoint)
                    }
                }
            }
        }
    }

    /**
     * Composable that allows user to render content for bottom sheet screen
     *
     * @param data                 bottom sheet content
     * @param onSheetDismissed     callback invoked on bottom sheet hiding
     * @param modifier             used to adjust the layout/appearance of bottom sheet container
     * @param iconColor            color of the icon, defaults to the one of [data]
     * @param onCtaActionCallback  callback invoked on proceeding with CTA positive action if exists
     * @param onSecondaryAction    callback invoked on proceeding with CTA negative action if exists
     * @param dismissOnBackPressed whether the sheet can be dismissed by pressing the back button
     */
    @Composable
    fun BottomSheetContent(
        data: BottomSheetBulletPointsData,
        onSheetDismissed: () -> Unit,
        modifier: Modifier = Modifier,
        iconColor: Color? = data.iconColor,
        onCtaActionCallback: (() -> Unit)? = null,
        onSecondaryAction: (() -> Unit)? = null,
        dismissOnBackPressed: Boolean = true,
    ) {
        DismissibleBottomSheet(onSheetDismissed, dismissOnBackPressed) {
            BottomSheetDialog(data, onCtaActionCallback, onSecondaryAction, iconColor, modifier)
        }
    }

    /**
     * Composable that allows user to render content for bottom sheet screen
     *
     * @param data                bottom sheet content
     * @param onCtaActionCallback callback invoked on proceeding with CTA positive action if exists
     * @param onSecondaryAction   callback invoked on proceeding with CTA negative action if exists
     * @param iconColor           optional color of the icon
     */
    @Composable
    fun BottomSheetDialog(
        data: BottomSheetBulletPointsData,
        onCtaActionCallback: (() -> Unit)?,
        onSecondaryAction: (() -> Unit)?,
        iconColor: Color?,
        modifier: Modifier = Modifier,
    ) {
        BottomSheetSurface {
            BottomSheetBulletPointsContent(
                modifier = modifier,
                data = data,
                onCtaActionCallback = onCtaActionCallback,
                iconColor = iconColor,
                onSecondaryAction = onSecondaryAction,
            )
        }
    }

    /**
     * Composable that provides themed switch.
     *
     * @param checked           [Boolean] flag for toggle purposes
     * @param onCheckedChange   listener for toggle change
     * @param modifier          modifier of the switch composable
     * @param thumbContent      optional content of the thumb
     * @param enabled           [Boolean] flag that handles whether toggle is enabled
     * @param interactionSource interaction source of the switch
     */
    @Composable
    fun ThemedSwitch(
        checked: Boolean,
        onCheckedChange: ((Boolean) -> Unit)?,
        modifier: Modifier = Modifier,
        thumbContent: (@Composable () -> Unit)? = null,
        enabled: Boolean = true,
        interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    ) {
        Switch(
            checked = checked,
            onCheckedChange = onCheckedChange,
            modifier = modifier,
            thumbContent = thumbContent,
            enabled = enabled,
            colors = SwitchDefaults.colors(
                checkedTrackColor = AppTheme.colors.primary,
                uncheckedTrackColor = AppTheme.colors.neutralBackground,
            ),
            interactionSource = interactionSource,
        )
    }

    /**
     * Composable that provides single item renderer.
     *
     * @param dragDropState current [DragAndDropState] state.
     * @param itemIndex     item index in the grid.
     * @param modifier      modifier of the item.
     * @param isStatic      [Boolean] that disables the drag visuals of the item.
     * @param content       composable reference of the screen element.
     */
    @OptIn(ExperimentalFoundationApi::class)
    @Composable
    fun LazyGridItemScope.DragAndDropItem(
        dragDropState: DragAndDropState,
        itemIndex: Int,
        modifier: Modifier = Modifier,
        isStatic: Boolean = false,
        content: @Composable (isDragging: Boolean) -> Unit,
    ) {
        val isDragging = itemIndex == dragDropState.draggingItemIndex
        // The order of these checks matters. A static item never follows the drag, even at the
        // dragging index. The dragged item and the one settling back at previousIndexOfDraggedItem
        // get z-index 1, so they draw above the others. The remaining items get 0.1, which keeps
        // them above static ones at 0.
        val itemModifier = when {
            isStatic -> Modifier.zIndex(0f).animateItemPlacement()
            // The dragged item is moved only by the drag offset and skips the placement animation,
            // so the two do not pull it in different directions.
            isDragging -> Modifier.zIndex(1f).graphicsLayer {
                translationX = dragDropState.draggingItemOffset.x
                translationY = dragDropState.draggingItemOffset.y
            }
            itemIndex == dragDropState.previousIndexOfDraggedItem -> Modifier.zIndex(1f).graphicsLayer {
                translationX = dragDropState.previousItemOffset.value.x
                translationY = dragDropState.previousItemOffset.value.y
            }
            else -> Modifier.zIndex(0.1f).animateItemPlacement()
        }
        // propagateMinConstraints passes the cell's minimum size on to the content.
        Box(modifier = modifier.then(itemModifier), propagateMinConstraints = true) {
            content(isDragging)
        }
    }

    /**
     * Displays a Font Awesome icon with the given [iconCode] drawn by a [TextDrawable].
     * The icon is rendered with [size], the given [style] and [color]; [fontSize] and
     * [duotoneColors] are applied if given. [iconBoxSize] sets the size of the image.
     */
    @Composable
    fun FontAwesomeIcon(
        iconCode: String,
        modifier: Modifier = Modifier,
        color: Color = AppTheme.colors.primary,
        size: Dp = AppTheme.dimens.iconSize,
        fontSize: TextUnit? = null,
        iconBoxSize: Dp? = null,
        style: FontAwesomeStyle = FontAwesomeStyle.LIGHT,
        duotoneColors: DuotoneColors? = null,
    ) {
        val context = LocalContext.current
        val drawable = TextDrawable(context)
        drawable.setFontAwesomeIcon(size.value, color.toArgb(), style, iconCode)
        // A fontSize of null keeps the text size set through setIcon. A null iconBoxSize leaves
        // the image at the painter's own size.
        if (fontSize != null) {
            drawable.setTextSize(TypedValue.COMPLEX_UNIT_SP, fontSize.value)
        }
        if (duotoneColors != null) {
            drawable.setColors(duotoneColors)
        }
        val painter = rememberDrawablePainter(drawable)
        Image(
            painter = painter,
            contentDescription = null,
            modifier = iconBoxSize?.let { modifier.size(it) } ?: modifier,
            contentScale = ContentScale.Fit,
        )
    }

    /**
     * Shows a toast with the given [text].
     * A customizable icon can be specified with [resourceId].
     */
    @Composable
    fun ShowImageToast(
        text: String,
        @DrawableRes resourceId: Int = 0,
    ) {
        val context = LocalContext.current
        // The toast is shown once when this enters composition, and again only if the text or
        // icon changes.
        LaunchedEffect(text, resourceId) {
            ImageToast(
                context = context,
                text = text,
                drawableRes = resourceId,
                yOffset = 64,
            ).show()
        }
    }

    /**
     * Toolbar composable with configurable navigation behavior.
     *
     * @param toolbarTitle      toolbar title text
     * @param backPressListener back navigation callback when back button is pressed
     * @param modifier          modifier of the component
     * @param onClose           callback when close button is pressed; defaults to [backPressListener]
     * @param hasBackButton     defines whether back button should be visible; defaults to true
     * @param hasCloseButton    defines whether close button should be visible; defaults to the opposite of [hasBackButton]
     * @param showDivider       defines whether bottom divider should be visible; defaults to false
     * @param subtitle          optional subtitle text displayed below the title
     * @param imageLoader       image loader for the user image
     * @param userImageData     optional user image shown in the toolbar
     * @param navigationIcon    icon of the back button
     * @param bottomContent     content displayed at the bottom of the screen
     * @param content           screen content
     * @param actions           toolbar actions
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun Toolbar(
        toolbarTitle: String,
        backPressListener: () -> Unit,
        modifier: Modifier = Modifier,
        onClose: () -> Unit = backPressListener,
        hasBackButton: Boolean = true,
        hasCloseButton: Boolean = !hasBackButton,
        showDivider: Boolean = false,
        subtitle: String? = null,
        imageLoader: ImageLoader? = null,
        userImageData: UserImageData? = null,
        navigationIcon: ImageVector = Icons.Filled.ArrowBack,
        bottomContent: @Composable () -> Unit = {},
        content: @Composable () -> Unit = {},
        actions: @Composable RowScope.() -> Unit = {},
    ) {
        // By default hasCloseButton is the opposite of hasBackButton, so exactly one of the two
        // buttons is shown, and onClose falls back to backPressListener.
        ThemedContent {
            Scaffold(
                modifier = modifier,
                topBar = {
                    Column {
                        TopAppBar(
                            title = {
                                Column {
                                    Text(text = toolbarTitle)
                                    if (subtitle != null) {
                                        Text(text = subtitle)
                                    }
                                }
                            },
                            navigationIcon = {
                                if (hasBackButton) {
                                    IconButton(onClick = backPressListener) {
                                        Icon(imageVector = navigationIcon, contentDescription = null)
                                    }
                                }
                            },
                            actions = {
                                actions()
                                if (userImageData != null && imageLoader != null) {
                                    // The user image is shown only when both the data and the
                                    // loader are given. It sits after the custom actions and
                                    // before the close button.
                                    UserImage(userImageData = userImageData, imageLoader = imageLoader)
                                }
                                if (hasCloseButton) {
                                    IconButton(onClick = onClose) {
                                        Icon(imageVector = Icons.Filled.Close, contentDescription = null)
                                    }
                                }
                            },
                        )
                        if (showDivider) {
                            HorizontalDivider()
                        }
                    }
                },
                bottomBar = bottomContent,
            ) { paddingValues ->
                Box(modifier = Modifier.padding(paddingValues)) { content() }
            }
        }
    }

    /**
     * Container that fades its [content] to [contentAlpha] and shows a loading indicator while [isLoading].
     *
     * @param modifier         modifier of the component
     * @param isLoading        indicates the loading state
     * @param contentAlpha     alpha of the content while loading
     * @param contentAlignment alignment of the content
     * @param loaderColor      color of the loading indicator
     * @param content          the composable content
     */
    @Composable
    fun LoadingOverlayBox(
        modifier: Modifier = Modifier,
        isLoading: Boolean = false,
        contentAlpha: Float = 0.1f,
        contentAlignment: Alignment = Alignment.Center,
        loaderColor: Color = AppTheme.colors.primary,
        content: @Composable () -> Unit,
    ) {
        // The loader alpha and the content alpha both animate, so switching isLoading cross-fades
        // instead of jumping.
        val loaderAlpha = if (!isLoading) 0f else 1f
        val animatedContentAlpha = animateFloatAsState(if (isLoading) contentAlpha else 1f, label = "")
        val animatedLoaderAlpha = animateFloatAsState(loaderAlpha, label = "")
        // The loader is drawn first and the content on top of it. While loading, the content fades
        // to contentAlpha (0.1 by default) and the loader shows through it.
        Box(modifier = modifier, contentAlignment = contentAlignment) {
            LoadingIndicator(
                isLoading = isLoading,
                color = loaderColor,
                modifier = Modifier.graphicsLayer { alpha = animatedLoaderAlpha.value },
            )
            Box(modifier = Modifier.graphicsLayer { alpha = animatedContentAlpha.value }) {
                content()
            }
        }
    }

    /**
     * Displays a dialog with the Lottie animation described by [data].
     *
     * @param data      data model containing the animation
     * @param onDismiss invoked when the dialog is dismissed
     * @param modifier  modifier of the component
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun LottieDialog(
        data: LottieDialogData,
        onDismiss: () -> Unit,
        modifier: Modifier = Modifier,
        shape: Shape = AlertDialogDefaults.shape,
        containerColor: Color = AlertDialogDefaults.containerColor,
        tonalElevation: Dp = AlertDialogDefaults.TonalElevation,
    ) {
        BasicAlertDialog(
            onDismissRequest = { onDismiss() },
            modifier = modifier,
        ) {
            Surface(
                shape = shape,
                color = containerColor,
                tonalElevation = tonalElevation,
            ) {
                LottieDialogContent(data = data, onDismiss = onDismiss)
            }
        }
    }

    /**
     * Displays a clickable pocket icon with its progress and an optional badge.
     */
    @Composable
    fun PocketIcon(
        pocketIconData: PocketIconData,
        onClick: (PocketIconData) -> Unit,
        modifier: Modifier = Modifier,
    ) {
        // The tint stays the default pocket colour unless useDefaultColor is false.
        var tintColor = AppTheme.colors.pocketDefault
        Box(modifier = modifier.requiredSize(AppTheme.dimens.pocketIconSize)) {
            if (!pocketIconData.useDefaultColor) {
                tintColor = colorResource(pocketIconData.color.colorResId)
            }
            // A selected pocket gets a solid tint background; an unselected one gets the tint at
            // 10 % alpha.
            val backgroundColor = if (pocketIconData.isSelected) tintColor else tintColor.copy(alpha = 0.1f)
            // The background clip comes before clickable, so the ripple stays inside the circle.
            // The later children draw in order over it: glyph, then ring, then badge.
            Box(
                modifier = Modifier
                    .size(AppTheme.dimens.pocketIconSize)
                    .clip(CircleShape)
                    .background(backgroundColor, RectangleShape)
                    .clickable { onClick(pocketIconData) },
            )
            // The glyph always uses the pocket's own colour resource, even when the tint falls
            // back to the default.
            FontAwesomeIcon(
                iconCode = pocketIconData.icon,
                modifier = Modifier.align(Alignment.Center),
                color = colorResource(pocketIconData.color.colorResId),
                size = AppTheme.dimens.pocketGlyphSize,
                style = FontAwesomeStyle.DUOTONE,
                duotoneColors = if (pocketIconData.isSelected) DuotoneColors(secondLayerAlpha = 150) else null,
            )
            // Progress is a percentage turned into a fraction: 45 becomes 0.45. A null value shows
            // an empty ring.
            val progress = pocketIconData.progress?.let { it / 100f } ?: 0f
            CircularProgressIndicator(
                progress = progress,
                modifier = Modifier.size(AppTheme.dimens.pocketIconSize),
                color = tintColor,
                strokeWidth = 3.dp,
                trackColor = tintColor.copy(alpha = 0.3f),
            )
            // This when covers every PocketType, so a new type fails to compile until its badge is
            // chosen here. Only interest pockets get a badge.
            val badgeRes = when (pocketIconData.type) {
                PocketType.PocketInterest -> R.drawable.ic_pocket_percent
                PocketType.Pocket, PocketType.JointPocket -> null
            }
            if (badgeRes != null) {
                Box(
                    modifier = Modifier.size(AppTheme.dimens.pocketBadgeSize),
                    contentAlignment = Alignment.Center,
                ) {
                    Image(
                        painter = painterResource(badgeRes),
                        contentDescription = null,
                        modifier = Modifier.fillMaxSize(),
                        colorFilter = ColorFilter.tint(tintColor),
                    )
                }
            }
        }
    }

    /**
     * Composable that renders a text element with underlined, clickable links in it.
     */
    @Composable
    fun ClickableLinkText(
        text: String,
        links: List<LinkInfo>,
        modifier: Modifier = Modifier,
        style: TextStyle = AppTheme.typography.body,
        linkColor: Color = AppTheme.colors.primary,
        linkFontFamily: FontFamily = AppFontFamily,
        onLinkClick: ((LinkInfo) -> Unit)? = null,
        onClick: ((Int) -> Unit)? = null,
    ) {
        val linkStyle = SpanStyle(
            color = linkColor,
            fontFamily = linkFontFamily,
            textDecoration = TextDecoration.Underline,
        )
        val interactionSource = remember { MutableInteractionSource() }
        val annotatedText = buildAnnotatedString {
            append(text)
            val spannableString = SpannableString(text)
            links.forEach { linkInfo ->
                val start = spannableString.indexOf(linkInfo.value)
                // Only the first occurrence of each link text is styled and annotated, and link
                // texts that do not appear are skipped. In "terms and terms", the link "terms"
                // marks only the first word.
                if (start != -1) {
                    addStyle(linkStyle, start, start + linkInfo.value.length)
                    // The annotation stores the link text itself. A click looks up the first
                    // LinkInfo with that text, so two links with the same text both lead to the
                    // first one.
                    addStringAnnotation(
                        tag = "URL",
                        annotation = linkInfo.value,
                        start = start,
                        end = start + linkInfo.value.length,
                    )
                }
            }
        }
        // The outer clickable only provides the ripple, and its click does nothing. Link actions
        // come from the offset lookup below. A tap outside a link, or with onLinkClick null, does
        // nothing.
        ClickableText(
            text = annotatedText,
            modifier = modifier.clickable(
                interactionSource = interactionSource,
                indication = rememberRipple(radius = 24.dp, color = AppTheme.colors.primary),
                onClick = {},
            ),
            style = style,
            onClick = { offset ->
                onClick?.invoke(offset)
                annotatedText.getStringAnnotations(tag = "URL", start = offset, end = offset)
                    .firstOrNull()
                    ?.let { annotation -> links.firstOrNull { it.value == annotation.item } }
                    ?.let { linkInfo -> onLinkClick?.invoke(linkInfo) }
            },
        )
    }

    /**
     * Composable that renders a round user image with optional border and edit icon.
     */
    @Composable
    fun UserImage(
        userImageData: UserImageData,
        imageLoader: ImageLoader,
        modifier: Modifier = Modifier,
        size: Dp = 104.dp,
        initialsRatio: Float = 0.4f,
        backgroundColor: Color? = null,
        editIconSize: Dp? = null,
        borderColor: Color? = null,
        onClick: (() -> Unit)? = null,
        onEditClick: (() -> Unit)? = null,
        editIconColor: Color? = null,
        showBorder: Boolean = true,
        borderWidth: Dp = 1.1.dp,
        showEditIcon: Boolean = false,
    ) {
        // One listener is shared by the image click and the edit-icon click, so both go through
        // the same DebouncedClickListener.
        val clickListener: ClickListener = remember { DebouncedClickListener() }

        ThemedContent {
            Box(modifier = modifier.size(size)) {
                Box(
                    modifier = Modifier
                        .size(size)
                        .clip(CircleShape)
                        .background(backgroundColor ?: Color.Transparent)
                        .then(
                            if (showBorder) {
                                Modifier.border(borderWidth, borderColor ?: AppTheme.colors.primary, CircleShape)
                            } else {
                                Modifier
                            }
                        )
                        .clickable(enabled = onClick != null) {
                            clickListener.onClick { onClick?.invoke() }
                        },
                    contentAlignment = Alignment.Center,
                ) {
                    UserImageContent(
                        initials = userImageData.userInitials,
                        imageLoader = imageLoader,
                        imageRequest = userImageData.imageRequest,
                        imageBytes = userImageData.byteArray,
                        size = size,
                        fontSize = size * initialsRatio,
                        textColor = AppTheme.colors.primary,
                    )
                }
                // The edit icon needs both showEditIcon and onEditClick. Its default size equals
                // the initials font size, so 104 dp × 0.4 gives 41.6 dp.
                if (showEditIcon && onEditClick != null) {
                    Icon(
                        imageVector = Icons.Filled.Edit,
                        contentDescription = null,
                        tint = editIconColor ?: AppTheme.colors.primary,
                        modifier = Modifier
                            .align(Alignment.BottomEnd)
                            .size(editIconSize ?: size * initialsRatio)
                            .clickable { clickListener.onClick { onEditClick() } },
                    )
                }
            }
        }
    }

    /**
     * Starts the animation of the given [wave] whenever [invokeAnimation] changes to true.
     *
     * @param wave Wave to be animated
     * @param invokeAnimation Animation state [Boolean] flag
     * @param waveLifetime time in milliseconds of the [Wave] lifetime
     */
    @Composable
    fun WaveAnimation(
        wave: Wave,
        invokeAnimation: Boolean,
        waveLifetime: Int,
    ) {
        // The effect is keyed on invokeAnimation alone. Going to true starts wave.animate, and
        // switching back to false cancels an animation that is still running. A new wave or
        // waveLifetime on its own does not restart it.
        LaunchedEffect(invokeAnimation) {
            if (invokeAnimation) {
                wave.animate(waveLifetime)
            }
        }
    }

    /**
     * Loads the user image from [imageRequest], or from [imageBytes] if there is no request,
     * showing the [initials] while loading or on failure.
     */
    @Composable
    internal fun UserImageContent(
        initials: String,
        imageLoader: ImageLoader,
        imageRequest: ImageRequest?,
        imageBytes: ByteArray?,
        size: Dp,
        fontSize: Dp,
        textColor: Color,
    ) {
        val textMeasurer = rememberTextMeasurer()
        val density = LocalDensity.current
        val sizePx = with(density) { size.toPx() }
        // The placeholder is scaled by 2.0 for images larger than 50 dp and by 1.8 otherwise.
        val scaleFactor = if (size > 50.dp) 2.0f else 1.8f
        val fontSizeSp = with(LocalDensity.current) { fontSize.toSp() }
        val textLayoutResult = textMeasurer.measure(
            text = initials,
            style = AppTheme.typography.body.copy(fontSize = fontSizeSp),
        )
        val placeholder = TextLayoutPainter(textLayoutResult, textColor, scaleFactor, Size(sizePx, sizePx))
        // Keying on the inputs drops the previous AsyncImage state whenever any of them changes.
        // ByteArray keys compare by identity, so a new array with equal contents still counts as a
        // change.
        key(initials, imageRequest, imageBytes) {
            // A request takes priority over bytes. With neither, the null model shows the initials
            // through the fallback.
            if (imageRequest != null) {
                AsyncImage(
                    model = imageRequest,
                    contentDescription = null,
                    imageLoader = imageLoader,
                    modifier = Modifier.size(size),
                    placeholder = placeholder,
                    error = placeholder,
                    fallback = placeholder,
                    contentScale = ContentScale.Crop,
                )
            } else {
                // This branch passes no imageLoader, so Coil's default loader is used rather than
                // the one given.
                AsyncImage(
                    model = imageBytes,
                    contentDescription = null,
                    modifier = Modifier.size(size),
                    placeholder = placeholder,
                    error = placeholder,
                    fallback = placeholder,
                    contentScale = ContentScale.Crop,
                )
            }
        }
    }

    /**
     * This is matched against the night bits masked out of uiMode in isNightMode.
     */
    private const val NIGHT_MODE_YES = 0x20

