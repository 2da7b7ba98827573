package de.talrato.c24.base.navigation

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit
import androidx.fragment.app.Fragment
import de.c24.bankapp.R
import de.talrato.c24.base.data.account.AccountState
import de.talrato.c24.base.enums.CashbackTabFragmentTypes
import de.talrato.c24.base.enums.ContactBookEntryEnum
import de.talrato.c24.base.enums.PlannedTransactionEnum
import de.talrato.c24.base.util.PermissionResult
import de.talrato.c24.base.util.permissions.PermissionController
import de.talrato.c24.commonUiCompose.components.ActionIcon
import de.talrato.c24.commonUiCompose.components.blur.BlurredText
import de.talrato.c24.commonUiCompose.theme.AppTheme
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/**
 * The private constructor and empty body mean this class can never be instantiated.
 */
class NavigationUtils2 private constructor() {
    companion object {
        /**
         * Pops the back stack of navigationDelegate, see [AppNavigator.popBackStackTo].
         */
        @JvmStatic
        @JvmOverloads
        fun popBackStackTo(
            navigationDelegate: AppNavigator,
            destinationId: Int? = null,
            inclusive: Boolean = false,
            result: Bundle? = null,
            orElse: () -> Unit = {},
        ) = navigationDelegate.popBackStackTo(destinationId, inclusive, result, orElse)

        /**
         * The form with a mask of the arguments left at their defaults: bit 1 destinationId, bit 2
         * inclusive, bit 4 result, bit 8 orElse.
         */
        @JvmStatic
        fun popBackStackTo(
            navigationDelegate: AppNavigator,
            destinationId: Int?,
            inclusive: Boolean,
            result: Bundle?,
            orElse: (() -> Unit)?,
            defaults: Int,
        ) = navigationDelegate.popBackStackTo(
            if (defaults and 1 != 0) null else destinationId,
            if (defaults and 2 != 0) false else inclusive,
            if (defaults and 4 != 0) null else result,
            if (defaults and 8 != 0 || orElse == null) ({}) else orElse,
        )

        /** The mask form of [popBackStackTo] under the name the toolbar listeners use to go up. */
        @JvmStatic
        fun navigateUp(
            navigationDelegate: AppNavigator,
            destinationId: Int?,
            inclusive: Boolean,
            result: Bundle?,
            orElse: (() -> Unit)?,
            defaults: Int,
        ) = popBackStackTo(navigationDelegate, destinationId, inclusive, result, orElse, defaults)

        /** The mask form of [popBackStackTo] under the name the close listeners use to go back. */
        @JvmStatic
        fun navigateBack(
            navigationDelegate: AppNavigator,
            destinationId: Int?,
            inclusive: Boolean,
            result: Bundle?,
            orElse: (() -> Unit)?,
            defaults: Int,
        ) = popBackStackTo(navigationDelegate, destinationId, inclusive, result, orElse, defaults)

        /** The mask form above under the `popBackStackTo$default` name that Java callers use. */
        @JvmStatic
        @JvmName("popBackStackTo\$default")
        fun popBackStackToWithDefaults(
            navigationDelegate: AppNavigator,
            destinationId: Int?,
            inclusive: Boolean,
            result: Bundle?,
            orElse: (() -> Unit)?,
            defaults: Int,
        ) = popBackStackTo(navigationDelegate, destinationId, inclusive, result, orElse, defaults)

        /**
         * Sets the start graph of navigationDelegate (the default graph when null) with no
         * arguments, see [AppNavigator.initialize].
         */
        @JvmStatic
        @JvmOverloads
        fun initializeDefault(navigationDelegate: AppNavigator, navGraphId: Int? = null) =
            navigationDelegate.initialize(navGraphId)

        /**
         * Removes the child view with [id] from [root], if there is one.
         */
        @JvmStatic
        fun removeViewById(root: ViewGroup, id: Int) = root.removeViewById(id)

        /**
         * Adds a compose view with [id] showing [create] to [root]; a back press runs [onDismiss].
         */
        @JvmStatic
        fun addComposeView(root: ViewGroup, create: @Composable () -> Unit, onDismiss: () -> Unit, id: Int) =
            root.addComposeView(create, onDismiss, id)

        /**
         * Runs [block] in the application scope, see [de.talrato.c24.base.navigation.runInApplicationScope].
         */
        @JvmStatic
        suspend fun <T> runInApplicationScope(block: suspend kotlinx.coroutines.CoroutineScope.() -> T): T =
            de.talrato.c24.base.navigation.runInApplicationScope(block)

        /**
         * Launches [block] so that it runs to its end, see
         * [de.talrato.c24.base.navigation.launchInNonCancellableScope].
         */
        @JvmStatic
        fun launchInNonCancellableScope(block: suspend kotlinx.coroutines.CoroutineScope.() -> Unit): kotlinx.coroutines.Job =
            de.talrato.c24.base.navigation.launchInNonCancellableScope(block)

        /**
         * Runs [block] with both values when neither of them is null, see
         * [de.talrato.c24.base.navigation.invokeIfBothNotNull].
         */
        @JvmStatic
        fun <A : Any, B : Any, R> invokeIfBothNotNull(a: A?, b: B?, block: (A, B) -> R): R? =
            de.talrato.c24.base.navigation.invokeIfBothNotNull(a, b, block)

        /** See [AppNavigator.navigateToUnpairedDeviceLock]. */
        @JvmStatic
        fun navigateToUnpairedDeviceLock(navigationDelegate: AppNavigator, deviceUnlockUuid: String?) =
            navigationDelegate.navigateToUnpairedDeviceLockAutoident(deviceUnlockUuid, true)

        /** See [NavigationUtils.launchInApplicationScope]. */
        @JvmStatic
        fun launchInApplicationScope(block: suspend CoroutineScope.() -> Unit): Job =
            NavigationUtils.launchInApplicationScope(block)

        /** See [NavigationUtils.logoutUser]. */
        @JvmStatic
        fun logoutUser(navigationDelegate: AppNavigator) = NavigationUtils.logoutUser(navigationDelegate)

        /** See [NavigationUtils.showSnackbar]. */
        @JvmStatic
        @JvmOverloads
        fun showSnackbar(fragment: Fragment, message: String, isError: Boolean = false) =
            NavigationUtils.showSnackbar(fragment, message, isError)

        /** See [NavigationUtils.navigateToNextAccountStep]. */
        @JvmStatic
        @JvmOverloads
        fun navigateToNextAccountStep(navigationDelegate: AppNavigator, arguments: Bundle? = null) =
            NavigationUtils.navigateToNextAccountStep(navigationDelegate, arguments)

        /** Goes back one screen, see [AppNavigator.navigateBack]. */
        @JvmStatic
        fun navigateBack(navigationDelegate: AppNavigator) =
            de.talrato.c24.base.navigation.navigateBack(navigationDelegate)

        /** See [NavigationUtils.currentStartOfDayMillis]. */
        @JvmStatic
        fun currentStartOfDayMillis(): Long = NavigationUtils.currentStartOfDayMillis()

        /** See [NavigationUtils.permissionStatus]. */
        @JvmStatic
        fun permissionStatus(shouldShowRationale: Boolean, permissionGranted: Boolean): PermissionResult =
            NavigationUtils.permissionStatus(shouldShowRationale, permissionGranted)

        /** See [NavigationUtils.hasPermission]. */
        @JvmStatic
        fun hasPermission(context: Context, permission: String): Boolean =
            NavigationUtils.hasPermission(context, permission)

        /** See [NavigationUtils.shouldShowContactsRationale]. */
        @JvmStatic
        fun shouldShowContactsRationale(fragment: Fragment): Boolean =
            NavigationUtils.shouldShowContactsRationale(fragment)

        /** See [NavigationUtils.handlePermissionResult]. */
        @JvmStatic
        fun handlePermissionResult(controller: PermissionController, isGranted: Boolean, context: Context) =
            NavigationUtils.handlePermissionResult(controller, isGranted, context)

        /** See [NavigationUtils.navigateToPocketCreation]. */
        @JvmStatic
        fun navigateToPocketCreation(navigationDelegate: AppNavigator, accountState: AccountState?) =
            NavigationUtils.navigateToPocketCreation(navigationDelegate, accountState)

        /**
         * Opens the contact list for [payLoadData] from the entry [flow], with no amount and
         * without clearing the back stack.
         */
        @JvmStatic
        fun navigateToContactList(
            navigationDelegate: AppNavigator,
            payLoadData: AccountState?,
            flow: ContactBookEntryEnum,
        ) = navigationDelegate.navigateToContactListFragment(payLoadData, flow, null, false)

        /**
         * Opens the planned transactions, see [AppNavigator.navigateToPlannedTransactions]; [hasBackButton]
         * goes to its inclusive flag, which the screen reads as hasBackButton.
         */
        @JvmStatic
        @JvmOverloads
        fun navigateToPlannedTransactions(
            navigationDelegate: AppNavigator,
            bankAccountState: AccountState?,
            plannedTransactionEnum: PlannedTransactionEnum,
            hasBackButton: Boolean = false,
        ) = navigationDelegate.navigateToPlannedTransactions(bankAccountState, plannedTransactionEnum, null, hasBackButton)

        /**
         * Opens adding participants to a shared account with no account preselected, see
         * [AppNavigator.navigateToSharedAccountAddParticipants].
         */
        @JvmStatic
        fun navigateToSharedAccountAddParticipants(navigationDelegate: AppNavigator) =
            navigationDelegate.navigateToSharedAccountAddParticipants(null, null, null, false)

        /** Opens the cashback overview on [selectedTab], see [AppNavigator.navigateToCashbackOverview]. */
        @JvmStatic
        fun navigateToCashbackOverview(navigationDelegate: AppNavigator, selectedTab: CashbackTabFragmentTypes) =
            navigationDelegate.navigateToCashbackOverview(selectedTab = selectedTab)

        /**
         * Text whose [textsToMask] (the whole text when none are given) are drawn blurred while
         * [masked]. The compiled callers pass a mask of the arguments left at their defaults as
         * [defaults]: bit 4 maxLines (then unlimited, as is a maxLines below 1), bit 64
         * textAlign, bit 128 color.
         */
        @Composable
        fun MaskableText(
            text: String,
            textsToMask: Array<String>,
            modifier: Modifier?,
            style: TextStyle,
            maxLines: Int,
            masked: Boolean,
            textAlign: TextAlign?,
            color: Color?,
            defaults: Int,
        ) = BlurredText(
            text,
            *(if (!masked) emptyArray() else if (textsToMask.isEmpty()) arrayOf(text) else textsToMask),
            modifier = modifier ?: Modifier,
            style = style,
            maxLines = if (defaults and 4 != 0 || maxLines < 1) Int.MAX_VALUE else maxLines,
            softWrap = true,
            textAlign = if (defaults and 64 != 0) null else textAlign,
            color = if (defaults and 128 != 0) null else color,
            blurredTextImage = R.drawable.blur_primary_font,
        )

        /**
         * Text drawn blurred as a whole while [blur] is on (discreet mode), see [PrivacyText]. A null
         * [color] keeps the style's colour; without a [style] the current text style is used.
         */
        @Composable
        fun BlurrableText(
            text: String,
            modifier: Modifier = Modifier,
            style: TextStyle = androidx.compose.material3.LocalTextStyle.current,
            color: Color? = null,
            blur: Boolean = false,
        ) = PrivacyText(text, style, blur, modifier, color)

        /**
         * [ActionIcon] in the compiled call form: the colors are packed color values, and 0 (what
         * a compiled call passes for a defaulted color) keeps ActionIcon's default color. A
         * defaulted enabled arrives as false, so the icon is always drawn enabled.
         */
        @Composable
        fun Icon(
            content: ActionIcon,
            modifier: Modifier,
            contentColor: Long,
            containerColor: Long,
            drawable: Drawable?,
            showDrawable: Boolean,
            alignment: Alignment,
            padding: Float,
            @Suppress("UNUSED_PARAMETER") enabled: Boolean,
            sizeFraction: Float,
            textSize: TextUnit?,
            elevation: Float,
        ) = ActionIcon(
            content,
            modifier,
            contentColor = if (contentColor == 0L) AppTheme.colors.primary else Color(contentColor.toULong()),
            containerColor = if (containerColor == 0L) Color.Transparent else Color(containerColor.toULong()),
            drawable = drawable,
            showDrawable = showDrawable,
            alignment = alignment,
            padding = padding,
            sizeFraction = sizeFraction,
            textSize = textSize,
            elevation = elevation,
        )

        /** See [de.talrato.c24.commonUiCompose.base.utils.DismissibleHost]. */
        @Composable
        fun dismissibleHost(content: @Composable () -> Unit, onClick: () -> Unit) =
            de.talrato.c24.commonUiCompose.base.utils.DismissibleHost(content, onClick)

        /** See [de.talrato.c24.commonUiCompose.components.buttons.NavigationButton]. */
        @Composable
        fun navigationButton(modifier: Modifier, onClick: () -> Unit, content: @Composable () -> Unit, enabled: Boolean) =
            de.talrato.c24.commonUiCompose.components.buttons.NavigationButton(modifier, onClick, enabled, content)

        /** See [de.talrato.c24.commonUiCompose.components.buttons.LabeledNavigationButton]. */
        @Composable
        fun labeledNavigationButton(modifier: Modifier, label: String, onClick: () -> Unit, enabled: Boolean) =
            de.talrato.c24.commonUiCompose.components.buttons.LabeledNavigationButton(modifier, label, onClick, enabled)

        /** See [de.talrato.c24.commonUiCompose.components.ProgressTimer]; [enabled] is its notification mode. */
        @Composable
        fun progressTimer(
            state: de.talrato.c24.commonui.views.TimerData,
            modifier: Modifier,
            enabled: Boolean,
            callback: de.talrato.c24.commonui.views.TimerFinishedListener?,
        ) = de.talrato.c24.commonUiCompose.components.ProgressTimer(state, modifier, enabled, callback)

        /** Explicit-composer form of [de.talrato.c24.commonUiCompose.components.appalertdialog.AppAlertDialogFromData]. */
        fun AppAlertDialogFromData(
            data: de.talrato.c24.base.data.DialogData,
            onConfirm: () -> Unit,
            onCancel: () -> Unit,
            onDismiss: () -> Unit,
            modifier: Modifier,
            composer: androidx.compose.runtime.Composer?,
            changed: Int,
            defaults: Int,
        ) = de.talrato.c24.commonUiCompose.components.appalertdialog.AppAlertDialogFromData(
            data, onConfirm, onCancel, onDismiss, modifier, composer, changed, defaults,
        )
    }
}

/**
 * Pops the back stack down to destinationId, or by one entry when it is null; the destination
 * itself goes too when inclusive. result is handed to the entry that shows next, and orElse runs
 * when nothing can be popped.
 */
fun AppNavigator.popBackStackTo(
    destinationId: Int? = null,
    inclusive: Boolean = false,
    result: Bundle? = null,
    orElse: () -> Unit = {},
) = popBackStack(destinationId, inclusive, result, orElse)

@JvmName("popBackStackToWith")
fun popBackStackTo(
    navigationDelegate: AppNavigator,
    destinationId: Int? = null,
    inclusive: Boolean = false,
    result: Bundle? = null,
    orElse: () -> Unit = {},
) = navigationDelegate.popBackStackTo(destinationId, inclusive, result, orElse)
