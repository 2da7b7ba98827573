package com.sybetra.mpp;

/**
 * Status of the Samsung Pay wallet.
 */
public enum SamsungPayStatus {

    /**
     * Samsung Pay is ready.
     */
    SAMSUNG_PAY_READY,

    /**
     * Unexpected Samsung Pay status.
     */
    SAMSUNG_PAY_UNEXPECTED_STATUS,

    /**
     * Samsung Pay is not supported on device.
     */
    SAMSUNG_PAY_NOT_SUPPORTED,

    /**
     * Samsung Pay is not ready.
     */
    SAMSUNG_PAY_NOT_READY,

    /**
     * Samsung Pay setup is not completed.
     */
    SAMSUNG_PAY_SETUP_NOT_COMPLETED,

    /**
     * Samsung Pay app need to update.
     */
    SAMSUNG_PAY_APP_NEED_TO_UPDATE
}
