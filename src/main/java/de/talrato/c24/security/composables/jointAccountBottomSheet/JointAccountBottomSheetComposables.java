/*
 * Holds Compose lambda wrappers for the joint-account bottom sheet, with contentLambda wrapping
 * the ExplanationRowsContent body so it can be reused.
 */
package de.talrato.c24.security.composables.jointAccountBottomSheet;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class JointAccountBottomSheetComposables {
    public static final JointAccountBottomSheetComposables instance = new JointAccountBottomSheetComposables();

    public static final ComposableLambdaImpl contentLambda = new ComposableLambdaImpl(1849732995, false, ExplanationRowsContent.INSTANCE.getInstance());

    static {
        // The preview lambda is built during class initialization. The int passed first to each
        // ComposableLambdaImpl is the key the Compose runtime uses to identify that lambda.
        new ComposableLambdaImpl(-1732758391, false, JointAccountBottomSheetPreview.INSTANCE.getInstance());
    }
}
