/*
 * Builds a table once, when the class loads, that gives each address field's ordinal a fixed case
 * number from 1 to 6, so a switch can branch on those numbers.
 */
package de.talrato.c24.base.pages.generic.addressV2;

import de.talrato.c24.base.pages.generic.addressV2.viewModel.AddressField;

// Maps enum ordinals to switch case indices.
public abstract class AddressFieldSwitchMap {
	public static final int[] $SwitchMap$de$check24$c24$base$pages$generic$addressV2$viewModel$AddressField;

	static {
		// Slots for constants not set below stay 0. Each assignment catches NoSuchFieldError, so a
		// constant absent at run time leaves its slot 0 instead of failing the class load.
		int[] is = new int[AddressField.values().length];
		try {
			is[AddressField.ZIP_CODE.ordinal()] = 1;
		} catch (NoSuchFieldError e) {}
		try {
			is[AddressField.CITY.ordinal()] = 2;
		} catch (NoSuchFieldError e) {}
		try {
			is[AddressField.STREET.ordinal()] = 3;
		} catch (NoSuchFieldError e) {}
		try {
			is[AddressField.STREET_NUMBER.ordinal()] = 4;
		} catch (NoSuchFieldError e) {}
		try {
			is[AddressField.ADDITIONAL_DATA.ordinal()] = 5;
		} catch (NoSuchFieldError e) {}
		try {
			is[AddressField.NONE.ordinal()] = 6;
		} catch (NoSuchFieldError e) {}
		$SwitchMap$de$check24$c24$base$pages$generic$addressV2$viewModel$AddressField = is;
	}
}
