/*
 * Holds seven static ComposableLambdaImpl objects for the picture screen, each wrapping one
 * content singleton: overlay visibility, card content and several empty-card slots. They are
 * created once when the class loads. Every composition that refers to them therefore reuses the
 * same lambda instances instead of allocating new ones.
 */
package de.talrato.c24.pages.profile.picture.screen;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class PictureScreenComposables {
	public static final PictureScreenComposables INSTANCE = new PictureScreenComposables();
	public static final ComposableLambdaImpl contentBlock1 = new ComposableLambdaImpl(486437940, false, OverlayVisibilityContent.instance);
	public static final ComposableLambdaImpl contentBlock2 = new ComposableLambdaImpl(-180615293, false, CardContentLambda.INSTANCE);
	public static final ComposableLambdaImpl contentBlock3 = new ComposableLambdaImpl(508144841, false, EmptyCardSlot.INSTANCE);
	public static final ComposableLambdaImpl contentBlock4 = new ComposableLambdaImpl(-589205454, false, EmptyCardSlotSecond.INSTANCE);
	public static final ComposableLambdaImpl contentBlock5 = new ComposableLambdaImpl(-334816047, false, EmptyCardContent.instance);
	public static final ComposableLambdaImpl contentBlock6 = new ComposableLambdaImpl(-80426640, false, EmptyCardContentSecond.instance);
	public static final ComposableLambdaImpl contentBlock7 = new ComposableLambdaImpl(173962767, false, EmptyCardContentThird.instance);
}
