/*
 * Holds a singleton and two Compose lambdas built once at class load. Each lambda wraps a fixed
 * key, tracking off, and a content object: AnimatedMarriedContent for the header and
 * AnimatedNotMarriedContent for the content.
 */
package de.talrato.c24.account.pages.accountOverview.editRelationshipSheet;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class EditRelationshipSheetComposables {
    public static final EditRelationshipSheetComposables instance = new EditRelationshipSheetComposables();
    public static final ComposableLambdaImpl sheetHeaderLambda = new ComposableLambdaImpl(-1668604266, false, AnimatedMarriedContent.instance);
    public static final ComposableLambdaImpl sheetContentLambda = new ComposableLambdaImpl(1956804287, false, AnimatedNotMarriedContent.instance);

}
