/*
 * Holds a singleton and one shared ComposableLambdaImpl around
 * CategoryDetailsScreenLambda.INSTANCE, both created once when the class loads.
 */
package de.talrato.c24.insights.pages.categoryDetails.screen;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class CategoryDetailsScreenComposables {
	public static final CategoryDetailsScreenComposables INSTANCE = new CategoryDetailsScreenComposables();
	public static final ComposableLambdaImpl composable = new ComposableLambdaImpl(391127962,
			false, CategoryDetailsScreenLambda.INSTANCE);
}
