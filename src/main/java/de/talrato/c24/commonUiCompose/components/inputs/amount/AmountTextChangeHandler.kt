package de.talrato.c24.commonUiCompose.components.inputs.amount

public class AmountTextChangeHandler(public val view: InlineAmountEditTextViewWrapperView) :
  Function1<Double?, Unit> {
  override fun invoke(value: Double?) {
    val currentValue = view.currentValue
    // Equal and empty values are ignored, so onChange fires only on a real change; 5.0 reports "5,00".
    if (value != null && currentValue.value != value) {
      currentValue.value = value
      val amount = String.format("%.2f", value).replace(".", ",")
      view.onChange?.invoke(amount)
    }
  }
}
