/*
 * Holds one untracked composable lambda, under its own group key, that runs IconContent.
 */
package de.talrato.c24.commonUiCompose.screens.pockets.iconselection.composables;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class IconBadgeComposables {

  public static final IconBadgeComposables INSTANCE = new IconBadgeComposables();
  public static final ComposableLambdaImpl iconBadgeLambda = new ComposableLambdaImpl(81494151, false, IconContent.INSTANCE);
}
