/*
 * Keeps the picture dialog's composable content as a single static ComposableLambdaImpl wrapping
 * PictureDialogContent.INSTANCE, so the same lambda object is reused wherever it is referenced.
 */
package de.talrato.c24.pages.profile.picture.screen;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class PictureDialogComposables {
	public static final PictureDialogComposables INSTANCE = new PictureDialogComposables();
	public static final ComposableLambdaImpl contentBlock8 = new ComposableLambdaImpl(1583131768, false, PictureDialogContent.INSTANCE);
}
