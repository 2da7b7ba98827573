/*
 * Shows a promotion-info step of the account plan change: a toolbar, a centered card with an icon,
 * title and subtitle from UiData, an optional note under the card, and a sticky bar with two
 * actions. Data flows one way: PromotionInfoScreen collects the StateFlow into state and hands a
 * plain UiData value down to the card. User events go back up through PromotionInfoCallbacks.
 * While the flow holds null, only the content slot is left empty; the toolbar and bottom bar still
 * get their slots.
 */
package de.talrato.c24.account.pages.accountPlanChange.promotionInfo.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import de.c24.bankapp.R
import de.talrato.c24.account.pages.accountPlanChange.promotionInfo.viewmodel.PromotionInfoCallbacks
import de.talrato.c24.account.pages.accountPlanChange.promotionInfo.viewmodel.UiData
import de.talrato.c24.base.navigation.FontAwesomeIcon
import de.talrato.c24.base.navigation.Toolbar
import de.talrato.c24.commonUiCompose.components.stickyButton.StickyButton
import de.talrato.c24.commonUiCompose.theme.AppTheme
import de.talrato.c24.commonui.views.fontawesome.FontAwesomeStyle
import kotlinx.coroutines.flow.StateFlow

@Composable
fun PromotionInfoScreen(
    callback: PromotionInfoCallbacks,
    uiData: StateFlow<UiData?>,
    modifier: Modifier = Modifier
) {
    // Collects only while the lifecycle is at least STARTED and recomposes on each new value, so
    // an emission with the screen in the background is picked up on return.
    val uiDataState by uiData.collectAsStateWithLifecycle()

    // The bottom bar is passed independently of uiDataState, so both actions are available even
    // before the first non-null UiData arrives.
    Toolbar(
        toolbarTitle = stringResource(R.string.account_plan_change_title),
        backPressListener = { callback.onBackClicked() },
        modifier = modifier,
        bottomContent = { PromotionInfoBottomBar(callback) },
        content = {
            uiDataState?.let { PromotionInfoCard(uiData = it) }
        }
    )
}

@Composable
private fun PromotionInfoCard(uiData: UiData) {
    Column(modifier = Modifier.fillMaxWidth()) {
        // Padding is applied before the minimum height, so the spacing sits outside the card;
        // 135.dp is a floor, and longer text still lets the card grow.
        Card(
            modifier = Modifier
                .padding(AppTheme.shapes.contentPadding)
                .defaultMinSize(minHeight = 135.dp)
                .fillMaxWidth(),
            shape = RoundedCornerShape(AppTheme.shapes.contentPadding),
            colors = CardDefaults.cardColors(containerColor = AppTheme.colors.cardBackground)
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(AppTheme.shapes.contentPadding),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Only the DUOTONE style gets the duotoneIcon color; every other style uses the
                // regular icon color.
                FontAwesomeIcon(
                    iconCode = uiData.iconCode,
                    modifier = Modifier.padding(vertical = AppTheme.shapes.contentPadding),
                    color = if (uiData.iconStyle == FontAwesomeStyle.DUOTONE) AppTheme.colors.duotoneIcon else AppTheme.colors.icon,
                    size = 90.dp,
                    style = uiData.iconStyle
                )
                Text(text = uiData.title, style = AppTheme.dimensions.titleStyle, textAlign = TextAlign.Center)
                Text(text = uiData.subTitle, style = AppTheme.dimensions.subtitleStyle, textAlign = TextAlign.Center, modifier = Modifier.padding(AppTheme.shapes.textSpacing))
            }
        }
        // The note sits outside the card and is left out entirely when subText is null, rather
        // than leaving an empty padded Text.
        uiData.subText?.let { subText ->
            Text(text = subText, style = AppTheme.dimensions.noteStyle, textAlign = TextAlign.Center, modifier = Modifier.padding(AppTheme.shapes.contentPadding))
        }
    }
}

@Composable
private fun PromotionInfoBottomBar(callback: PromotionInfoCallbacks) {
    // The text button reuses onBackClicked, so it acts exactly like the toolbar back press; only
    // the main button calls onLearnMoreClicked.
    StickyButton(
        text = stringResource(R.string.account_plan_change_promo_info_upgrade_first_action),
        showTextButton = true,
        textButtonLabel = stringResource(R.string.account_plan_change_promo_info_upgrade_second_action),
        onClick = callback::onLearnMoreClicked,
        textButtonOnClick = callback::onBackClicked
    )
}
