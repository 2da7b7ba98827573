/*
 * Adapter that forwards country-picker data and confirmation-screen results to one IDnowActivity.
 * Session data goes to an instance handler, while confirmation results pass through a static
 * IDnowActivity method that takes the activity as an argument.
 */
package de.valvidex.core.ui;

import de.valvidex.core.data.DataOption;
import de.valvidex.core.ui.main.ConfirmationScreen;
import de.valvidex.core.ui.main.CountryPickerFragment;

public final class ActivityCallbacks implements CountryPickerFragment.DataListener, ConfirmationScreen.ConfirmationListener {

    public final IDnowActivity activity;

    public ActivityCallbacks(IDnowActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSessionData(DataOption dataOption) {
        activity.handleDataOption(dataOption);
    }

    @Override
    public void onResult(Boolean bool, String id) {
        IDnowActivity.handleConfirmationResult(activity, bool, id);
    }
}
