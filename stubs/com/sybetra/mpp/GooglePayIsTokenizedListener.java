// Stand-in for the MPP SDK's internal class GooglePayIsTokenizedListener: the callback of a Google Pay tokenized check.
package com.sybetra.mpp;

import androidx.annotation.NonNull;

public interface GooglePayIsTokenizedListener extends CoreListener<MppError> {

    void onSuccess(boolean isTokenized);
}
