/*
 * Draws a horizontal progress bar that animates toward a percentage, with a percent label at the
 * end of the fill and an optional amount row below it. The caller passes progress as 0..100. A
 * LaunchedEffect writes it as a 0..1 fraction into saved state, and animateFloatAsState follows
 * that state with a delayed, eased tween, calling onAnimationFinished when it settles. The
 * animated fraction sets the filled width, the label text and the track, and ProgressFill draws
 * each pill-shaped segment.
 */
package de.talrato.c24.commonUiCompose.components.progressbar

import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.toAmountString
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.toProgressValue
import de.talrato.c24.base.navigation.AnimatedString
import de.talrato.c24.commonUiCompose.theme.AppTheme

@Composable
public fun AnimatedProgressBar(
  color: Color,
  progress: Double,
  modifier: Modifier = Modifier,
  trackColor: Color? = null,
  value: Double? = null,
  valueColor: Color? = null,
  textStyle: TextStyle? = null,
  onAnimationFinished: (() -> Unit)? = null,
  animateValue: Boolean = false,
) {
  // Starts at 0, so the first composition draws an empty bar and the effect at the bottom then
  // animates it up; being saveable, the last fraction is restored when the screen is recreated.
  val progressState = rememberSaveable {
    mutableFloatStateOf(0f)
  }

  val duration = 1300

  val delay = 200

  // Each change waits 200 ms, then eases over 1300 ms.
  val animation = tween<Float>(
    easing = CubicBezierEasing(0.22f, 0.0f, 0.58f, 1.0f),
    delayMillis = delay,
    durationMillis = duration,
  )

  val animatedProgress = animateFloatAsState(
    targetValue = progressState.floatValue,
    animationSpec = animation,
    label = "Progress Animation",
    finishedListener = { onAnimationFinished?.invoke() },
  )

  // Widens small fills so the bar and label stay readable. A progress of exactly 20 matches the
  // first branch and gets 0.1, while values below 1, including 0, get no extra width.
  val backgroundOffset = when (progress) {
    in 1.0..20.0 -> 0.1f
    in 20.0..55.0 -> 0.05f
    else -> 0f
  }

  Column(
    verticalArrangement = Arrangement.Center,
    modifier = modifier,
  ) {
    Row(
      modifier = Modifier.height(20.dp),
      verticalAlignment = Alignment.CenterVertically,
    ) {
      // The same 30 dp floor applies to the filled section and to the label.
      val minFillWidth = 30.dp

      // Example: progress 10 ends at 0.1 + 0.1 = 0.2 of the row width, while progress 60 stays at
      // 0.6.
      val targetProgress = animatedProgress.value + backgroundOffset

      Row(
        modifier = Modifier
          .fillMaxHeight(1f)
          .widthIn(min = minFillWidth)
          .fillMaxWidth(targetProgress),
        verticalAlignment = Alignment.CenterVertically,
      ) {
        // The weight lets the fill take whatever width the filled section leaves after the label.
        ProgressFill(
          color = color,
          modifier = Modifier.weight(1f, fill = true),
        )

        // Shows the animated percent, not the target, truncated to an integer: a fraction of 0.427
        // is passed as 42.
        Text(
          text = (100f * animatedProgress.value).toInt().toProgressValue(
            context = LocalContext.current,
            isLive = false,
            keepNormalization = true,
          ),
          modifier = Modifier
            .padding(horizontal = 3.dp)
            .padding(bottom = 3.dp)
            .widthIn(min = minFillWidth)
            .wrapContentWidth(),
          color = color,
          fontSize = with(LocalDensity.current) { 15.dp.toSp() },
          style = AppTheme.typography.overline2,
        )
      }

      // The track is drawn after the filled section; its default color is the fill color at 12 %
      // alpha.
      ProgressFill(
        color = trackColor ?: color.copy(alpha = 0.12f),
        progress = 100f - animatedProgress.value,
      )
    }

    val formattedValue = value?.toAmountString()

    // The amount row appears only when a value is given, with the start label on the left and the
    // amount pushed to the right edge.
    if (formattedValue != null) {
      Row(
        modifier = Modifier
          .fillMaxWidth(1f)
          .padding(
            horizontal = AppTheme.layout.progressBarTexPaddingTop,
          ),
        horizontalArrangement = Arrangement.SpaceBetween,
      ) {
        Text(
          text = stringResource(R.string.animated_progress_bar_start_label),
          color = Color.Unspecified,
          style = AppTheme.typography.textXs,
        )

        // Missing style and color fall back to theme defaults.
        val normalizedTextStyle: TextStyle = textStyle ?: AppTheme.typography.textXs

        val normalizedTextColor: Color = valueColor ?: AppTheme.colors.textPrimary

        AnimatedString(
          text = formattedValue,
          highlights = arrayOf(),
          style = normalizedTextStyle,
          animate = animateValue,
          color = normalizedTextColor,
        )
      }
    }
  }

  // Keyed on progress, so each new percentage retargets the animation from the current value;
  // dividing by 100 turns the 0..100 input into the 0..1 fraction the layout uses.
  LaunchedEffect(progress) {
    progressState.floatValue = (progress / 100).toFloat()
  }
}

/**
 * Draws a pill of the theme's bar height in the given color; with progress it fills that fraction
 * of the available width, and without it the width comes only from the passed modifier, such as
 * the weight used above.
 */
@Composable
public fun ProgressFill(
  color: Color,
  modifier: Modifier = Modifier,
  progress: Float? = null,
) {
  val shape = RoundedCornerShape(
    percent = 50,
  )

  if (progress != null) {
    Box(
      modifier = modifier
        .height(AppTheme.layout.progressBarHeight)
        .clip(shape)
        .background(color)
        .fillMaxWidth(progress),
    )
  }

  if (progress == null) {
    Box(
      modifier = modifier
        .height(AppTheme.layout.progressBarHeight)
        .clip(shape)
        .background(color),
    )
  }
}
