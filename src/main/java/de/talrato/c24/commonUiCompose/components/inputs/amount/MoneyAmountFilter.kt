/*
 * Formats the amount text for display without changing the stored text. Every minus sign is
 * removed and a single leading "-" is restored, the whole part gets a dot every three digits, the
 * decimals are cut to two, and the currency symbol is appended. Text without an amount shows as
 * empty, and AmountOffsetMapping maps cursor positions between the stored and the shown text.
 */
package de.talrato.c24.commonUiCompose.components.inputs.amount

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation
import de.talrato.c24.base.util.moneyTransfer.MoneyAmountParser

public class MoneyAmountFilter(
  public val currencySymbol: String? = null
) : VisualTransformation {

  override fun filter(text: AnnotatedString): TransformedText {
    val formattedText = if (MoneyAmountParser.hasAmount(text)) {
      val rawText = text.toString()
      // A null or empty symbol appends nothing.
      val hasCurrency = !currencySymbol.isNullOrEmpty()
      val restCurrency = if (hasCurrency) currencySymbol ?: "\u00a0\u20ac" else ""
      val amountWithoutNegative = if (rawText.contains("-")) {
        rawText.filterNot { char -> char == '-' }
      } else {
        rawText
      }
      val (wholePartToFormat, decimalPart) = amountWithoutNegative
        .split(",")
        .let { it.first() to it.last().take(2) }
      // Thousands separator every three digits, counted from the right
      val integerFormatted = buildString {
        append(wholePartToFormat)
        // Dots are inserted from the right so that earlier indices stay valid: "1234567" gets a
        // dot at 4, then at 1, giving "1.234.567".
        for (i in wholePartToFormat.length - 3 downTo 1 step 3) {
          insert(i, ".")
        }
      }
      val negativeSign = if (rawText.contains("-")) "-" else ""

      when {
        rawText.isBlank() -> restCurrency
        // A missing whole part is shown as "0", so "-,5" displays as "-0,5".
        rawText.startsWith(",") || rawText.startsWith("-,") ->
          "${negativeSign}0,$decimalPart$restCurrency"

        rawText.contains(",") -> "$negativeSign$integerFormatted,$decimalPart$restCurrency"
        else -> "$negativeSign$integerFormatted$restCurrency"
      }
    } else {
      ""
    }

    val annotatedTextOutput = AnnotatedString(formattedText)

    return TransformedText(
      annotatedTextOutput,
      AmountOffsetMapping(
        text,
        annotatedTextOutput
      )
    )
  }
}
