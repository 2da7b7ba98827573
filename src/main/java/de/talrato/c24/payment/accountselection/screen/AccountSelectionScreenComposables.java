/*
 * Keeps one shared instance and a ComposableLambdaImpl wrapping
 * AccountSelectionAnimatedContent.INSTANCE. Both are created once when the class loads, so every
 * use of screenContent gets the same lambda object.
 */
package de.talrato.c24.payment.accountselection.screen;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class AccountSelectionScreenComposables {
    public static final AccountSelectionScreenComposables instance = new AccountSelectionScreenComposables();
    public static final ComposableLambdaImpl screenContent = new ComposableLambdaImpl(1518324813, false, AccountSelectionAnimatedContent.INSTANCE);
}
