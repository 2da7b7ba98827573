/*
 * Holds the Compose lambda wrappers for the joint account error screen: the body, used as content,
 * and a preview lambda.
 */
package de.talrato.c24.account.pages.closure.jointAccountError.screen;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class JointAccountErrorComposables {

    public static final JointAccountErrorComposables INSTANCE = new JointAccountErrorComposables();

    /**
     * Created once when the class loads, so every use shares this same instance.
     */
    public static final ComposableLambdaImpl contentLambda = new ComposableLambdaImpl(
            -2061120754,
            false,
            JointAccountErrorBody.INSTANCE
    );

    static {
        new ComposableLambdaImpl(
                201885610,
                false,
                JointAccountErrorPreview.INSTANCE
        );
    }

}
