/*
 * Keeps five pocket sheet composable lambdas as static fields: a title, a subtitle and three
 * spacers. They are created once when the class loads and reused after that.
 */
package de.talrato.c24.account.pages.moreTab.sheet.pocketSheet;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class PocketSheetComposables {

    public static final PocketSheetComposables Companion = new PocketSheetComposables();

    /**
     * The false argument is the tracked flag, so none of these five lambda bodies is tracked. Each
     * one wraps a singleton INSTANCE as its body.
     */
    public static final ComposableLambdaImpl titleLambda = new ComposableLambdaImpl(1169411763, false, PocketSheetTitle.INSTANCE);
    public static final ComposableLambdaImpl subtitleLambda = new ComposableLambdaImpl(1930197610, false, PocketSheetSubtitle.INSTANCE);
    public static final ComposableLambdaImpl spacerOneLambda = new ComposableLambdaImpl(-1916654101, false, PocketSheetSpacerOne.INSTANCE);
    public static final ComposableLambdaImpl spacerTwoLambda = new ComposableLambdaImpl(-1468538516, false, PocketSheetSpacerTwo.INSTANCE);
    public static final ComposableLambdaImpl spacerThreeLambda = new ComposableLambdaImpl(-572307346, false, PocketSheetSpacerThree.INSTANCE);

    public PocketSheetComposables() {
    }
}
