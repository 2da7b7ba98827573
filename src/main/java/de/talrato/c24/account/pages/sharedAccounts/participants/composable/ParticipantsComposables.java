/*
 * Keeps the package's composable lambda as one static ComposableLambdaImpl wrapping
 * ParticipantsIconContent, so callers share a single instance instead of creating new ones.
 */
package de.talrato.c24.account.pages.sharedAccounts.participants.composable;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

/**
 * Holds the composable lambdas of this package.
 */
public final class ParticipantsComposables {
  public static final ParticipantsComposables INSTANCE = new ParticipantsComposables();
  public static final ComposableLambdaImpl lambda_1 = new ComposableLambdaImpl(607423525, false, ParticipantsIconContent.INSTANCE);
}
