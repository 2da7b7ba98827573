/*
 * Makes two tagged views behave as a two-option radio group: clicking one checks its check-mark
 * image and unchecks the image of the view given to the constructor.
 */
package de.valvidex.sdk.util;

import android.view.View;
import android.widget.ImageView;

public class UI_CustomLinearLayoutRadioGroupOnClickListener implements View.OnClickListener {
    /**
     * The opposite option. Like the clicked view, its tag must be the ImageView that shows its
     * check mark.
     */
    private final View otherRadioGroupView;

    public UI_CustomLinearLayoutRadioGroupOnClickListener(final View otherRadioGroupView) {
        this.otherRadioGroupView = otherRadioGroupView;
    }

    /**
     * Updates both the drawn check mark and the image's Boolean tag, so the tag keeps matching
     * what is shown.
     */
    private void toggleCheckState(final View view, final boolean checkState) {
        final ImageView checkMarkImageView = (ImageView) view.getTag();
        if (checkState) {
            Util_UtilUI.setCheckMark(checkMarkImageView, true);
            checkMarkImageView.setTag(true);
        } else {
            Util_UtilUI.setCheckMark(checkMarkImageView, false);
            checkMarkImageView.setTag(false);
        }
    }

    @Override
    public void onClick(View view) {
        // Clicking an option that is already checked leaves it checked; the method does not
        // toggle.
        toggleCheckState(view, true);
        toggleCheckState(otherRadioGroupView, false);
    }
}
