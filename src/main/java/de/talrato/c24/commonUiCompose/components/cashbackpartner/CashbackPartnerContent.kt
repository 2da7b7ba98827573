package de.talrato.c24.commonUiCompose.components.cashbackpartner

import androidx.compose.foundation.layout.Row
import androidx.compose.ui.platform.LocalContext
import androidx.constraintlayout.compose.ConstraintLayoutScope
import coil.compose.SubcomposeAsyncImage
import coil.request.ImageRequest
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.ui.unit.dp
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.valentinilk.shimmer.Shimmer
import de.c24.bankapp.R
import de.talrato.c24.commonUiCompose.components.buttons.ButtonComponents
import de.talrato.c24.commonUiCompose.theme.AppTheme
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.foundation.Image

/**
 * Content of the cashback partner constraint layout (the content lambda given to ConstraintLayout,
 * which itself resets the scope and reports changed layout helpers).
 */
class CashbackPartnerContent(
    val imageUrl: String?,
    val title: String,
    val localName: String?,
    val longName: String?,
    val showCheckmark: Boolean,
    val highUpTo: String?,
    val shimmer: Shimmer,
    val customImage: Int,
    val customWidth: Int,
    val hiddenName: String?,
) : @Composable (ConstraintLayoutScope) -> Unit {

    @Composable
    override fun invoke(scope: ConstraintLayoutScope): Unit = with(scope) {
        val refs = createRefs()
        val iconRef = refs.component1()
        val trailingRef = refs.component2()
        val titleRef = refs.component3()
        val subtitleRef = refs.component4()
        val detailRef = refs.component5()
        // The longName text and the fallback row both pass this barrier as anchorRef, not
        // titleRef or subtitleRef alone.
        val textBarrier = createBottomBarrier(titleRef, subtitleRef)

        val imageRequest = ImageRequest.Builder(LocalContext.current).data(imageUrl).build()
        val modifier = androidx.compose.ui.Modifier
        // 40 here and 40 in ShimmerImagePlaceholder must stay equal so the loading card
        // fills the icon's slot. TopStartConstraint captures no ref, so it is passed directly
        // instead of being remembered like the blocks below.
        val iconModifier = modifier.size(40.dp).constrainAs(iconRef, TopStartConstraint)
        // The error slot is one shared instance; only the loading slot is built per call
        // because it holds shimmer.
        SubcomposeAsyncImage(
            model = imageRequest,
            contentDescription = null,
            modifier = iconModifier,
            loading = ShimmerImagePlaceholder(shimmer),
            error = CashbackPartnerSingletons.errorContent,
        )

        val titleStyle = AppTheme.typography.titleStyle
        // The block captures iconRef and trailingRef, so it is rebuilt when either changed.
        // TitleBlockConstraint takes iconRef as its titleRef field and trailingRef as its
        // subtitleRef field.
        val titleConstraint = remember(iconRef, trailingRef) { TitleBlockConstraint(iconRef, trailingRef) }
        Text(title, modifier.constrainAs(titleRef, titleConstraint), style = titleStyle)

        // A null localName only leaves subtitleRef without a child.
        val localName = this@CashbackPartnerContent.localName
        if (localName != null) {
            val subtitleStyle = AppTheme.typography.subtitleStyle
            // Argument order differs from the field names: titleRef lands in iconRef,
            // iconRef in titleRef, trailingRef in subtitleRef.
            val subtitleConstraint = remember(titleRef, iconRef, trailingRef) {
                TitleRowConstraint(titleRef, iconRef, trailingRef)
            }
            Text(localName, modifier.constrainAs(subtitleRef, subtitleConstraint), style = subtitleStyle)
        }

        val longName = this@CashbackPartnerContent.longName
        // longName and the fallback row below are exclusive and both bind detailRef, so
        // detailRef always has exactly one child.
        if (longName != null) {
            // Same subtitleStyle as the localName text.
            val detailStyle = AppTheme.typography.subtitleStyle
            // The barrier goes to anchorRef, iconRef to titleRef and trailingRef to
            // subtitleRef.
            val detailConstraint = remember(textBarrier, iconRef, trailingRef) {
                SubtitleConstraint(textBarrier, iconRef, trailingRef)
            }
            Text(longName, modifier.constrainAs(detailRef, detailConstraint), style = detailStyle)
        }

        // Without a longName, a row with the indicator and the optional hiddenName takes its place.
        if (longName == null) {
            val fallbackConstraint = remember(textBarrier, iconRef, trailingRef) {
                FallbackTextConstraint(textBarrier, iconRef, trailingRef)
            }
            Row(modifier.constrainAs(detailRef, fallbackConstraint)) {
                val indicatorColor = colorResource(R.color.gray70)
                val indicatorModifier = modifier.width(120.dp).align(androidx.compose.ui.Alignment.Bottom).padding(bottom = 4.dp)
                ButtonComponents.iconIndicator(customImage, customWidth, color = indicatorColor, modifier = indicatorModifier)
                // With hiddenName null the row holds only the indicator.
                if (hiddenName != null) {
                    Text(hiddenName, modifier.padding(start = 8.dp), style = AppTheme.typography.labelStyle)
                }
            }
        }

        // showCheckmark wins over highUpTo, so highUpTo is ignored while it is true; both bind
        // trailingRef, so that ref never gets two children.
        if (showCheckmark) {
            // The title ref goes into IconStartConstraint's iconRef field.
            val checkConstraint = remember(titleRef) { IconStartConstraint(titleRef) }
            Image(
                painterResource(R.drawable.ic_check_round), null,
                modifier.size(26.dp).constrainAs(trailingRef, checkConstraint),
            )
        } else if (highUpTo != null) {
            // Built from titleStyle and AppTheme.colors.accent.
            val highUpToStyle = (AppTheme.typography.titleStyle).copy(
                color = AppTheme.colors.accent,
            )
            val highUpToConstraint = remember(titleRef) { HighUpToConstraint(titleRef) }
            Text(highUpTo, modifier.constrainAs(trailingRef, highUpToConstraint), style = highUpToStyle)
        }
        // With neither checkmark nor highUpTo, trailingRef gets no child.
    }
}
