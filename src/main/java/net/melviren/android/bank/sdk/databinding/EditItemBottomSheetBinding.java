/*
 * Inflates the item-editing bottom sheet and binds its views: article name, quantity with add and
 * remove buttons, unit price, a currency drop-down, two error texts, and save and close controls.
 * inflate looks up 22 child views in alphabetical order of their IDs and throws a
 * NullPointerException naming the first one missing. For example, if both gbs_close_bottom_sheet
 * and gbs_save are absent, the message names gbs_close_bottom_sheet because it is checked first.
 * Only a fully resolved layout yields an instance.
 */
package net.melviren.android.bank.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.divider.MaterialDivider;

import de.c24.bankapp.R;
import androidx.viewbinding.ViewBindings;

public final class EditItemBottomSheetBinding implements ViewBinding {
    /**
     * The inflated top-level view, returned by getRoot.
     */
    public final ConstraintLayout root;

    /**
     * Bound to gbs_add_quantity; field names shorten the IDs, so search by ID when tracing a view.
     */
    public final ImageButton addQuantityButton;

    /**
     * Bound to gbs_article_name_divider.
     */
    public final MaterialDivider articleNameDivider;

    /**
     * Bound to gbs_article_name_edit_txt.
     */
    public final EditText articleNameEdit;

    /**
     * Bound to gbs_close_bottom_sheet; an ImageView, not a button type.
     */
    public final ImageView closeButton;

    /**
     * Bound to gbs_unit_price_divider.
     */
    public final MaterialDivider unitPriceDivider;

    /**
     * Bound to gbs_name_txt.
     */
    public final TextView nameText;

    /**
     * Bound to gbs_save; typed as TextView, not as a Button subclass.
     */
    public final TextView saveButton;

    /**
     * Bound to gbs_drop_down_arrow.
     */
    public final ImageView dropDownArrow;

    /**
     * Bound to gbs_quantity_edit_txt.
     */
    public final EditText quantityEdit;

    /**
     * Bound to gbs_unit_price_txt.
     */
    public final TextView unitPriceText;

    /**
     * Bound to gbs_unit_price_edit_txt.
     */
    public final EditText unitPriceEdit;

    /**
     * Bound to gbs_drop_down_selection_value.
     */
    public final TextView dropDownSelectionValue;

    /**
     * Bound to gbs_currencies_drop_down; its AutoCompleteTextView type is enforced by the cast
     * during inflate.
     */
    public final AutoCompleteTextView currenciesDropDown;

    /**
     * Bound to gbs_name_error_textView, an AppCompatTextView; the ID keeps its capital V.
     */
    public final AppCompatTextView nameErrorText;

    /**
     * Bound to gbs_price_error_textView.
     */
    public final AppCompatTextView priceErrorText;

    /**
     * Bound to gbs_remove_quantity.
     */
    public final ImageButton removeQuantityButton;

