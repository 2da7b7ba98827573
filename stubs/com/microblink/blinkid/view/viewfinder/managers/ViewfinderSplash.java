package com.microblink.blinkid.view.viewfinder.managers;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.ColorRes;
import androidx.core.content.ContextCompat;

/**
 * Stand-in for the ID-scanning SDK's ViewfinderSplash (no registry serves the SDK): it shows the splash on the views
 * it is given.
 * <p>
 * Shows a splash in the viewfinder: the shape is filled with the splash colour and the card message shows the
 * given text and icon.
 */
public final class ViewfinderSplash implements Runnable {

    public final ViewfinderManager manager;

    public final Drawable icon;

    public final String text;

    @ColorRes
    public final int colorRes;

    public ViewfinderSplash(ViewfinderManager manager, Drawable icon, String text, @ColorRes int colorRes) {
        this.manager = manager;
        this.icon = icon;
        this.text = text;
        this.colorRes = colorRes;
    }

    @Override
    public void run() {
        manager.shapeView.setInnerColor(ContextCompat.getColor(manager.shapeView.getContext(), colorRes));
        if (manager.cardMessageView != null) {
            manager.cardMessageView.setText(text);
            manager.cardMessageView.setVisibility(View.VISIBLE);
        }
        if (manager.cardIconView != null) {
            manager.cardIconView.setImageDrawable(icon);
            manager.cardIconView.setVisibility(View.VISIBLE);
        }
    }
}
