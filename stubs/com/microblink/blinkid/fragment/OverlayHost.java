package com.microblink.blinkid.fragment;

import androidx.fragment.app.FragmentActivity;

/**
 * Stand-in for the ID-scanning SDK's OverlayHost (no registry serves the SDK): an interface only.
 * <p>
 * What hosts a scanning overlay: the camera fragment, through which the overlay reaches its activity.
 */
public interface OverlayHost {

    FragmentActivity getActivity();
}
