/*
 * Holds three untracked composable lambdas for the icon grid, each under its own key. They wrap a
 * selection background, a rounded background and a spacer item.
 */
package de.talrato.c24.commonUiCompose.screens.pockets.iconselection.composables;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class IconGridComposables {
  public static final IconGridComposables INSTANCE = new IconGridComposables();
  public static final ComposableLambdaImpl iconGridLambda1 = new ComposableLambdaImpl(1644766365, false, SelectionBackgroundContent.INSTANCE);

  public static final ComposableLambdaImpl iconGridLambda2 = new ComposableLambdaImpl(2064244312,false, RoundedBackgroundContent.INSTANCE);

  public static final ComposableLambdaImpl iconGridLambda3 = new ComposableLambdaImpl(1995233029, false, GridSpacerItem.INSTANCE);
}
