/*
 * Holds public static int arrays of attribute ids, one per view kind, with no methods or other
 * state. Each array is in strictly ascending numeric order, so no id repeats within an array. The
 * same ids do recur across arrays: shapeAttrs and ActionIconView are identical, and those five ids
 * also open chipAttrs and frameAttrs. footerAttrs and stepperAttrs share 2130969440. Some arrays
 * carry comments that name entries by index, so inserting an id shifts the meaning of every later
 * index.
 */
package de.talrato.c24.commonui;

/**
 * Attribute id arrays for the declare-styleables of the C24 views.
 */
public final class StyleableIds {

    /**
     * Private, so no code outside the class can create an instance; the class offers only its
     * static arrays. Indexes belong to one array only. For example, 16843087 is at index 6 in
     * textAttrs, index 5 in buttonAttrs, index 3 in iconAttrs and index 1 in sheetAttrs. textAttrs
     * and buttonAttrs match up to index 4 and differ from index 5 on, where textAttrs holds
     * 16843026. An index taken from one array cannot be reused with another.
     */
    private StyleableIds() { }

    // -- shapeAttrs --------------------------------------------------------
    public static final int[] shapeAttrs = {
        2130968599, 2130968600, 2130968601, 2130968602, 2130968603,
    };

    // -- cardAttrs ---------------------------------------------------------
    public static final int[] cardAttrs = {
        2130968604, 2130968605, 2130968606, 2130968607, 2130968608, 2130968609,
        2130968610, 2130968611, 2130968612, 2130968613, 2130968614, 2130968615,
        2130968616, 2130968617, 2130968618, 2130968619, 2130968620, 2130968621,
    };

    // -- chipAttrs ---------------------------------------------------------
    public static final int[] chipAttrs = {
        2130968599, 2130968600, 2130968601, 2130968602, 2130968603, 2130969372,
        2130969874, 2130969875, 2130969876, 2130969877, 2130969878, 2130969879,
        2130969880, 2130969881, 2130969882, 2130969883,
    };

    // -- dividerAttrs ------------------------------------------------------
    public static final int[] dividerAttrs = {
        2130968656, 2130968657, 2130968658,
    };

    // -- switchAttrs -------------------------------------------------------
    public static final int[] switchAttrs = {
        16843883, 2130968888,
    };

    // -- textAttrs ---------------------------------------------------------
    public static final int[] textAttrs = {
        16842804, 16842901, 16842903, 16842904, 16842927, 16843026,
        16843087, 16843088, 16843103, 16843692, 16843697, 2130968679,
    };

    // -- iconAttrs ---------------------------------------------------------
    public static final int[] iconAttrs = {
        16842901, 16842904, 16842927, 16843087, 16843692, 16843697,
    };

    // -- badgeAttrs --------------------------------------------------------
    public static final int[] badgeAttrs = {
        2130968800,
    };

    // -- sliderAttrs -------------------------------------------------------
    public static final int[] sliderAttrs = {
        2130969096, 2130969097, 2130969098, 2130969099, 2130969100, 2130969101,
    };

    // -- progressAttrs -----------------------------------------------------
    public static final int[] progressAttrs = {
        2130969102, 2130969103, 2130969104,
    };

    // -- tabAttrs ----------------------------------------------------------
    public static final int[] tabAttrs = {
        2130968848, 2130968849, 2130968850,
    };

    // -- rippleAttrs -------------------------------------------------------
    public static final int[] rippleAttrs = {
        2130969465,
    };

    // -- buttonAttrs -------------------------------------------------------
    public static final int[] buttonAttrs = {
        16842804, 16842901, 16842903, 16842904, 16842927, 16843087,
        16843088, 16843103, 16843233, 16843692, 16843697, 2130969124,
        2130970428, 2130970431, 2130970436, 2130970444, 2130970445, 2130970448,
        2130970449,
    };

    // -- toolbarAttrs ------------------------------------------------------
    public static final int[] toolbarAttrs = {
        2130969942,
    };

    // -- menuAttrs ---------------------------------------------------------
    public static final int[] menuAttrs = {
        2130970137,
    };

    // -- inputAttrs --------------------------------------------------------
    public static final int[] inputAttrs = {
        2130969222, 2130969223, 2130969225, 2130969230, 2130969234, 2130969235,
        2130969236, 2130970045,
    };

    // -- imageAttrs --------------------------------------------------------
    public static final int[] imageAttrs = {
        2130969239,
    };

    // -- listAttrs ---------------------------------------------------------
    public static final int[] listAttrs = {
        2130969387, 2130969406, 2130969411,
    };

    // -- headerAttrs -------------------------------------------------------
    public static final int[] headerAttrs = {
        2130969399, 2130969400,
    };