    /**
     * Parameters follow the lookup order in inflate. Many share a type, such as three EditText and
     * four ConstraintLayout arguments, so a swapped argument still compiles and binds the wrong
     * view.
     */
    private EditItemBottomSheetBinding(
        @NonNull final ConstraintLayout root,
        @NonNull final ImageButton addQuantity,
        @NonNull final MaterialDivider articleNameDivider,
        @NonNull final EditText articleNameEditText,
        @NonNull final ConstraintLayout articleNameWrapper,
        @NonNull final ImageView closeBottomSheet,
        @NonNull final AutoCompleteTextView currenciesDropDown,
        @NonNull final ImageView dropDownArrow,
        @NonNull final TextView dropDownSelectionValue,
        @NonNull final TextView editArticleText,
        @NonNull final AppCompatTextView nameErrorTextView,
        @NonNull final TextView nameText,
        @NonNull final AppCompatTextView priceErrorTextView,
        @NonNull final MaterialDivider quantityDivider,
        @NonNull final EditText quantityEditText,
        @NonNull final TextView quantityText,
        @NonNull final ConstraintLayout quantityWrapper,
        @NonNull final ImageButton removeQuantity,
        @NonNull final TextView save,
        @NonNull final MaterialDivider unitPriceDivider,
        @NonNull final EditText unitPriceEditText,
        @NonNull final TextView unitPriceText,
        @NonNull final ConstraintLayout unitWrapper) {
        // Field and parameter names differ; for example, save is stored as saveButton and
        // quantityEditText as quantityEdit.
        this.root = root;
        this.addQuantityButton = addQuantity;
        this.articleNameDivider = articleNameDivider;
        this.articleNameEdit = articleNameEditText;
        this.closeButton = closeBottomSheet;
        this.currenciesDropDown = currenciesDropDown;
        this.dropDownArrow = dropDownArrow;
        this.dropDownSelectionValue = dropDownSelectionValue;
        this.nameErrorText = nameErrorTextView;
        this.nameText = nameText;
        this.priceErrorText = priceErrorTextView;
        this.quantityEdit = quantityEditText;
        this.removeQuantityButton = removeQuantity;
        this.saveButton = save;
        this.unitPriceDivider = unitPriceDivider;
        this.unitPriceEdit = unitPriceEditText;
        this.unitPriceText = unitPriceText;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static EditItemBottomSheetBinding inflate(final LayoutInflater inflater,
                                                     final ViewGroup parent) {
        // attachToRoot is false: parent only shapes layout parameters, and the caller attaches the
        // root.
        View rootView = inflater.inflate(R.layout.gbs_edit_item_bottom_sheet, parent, false);
        // Set before each lookup so the throw below can name the view that failed.
        int id;
        // Any missing view breaks out of this block, skipping the return and landing on the throw.
        missingId:
        {
            // First lookup, so a missing gbs_add_quantity is reported ahead of any other absent
            // view.
            id = R.id.gbs_add_quantity;
            ImageButton addQuantity = (ImageButton) ViewBindings.findChildViewById(rootView, id);
            if (addQuantity == null) {
                break missingId;
            }

            id = R.id.gbs_article_name_divider;
            MaterialDivider articleNameDivider = (MaterialDivider) ViewBindings.findChildViewById(rootView, id);
            if (articleNameDivider == null) {
                break missingId;
            }

            id = R.id.gbs_article_name_edit_txt;
            EditText articleNameEditText = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (articleNameEditText == null) {
                break missingId;
            }

            id = R.id.gbs_article_name_wrapper;
            ConstraintLayout articleNameWrapper = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (articleNameWrapper == null) {
                break missingId;
            }

            id = R.id.gbs_close_bottom_sheet;
            ImageView closeBottomSheet = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (closeBottomSheet == null) {
                break missingId;
            }

            // Each cast fails with ClassCastException, not with the missing-ID message, when the
            // ID exists but on a different view class.
            id = R.id.gbs_currencies_drop_down;
            AutoCompleteTextView currenciesDropDown = (AutoCompleteTextView) ViewBindings.findChildViewById(rootView, id);
            if (currenciesDropDown == null) {
                break missingId;
            }

            id = R.id.gbs_drop_down_arrow;
            ImageView dropDownArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (dropDownArrow == null) {
                break missingId;
            }

            id = R.id.gbs_drop_down_selection_value;
            TextView dropDownSelectionValue = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (dropDownSelectionValue == null) {
                break missingId;
            }

            id = R.id.gbs_edit_article_txt;
            TextView editArticleText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (editArticleText == null) {
                break missingId;
            }

            id = R.id.gbs_name_error_textView;
            AppCompatTextView nameErrorTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (nameErrorTextView == null) {
                break missingId;
            }

            id = R.id.gbs_name_txt;
            TextView nameText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (nameText == null) {
                break missingId;
            }

            id = R.id.gbs_price_error_textView;
            AppCompatTextView priceErrorTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (priceErrorTextView == null) {
                break missingId;
            }

            id = R.id.gbs_quantity_divider;
            MaterialDivider quantityDivider = (MaterialDivider) ViewBindings.findChildViewById(rootView, id);
            if (quantityDivider == null) {
                break missingId;
            }

            id = R.id.gbs_quantity_edit_txt;
            EditText quantityEditText = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (quantityEditText == null) {
                break missingId;
            }

            id = R.id.gbs_quantity_txt;
            TextView quantityText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (quantityText == null) {
                break missingId;
            }

            id = R.id.gbs_quantity_wrapper;
            ConstraintLayout quantityWrapper = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (quantityWrapper == null) {
                break missingId;
            }

            id = R.id.gbs_remove_quantity;
            ImageButton removeQuantity = (ImageButton) ViewBindings.findChildViewById(rootView, id);
            if (removeQuantity == null) {
                break missingId;
            }

            // The cast to TextView accepts any TextView subclass in the layout, including a
            // Button.
            id = R.id.gbs_save;
            TextView save = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (save == null) {
                break missingId;
            }

            id = R.id.gbs_unit_price_divider;
            MaterialDivider unitPriceDivider = (MaterialDivider) ViewBindings.findChildViewById(rootView, id);
            if (unitPriceDivider == null) {
                break missingId;
            }

            id = R.id.gbs_unit_price_edit_txt;
            EditText unitPriceEditText = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (unitPriceEditText == null) {
                break missingId;
            }

            id = R.id.gbs_unit_price_txt;
            TextView unitPriceText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (unitPriceText == null) {
                break missingId;
            }

            // Last lookup; if it passes, every required ID was found.
            id = R.id.gbs_unit_wrapper;
            ConstraintLayout unitWrapper = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (unitWrapper == null) {
                break missingId;
            }

            // Passes the root and all 22 found views in constructor order; the root cast requires
            // the layout's top element to be a ConstraintLayout.
            return new EditItemBottomSheetBinding((ConstraintLayout) rootView, addQuantity,
                articleNameDivider, articleNameEditText, articleNameWrapper, closeBottomSheet,
                currenciesDropDown, dropDownArrow, dropDownSelectionValue, editArticleText,
                nameErrorTextView, nameText, priceErrorTextView, quantityDivider, quantityEditText,
                quantityText, quantityWrapper, removeQuantity, save, unitPriceDivider, unitPriceEditText,
                unitPriceText, unitWrapper);
        }
        // Reachable only by break; getResourceName expands id to package:id/name form for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown rather than returning null, so a layout lacking any of these IDs fails at
        // inflation, not at first use.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
