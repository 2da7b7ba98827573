/*
 * Immutable pair of flags for a switch: whether it is activated and whether it is loading. It has
 * value-based equality and hashing, plus a mask-driven copy.
 */
package de.talrato.c24.pages.profile.security.screen;


public final class SwitchState {
	public final boolean activated;
	public final boolean loading;

	public SwitchState(boolean activated, boolean isLoading) {
		this.activated = activated;
		this.loading = isLoading;
	}

	// Bits in mask select which values are taken from switchState instead of the arguments
	public static SwitchState copy(SwitchState switchState, boolean activated, boolean loading, int mask) {
		// Example: copy(SwitchState(true, false), false, true, 1) keeps activated from the source
		// and takes loading from the argument, yielding SwitchState(true, true).
		if ((mask & 1) != 0) {
			activated = switchState.activated;
		}
		if ((mask & 2) != 0) {
			loading = switchState.loading;
		}
		return new SwitchState(activated, loading);
	}

	@Override
	public final int hashCode() {
		// 1231 and 1237 match Boolean.hashCode, so activated=true and loading=false give
		// 1231*31+1237 = 39398.
		return (this.activated ? 1231 : 1237) * 31 + (this.loading ? 1231 : 1237);
	}

	@Override
	public final String toString() {
		StringBuilder sb = new StringBuilder("SwitchState(activated=");
		sb.append(this.activated);
		sb.append(", loading=");
		return sb.append(this.loading).append(')').toString();
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof SwitchState)) {
			return false;
		}
		SwitchState switchState = (SwitchState) obj;
		// Both flags are compared, which keeps equals consistent with hashCode.
		return this.activated == switchState.activated && this.loading == switchState.loading;
	}
}
