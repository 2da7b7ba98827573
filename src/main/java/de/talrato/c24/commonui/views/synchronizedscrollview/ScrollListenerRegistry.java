/*
 * Holds one untyped, mutable listener list that starts empty.
 */
package de.talrato.c24.commonui.views.synchronizedscrollview;

import java.util.ArrayList;

public final class ScrollListenerRegistry {
    public final ArrayList listeners = new ArrayList();
}
