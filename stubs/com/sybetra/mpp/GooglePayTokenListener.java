// Stand-in for the MPP SDK's internal class GooglePayTokenListener: the callback of a Google Pay token lookup.
package com.sybetra.mpp;

import androidx.annotation.NonNull;

public interface GooglePayTokenListener extends CoreListener<MppError> {

    void onSuccess(@NonNull GooglePayTokenInfo tokenInfo);
}
