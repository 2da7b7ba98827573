/*
 * Holds six untracked composable lambdas, each under a distinct group key. They wrap the
 * EmptyCardContentOne to EmptyCardContentSix blocks in that order.
 */
package de.talrato.c24.commonUiCompose.screens.pockets.iconselection.composables;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class IconSelectionComposables {
  public static final IconSelectionComposables INSTANCE = new IconSelectionComposables();
  /**
   * The first constructor argument is the lambda's group key. Passing false leaves the lambda
   * untracked, and the last argument is the block it invokes.
   */
  public static final ComposableLambdaImpl iconSelectionLambda1 = new ComposableLambdaImpl(945849611, false, EmptyCardContentOne.INSTANCE);

  public static final ComposableLambdaImpl iconSelectionLambda2 = new ComposableLambdaImpl(940241477,false, EmptyCardContentTwo.INSTANCE);

  public static final ComposableLambdaImpl iconSelectionLambda3 = new ComposableLambdaImpl(252056430, false, EmptyCardContentThree.INSTANCE);
  public static final ComposableLambdaImpl iconSelectionLambda4 = new ComposableLambdaImpl(1012190669, false, EmptyCardContentFour.INSTANCE);

  public static final ComposableLambdaImpl iconSelectionLambda5 = new ComposableLambdaImpl(1772324908, false, EmptyCardContentFive.INSTANCE);

  public static final ComposableLambdaImpl iconSelectionLambda6 = new ComposableLambdaImpl(-1762508149, false, EmptyCardContentSix.INSTANCE);
}
