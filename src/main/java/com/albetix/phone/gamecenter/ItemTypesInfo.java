package com.albetix.phone.gamecenter;

/**
 * Option cell kinds of the old-style game screens: which cell binder draws the option
 * (itemType, see OptionsItemFactory) and how many of the 420 grid spans it takes
 * (LotteryLayoutManager): 420 one per row, 210 two, 140 three, 105 four, 84 five, 70 six, 60 seven.
 */
public enum ItemTypesInfo {
    NONE(ItemTypeDef.NONE, 420),

    BACAARAT_OPTIONS(ItemTypeDef.ONE_LINE_3, 140),

    DRAGON_OPTIONS_1(ItemTypeDef.ONE_LINE_3, 140),
    DRAGON_OPTIONS_2(ItemTypeDef.ONE_LINE_2_MARGIN_S, 105),

    JINHUA_OPTIONS_1(ItemTypeDef.ONE_LINE_3, 140),
    JINHUA_OPTIONS_2(ItemTypeDef.ONE_LINE_2_S, 140),

    NIUNIU_1(ItemTypeDef.ONE_LINE_2, 210),
    NIUNIU_2(ItemTypeDef.ONE_LINE_2_S, 105),
    NIUNIU_3(ItemTypeDef.NIUNIU_TITLE, 420),

    ONECAR_OPTIONS_1(ItemTypeDef.ONE_LINE_2_MARGIN_S, 105),
    ONECAR_OPTIONS_2(ItemTypeDef.ONE_LINE_2_S, 84),
    ONECAR_OPTIONS_3(ItemTypeDef.ONE_LINE_2, 210),

    SICBO_LINE_4_N(ItemTypeDef.ONE_LINE_4_S, 105),
    SICBO_LINE_6_1(ItemTypeDef.SICBO_LINE_6_1, 70),
    SICBO_LINE_6_2(ItemTypeDef.SICBO_LINE_6_2, 70),
    SICBO_LINE_6_3(ItemTypeDef.SICBO_LINE_6_3, 70),
    SICBO_LINE_7_N(ItemTypeDef.ONE_LINE_7_S, 60),

    WHEEL_OPTIONS_1(ItemTypeDef.ONE_LINE_4_S, 105),
    WHEEL_OPTIONS_2(ItemTypeDef.ONE_LINE_3_S, 140),
    WHEEL_OPTIONS_3(ItemTypeDef.ONE_LINE_1_S, 420),
    WHEEL_OPTIONS_4(ItemTypeDef.ONE_LINE_6_S, 70),

    MARK_SIX_NUMBER(ItemTypeDef.SIX_MARK_NUM, 60),
    MARK_SIX_TEXT(ItemTypeDef.SIX_MARK_TEXT, 210),
    MARK_SIX_TITLE(ItemTypeDef.SIX_MARK_TITLE, 420);

    /** The cell binder kind (its ordinal is the adapter view type). */
    public final ItemTypeDef itemType;
    /** Spans out of 420 that one cell takes. */
    public final int spanSize;

    ItemTypesInfo(ItemTypeDef itemType, int spanSize) {
        this.itemType = itemType;
        this.spanSize = spanSize;
    }
}
