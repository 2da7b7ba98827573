/*
 * Holds a singleton Instance and one prebuilt Compose lambda whose body is
 * GoldClubBenefitsCard.INSTANCE.
 */
package de.talrato.c24.account.pages.goldClub.main.screen;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class GoldClubMainScreenComposables {

    public static final GoldClubMainScreenComposables Instance = new GoldClubMainScreenComposables();
    /**
     * The integer is passed as the lambda's fixed key, and false turns its tracking off.
     */
    public static final ComposableLambdaImpl ContentLambda = new ComposableLambdaImpl(-2040482843, false, GoldClubBenefitsCard.INSTANCE);
}
