package de.talrato.c24.base.delegates.action

import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import de.c24.bankapp.R
import de.talrato.c24.commonui.views.actionicon.ActionIcon

/**
 * The account sheet's name for an action row: the sheet's adapter shows its rows through the
 * action delegate, so a row is an [ActionDelegateData].
 */
typealias DetailDelegateData = ActionDelegateData

/**
 * Builds an action row under the account sheet's parameter names: the icon is the start icon, the
 * right icon the end icon, the background the card colour and the item spacing the card's
 * horizontal margin. A copyable row (the IBAN) confirms the click with the success animation; a
 * highlighted row is the selected one.
 */
@Suppress("FunctionName")
fun DetailDelegateData(
    title: String,
    subtitle: String?,
    isHighlighted: Boolean,
    icon: ActionIcon,
    @DrawableRes rightIconRes: Int,
    action: DelegateAction,
    isCopyable: Boolean = false,
    @DimenRes rightIconPaddingRes: Int = R.dimen.d0_three_quarter,
    @ColorRes backgroundColorRes: Int,
    @DimenRes itemSpacingRes: Int,
): DetailDelegateData = ActionDelegateData(
    title = title,
    subTitle = subtitle,
    startIcon = icon,
    endIcon = rightIconRes,
    type = action,
    showClickSuccessAnimation = isCopyable,
    endIconPadding = rightIconPaddingRes,
    cardBackgroundColor = backgroundColorRes,
    cardHorizontalMargin = itemSpacingRes,
    isSelected = isHighlighted,
)
