/*
 * Image view that shows one of three drawables and animates between them. setType hides the view
 * instantly or calls transitionTo. transitionTo confirms full alpha when the drawable is already
 * shown, scales down to zero for the success drawable, or blanks instantly for the others, and a
 * listener swaps the image when that step ends. The drawable fields must be assigned before
 * setType uses them.
 */
package com.microblink.blinkid.fragment.overlay.reticle;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

public class ReticleView
    extends AppCompatImageView
{
    public Drawable defaultDrawable;
    public Drawable successDrawable;
    public Drawable errorDrawable;

    public ReticleView(@NonNull Context context)
    {
        this(context, null);
    }

    public ReticleView(@NonNull Context context, @Nullable AttributeSet attrs)
    {
        this(context, attrs, 0);
    }

    public ReticleView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
    }

    public void setType(@NonNull ReticleType type)
    {
        switch (type)
        {
            case HIDDEN:
                // Cancels first, so a running transition's scale or alpha change stops before
                // alpha is forced to 0.
                animate().cancel();
                animate().alpha(0.0f).setDuration(0).start();
                break;
            case DEFAULT:
                transitionTo(defaultDrawable);
                break;
            case SUCCESS:
                transitionTo(successDrawable);
                break;
            case ERROR:
                transitionTo(errorDrawable);
                break;
        }
    }

    public final void transitionTo(Drawable drawable)
    {
        animate().cancel();
        // Reference comparison: the same drawable object means there is nothing to swap.
        if (drawable != getDrawable()) //do fade out and in
        {
            if (drawable == successDrawable)
            {
                // For success, the reticle shrinks to zero in 200 ms, and ReticleSwapInListener
                // then swaps the image and grows it back.
                animate().scaleX(0f).scaleY(0f).setDuration(200).setListener(new ReticleSwapInListener(this, drawable)).start();
            }
            else
            {
                animate().alpha(0f).setDuration(0).setListener(new ReticleFadeInListener(this, drawable)).start();
            }
        }
        else //Reticle already has the drawable, make sure it's alpha is 1.
        {
            // Restores alpha 1, which an earlier HIDDEN call may have set to 0.
            animate().alpha(1.0f).setDuration(0).start();
        }
    }
}
