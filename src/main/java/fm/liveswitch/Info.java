/*
 * Holds an id and a set of change-detection helpers. Each process helper compares an old and a new
 * value. When they match, it returns a "no change" marker: null for arrays, objects and strings,
 * or a wrapper built from null for primitives. When they differ, it returns the old value, so a
 * caller can keep the prior value of each changed field. serializeProperties writes the id under
 * the "id" key and deserializeProperties reads it back from that same key.
 */
package fm.liveswitch;

import java.util.HashMap;

public abstract class Info {
	private String _id;

	/**
	 * Returns null if nothing has changed, otherwise returns the old value.
	 */
	public static <T extends IEquivalent<T>> T[] processArray(T[] oldValue, T[] newValue) {
		// The same reference counts as unchanged; this includes both arrays being null, so the
		// element loop never runs on null.
		if (oldValue == newValue) {
			return null;
		}
		// Checking for null and length here keeps the loop from indexing past the shorter array;
		// for example, an old length of 3 and a new length of 2 returns oldValue at once.
		if (oldValue == null || newValue == null || ArrayExtensions.getLength(newValue) != ArrayExtensions.getLength(oldValue)) {
			return oldValue;
		}
		for (int i = 0; i < ArrayExtensions.getLength(oldValue); i++) {
			// Equivalence is asked of the old element, so each oldValue element must be non-null
			// for the call to run.
			if (!oldValue[i].isEquivalent(newValue[i])) {
				return oldValue;
			}
		}
		return null;
	}

	/**
	 * A change wraps the prior value; for example, old true and new false gives a NullableBoolean
	 * holding true.
	 */
	public static NullableBoolean processBoolean(boolean oldValue, boolean newValue) {
		if (Global.equals(oldValue, newValue)) {
			return new NullableBoolean(null);
		}
		return new NullableBoolean(oldValue);
	}
	public static boolean[] processBooleanArray(boolean[] oldValue, boolean[] newValue) {
		if (oldValue == newValue) {
			return null;
		}
		if (oldValue == null || newValue == null || ArrayExtensions.getLength(newValue) != ArrayExtensions.getLength(oldValue)) {
			return oldValue;
		}
		for (int i = 0; i < ArrayExtensions.getLength(oldValue); i++) {
			if (!Global.equals(oldValue[i], newValue[i])) {
				return oldValue;
			}
		}
		return null;
	}
	public static NullableDouble processDouble(double oldValue, double newValue) {
		// Exact == is used, so an old and new value that are both NaN are reported as changed.
		if (oldValue == newValue) {
			return new NullableDouble(null);
		}
		return new NullableDouble(oldValue);
	}
	public static NullableFloat processFloat(float oldValue, float newValue) {
		if (oldValue == newValue) {
			return new NullableFloat(null);
		}
		return new NullableFloat(oldValue);
	}
	public static float[] processFloatArray(float[] oldValue, float[] newValue) {
		if (oldValue == newValue) {
			return null;
		}
		if (oldValue == null || newValue == null || ArrayExtensions.getLength(newValue) != ArrayExtensions.getLength(oldValue)) {
			return oldValue;
		}
		for (int i = 0; i < ArrayExtensions.getLength(oldValue); i++) {
			// On floats, != reports NaN elements as changed and treats 0.0f and -0.0f as equal.
			if (oldValue[i] != newValue[i]) {
				return oldValue;
			}
		}
		return null;
	}
	/**
	 * This double[] overload follows the same null, length and element rules as the float[]
	 * version.
	 */
	public static double[] processFloatArray(double[] oldValue, double[] newValue) {
		if (oldValue == newValue) {
			return null;
		}
		if (oldValue == null || newValue == null || ArrayExtensions.getLength(newValue) != ArrayExtensions.getLength(oldValue)) {
			return oldValue;
		}
		for (int i = 0; i < ArrayExtensions.getLength(oldValue); i++) {
			if (oldValue[i] != newValue[i]) {
				return oldValue;
			}
		}
		return null;
	}

	/**
	 * For example, old 5 and new 7 gives a NullableInteger holding 5, and old 5 and new 5 gives
	 * one built from null.
	 */
	public static NullableInteger processInteger(int oldValue, int newValue) {
		if (oldValue == newValue) {
			return new NullableInteger(null);
		}
		return new NullableInteger(oldValue);
	}
	public static int[] processIntegerArray(int[] oldValue, int[] newValue) {
		if (oldValue == newValue) {
			return null;
		}
		if (oldValue == null || newValue == null || ArrayExtensions.getLength(newValue) != ArrayExtensions.getLength(oldValue)) {
			return oldValue;
		}
		for (int i = 0; i < ArrayExtensions.getLength(oldValue); i++) {
			if (oldValue[i] != newValue[i]) {
				return oldValue;
			}
		}
		return null;
	}
	public static NullableLong processLong(long oldValue, long newValue) {
		if (oldValue == newValue) {
			return new NullableLong(null);
		}
		return new NullableLong(oldValue);
	}
	public static long[] processLongArray(long[] oldValue, long[] newValue) {
		if (oldValue == newValue) {
			return null;
		}
		if (oldValue == null || newValue == null || ArrayExtensions.getLength(newValue) != ArrayExtensions.getLength(oldValue)) {
			return oldValue;
		}
		for (int i = 0; i < ArrayExtensions.getLength(oldValue); i++) {
			if (oldValue[i] != newValue[i]) {
				return oldValue;
			}
		}
		return null;
	}
	/**
	 * Returns null if nothing has changed, otherwise returns the old value.
	 */
	public static <T extends Object & IEquivalent<T>> T processObject(T oldValue, T newValue) {
		if (oldValue == newValue) {
			return null;
		}
		// After the reference check, two non-null values that are equivalent also count as
		// unchanged; if only one side is null, oldValue is returned as it stands.
		if (oldValue != null && newValue != null && oldValue.isEquivalent(newValue)) {
			return null;
		}
		return oldValue;
	}
	public static NullableShort processShort(short oldValue, short newValue) {
		if (oldValue == newValue) {
			return new NullableShort(null);
		}
		return new NullableShort(oldValue);
	}
	public static short[] processShortArray(short[] oldValue, short[] newValue) {
		if (oldValue == newValue) {
			return null;
		}
		if (oldValue == null || newValue == null || ArrayExtensions.getLength(newValue) != ArrayExtensions.getLength(oldValue)) {
			return oldValue;
		}
		for (int i = 0; i < ArrayExtensions.getLength(oldValue); i++) {
			if (oldValue[i] != newValue[i]) {
				return oldValue;
			}
		}
		return null;
	}
	/**
	 * Returns null if nothing has changed, otherwise returns the old value.
	 */
	public static String processString(String oldValue, String newValue) {
		// Unlike the object helper, this compares through Global.equals rather than isEquivalent.
		if (Global.equals(oldValue, newValue)) {
			return null;
		}
		return oldValue;
	}

	public void deserializeProperties(String key, String value) {
		// Only the "id" key is handled; a null key or any other key leaves the state untouched.
		if (key != null) {
			if (Global.equals(key, "id")) {
				setId(JsonSerializer.deserializeString(value));
			}
		}
	}

	public String getId() {
		return _id;
	}

	public void serializeProperties(HashMap<String, String> properties) {
		// The id is written only when it is set, so an unset id adds no "id" entry and reading the
		// map back leaves _id unset.
		if (getId() != null) {
			HashMapExtensions.set(HashMapExtensions.getItem(properties), "id", JsonSerializer.serializeString(getId()));
		}
	}

	public void setId(String value) {
		_id = value;
	}
}
