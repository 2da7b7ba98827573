/*
 * Reacts to every global layout pass of a view tree. It compares the current result of
 * KeyboardVisibilityObserver.isKeyboardVisible for the owner's fragment with the last seen state,
 * and hands only the changes to the owner's callback.
 */
package de.talrato.c24.base.util;

import android.view.ViewTreeObserver;

public final class GlobalLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final KeyboardVisibilityObserver owner;
    public boolean visible;

    public GlobalLayoutListener(KeyboardVisibilityObserver owner) {
        this.owner = owner;
        // Seeding from the current state means the first layout pass raises no callback unless
        // visibility changed after construction.
        visible = KeyboardVisibilityObserver.isKeyboardVisible(owner.fragment);
    }

    // Notifies the callback only when the keyboard visibility actually changes.
    @Override
    public final void onGlobalLayout() {
        KeyboardVisibilityObserver observer = owner;
        boolean nowVisible = KeyboardVisibilityObserver.isKeyboardVisible(observer.fragment);
        if(nowVisible == visible) return;
        observer.callback.invoke(nowVisible);
        visible = nowVisible;
    }
}
