/*
 * Keeps the package's two composable lambdas as static ComposableLambdaImpl objects, one wrapping
 * ParticipantsListItem and one wrapping AddIconComposable, so callers share single instances
 * instead of creating new ones.
 */
package de.talrato.c24.account.pages.sharedAccounts.participants.screen;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

/**
 * Holds the composable lambdas of this package.
 */
public final class ParticipantsScreenComposables {
  public static final ParticipantsScreenComposables INSTANCE = new ParticipantsScreenComposables();
  public static final ComposableLambdaImpl lambda_1 = new ComposableLambdaImpl(-1286481326, false, ParticipantsListItem.INSTANCE);
  public static final ComposableLambdaImpl lambda_2 = new ComposableLambdaImpl(-2104015767, false, AddIconComposable.INSTANCE);
}
