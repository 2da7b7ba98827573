package de.talrato.c24.commonUiCompose.components.actionrow;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

/**
 * Keeps shared composable lambdas for the action row, each wrapping a singleton block so all
 * callers reuse one instance. primaryLambda and secondaryLambda are set inline. altIconLambda,
 * trailingIconLambda, isErrorTestLambda and shapeLambda are set in the static block, where four
 * further blocks are also wrapped but not stored.
 */
public final class ActionRowComposables {
    public static final ActionRowComposables INSTANCE = new ActionRowComposables();
    public static final ComposableLambdaImpl primaryLambda = new ComposableLambdaImpl(-229127090, false, StickyHeaderHost.INSTANCE);
    public static final ComposableLambdaImpl secondaryLambda = new ComposableLambdaImpl(1348970850, false, LazyScaffoldPreviewLambda.INSTANCE);
    public static final ComposableLambdaImpl altIconLambda;
    public static final ComposableLambdaImpl trailingIconLambda;
    public static final ComposableLambdaImpl isErrorTestLambda;
    public static final ComposableLambdaImpl shapeLambda;

    static {
        // Lambdas without a field are created but not kept.
        new ComposableLambdaImpl(-340068579, false, DefaultSearchTextFieldPreviewLambda.INSTANCE);
        // The four static-block fields are final and get their values only here, in the written
        // order, during class initialisation.
        altIconLambda = new ComposableLambdaImpl(397005216, false, OutlinedSearchTextFieldPreviewLambda.INSTANCE);
        new ComposableLambdaImpl(1156688773, false, PomsPreviewLambda.INSTANCE);
        trailingIconLambda = new ComposableLambdaImpl(-1285870266, false, TimeLineListPreviewLambda.INSTANCE);
        new ComposableLambdaImpl(789483521, false, CenterPreviewLambda.INSTANCE);
        isErrorTestLambda = new ComposableLambdaImpl(-669797937, false, BottomPreviewLambda.INSTANCE);
        shapeLambda = new ComposableLambdaImpl(50561091, false, GradientScaffoldPreviewLambda.INSTANCE);
        new ComposableLambdaImpl(2125914878, false, ThemedDividerComposable.instance);
    }
}
