/*
 * Builds, once when the class loads, an int table indexed by SCASource ordinal that gives Petafuel
 * 1, Karma 2, WebApp 3, Finapi 4 and Investments 5, so a switch can branch on these numbers.
 */
package de.talrato.c24.sca.data;

import de.talrato.c24.base.data.banking.sca.enums.SCASource;

/**
 * Maps each SCASource constant's ordinal to a switch case index.
 */
public abstract class SCASourceSwitchMap {
  public static final int[] $SwitchMap$de$check24$c24$base$data$banking$sca$enums$SCASource;

  static {
    int[] switchMap = new int[SCASource.values().length];
    try {
      // If a constant is missing from the SCASource present at runtime, NoSuchFieldError skips
      // only its entry, which stays 0.
      switchMap[SCASource.Petafuel.ordinal()] = 1;
    } catch (NoSuchFieldError ignored) {}
    try {
      switchMap[SCASource.Karma.ordinal()] = 2;
    } catch (NoSuchFieldError ignored) {}
    try {
      switchMap[SCASource.WebApp.ordinal()] = 3;
    } catch (NoSuchFieldError ignored) {}
    try {
      switchMap[SCASource.Finapi.ordinal()] = 4;
    } catch (NoSuchFieldError ignored) {}
    try {
      switchMap[SCASource.Investments.ordinal()] = 5;
    } catch (NoSuchFieldError ignored) {}
    $SwitchMap$de$check24$c24$base$data$banking$sca$enums$SCASource = switchMap;
  }
}
