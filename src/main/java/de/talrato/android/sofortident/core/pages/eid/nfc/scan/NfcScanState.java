/*
 * Closed set of four scan states: waiting for a card, scanning, error and success. Each state is a
 * final class with a private constructor and one public INSTANCE, so code can only pass these four
 * objects around. It can check a state with identity or instanceof, and it never creates new state
 * objects.
 */
package de.talrato.android.sofortident.core.pages.eid.nfc.scan;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.Metadata;

import org.jetbrains.annotations.NotNull;

/**
 * The states the nfc scan can be in
 */
@Metadata
public interface NfcScanState {
    @Metadata
    @StabilityInferred(parameters = 0)
    final class WaitingForCard implements NfcScanState {
        /**
         * A $stable value of 0 is the Compose compiler's mark that the class was inferred stable,
         * and the same holds for the other three states.
         */
        public static final int $stable = 0;
        @NotNull
        public static final WaitingForCard INSTANCE = new WaitingForCard();

        private WaitingForCard() {
        }
    }

    @Metadata
    @StabilityInferred(parameters = 0)
    final class ScanningCard implements NfcScanState {
        public static final int $stable = 0;
        @NotNull
        public static final ScanningCard INSTANCE = new ScanningCard();

        private ScanningCard() {
        }
    }

    @Metadata
    @StabilityInferred(parameters = 0)
    final class ScanError implements NfcScanState {
        public static final int $stable = 0;
        @NotNull
        public static final ScanError INSTANCE = new ScanError();

        private ScanError() {
        }
    }

    @Metadata
    @StabilityInferred(parameters = 0)
    final class ScanSuccess implements NfcScanState {
        public static final int $stable = 0;
        @NotNull
        public static final ScanSuccess INSTANCE = new ScanSuccess();

        private ScanSuccess() {
        }
    }
}
