/*
 * Keeps shared composable lambdas for the account detail row, each wrapping a singleton block. Two
 * fields are set inline and three in the static block. Four further blocks are wrapped there
 * without being stored in any field.
 */
package de.talrato.c24.commonUiCompose.components.accountdetailrow;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class AccountDetailRowComposables {
    public static final AccountDetailRowComposables INSTANCE = new AccountDetailRowComposables();
    public static final ComposableLambdaImpl titleLambda = new ComposableLambdaImpl(-1215278395, false, UnionIconPreviewLambda.INSTANCE);
    public static final ComposableLambdaImpl subtitleLambda = new ComposableLambdaImpl(1169508741, false, GiroAccountPreviewLambda.INSTANCE);
    public static final ComposableLambdaImpl valueLambda;
    public static final ComposableLambdaImpl trailingLambda;
    public static final ComposableLambdaImpl pocketInterestLambda;

    static {
        // Lambdas without a field are created but not kept.
        new ComposableLambdaImpl(-1241222144, false, DefaultIconPreviewLambda.INSTANCE);
        // These fields are final and assigned only here, so they hold their lambdas once class
        // initialisation has run this block in the written order.
        valueLambda = new ComposableLambdaImpl(-231071719, false, JoinedGiroPreviewLambda.INSTANCE);
        new ComposableLambdaImpl(-658945410, false, AltIconPreviewLambda.INSTANCE);
        trailingLambda = new ComposableLambdaImpl(1660588790, false, JointPocketPreviewLambda.INSTANCE);
        new ComposableLambdaImpl(-275049829, false, AltIconPreviewLambdaE.INSTANCE);
        pocketInterestLambda = new ComposableLambdaImpl(1941290780, false, PocketInterestPreviewLambda.INSTANCE);
        new ComposableLambdaImpl(-1223433151, false, AccountDetailRowPreview.instance);
    }
}
