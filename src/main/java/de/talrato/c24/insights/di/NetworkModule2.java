/*
 * Captures the Koin module returned by getInsightsModule once, as a static field.
 */
package de.talrato.c24.insights.di;

import org.koin.dsl.ModuleDSLKt;
import org.koin.core.module.Module;

public abstract class NetworkModule2 {
  public static final Module module = InsightsModuleKt.getInsightsModule();
}
