/*
 * Binds an already inflated frequency picker sheet: a NestedScrollView holding a handle, a title,
 * a RadioGroup and six RadioButtons. bind does no inflating, so the caller supplies the view. It
 * checks all nine ids in a fixed order; the first missing one ends the checks and its resource
 * name is thrown in a NullPointerException. On success only the group and the six buttons are kept
 * alongside the root, while the handle and title merely have to exist.
 */
package de.talrato.c24.payment.databinding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBindings;

import de.c24.bankapp.R;
import de.talrato.c24.commonui.views.bottomSheetHandle.BottomSheetGrappleView;

public final class MoneyTransferFrequencySheetBinding implements androidx.viewbinding.ViewBinding {
    public final NestedScrollView rootView;

    public final RadioButton annuallyButton;

    public final RadioButton biannuallyButton;

    public final RadioGroup frequencyGroup;

    public final RadioButton monthlyButton;

    public final RadioButton onceButton;

    public final RadioButton quarterlyButton;

    public final RadioButton weeklyButton;

    /**
     * Takes nine children plus the root but stores seven of them. bottomSheetHandle and title are
     * accepted and not stored, so their only effect is that bind fails when they are absent.
     */
    private MoneyTransferFrequencySheetBinding(@androidx.annotation.NonNull NestedScrollView rootView,
            @androidx.annotation.NonNull BottomSheetGrappleView bottomSheetHandle,
            @androidx.annotation.NonNull RadioButton annuallyButton, @androidx.annotation.NonNull RadioButton biannuallyButton,
            @androidx.annotation.NonNull RadioGroup frequencyGroup, @androidx.annotation.NonNull RadioButton monthlyButton,
            @androidx.annotation.NonNull RadioButton onceButton, @androidx.annotation.NonNull RadioButton quarterlyButton,
            @androidx.annotation.NonNull RadioButton weeklyButton, @androidx.annotation.NonNull TextView title) {
        this.rootView = rootView;
        this.annuallyButton = annuallyButton;
        this.biannuallyButton = biannuallyButton;
        this.frequencyGroup = frequencyGroup;
        this.monthlyButton = monthlyButton;
        this.onceButton = onceButton;
        this.quarterlyButton = quarterlyButton;
        this.weeklyButton = weeklyButton;
    }

    @Override
    public final NestedScrollView getRoot() {
        return rootView;
    }

    public static MoneyTransferFrequencySheetBinding bind(View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        missingId: {
            // The handle is checked first, so a view lacking both the handle and any button
            // reports the handle.
            id = R.id.bottomSheetHandle;
            BottomSheetGrappleView bottomSheetHandle = (BottomSheetGrappleView) ViewBindings.findChildViewById(rootView, id);
            if (bottomSheetHandle == null) {
                break missingId;
            }

            id = R.id.moneyTransferAnnually;
            RadioButton annuallyButton = (RadioButton) ViewBindings.findChildViewById(rootView, id);
            if (annuallyButton == null) {
                break missingId;
            }

            id = R.id.moneyTransferBiannually;
            RadioButton biannuallyButton = (RadioButton) ViewBindings.findChildViewById(rootView, id);
            if (biannuallyButton == null) {
                break missingId;
            }

            // The group is checked after the annually and biannually buttons but before the other
            // buttons, because ids are tried in the order written here. For instance, a view
            // missing both moneyTransferGroup and moneyTransferOnce reports moneyTransferGroup.
            id = R.id.moneyTransferGroup;
            RadioGroup frequencyGroup = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
            if (frequencyGroup == null) {
                break missingId;
            }

            id = R.id.moneyTransferMonthly;
            RadioButton monthlyButton = (RadioButton) ViewBindings.findChildViewById(rootView, id);
            if (monthlyButton == null) {
                break missingId;
            }

            id = R.id.moneyTransferOnce;
            RadioButton onceButton = (RadioButton) ViewBindings.findChildViewById(rootView, id);
            if (onceButton == null) {
                break missingId;
            }

            id = R.id.moneyTransferQuarterly;
            RadioButton quarterlyButton = (RadioButton) ViewBindings.findChildViewById(rootView, id);
            if (quarterlyButton == null) {
                break missingId;
            }

            id = R.id.moneyTransferWeekly;
            RadioButton weeklyButton = (RadioButton) ViewBindings.findChildViewById(rootView, id);
            if (weeklyButton == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // A root that is not a NestedScrollView fails here with ClassCastException, only after
            // all nine children were found.
            return new MoneyTransferFrequencySheetBinding((NestedScrollView) rootView, bottomSheetHandle,
                    annuallyButton, biannuallyButton, frequencyGroup, monthlyButton, onceButton, quarterlyButton,
                    weeklyButton, title);
        }
        // rootView's resources resolve the name; if the id were not a known resource,
        // getResourceName would throw NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
