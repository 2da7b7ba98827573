/*
 * Builds, once at class load, a table from InputDelegateType ordinals to case numbers: Currency 1,
 * Rate 2, Number 3, Text 4, Date 5; other slots stay 0.
 */
package de.talrato.c24.base.delegates.input;

public abstract class InputTypeSwitchMapping {

  /**
   * Switch indices of the input delegate types.
   */
  public static final int[] $SwitchMap$de$check24$c24$base$delegates$input$InputDelegateType;

  static {
    int[] mapping = new int[InputDelegateType.values().length];
    // Each entry has its own try, so a constant missing at run time leaves only its own slot at 0
    // and the rest still set.
    try {
      mapping[InputDelegateType.Currency.ordinal()] = 1;
    } catch (NoSuchFieldError e) {
    }
    try {
      mapping[InputDelegateType.Rate.ordinal()] = 2;
    } catch (NoSuchFieldError e) {
    }
    try {
      mapping[InputDelegateType.Number.ordinal()] = 3;
    } catch (NoSuchFieldError e) {
    }
    try {
      mapping[InputDelegateType.Text.ordinal()] = 4;
    } catch (NoSuchFieldError e) {
    }
    try {
      mapping[InputDelegateType.Date.ordinal()] = 5;
    } catch (NoSuchFieldError e) {
    }
    $SwitchMap$de$check24$c24$base$delegates$input$InputDelegateType = mapping;
  }
}
