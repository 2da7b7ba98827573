/*
 * Dismiss callback for the joint-account bottom sheet. The none constant offers a shared
 * do-nothing implementation for callers with no handler.
 */
package de.talrato.c24.security.composables.jointAccountBottomSheet;

import kotlin.Metadata;

@Metadata
public interface JointAccountBottomSheetListener {
    public static final EmptyJointAccountBottomSheetListener none = EmptyJointAccountBottomSheetListener.instance;

    void onDismiss();
}
