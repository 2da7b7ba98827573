/*
 * Maps numeric card codes to CardColorEnum constants, giving null for any code not listed.
 */
package de.talrato.c24.base.data

object CardColorMapper {
    /**
     * Only the exact codes below match: 1060 to 1066, 1068 to 1070, 1075 to 1077 and 1002 to 1009.
     * Gaps such as 1067 or 1071 to 1074 fall to else and return null, so callers must handle the
     * missing color.
     */
    fun fromCode(code: Int): CardColorEnum? {
        return when (code) {
            1060 -> CardColorEnum.Basic
            1061 -> CardColorEnum.Blue
            1062 -> CardColorEnum.Yellow
            1063 -> CardColorEnum.Turquoise
            1064 -> CardColorEnum.Red
            1065 -> CardColorEnum.Green
            1066 -> CardColorEnum.Silver
            1068 -> CardColorEnum.Black
            1069 -> CardColorEnum.Giro
            1070 -> CardColorEnum.ElectricBLue
            1075 -> CardColorEnum.MaxBlack
            1076 -> CardColorEnum.MaxBlue
            1077 -> CardColorEnum.MaxPink
            1002 -> CardColorEnum.VirtualLightBlue
            1003 -> CardColorEnum.VirtualTurquoise
            1004 -> CardColorEnum.VirtualGreen
            1005 -> CardColorEnum.VirtualDarkBlue
            1006 -> CardColorEnum.VirtualOrange
            1007 -> CardColorEnum.VirtualYellow
            1008 -> CardColorEnum.VirtualPink
            1009 -> CardColorEnum.VirtualPurple
            else -> null
        }
    }
}
