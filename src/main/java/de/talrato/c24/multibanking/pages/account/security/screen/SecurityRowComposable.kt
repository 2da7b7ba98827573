/*
 * Draws one row for a securities holding: the name on the left and, right-aligned beside it, the
 * amount above a return line. The return line parses the development's percentage and value
 * strings. If either fails to parse, it shows a not-available text instead. The blur flag reaches
 * both the amount and the return text, but not the name. The preview draws three rows that cover a
 * short name, a long name and unparseable development data.
 */
package de.talrato.c24.multibanking.pages.account.security.screen

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import de.c24.bankapp.R as BankAppR
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.formatIntradayPercentageDefault
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.formatSignedCurrency
import de.talrato.c24.account.pages.savingsRules.salarySplit.info.screen.orEurCurrency
import de.talrato.c24.base.data.banking.securities.SecurityDevelopment
import de.talrato.c24.base.navigation.NavigationUtils2
import de.talrato.c24.commonUiCompose.theme.AppTheme
import de.talrato.c24.commonUiCompose.utils.ThemeColorUtils
import de.talrato.c24.multibanking.R
import de.talrato.c24.multibanking.pages.account.security.viewmodel.SecuritiesAccountInformation

const val PREVIEW_GROUP: String = "SecurityRow"

@Composable
fun SecurityRowComposable(
  security: SecuritiesAccountInformation,
  modifier: Modifier = Modifier,
  blur: Boolean = false
) {
  Row(
    modifier = modifier.fillMaxWidth(),
    verticalAlignment = Alignment.CenterVertically
  ) {
    // With weight(1f) the name takes only the width left after the right column is measured, so a
    // long name wraps instead of pushing the amounts out of the row.
    CompanyName(
      security = security,
      modifier = Modifier.weight(1f)
    )
    Column(horizontalAlignment = Alignment.End) {
      // The amount string is shown exactly as received, with no parsing or formatting here.
      Amount(text = security.amount, blur = blur)
      ReturnPercentage(security = security, blur = blur)
    }
  }
}

@Composable
private fun Amount(
  text: String,
  modifier: Modifier = Modifier,
  blur: Boolean = false
) {
  NavigationUtils2.BlurrableText(
    text = text,
    style = AppTheme.typography.amountText,
    modifier = modifier,
    blur = blur,
  )
}

@Composable
private fun CompanyName(
  security: SecuritiesAccountInformation,
  modifier: Modifier = Modifier
) {
  Text(
    text = security.name,
    style = AppTheme.typography.bodyText,
    modifier = modifier.padding(end = AppTheme.dimensions.textSpacing)
  )
}

@Composable
private fun ReturnPercentage(
  security: SecuritiesAccountInformation,
  modifier: Modifier = Modifier,
  blur: Boolean = false
) {
  val percentage = security.development.percentage.toDoubleOrNull()
  val percentageFormatted = percentage?.formatIntradayPercentageDefault(LocalContext.current)
  val monetaryValue = security.development.value.toDoubleOrNull();

  // Both parts are needed. For example, "-0.3" and "-300" both parse, giving a formatted
  // percentage plus a signed currency value, while "xxx" in either field gives the fallback.
  if (percentageFormatted != null && monetaryValue != null) {
    val displayText = stringResource(
      R.string.securities_account_detail_return_text,
      percentageFormatted,
      monetaryValue.formatSignedCurrency(security.development.currency.orEurCurrency()),

      )
    NavigationUtils2.BlurrableText(
      text = displayText,
      style = AppTheme.typography.bodyText,
      modifier = modifier,
      color = ThemeColorUtils.selectThemeColor(monetaryValue > 0),
      blur = blur,
    )
  } else {
    // The fallback text does not receive the caller's modifier and uses the not-available colour,
    // but it still honours blur.
    NavigationUtils2.BlurrableText(
      text = stringResource(BankAppR.string.value_not_available),
      color = AppTheme.colors.notAvailableText,
      blur = blur,
    )
  }
}

@Preview
@Composable
private fun SecurityRowPreview() {
  // The long name tests wrapping next to the amounts, and the "xxx" development in the third row
  // exercises the not-available branch.
  val securityLongName = SecuritiesAccountInformation(
    "1",
    "Bayrische Motoren Werke AG (BMWG) plus einen extra sehr langen Titel der eigentlich nicht hingehört",
    "8.50",
    SecurityDevelopment("-0.3", "-300", "EUR")
  )
  val securityShortName = SecuritiesAccountInformation(
    "1",
    "iShares Core MSCI World ETF",
    "8.50",
    SecurityDevelopment("-0.3", "-300", "EUR")
  )
  val securityNoValue = SecuritiesAccountInformation(
    "1",
    "iShares Core MSCI World ETF",
    "8.50",
    SecurityDevelopment("xxx", "xxx", "xxx")
  )
  AppTheme {
    Column {
      SecurityRowComposable(securityShortName)
      Spacer(modifier = Modifier.height(AppTheme.dimensions.itemSpacing))
      SecurityRowComposable(securityLongName)
      Spacer(modifier = Modifier.height(AppTheme.dimensions.itemSpacing))
      SecurityRowComposable(securityNoValue)

    }
  }
}
