/*
 * Builds an outlined button. initStyle sets text, font and padding, loads the selector background,
 * mutates it and keeps its first two children as the default and pressed shapes. It rounds both
 * shapes and then hands off to setEnabled, which strokes them and swaps the text color list by
 * state. Every constructor stores the context before calling initStyle, because initStyle reads
 * that field for font loading and dp conversion. setEnabled dereferences both shape fields, so it
 * expects initStyle to have filled them first.
 */
package de.valvidex.core.ui.component;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.DrawableContainer;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;

import de.valvidex.core.store.FontCache;
import de.valvidex.core.ui.ThemeColors;
import de.valvidex.core.util.IDnowCommonUtils;
import de.valvidex.core.util.SessionConfig;
import de.valvidex.render.R;

public class IDnowGhostButton extends AppCompatButton {

    /**
     * Kept for initStyle, which runs after the super constructor and uses it for font loading and
     * dp conversion.
     */
    public Context context;
    /**
     * Child 0 of the mutated selector background; setEnabled restrokes it in both the enabled and
     * the disabled branch.
     */
    public GradientDrawable defaultDrawable;
    /**
     * Child 1 of the mutated selector; only the enabled branch of setEnabled gives it a stroke.
     */
    public GradientDrawable pressedDrawable;

    public IDnowGhostButton(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        context.obtainStyledAttributes(attrs, R.styleable.IDnowButtonAttrs, 0, 0).recycle();
        this.context = context;
        this.initStyle();
    }

    public IDnowGhostButton(Context context) {
        super(context);
        this.context = context;
        this.initStyle();
    }

    public IDnowGhostButton(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        this.initStyle();
    }

    /**
     * Returns the state sets for the text color list.
     *
     * @return Pressed and enabled state sets.
     */
    public final int[][] getStateList() {
        // Order matters: ColorStateList takes the first set that matches, so a pressed and enabled
        // button gets the first color and an enabled, unpressed one gets the second.
        return new int[][] { new int[] { android.R.attr.state_pressed }, new int[] { android.R.attr.state_enabled } };
    }

    /**
     * Common method to init view.
     */
    @SuppressLint("ResourceType")
    public final void initStyle() {
        setTextColor(ThemeColors.getColor(ThemeColors.ThemeColor.SECONDARY_BUTTON_TEXT));
        setTextSize(TypedValue.COMPLEX_UNIT_DIP, ThemeColors.textSizes.get(ThemeColors.TextSize.NORMAL));
        setTypeface(FontCache.loadTypeface(context, "regular"));
        setAllCaps(false);
        // Same selector resource the primary button loads; the outlined look comes from the
        // strokes set later.
        setBackgroundResource(R.drawable.idnow_button_primary_selector);

        setPadding(
                IDnowCommonUtils.dpToPx(context, 10),
                IDnowCommonUtils.dpToPx(context, 4),
                IDnowCommonUtils.dpToPx(context, 10),
                IDnowCommonUtils.dpToPx(context, 4));

        // mutate gives this view its own drawable state, so the corner and stroke changes below do
        // not spread to other views built from the same resource.
        StateListDrawable stateListDrawable = (StateListDrawable) getBackground().mutate();

        DrawableContainer.DrawableContainerState dcs =
                (DrawableContainer.DrawableContainerState) stateListDrawable.getConstantState();
        // Children follow the selector's item order; the casts below expect the first two items to
        // be shapes and throw ClassCastException otherwise.
        Drawable[] drawableItems = dcs.getChildren();
        defaultDrawable = (GradientDrawable) drawableItems[0];
        pressedDrawable = (GradientDrawable) drawableItems[1];

        if (pressedDrawable != null && defaultDrawable != null) {
            // The radius is SessionConfig's getMaxItems value, taken as dp and converted through
            // dpToPx; both shapes get the same radius so the press does not change the outline's
            // corners.
            pressedDrawable.setCornerRadius(IDnowCommonUtils.dpToPx(context, SessionConfig.getInstance().getMaxItems()));
            defaultDrawable.setCornerRadius(IDnowCommonUtils.dpToPx(context, SessionConfig.getInstance().getMaxItems()));
        }

        // Applies the first strokes and text colors; until this call neither shape has a stroke
        // set from code.
        setEnabled(true);
    }

    @Override
    public void setEnabled(boolean enabled) {

        // super.setEnabled keeps the enabled flag in sync; the look comes from stroke and text colors
        // and input is also gated by setClickable. The disabled branch restrokes only the default shape.
        super.setEnabled(enabled);
        if(enabled) {
            // A stroke width of 3 is in pixels, so it does not scale with screen density.
            defaultDrawable.setStroke(3,ThemeColors.getColor(ThemeColors.ThemeColor.SECONDARY_BUTTON_OUTLINE));
            pressedDrawable.setStroke(3,ThemeColors.getColor(ThemeColors.ThemeColor.PRIMARY_DARK));
            // Example: while enabled and pressed, the pressed set matches first and the text turns
            // PRIMARY_DARK, the same as the pressed stroke; once released, only the enabled set
            // matches and the text is SECONDARY_BUTTON_OUTLINE.
            ColorStateList textColors = new ColorStateList(getStateList(),
                    new int[]{ ThemeColors.getColor(ThemeColors.ThemeColor.PRIMARY_DARK),
                            ThemeColors.getColor(ThemeColors.ThemeColor.SECONDARY_BUTTON_OUTLINE) });
            setTextColor(textColors);
            setClickable(true);
        } else {
            defaultDrawable.setStroke(3,ThemeColors.getColor(ThemeColors.ThemeColor.BUTTON_DISABLED));
            ColorStateList textColors = new ColorStateList(getStateList(),
                    new int[]{ ThemeColors.getColor(ThemeColors.ThemeColor.BUTTON_DISABLED),
                            ThemeColors.getColor(ThemeColors.ThemeColor.BUTTON_DISABLED) });
            setTextColor(textColors);
            setClickable(false);
        }
        // Makes the drawables re-read the view state so the new strokes and colors show at once.
        refreshDrawableState();
    }

}
