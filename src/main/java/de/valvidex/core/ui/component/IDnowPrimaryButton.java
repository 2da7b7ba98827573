/*
 * A filled button whose look comes from a background tint list rather than from drawables it edits
 * itself. Each constructor calls initView, which enables the button, sets text color, size, font
 * and padding, loads the selector background and then passes the view to applyButtonStyle.
 * setEnabled swaps the tint: pressed and normal colors when enabled, and the disabled color for
 * both states when not. It also toggles clickability to match. Unlike the ghost button, setEnabled
 * reads no fields of its own.
 */
package de.valvidex.core.ui.component;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;

import de.valvidex.core.store.FontCache;
import de.valvidex.core.ui.ThemeColors;
import de.valvidex.core.util.IDnowCommonUtils;
import de.valvidex.render.R;

public class IDnowPrimaryButton extends AppCompatButton {

    public IDnowPrimaryButton(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        context.obtainStyledAttributes(attrs, R.styleable.IDnowButtonAttrs, 0, 0).recycle();
        this.initView(context);
    }

    public IDnowPrimaryButton(Context context) {
        super(context);
        this.initView(context);
    }

    public IDnowPrimaryButton(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.initView(context);
    }

    /**
     * Returns the state sets for the background color list.
     *
     * @return Pressed and enabled state sets.
     */
    public final int[][] getStateList() {
        // Pressed comes first: ColorStateList picks the first matching set, so a pressed, enabled
        // button takes the first color.
        return new int[][] { new int[] { android.R.attr.state_pressed }, new int[] { android.R.attr.state_enabled } };
    }

    /**
     * Common method to init view.
     */
    @SuppressLint("ResourceType")
    public final void initView(Context context) {
        // Runs before setBackgroundResource below, so the tint is set while the view still has its
        // default background.
        setEnabled(true);
        setTextColor(ThemeColors.getColor(ThemeColors.ThemeColor.PRIMARY_BUTTON_TEXT));
        setTextSize(TypedValue.COMPLEX_UNIT_DIP, ThemeColors.textSizes.get(ThemeColors.TextSize.NORMAL));
        setAllCaps(false);
        setTypeface(FontCache.loadTypeface(context, "regular"));
        setBackgroundResource(R.drawable.idnow_button_primary_selector);
        setPadding(
                IDnowCommonUtils.dpToPx(context, 10),
                IDnowCommonUtils.dpToPx(context, 4),
                IDnowCommonUtils.dpToPx(context, 10),
                IDnowCommonUtils.dpToPx(context, 4));
        // Last step, applied after the background and padding are in place.
        IDnowCommonUtils.applyButtonStyle(context, this);
    }

    @Override
    public void setEnabled(boolean enabled) {
        // super.setEnabled updates the view's enabled state. Disabling uses BUTTON_DISABLED for both states, so
        // pressing shows no change, and setClickable(false) blocks clicks.
        super.setEnabled(enabled);
        if (enabled) {
            int[][] textStates = getStateList();
            // Example: a pressed, enabled button matches the first set and gets
            // PRIMARY_BUTTON_PRESSED; released, it matches only the enabled set and gets
            // PRIMARY_BUTTON. Despite the names, these colors go to the background tint, not the
            // text.
            int[] textColors = new int[] { ThemeColors.getColor(ThemeColors.ThemeColor.PRIMARY_BUTTON_PRESSED),
                    ThemeColors.getColor(ThemeColors.ThemeColor.PRIMARY_BUTTON) };
            ColorStateList textColorList = new ColorStateList(textStates, textColors);
            IDnowCommonUtils.setBackgroundTint(this, textColorList);
            setClickable(true);
        } else {
            int[][] textStates = getStateList();
            int[] textColors = new int[] { ThemeColors.getColor(ThemeColors.ThemeColor.BUTTON_DISABLED),
                    ThemeColors.getColor(ThemeColors.ThemeColor.BUTTON_DISABLED) };
            ColorStateList textColorList = new ColorStateList(textStates, textColors);
            IDnowCommonUtils.setBackgroundTint(this, textColorList);
            setClickable(false);
        }
        refreshDrawableState();
    }

}
