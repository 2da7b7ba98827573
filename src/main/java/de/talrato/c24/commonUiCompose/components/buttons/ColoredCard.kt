package de.talrato.c24.commonUiCompose.components.buttons

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import de.talrato.c24.base.data.CardColorEnum
import de.talrato.c24.commonUiCompose.components.card.CardViewBinder
import de.talrato.c24.commonUiCompose.components.card.PersonalizedCardFactory

/**
 * The personalised card view in [cardColorEnum] with [cardOwnerName]; [backSide] shows its back
 * with the [validUntil] date. The view comes from [PersonalizedCardFactory] and is bound by
 * [CardViewBinder] on every update.
 */
@Composable
fun ColoredCard(
    cardColorEnum: CardColorEnum,
    cardOwnerName: String,
    validUntil: String,
    backSide: Boolean,
    modifier: Modifier = Modifier,
) {
    AndroidView(
        factory = PersonalizedCardFactory,
        modifier = modifier,
        update = CardViewBinder(cardColorEnum, backSide, validUntil, cardOwnerName),
    )
}
