/*
 * Places the card's text inside the caller's ConstraintLayout: the upper-cased user name, the
 * formatted card number and a "valid since" line with month and year. Every slot is bounded by
 * guidelines set as fractions of the layout's size, so positions scale with the card. Each element
 * is emitted only when its value survives the null-safe chain, so a null status or field leaves
 * that slot empty.
 */
package de.talrato.c24.account.pages.goldClub.main.composables

import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import de.c24.bankapp.R
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.formatDateWithPattern
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.formatToCardNumber
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.parseDateWithPattern
import de.talrato.c24.base.data.goldclub.GoldClubCardStatus
import de.talrato.c24.base.navigation.RichAutoSizeText
import de.talrato.c24.commonUiCompose.components.FontSizeRange
import de.talrato.c24.commonUiCompose.theme.AppTheme

@Composable
fun GoldClubContent(scope: ConstraintLayoutScope, goldClub: GoldClubCardStatus?) {
    with(scope) {
        val (userNameRef, cardNumberRef, validSinceRef) = createRefs()
        // These are horizontal bounds as fractions of the width. On a 1000 px card the name and
        // number span 66 px to 935 px.
        val startGuideline = createGuidelineFromStart(0.066f)
        val endGuideline = createGuidelineFromStart(0.935f)
        // These vertical bands are fractions of the height, stacked without gaps because each
        // bottom guideline equals the next top. On a 600 px card the name gets 372–432 px, the
        // number 432–492 px and the date row 492–558 px.
        val goldClubTopGuideline = createGuidelineFromTop(0.62f)
        val goldClubMiddleGuideline = createGuidelineFromTop(0.72f)
        val cardNumberTopGuideline = createGuidelineFromTop(0.72f)
        val goldClubLowGuideline = createGuidelineFromTop(0.82f)
        val validSinceTopGuideline = createGuidelineFromTop(0.82f)
        // The date row ends at 60% of the width, narrower than the other two slots.
        val validSinceEndGuideline = createGuidelineFromStart(0.6f)
        val validSinceBottomGuideline = createGuidelineFromTop(0.93f)

        // String.uppercase uses the invariant locale, so the shown name does not depend on the
        // device language. A null status or name skips the text.
        goldClub?.userName?.uppercase()?.let {
            // The name and number share one style: bold, 1.2 em letter spacing, one line with
            // ellipsis, a 5 to 15 sp font size range and a one-pixel black shadow.
            RichAutoSizeText(
                text = it,
                modifier = Modifier.constrainAs(userNameRef) {
                    // Linking both sides to guidelines confines the text to the band between them.
                    start.linkTo(startGuideline)
                    end.linkTo(endGuideline)
                    top.linkTo(goldClubTopGuideline)
                    bottom.linkTo(goldClubMiddleGuideline)
                },
                fontSizeRange = FontSizeRange(5.sp, 15.sp),
                color = AppTheme.colors.onSurface,
                fontWeight = FontWeight.Bold,
                letterSpacing = 1.2.em,
                textAlign = TextAlign.Start,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = TextStyle(
                    shadow = Shadow(color = Color.Black, offset = Offset(1f, 1f), blurRadius = 1f)
                )
            )
        }
        // This line is skipped when cardNumber is null. Otherwise the result of formatToCardNumber
        // is drawn in the band below the name.
        goldClub?.cardNumber
            ?.formatToCardNumber()
            ?.let {
                RichAutoSizeText(
                    text = it,
                    modifier = Modifier.constrainAs(cardNumberRef) {
                        start.linkTo(startGuideline)
                        end.linkTo(endGuideline)
                        top.linkTo(cardNumberTopGuideline)
                        bottom.linkTo(goldClubLowGuideline)
                    },
                    fontSizeRange = FontSizeRange(5.sp, 15.sp),
                    color = AppTheme.colors.onSurface,
                    fontWeight = FontWeight.Bold,
                    letterSpacing = 1.2.em,
                    textAlign = TextAlign.Start,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = TextStyle(
                        shadow = Shadow(color = Color.Black, offset = Offset(1f, 1f), blurRadius = 1f)
                    )
                )
            }

        // The stored date is parsed with the pattern yyyy-MM-dd and reformatted as MM/yy. A null
        // field or a null parse result drops the whole row.
        goldClub?.cardValidSince
            ?.parseDateWithPattern(pattern = "yyyy-MM-dd")
            ?.let { formatDateWithPattern("MM/yy", it).toString() }
            ?.let {
                // The Row centres the text vertically within the date band.
                Row(
                    modifier = Modifier.constrainAs(validSinceRef) {
                        top.linkTo(validSinceTopGuideline)
                        bottom.linkTo(validSinceBottomGuideline)
                        start.linkTo(startGuideline)
                        end.linkTo(validSinceEndGuideline)
                    },
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The label is drawn in black, followed by two spaces, then the date in the
                    // theme's onSurface colour, bold, with the same shadow as the lines above.
                    RichAutoSizeText(
                        text = buildAnnotatedString {
                            withStyle(SpanStyle(color = Color.Black)) {
                                append(stringResource(R.string.gold_club_valid_since))
                            }
                            append("  ")
                            withStyle(
                                SpanStyle(
                                    color = AppTheme.colors.onSurface,
                                    fontWeight = FontWeight.Bold,
                                    shadow = Shadow(color = Color.Black, offset = Offset(1f, 1f), blurRadius = 1f)
                                )
                            ) {
                                // Here "it" still means the formatted date from the enclosing let,
                                // since the builder lambdas take receivers rather than parameters.
                                append(it)
                            }
                        },
                        fontSizeRange = FontSizeRange(5.sp, 15.sp),
                        textAlign = TextAlign.Start,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                }
            }
    }
}