    // -- footerAttrs -------------------------------------------------------
    public static final int[] footerAttrs = {
        2130969440, 2130969441,
    };

    // -- stepperAttrs ------------------------------------------------------
    public static final int[] stepperAttrs = {
        2130968689, 2130968690, 2130968691, 2130969440,
    };

    // -- checkboxAttrs ----------------------------------------------------
    public static final int[] checkboxAttrs = {
        16842804, 16843033, 16843087, 2130969258, 2130969442, 2130969443,
        2130970424,
    };

    // -- avatarAttrs ------------------------------------------------------
    public static final int[] avatarAttrs = {
        2130969444, 2130969445, 2130969446, 2130969447, 2130969448, 2130969449,
        2130969450, 2130969451, 2130969452, 2130969453, 2130969454, 2130969455,
    };

    // -- tooltipAttrs -----------------------------------------------------
    public static final int[] tooltipAttrs = {
        2130969388, 2130969460, 2130970316,
    };

    // -- dialogAttrs ------------------------------------------------------
    public static final int[] dialogAttrs = {
        2130968736, 2130968737,
    };

    // -- bannerAttrs ------------------------------------------------------
    public static final int[] bannerAttrs = {
        2130969634, 2130969635, 2130969640, 2130969641, 2130969649, 2130969650,
    };

    // -- frameAttrs -------------------------------------------------------
    public static final int[] frameAttrs = {
        2130968599, 2130968600, 2130968601, 2130968602, 2130968603, 2130969884,
        2130969885, 2130969886, 2130969887, 2130969888, 2130969889, 2130969890,
        2130969891, 2130969892,
    };

    // -- overlayAttrs ----------------------------------------------------
    public static final int[] overlayAttrs = {
        2130969717, 2130969718,
    };

    // -- carouselAttrs ----------------------------------------------------
    public static final int[] carouselAttrs = {
        2130969131, 2130969315, 2130969660, 2130969661, 2130970427,
    };

    // -- accordionAttrs ---------------------------------------------------
    public static final int[] accordionAttrs = {
        2130969987, 2130970254,
    };

    // -- selectAttrs ------------------------------------------------------
    public static final int[] selectAttrs = {
        2130969363, 2130969364, 2130969365, 2130969366, 2130969996, 2130969997,
        2130970094, 2130970095,
    };

    // -- radioAttrs -------------------------------------------------------
    public static final int[] radioAttrs = {
        2130970014, 2130970015, 2130970016, 2130970017, 2130970018, 2130970019,
        2130970020, 2130970021,
    };

    // -- spinnerAttrs -----------------------------------------------------
    public static final int[] spinnerAttrs = {
        2130968902, 2130970232, 2130970233, 2130970234,
    };

    // -- chartAttrs -------------------------------------------------------
    public static final int[] chartAttrs = {
        2130969439, 2130970265, 2130970266, 2130970267, 2130970268, 2130970269,
        2130970270, 2130970271, 2130970272, 2130970273,
    };

    // -- pagerAttrs -------------------------------------------------------
    public static final int[] pagerAttrs = {
        2130970433, 2130970434, 2130970435,
    };

    // -- searchAttrs ------------------------------------------------------
    public static final int[] searchAttrs = {
        2130970451, 2130970452, 2130970453, 2130970454, 2130970455, 2130970456,
        2130970457, 2130970458,
    };

    // -- sheetAttrs -------------------------------------------------------
    public static final int[] sheetAttrs = {
        16842904, 16843087, 2130969202, 2130969209, 2130969467, 2130970211,
        2130970213,
    };

    // -- stripAttrs -----------------------------------------------------
    public static final int[] stripAttrs = {
        2130970520, 2130970521, 2130970522,
    };

    // -- ActionIconView (0 icon value, 1 background, 2 tint, 3 size, 4 icon type: the ids of shapeAttrs) --
    public static final int[] ActionIconView = {
        2130968599, 2130968600, 2130968601, 2130968602, 2130968603,
    };

    // -- quickActionItemMoreTabAttrs (0 background colour, 1 FA icon name, 2 icon, 3 FA icon colour,
    //    4 FA icon size, 5 align icon bottom-end, 6 title, 7 title text size) --
    public static final int[] quickActionItemMoreTabAttrs = {
        2130970523, 2130970524, 2130970525, 2130970526, 2130970527, 2130970528,
        2130970529, 2130970530,
    };

    // -- BlurrableTickerTextView (fontFamily, gravity, text, textAlignment, textColor, textSize) --
    public static final int[] BlurrableTickerTextView = {
        2130970531, 2130970532, 2130970533, 2130970534, 2130970535, 2130970536,
    };
}
