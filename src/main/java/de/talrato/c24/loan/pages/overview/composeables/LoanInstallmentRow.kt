/*
 * Renders one loan installment as a caption header above a row that holds a status badge, a title,
 * a subtitle, an optional remark and, at the right end, the amount. The row's repayment type
 * drives two separate `when` choices: one picks the badge glyph and its two colours, the other
 * picks an optional remark text and colour. Every text arrives preformatted in
 * LoanInstallmentRowComposableData, and nothing here formats numbers or dates. Adding a repayment
 * type means extending both choices.
 */
package de.talrato.c24.loan.pages.overview.composeables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import de.c24.bankapp.R
import de.talrato.c24.commonUiCompose.components.ActionIcon
import de.talrato.c24.commonUiCompose.components.IconSet
import de.talrato.c24.commonUiCompose.theme.AppTheme
import de.talrato.c24.commonui.views.fontawesome.FontAwesomeIcon
import de.talrato.c24.loan.data.response.RepaymentType

/**
 * The caller's modifier reaches only the outer column. The inner rows start from a fresh Modifier,
 * so caller sizing or padding never applies to them directly.
 */
@Composable
fun LoanInstallmentRow(
    loanInstallmentRowComposableData: LoanInstallmentRowComposableData,
    modifier: Modifier = Modifier
) {
    // The default padding surrounds the whole block. The inner row adds the same amount again
    // above itself, which separates the header from the row.
    Column(
        modifier = modifier.padding(AppTheme.shapes.defaultPadding),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        //header
        Text(
            text = loanInstallmentRowComposableData.headerText,
            style = AppTheme.dimensions.captionText.copy(color = AppTheme.colors.textSecondary)
        )

        //row
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(top = AppTheme.shapes.defaultPadding),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            //icon element in row
            val loanInstallmentRowIconData =
                when (loanInstallmentRowComposableData.repaymentType) {
                    // Partially paid and late installments share the error badge. They differ only
                    // in the remark text chosen further down.
                    RepaymentType.PartiallyPaid, RepaymentType.Late -> {
                        LoanInstallmentRowIconData(
                            iconCode = FontAwesomeIcon.CIRCLE_EXCLAMATION.code,
                            iconColor = AppTheme.colors.error,
                            bgColor = AppTheme.colors.errorBackground
                        )
                    }

                    // A holiday gets the pause glyph in the warning palette, so it stands apart
                    // from both errors and successes.
                    RepaymentType.Holiday -> {
                        LoanInstallmentRowIconData(
                            iconCode = FontAwesomeIcon.PLAY_PAUSE.code,
                            iconColor = AppTheme.colors.warning,
                            bgColor = AppTheme.colors.warningBackground
                        )
                    }

                    // Special repayments and grace periods share the rocket badge. Its glyph
                    // colour comes from an app colour resource rather than the theme, while the
                    // background uses the theme's positive background.
                    RepaymentType.SpecialRepayment, RepaymentType.Grace -> {
                        LoanInstallmentRowIconData(
                            iconCode = FontAwesomeIcon.ROCKET.code,
                            iconColor = colorResource(R.color.gradientGreen70),
                            bgColor = AppTheme.colors.positiveBackground
                        )
                    }

                    // Paid installments get a check mark in the success palette. They show no
                    // remark line.
                    RepaymentType.Paid -> {
                        LoanInstallmentRowIconData(
                            iconCode = FontAwesomeIcon.CHECK.code,
                            iconColor = AppTheme.colors.success,
                            bgColor = AppTheme.colors.successBackground
                        )
                    }

                    // This `when` is used as a value with no else branch, so it must cover every
                    // RepaymentType case. A new case fails to compile until it is added both here
                    // and in the remarks `when` below.
                    RepaymentType.Pending, -> {
                        LoanInstallmentRowIconData(
                            iconCode = FontAwesomeIcon.CLOCK.code,
                            iconColor = AppTheme.colors.neutral,
                            bgColor = AppTheme.colors.neutralBackground
                        )
                    }
                }

            // icon and texts take the remaining width left of the amount
            Row(
                modifier = Modifier
                    .padding(end = 12.dp)
                    .weight(1f),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The glyph and both colours come from the value chosen above, so the badge's look
                // is decided in one place.
                ActionIcon(
                    content = ActionIcon(IconSet.FA, fa = (loanInstallmentRowIconData.iconCode)),
                    contentColor = loanInstallmentRowIconData.iconColor,
                    containerColor = loanInstallmentRowIconData.bgColor,
                    sizeFraction = 0.5f
                )

                // The start padding keeps the text column off the badge, using the same spacing as
                // elsewhere in the row.
                Column(
                    modifier = Modifier.padding(start = AppTheme.shapes.defaultPadding)
                ) {
                    // The title is capped at one line with an ellipsis. A long title shortens
                    // inside the weighted row instead of pushing the amount off screen.
                    Text(
                        text = loanInstallmentRowComposableData.title,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = AppTheme.dimensions.bodyText.copy(color = AppTheme.colors.textPrimary)
                    )
                    // The subtitle follows the same one-line rule and differs from the title only
                    // in its secondary colour.
                    Text(
                        text = loanInstallmentRowComposableData.subTitle,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = AppTheme.dimensions.bodyText.copy(color = AppTheme.colors.textSecondary)
                    )
                    // Unlike the badge choice, which groups types in pairs, each of the five
                    // non-routine types gets its own remark text.
                    val loanInstallmentRowRemarksData =
                        when (loanInstallmentRowComposableData.repaymentType) {
                            // Partially paid and late both use the error colour, so only their
                            // wording tells them apart.
                            RepaymentType.PartiallyPaid -> {
                                LoanInstallmentRowRemarksData(
                                    text = stringResource(R.string.loan_overview_repayment_type_partially_paid_remarks_text),
                                    textColor = AppTheme.colors.error
                                )
                            }

                            RepaymentType.Late -> {
                                LoanInstallmentRowRemarksData(
                                    text = stringResource(R.string.loan_overview_repayment_type_late_remarks_text),
                                    textColor = AppTheme.colors.error
                                )
                            }

                            RepaymentType.Holiday -> {
                                LoanInstallmentRowRemarksData(
                                    text = stringResource(R.string.loan_overview_repayment_type_holiday_remarks_text),
                                    textColor = AppTheme.colors.warning
                                )
                            }

                            // The special repayment remark reuses the green resource from the
                            // rocket badge, keeping badge and remark the same colour.
                            RepaymentType.SpecialRepayment -> {
                                LoanInstallmentRowRemarksData(
                                    text = stringResource(R.string.loan_overview_repayment_type_special_remarks_text),
                                    textColor = colorResource(R.color.gradientGreen70)
                                )
                            }

                            // Grace shares the green with special repayment and has its own remark
                            // text.
                            RepaymentType.Grace -> {
                                LoanInstallmentRowRemarksData(
                                    text = stringResource(R.string.loan_overview_repayment_type_grace_remarks_text),
                                    textColor = colorResource(R.color.gradientGreen70)
                                )
                            }

                            // Paid and Pending yield null. This suppresses the third line, so
                            // those rows show only the title and subtitle.
                            RepaymentType.Paid, RepaymentType.Pending, -> null
                        }

                    // The remark line has no maxLines, so unlike the title and subtitle it can
                    // wrap onto several lines.
                    if (loanInstallmentRowRemarksData != null) {
                        Text(
                            text = loanInstallmentRowRemarksData.text,
                            style = AppTheme.dimensions.bodyText.copy(color = loanInstallmentRowRemarksData.textColor)
                        )
                    }
                }
            }

            //amount
            Text(
                text = loanInstallmentRowComposableData.amountWithCurrency,
                style = AppTheme.dimensions.highlightText.copy(color = AppTheme.colors.textPrimary)
            )
        }
    }
}
