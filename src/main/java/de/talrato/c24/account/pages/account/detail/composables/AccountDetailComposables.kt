/*
 * Renders an account's detail header card from one AccountScreenHeaderState. The card always shows
 * a balance block. Below it, it shows an IBAN field, a savings-target progress bar, an interest
 * row and an additional info bar, each only when its state field is non-null. The sections are
 * stacked in one column with 12dp gaps, and an extra 4dp is added when the IBAN or progress
 * section has no interest or progress row after it. Callbacks are only forwarded to the child
 * components. BalanceAlarmSection fills the balance block's info slot when the state has a balance
 * alarm.
 */
package de.talrato.c24.account.pages.account.detail.composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.formatAmountOrFallback
import de.talrato.c24.base.data.account.balanceAlarm.BalanceAlarm
import de.talrato.c24.base.navigation.HighlightedText
import de.talrato.c24.commonUiCompose.components.accountheader.balanceicon.BalanceIcon
import de.talrato.c24.commonUiCompose.components.accountheader.genericinfo.GenericInfo
import de.talrato.c24.commonUiCompose.components.accountheader.iban.IbanFieldContent
import de.talrato.c24.commonUiCompose.components.progressbar.ProgressBar
import de.talrato.c24.commonUiCompose.theme.AppTheme

/**
 * The enabled flag defaults to false and reaches the balance block, the alarm section and the
 * progress bar, but not the IBAN or info rows.
 */
@Composable
fun AccountDetailContent(
  state: AccountScreenHeaderState,
  ibanCallback: () -> Unit,
  onInfoIconClick: (title: String, info: String?) -> Unit,
  savingsTargetCallback: (Double) -> Unit,
  modifier: Modifier = Modifier,
  enabled: Boolean = false,
) {
  Card(
    modifier =
      modifier
        .padding(
          start = AppTheme.dimensions.spacingLarge,
          top = AppTheme.dimensions.spacingMedium,
          end = AppTheme.dimensions.spacingMediumLarge,
          bottom = AppTheme.dimensions.spacingLarge,
        ).fillMaxWidth(),
    shape = RoundedCornerShape(AppTheme.dimensions.cornerRadius),
    colors = CardDefaults.cardColors(containerColor = AppTheme.colors.cardBackground),
  ) {
    Column(
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start,
    ) {
      Spacer(Modifier.height(12.dp))
      BalanceIcon(
        balance = state.balance,
        label = state.icon,
        type = state.type,
        compact = false,
        enabled = enabled,
        pocketIconData = state.pocketIconData,
        infoIconContent = state.balanceAlarm?.let { alarm ->
          {
            // This lambda exists only when balanceAlarm is non-null, so BalanceIcon gets a null
            // info slot otherwise. It passes isIconTappable as false, so the alarm text is never
            // enabled from this screen.
            BalanceAlarmSection(
              alarm = alarm,
              isActive = enabled,
              isIconTappable = false,
            )
          }
        },
      )

      Spacer(Modifier.height(12.dp))

      // Both values are read before the IBAN section because its spacing depends on whether the
      // later sections will appear.
      val progressInfo = state.savingsTargetData
      val interestData = state.interestData
      // IBAN Section
      state.iban?.let { iban ->
        IbanFieldContent(
          iban = iban,
          onIbanClick = remember(ibanCallback) { { _ -> ibanCallback() } },
          onCopyClick = remember(ibanCallback) { { _ -> ibanCallback() } },
        )
        Spacer(Modifier.height(12.dp))
        // For example, with an IBAN but no progress or interest data, the IBAN field is followed
        // by 12dp plus 4dp, 16dp in all, before any additional info bar.
        if (interestData == null && progressInfo == null) {
          Spacer(Modifier.height(4.dp))
        }
      }

      // Savings Target and Interest Section
      progressInfo?.let {
        // The content lambda passes the target's progress value to savingsTargetCallback.
        ProgressBar(
          accountSavingsTargetData = it,
          modifier = Modifier.padding(horizontal = AppTheme.dimensions.spacingLarge),
          content = { savingsTargetCallback(it.progress) },
          enabled = enabled,
        )
        Spacer(Modifier.height(12.dp))
        // The extra 4dp only applies when the progress bar is the last of the progress and
        // interest rows.
        if (interestData == null) {
          Spacer(Modifier.height(4.dp))
        }
      }
      // Color resource id used to tint the info containers
      val tintColor = state.backgroundTint
      interestData?.let {
        GenericInfo(
          title = it.interestStartText,
          subtitle = it.interestMiddleText,
          value = it.interestAccrued,
          backgroundColor =
            if (tintColor != null) {
              // The interest row uses the state's tint at 15% alpha, or the theme's primary colour
              // at full opacity when no tint is set.
              colorResource(tintColor).copy(alpha = 0.15f)
            } else {
              AppTheme.colors.primary
            },
          showSubtitle = true,
          showValue = true,
        )
      }

      state.additionalInfoBar?.let { additionalInfoBar ->
        GenericInfo(
          title = additionalInfoBar.tagline,
          backgroundColor =
            if (tintColor != null) {
              // The info bar is drawn at 25% alpha, in the tint or in the dark blue pocket colour
              // when no tint is set.
              colorResource(tintColor).copy(alpha = 0.25f)
            } else {
              colorResource(R.color.pocket_color_dark_blue).copy(alpha = 0.25f)
            },
          icon =
            if (additionalInfoBar.info != null) {
              // The info icon appears only when info text exists. The bar stays clickable either
              // way, and onClick may pass null info with the tagline.
              painterResource(R.drawable.ic_info_circle_white)
            } else {
              null
            },
          iconTint = AppTheme.colors.icon,
          onClick = { onInfoIconClick(additionalInfoBar.tagline, additionalInfoBar.info) },
          horizontalPadding = 10.dp,
          verticalPadding = 10.dp,
          clickable = true,
        )
      }
    }
  }
}

@Composable
fun BalanceAlarmSection(
  alarm: BalanceAlarm,
  isActive: Boolean,
  isIconTappable: Boolean,
) {
  // When the alarm is not triggered, nothing is emitted, so the balance block's info slot stays
  // empty.
  if (alarm.isTriggered) {
    Row(
      modifier = Modifier.padding(start = AppTheme.dimensions.spacingLarge),
      verticalAlignment = Alignment.CenterVertically,
    ) {
      BalanceAlarmBellIcon(Modifier.padding(2.dp), isActive)
      // The threshold is formatted as an amount and inserted into the subtitle string resource.
      // HighlightedText gets no highlight ranges, and its enabled state follows isIconTappable.
      val formattedWarningLimit = formatAmountOrFallback(LocalContext.current, alarm.threshold, false)
      val subtitle =
        stringResource(R.string.balance_alarm_account_detail_subtitle, formattedWarningLimit)
      HighlightedText(
        text = subtitle,
        highlights = emptyArray(),
        modifier = Modifier.padding(start = 4.dp),
        style = AppTheme.typography.bodySmall,
        enabled = isIconTappable,
      )
    }
  }
}
