/*
 * TypeToken that keeps the generic List element type, so Gson builds
 * SupportInformationPublicHolidayDto elements.
 */
package de.talrato.c24.base.data;

import com.google.gson.reflect.TypeToken;

import de.talrato.c24.base.data.supportinformation.SupportInformationPublicHolidayDto;

import java.util.List;

import kotlin.Metadata;

@Metadata
public final class HolidayListType extends TypeToken<List<? extends SupportInformationPublicHolidayDto>> {
}
