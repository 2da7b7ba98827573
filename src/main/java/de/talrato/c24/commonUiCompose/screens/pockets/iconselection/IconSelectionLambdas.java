/*
 * Holds one shared composable lambda, keyed 162389946 and untracked, that runs the
 * AllPicturesSubtitleItem content.
 */
package de.talrato.c24.commonUiCompose.screens.pockets.iconselection;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class IconSelectionLambdas {
  public static final IconSelectionLambdas INSTANCE = new IconSelectionLambdas();
  public static final ComposableLambdaImpl iconSelectionLambda = new ComposableLambdaImpl(162389946, false, AllPicturesSubtitleItem.INSTANCE);
}
