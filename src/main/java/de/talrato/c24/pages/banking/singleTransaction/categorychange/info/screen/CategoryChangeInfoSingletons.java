/*
 * Keeps one shared Compose lambda that wraps DescriptionContent.INSTANCE, so every caller reads
 * the same object instead of building a new one.
 */
package de.talrato.c24.pages.banking.singleTransaction.categorychange.info.screen;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class CategoryChangeInfoSingletons {
    
    public static final CategoryChangeInfoSingletons INSTANCE = new CategoryChangeInfoSingletons();
    
    public static final ComposableLambdaImpl descriptionLambda = new ComposableLambdaImpl(1282872980, false, DescriptionContent.INSTANCE);
}
