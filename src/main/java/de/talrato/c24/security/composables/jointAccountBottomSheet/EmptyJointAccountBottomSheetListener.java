/*
 * Do-nothing JointAccountBottomSheetListener shared as one instance, so callers can pass it
 * instead of null. Its onDismiss has no effect, and the private constructor keeps the instance
 * unique.
 */
package de.talrato.c24.security.composables.jointAccountBottomSheet;

public final class EmptyJointAccountBottomSheetListener implements JointAccountBottomSheetListener {
    public static final EmptyJointAccountBottomSheetListener instance = new EmptyJointAccountBottomSheetListener();

    @Override
    public final void onDismiss() {
    }

    private EmptyJointAccountBottomSheetListener() {
    }
}
