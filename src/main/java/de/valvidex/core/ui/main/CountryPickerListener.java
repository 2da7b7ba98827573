/*
 * Links the address form to the country picker. It opens the picker for a dropdown row, and after
 * edits it works out again whether the form's continue button is enabled.
 */
package de.valvidex.core.ui.main;

import android.os.Bundle;

import de.valvidex.ai.websocket.additionalDocument.UserInputField;
import de.valvidex.core.data.DataOption;
import de.valvidex.core.data.InputFieldHolder;
import de.valvidex.core.ui.FragmentNavigator;
import de.valvidex.core.ui.IDnowActivity;
import de.valvidex.core.ui.IDnowActivity$AddressFormListener;
import de.valvidex.core.util.IDnowCommonUtils;
import de.valvidex.core.util.NameResolver;
import de.valvidex.core.util.ObjectUtils;
import de.valvidex.render.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CountryPickerListener implements AddressAdapter.AddressListener {

    public final AddressFormFragment fragment;

    public CountryPickerListener(AddressFormFragment fragment) {
        this.fragment = fragment;
    }

    public void openCountryPicker(int selectedPosition, String title) {
        ArrayList<DataOption> dataOptions = new ArrayList<>();
        // Options come from the field at selectedPosition in the fragment's fields list, so the
        // position must index that list.
        List<UserInputField.Option> options = fragment.fields.get(selectedPosition).inputField.getOptions();
        for (UserInputField.Option option : options) {
            DataOption dataOption = new DataOption(NameResolver.getDisplayName(option.getLabel()), option.getValue());
            dataOptions.add(dataOption);
        }

        // Sorted by displayed label, ignoring case, so the order follows the resolved names rather
        // than the raw option labels.
        Collections.sort(dataOptions, (s1, s2) -> s1.label.compareToIgnoreCase(s2.label));
        IDnowActivity activity = ((IDnowActivity$AddressFormListener) fragment.activityHolder).this$0;
        Bundle bundle = new Bundle();
        bundle.putInt("position_data", selectedPosition);
        bundle.putString("title_data", title);
        bundle.putParcelableArrayList("list_country_data", dataOptions);
        FragmentNavigator.showFragment(activity, R.id.activity_idnow_root, CountryPickerFragment.class, bundle, true,
                R.anim.idnow_slide_in_right, R.anim.idnow_no_change);
    }

    public void updateSubmitButton(List<InputFieldHolder> entries) {
        // Shows the keyboard on the form's input view each time this runs, which is on every text
        // change.
        IDnowCommonUtils.showKeyboard(fragment.getContext(), fragment.inputView);
        // Net result: the button is enabled only when every placeholder is non-empty. For ["Main
        // St", ""], the first entry enables it, and the second disables it and returns. An empty
        // list leaves the button unchanged.
        for (InputFieldHolder input : entries) {
            if (ObjectUtils.isEmptyString(input.placeholder)) {
                fragment.continueButton.setEnabled(false);
                return;
            } else {
                fragment.continueButton.setEnabled(true);
            }
        }
    }
}
