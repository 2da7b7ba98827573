// Stand-in for the MPP SDK's internal class GooglePayDataChangedListener: told when the Google Pay wallet's data change.
package com.sybetra.mpp;

import com.google.android.gms.tapandpay.TapAndPay;

public interface GooglePayDataChangedListener extends TapAndPay.DataChangedListener {
}
