/*
 * Holds a singleton and eight ComposableLambdaImpl constants. Each is created once when the class
 * loads and wraps a shared content singleton, so every reference to a field yields the same lambda
 * object. Seven of them wrap empty card slot contents and the last wraps PlaceholderContent.
 */
package de.talrato.c24.account.pages.pockets.pocketCreation.typeselection.composables;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public final class TypeSelectionComposables {

    public static final TypeSelectionComposables instance = new TypeSelectionComposables();
    /**
     * The integer is the key by which the Compose runtime identifies this lambda, and false
     * disables its tracked mode. The content block is a shared INSTANCE rather than a new object
     * per field.
     */
    public static final ComposableLambdaImpl typeSelectionLambda1 = new ComposableLambdaImpl(-549638613, false, EmptyCardSlotA.INSTANCE);
    public static final ComposableLambdaImpl typeSelectionLambda2 = new ComposableLambdaImpl(1220330850, false, EmptyCardSlotB.INSTANCE);
    public static final ComposableLambdaImpl typeSelectionLambda3 = new ComposableLambdaImpl(383535907, false, EmptyCardSlotC.INSTANCE);
    public static final ComposableLambdaImpl typeSelectionLambda4 = new ComposableLambdaImpl(1512273173, false, EmptyCardSlotD.INSTANCE);
    public static final ComposableLambdaImpl typeSelectionLambda5 = new ComposableLambdaImpl(-1134696967, false, EmptyCardSlotE.INSTANCE);
    public static final ComposableLambdaImpl typeSelectionLambda6 = new ComposableLambdaImpl(915261309, false, EmptyCardSlotF.INSTANCE);
    public static final ComposableLambdaImpl typeSelectionLambda7 = new ComposableLambdaImpl(-1126941964, false, EmptyCardSlotG.INSTANCE);
    public static final ComposableLambdaImpl typeSelectionLambda8 = new ComposableLambdaImpl(1625758635, false, PlaceholderContent.INSTANCE);

    static {
        new ComposableLambdaImpl(920403024, false, DetachedCardSlot.INSTANCE);
    }
}
