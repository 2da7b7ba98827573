/*
 * View binding for the planned-transaction layout, which is inflated straight into a required
 * parent that then serves as the root. inflate adds the layout's views to the parent, then looks
 * up five guidelines, an icon container and eight transaction views among the parent's
 * descendants, in a fixed order. The binding is built only when all fourteen are found; otherwise
 * the first missing one is named in a NullPointerException. Only the amount, card, counterpart,
 * date, month and the three subtitle views are kept as fields, and getRoot returns the parent.
 */
package de.talrato.c24.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import de.c24.bankapp.R;
import de.talrato.c24.commonui.views.blurrabletextview.BlurrableTextView;

public final class ViewPlannedTransactionBinding implements ViewBinding {
    /**
     * This is the parent passed to inflate, not a view created by the layout, because the layout's
     * children are added directly to that parent.
     */
    public final View rootView;
    public final BlurrableTextView transactionAmount;
    public final MaterialCardView transactionCard;
    public final TextView transactionCounterPart;
    public final TextView transactionDate;
    public final TextView transactionMonth;
    public final TableLayout transactionSubTitle;
    public final TextView transactionSubTitleCategory;
    public final TextView transactionSubTitleFirst;

    /**
     * The guidelines and icon container are taken so that their presence is enforced, but they are
     * not stored as fields.
     */
    private ViewPlannedTransactionBinding(@NonNull View view, @NonNull Guideline guideline, @NonNull Guideline guideline2, @NonNull Guideline guideline3, @NonNull Guideline guideline4, @NonNull Guideline guideline5, @NonNull LinearLayout linearLayout, @NonNull BlurrableTextView blurrableTextView, @NonNull MaterialCardView materialCardView, @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TableLayout tableLayout, @NonNull TextView textView4, @NonNull TextView textView5) {
        this.rootView = view;
        this.transactionAmount = blurrableTextView;
        this.transactionCard = materialCardView;
        this.transactionCounterPart = textView;
        this.transactionDate = textView2;
        this.transactionMonth = textView3;
        this.transactionSubTitle = tableLayout;
        this.transactionSubTitleCategory = textView4;
        this.transactionSubTitleFirst = textView5;
    }

    /**
     * Unlike the other bindings there is no attach flag: the parent is always required and always
     * receives the inflated views.
     */
    public static ViewPlannedTransactionBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // A null parent skips all lookups and ends in the NullPointerException with message parent
        // at the bottom.
        if (viewGroup != null) {
            // The two-argument inflate attaches to the given parent, so every later lookup
            // searches the parent rather than a returned view.
            layoutInflater.inflate(R.layout.view_planned_transaction, viewGroup);
            // i always holds the ID being looked up, so the error names the first missing view;
            // for example, with all five guidelines present and iconContainer absent, i is
            // R.id.iconContainer at the throw.
            int i = R.id.guidelineBottom;
            Guideline guideline = (Guideline) ViewBindings.findChildViewById(viewGroup, R.id.guidelineBottom);
            if (guideline != null) {
                i = R.id.guidelineIconEnd;
                Guideline guideline2 = (Guideline) ViewBindings.findChildViewById(viewGroup, R.id.guidelineIconEnd);
                if (guideline2 != null) {
                    i = R.id.guidelineImageEnd;
                    Guideline guideline3 = (Guideline) ViewBindings.findChildViewById(viewGroup, R.id.guidelineImageEnd);
                    if (guideline3 != null) {
                        i = R.id.guidelineStart;
                        Guideline guideline4 = (Guideline) ViewBindings.findChildViewById(viewGroup, R.id.guidelineStart);
                        if (guideline4 != null) {
                            i = R.id.guidelineTop;
                            Guideline guideline5 = (Guideline) ViewBindings.findChildViewById(viewGroup, R.id.guidelineTop);
                            if (guideline5 != null) {
                                // The icon container must exist for the binding to build, even
                                // though callers cannot reach it through a field.
                                i = R.id.iconContainer;
                                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(viewGroup, R.id.iconContainer);
                                if (linearLayout != null) {
                                    i = R.id.transactionAmount;
                                    BlurrableTextView blurrableTextView = (BlurrableTextView) ViewBindings.findChildViewById(viewGroup, R.id.transactionAmount);
                                    if (blurrableTextView != null) {
                                        i = R.id.transactionCard;
                                        MaterialCardView materialCardView = (MaterialCardView) ViewBindings.findChildViewById(viewGroup, R.id.transactionCard);
                                        if (materialCardView != null) {
                                            i = R.id.transactionCounterPart;
                                            TextView textView = (TextView) ViewBindings.findChildViewById(viewGroup, R.id.transactionCounterPart);
                                            if (textView != null) {
                                                i = R.id.transactionDate;
                                                TextView textView2 = (TextView) ViewBindings.findChildViewById(viewGroup, R.id.transactionDate);
                                                if (textView2 != null) {
                                                    i = R.id.transactionMonth;
                                                    TextView textView3 = (TextView) ViewBindings.findChildViewById(viewGroup, R.id.transactionMonth);
                                                    if (textView3 != null) {
                                                        i = R.id.transactionSubTitle;
                                                        // transactionSubTitle must be a TableLayout; a view
                                                        // of another type with this ID throws
                                                        // ClassCastException rather than the missing-view
                                                        // error.
                                                        TableLayout tableLayout = (TableLayout) ViewBindings.findChildViewById(viewGroup, R.id.transactionSubTitle);
                                                        if (tableLayout != null) {
                                                            i = R.id.transactionSubTitleCategory;
                                                            TextView textView4 = (TextView) ViewBindings.findChildViewById(viewGroup, R.id.transactionSubTitleCategory);
                                                            if (textView4 != null) {
                                                                i = R.id.transactionSubTitleFirst;
                                                                TextView textView5 = (TextView) ViewBindings.findChildViewById(viewGroup, R.id.transactionSubTitleFirst);
                                                                if (textView5 != null) {
                                                                    // The parent is passed as the root, so getRoot later
                                                                    // returns the caller's own ViewGroup.
                                                                    return new ViewPlannedTransactionBinding(viewGroup, guideline, guideline2, guideline3, guideline4, guideline5, linearLayout, blurrableTextView, materialCardView, textView, textView2, textView3, tableLayout, textView4, textView5);
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // By this point the layout's views have already been added to the parent, and they
            // stay there when this throws.
            throw new NullPointerException("Missing required view with ID: ".concat(viewGroup.getResources().getResourceName(i)));
        }
        // Thrown before anything is inflated, so a null parent leaves no views behind.
        throw new NullPointerException("parent");
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
