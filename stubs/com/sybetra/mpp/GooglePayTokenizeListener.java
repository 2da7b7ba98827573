// Stand-in for the MPP SDK's internal class GooglePayTokenizeListener: the callback of a Google Pay tokenize request.
package com.sybetra.mpp;

public interface GooglePayTokenizeListener extends CoreListener<MppError> {
}
