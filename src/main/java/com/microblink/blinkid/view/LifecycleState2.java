package com.microblink.blinkid.view;

/**
 * An enum representing different lifecycle states of the activity in which this view is displayed.
 */
public enum LifecycleState2 {

    /**
     * While the state is DESTROYED, OrientationChangeHandler skips host orientation updates.
     */
    DESTROYED,

    CREATED,

    STARTED,

    RESUMED

}
