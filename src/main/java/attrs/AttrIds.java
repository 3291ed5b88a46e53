/*
 * Holds fixed tables of integer attribute ids. Each array comes with int constants that give
 * positions inside it, so callers can read an entry by name instead of by a literal offset. No
 * method is declared, and every member is a static final field set when the class initialises.
 * Each index constant equals the position of its id in the array that shares its name prefix, and
 * every array lists its ids in ascending order. The same id can sit in several arrays at different
 * positions, so an index means something only together with its own array.
 */
package attrs;

/**
 * Styleable attribute id arrays and the indices of their entries. Arrays without a
 * descriptive name are named after the hex id of their first attribute; each index
 * constant is named after its array and the position it points to.
 */
public final class AttrIds {

    /**
     * Eight ids, so the valid positions are 0 to 7, and each one has a constant below. The id
     * 2130903413 is at position 3 here but at miscAttrs_9, textInputAttrs_8 and
     * coordinatorAttrs_6, so an index constant from one array must never be used on another.
     */
    public static final int[] fontFamilyAttrs = {16842964, 16843919, 16844096, 2130903413, 2130903436, 2130903677,
            2130903678, 2130903953};
    /**
     * Each constant equals its own suffix. Inserting an id anywhere but the end shifts every later
     * id up by one, so every constant after that point would need raising by one to keep reaching
     * the same id.
     */
    public static final int fontFamilyAttrs_0 = 0;
    public static final int fontFamilyAttrs_1 = 1;
    public static final int fontFamilyAttrs_2 = 2;
    public static final int fontFamilyAttrs_3 = 3;
    public static final int fontFamilyAttrs_4 = 4;
    public static final int fontFamilyAttrs_5 = 5;
    public static final int fontFamilyAttrs_6 = 6;
    public static final int fontFamilyAttrs_7 = 7;

    /**
     * Three adjacent integer ids, 2130903673 to 2130903675, at positions 0 to 2, and all of them
     * are named.
     */
    public static final int[] attrs7f030279 = {2130903673, 2130903674, 2130903675};
    public static final int attrs7f030279_0 = 0;
    public static final int attrs7f030279_1 = 1;
    public static final int attrs7f030279_2 = 2;

    /**
     * Twelve ids with a constant for every position from 0 to 11, so snackbarAttrs_11 reads the
     * last entry, 2130904144.
     */
    public static final int[] snackbarAttrs = {2130903110, 2130903120, 2130903121, 2130903123, 2130903124,
            2130903125, 2130903532, 2130903533, 2130903746, 2130903810, 2130904143, 2130904144};
    public static final int snackbarAttrs_0 = 0;
    public static final int snackbarAttrs_1 = 1;
    public static final int snackbarAttrs_2 = 2;
    public static final int snackbarAttrs_3 = 3;
    public static final int snackbarAttrs_4 = 4;
    public static final int snackbarAttrs_5 = 5;
    public static final int snackbarAttrs_6 = 6;
    public static final int snackbarAttrs_7 = 7;
    public static final int snackbarAttrs_8 = 8;
    public static final int snackbarAttrs_9 = 9;
    public static final int snackbarAttrs_10 = 10;
    public static final int snackbarAttrs_11 = 11;

    /**
     * Twenty-two ids, but the constants stop at attrs0101011f_20, which reads 2130903903. Position
     * 21 holds 2130903906 and has no named index.
     */
    public static final int[] attrs0101011f = {16843039, 16843040, 16843840, 2130903118, 2130903133, 2130903134,
            2130903135, 2130903136, 2130903137, 2130903139, 2130903140, 2130903141, 2130903511, 2130903703,
            2130903704, 2130903705, 2130903822, 2130903824, 2130903825, 2130903828, 2130903903, 2130903906};
    public static final int attrs0101011f_0 = 0;
    public static final int attrs0101011f_1 = 1;
    public static final int attrs0101011f_2 = 2;
    public static final int attrs0101011f_3 = 3;
    public static final int attrs0101011f_4 = 4;
    public static final int attrs0101011f_5 = 5;
    public static final int attrs0101011f_6 = 6;
    public static final int attrs0101011f_7 = 7;
    public static final int attrs0101011f_8 = 8;
    public static final int attrs0101011f_9 = 9;
    public static final int attrs0101011f_10 = 10;
    public static final int attrs0101011f_11 = 11;
    public static final int attrs0101011f_12 = 12;
    public static final int attrs0101011f_13 = 13;
    public static final int attrs0101011f_14 = 14;
    public static final int attrs0101011f_15 = 15;
    public static final int attrs0101011f_16 = 16;
    public static final int attrs0101011f_17 = 17;
    public static final int attrs0101011f_18 = 18;
    public static final int attrs0101011f_19 = 19;
    public static final int attrs0101011f_20 = 20;

    /**
     * Forty-two ids, with the seven smaller ones first, keeping the ascending order. Constants run
     * from 0 to 41 except 38. The entry at position 38, 2130903906, can only be read by a literal
     * offset, while themeAttrs_37 reads 2130903903.
     */
    public static final int[] themeAttrs = {16842804, 16842901, 16842904, 16842923, 16843039, 16843087, 16843237,
            2130903205, 2130903206, 2130903210, 2130903211, 2130903213, 2130903214, 2130903215, 2130903217,
            2130903218, 2130903219, 2130903220, 2130903221, 2130903222, 2130903223, 2130903228, 2130903229,
            2130903230, 2130903232, 2130903247, 2130903248, 2130903249, 2130903250, 2130903251, 2130903252,
            2130903253, 2130903427, 2130903523, 2130903536, 2130903540, 2130903884, 2130903903, 2130903906,
            2130903913, 2130904053, 2130904068};
    /**
     * Position 0 holds 16842804, which also opens navigationAttrs and carouselAttrs at their
     * position 0.
     */
    public static final int themeAttrs_0 = 0;
    public static final int themeAttrs_1 = 1;
    public static final int themeAttrs_2 = 2;
    public static final int themeAttrs_3 = 3;
    public static final int themeAttrs_4 = 4;
    public static final int themeAttrs_5 = 5;
    public static final int themeAttrs_6 = 6;
    public static final int themeAttrs_7 = 7;
    public static final int themeAttrs_8 = 8;
    public static final int themeAttrs_9 = 9;
    public static final int themeAttrs_10 = 10;
    public static final int themeAttrs_11 = 11;
    public static final int themeAttrs_12 = 12;
    public static final int themeAttrs_13 = 13;
    public static final int themeAttrs_14 = 14;
    public static final int themeAttrs_15 = 15;
    public static final int themeAttrs_16 = 16;
    public static final int themeAttrs_17 = 17;
    public static final int themeAttrs_18 = 18;
    public static final int themeAttrs_19 = 19;
    public static final int themeAttrs_20 = 20;
    public static final int themeAttrs_21 = 21;
    public static final int themeAttrs_22 = 22;
    public static final int themeAttrs_23 = 23;
    public static final int themeAttrs_24 = 24;
    public static final int themeAttrs_25 = 25;
    public static final int themeAttrs_26 = 26;
    public static final int themeAttrs_27 = 27;
    public static final int themeAttrs_28 = 28;
    public static final int themeAttrs_29 = 29;
    public static final int themeAttrs_30 = 30;
    public static final int themeAttrs_31 = 31;
    public static final int themeAttrs_32 = 32;
    public static final int themeAttrs_33 = 33;
    public static final int themeAttrs_34 = 34;
    public static final int themeAttrs_35 = 35;
    public static final int themeAttrs_36 = 36;
    public static final int themeAttrs_37 = 37;
    public static final int themeAttrs_39 = 39;
    public static final int themeAttrs_40 = 40;
    public static final int themeAttrs_41 = 41;

    /**
     * Seven ids at positions 0 to 6. The ids 2130903900 (position 4) and 2130903922 (position 6)
     * also appear in attrs0101011f's neighbour attrs7f0300a3, at positions 1 and 2.
     */
    public static final int[] dialogAttrs = {2130903204, 2130903224, 2130903225, 2130903226, 2130903900,
            2130903921, 2130903922};
    public static final int dialogAttrs_0 = 0;
    public static final int dialogAttrs_1 = 1;
    public static final int dialogAttrs_2 = 2;
    public static final int dialogAttrs_3 = 3;
    public static final int dialogAttrs_4 = 4;
    public static final int dialogAttrs_5 = 5;
    public static final int dialogAttrs_6 = 6;

    /**
     * The two ids, 2130903243 and 2130903246, are not adjacent integers, which shows that entries
     * only need to ascend, not to be consecutive.
     */
    public static final int[] attrs7f0300cb = {2130903243, 2130903246};
    public static final int attrs7f0300cb_0 = 0;
    public static final int attrs7f0300cb_1 = 1;

    /**
     * Three ids. 2130903734 at position 1 is also the only entry of attrs7f0302b6, where it sits
     * at position 0.
     */
    public static final int[] attrs7f0300cc = {2130903244, 2130903734, 2130903901};
    public static final int attrs7f0300cc_0 = 0;
    public static final int attrs7f0300cc_1 = 1;
    public static final int attrs7f0300cc_2 = 2;

    /**
     * Two adjacent ids, 2130903611 and 2130903612, both named.
     */
    public static final int[] attrs7f03023b = {2130903611, 2130903612};
    public static final int attrs7f03023b_0 = 0;
    public static final int attrs7f03023b_1 = 1;

    /**
     * Both positions are named. The first id, 2130903131, is also the only entry of
     * radioButtonAttrs, at position 0 there as well.
     */
    public static final int[] checkBoxAttrs = {2130903131, 2130903132};
    public static final int checkBoxAttrs_0 = 0;
    public static final int checkBoxAttrs_1 = 1;

    /**
     * A one-element array, so radioButtonAttrs_0 is its only valid index, and any other index
     * throws ArrayIndexOutOfBoundsException.
     */
    public static final int[] radioButtonAttrs = {2130903131};
    public static final int radioButtonAttrs_0 = 0;

    /**
     * Two ids, both named.
     */
    public static final int[] attrs7f030223 = {2130903587, 2130903681};
    public static final int attrs7f030223_0 = 0;
    public static final int attrs7f030223_1 = 1;

    /**
     * Two smaller ids followed by 2130903508. Positions 0 to 2 are all named.
     */
    public static final int[] textAppearanceAttrs = {16843017, 16843264, 2130903508};
    public static final int textAppearanceAttrs_0 = 0;
    public static final int textAppearanceAttrs_1 = 1;
    public static final int textAppearanceAttrs_2 = 2;

    /**
     * Three ids, all named. 16843296 at position 0 is the only smaller id.
     */
    public static final int[] viewGroupAttrs = {16843296, 2130903918, 2130903919};
    public static final int viewGroupAttrs_0 = 0;
    public static final int viewGroupAttrs_1 = 1;
    public static final int viewGroupAttrs_2 = 2;

    /**
     * Twenty-one ids, with constants for 0 to 16, 19 and 20. Positions 17 and 18 hold 2130903903
     * and 2130903906. The same pair also appears in attrs0101011f, themeAttrs, textInputAttrs and
     * attrs0101000e, and in each of those at least one of the two has no named index.
     */
    public static final int[] miscAttrs = {16842964, 16843191, 16843192, 16843193, 16843194, 16843237,
            2130903118, 2130903119, 2130903339, 2130903413, 2130903535, 2130903537, 2130903538, 2130903539,
            2130903541, 2130903542, 2130903884, 2130903903, 2130903906, 2130903955, 2130903956};
    public static final int miscAttrs_0 = 0;
    /**
     * Positions 1 to 4 hold 16843191 to 16843194. These are the same four ids that open
     * seekBarAttrs at positions 0 to 3, so here each one is one position further along.
     */
    public static final int miscAttrs_1 = 1;
    public static final int miscAttrs_2 = 2;
    public static final int miscAttrs_3 = 3;
    public static final int miscAttrs_4 = 4;
    public static final int miscAttrs_5 = 5;
    /**
     * Positions 6 and 7 hold 2130903118 and 2130903119, which are coordinatorAttrs_4 and
     * coordinatorAttrs_5.
     */
    public static final int miscAttrs_6 = 6;
    public static final int miscAttrs_7 = 7;
    public static final int miscAttrs_8 = 8;
    public static final int miscAttrs_9 = 9;
    public static final int miscAttrs_10 = 10;
    public static final int miscAttrs_11 = 11;
    public static final int miscAttrs_12 = 12;
    public static final int miscAttrs_13 = 13;
    public static final int miscAttrs_14 = 14;
    public static final int miscAttrs_15 = 15;
    public static final int miscAttrs_16 = 16;
    public static final int miscAttrs_19 = 19;
    public static final int miscAttrs_20 = 20;

    /**
     * Three ids, all named. It shares 2130903900 and 2130903922 with dialogAttrs at different
     * offsets.
     */
    public static final int[] attrs7f0300a3 = {2130903203, 2130903900, 2130903922};
    public static final int attrs7f0300a3_0 = 0;
    public static final int attrs7f0300a3_1 = 1;
    public static final int attrs7f0300a3_2 = 2;

    /**
     * Ten ids, with constants for 1 to 4 and 6 to 9. Position 0 (16843277) and position 5
     * (2130903809) have no named index.
     */
    public static final int[] progressBarAttrs = {16843277, 2130903367, 2130903368, 2130903369, 2130903370,
            2130903809, 2130903869, 2130904169, 2130904170, 2130904171};
    public static final int progressBarAttrs_1 = 1;
    public static final int progressBarAttrs_2 = 2;
    public static final int progressBarAttrs_3 = 3;
    public static final int progressBarAttrs_4 = 4;
    public static final int progressBarAttrs_6 = 6;
    public static final int progressBarAttrs_7 = 7;
    public static final int progressBarAttrs_8 = 8;
    public static final int progressBarAttrs_9 = 9;

    /**
     * Ten ids with a constant for every position from 0 to 9. The last id, 2130903593, is also in
     * textInputAttrs at position 25.
     */
    public static final int[] seekBarAttrs = {16843191, 16843192, 16843193, 16843194, 2130903568, 2130903580,
            2130903581, 2130903588, 2130903589, 2130903593};
    public static final int seekBarAttrs_0 = 0;
    public static final int seekBarAttrs_1 = 1;
    public static final int seekBarAttrs_2 = 2;
    public static final int seekBarAttrs_3 = 3;
    public static final int seekBarAttrs_4 = 4;
    public static final int seekBarAttrs_5 = 5;
    public static final int seekBarAttrs_6 = 6;
    public static final int seekBarAttrs_7 = 7;
    public static final int seekBarAttrs_8 = 8;
    public static final int seekBarAttrs_9 = 9;

    /**
     * The ids 2130903176 and 2130904141 sit here at positions 0 and 2, but in chipAttrs at 0 and
     * 1. So cardViewAttrs_2 and chipAttrs_1 reach the same id through different offsets.
     */
    public static final int[] cardViewAttrs = {2130903176, 2130903197, 2130904141};
    public static final int cardViewAttrs_0 = 0;
    public static final int cardViewAttrs_1 = 1;
    public static final int cardViewAttrs_2 = 2;

    /**
     * Two ids, both also in cardViewAttrs. See the offsets compared there.
     */
    public static final int[] chipAttrs = {2130903176, 2130904141};
    public static final int chipAttrs_0 = 0;
    public static final int chipAttrs_1 = 1;

    /**
     * Holds only the pair 2130903903 and 2130903906, and here both positions are named.
     */
    public static final int[] attrs7f03035f = {2130903903, 2130903906};
    public static final int attrs7f03035f_0 = 0;
    public static final int attrs7f03035f_1 = 1;

    /**
     * Shares positions 1 and 2 with navigationAttrs (16844159 and 2130903680) and differs only at
     * position 0, where it holds 16843958.
     */
    public static final int[] menuItemAttrs = {16843958, 16844159, 2130903680};
    public static final int menuItemAttrs_0 = 0;
    public static final int menuItemAttrs_1 = 1;
    public static final int menuItemAttrs_2 = 2;

    /**
     * Three ids, all named. Only position 0 differs from menuItemAttrs.
     */
    public static final int[] navigationAttrs = {16842804, 16844159, 2130903680};
    public static final int navigationAttrs_0 = 0;
    public static final int navigationAttrs_1 = 1;
    public static final int navigationAttrs_2 = 2;

    /**
     * Five ids at positions 0 to 4, all named.
     */
    public static final int[] attrs7f030293 = {2130903699, 2130903701, 2130903803, 2130903964, 2130904094};
    public static final int attrs7f030293_0 = 0;
    public static final int attrs7f030293_1 = 1;
    public static final int attrs7f030293_2 = 2;
    public static final int attrs7f030293_3 = 3;
    public static final int attrs7f030293_4 = 4;

    /**
     * Thirty-five ids, with constants for 0 to 27 and 30 to 34. Positions 28 and 29, holding
     * 2130903903 and 2130903906, are skipped. textInputAttrs_34 reads the last entry, 2130904116.
     */
    public static final int[] textInputAttrs = {16842931, 16842964, 16842973, 16843039, 2130903148, 2130903385,
            2130903386, 2130903404, 2130903413, 2130903516, 2130903567, 2130903569, 2130903571, 2130903572,
            2130903573, 2130903574, 2130903579, 2130903580, 2130903581, 2130903582, 2130903583, 2130903584,
            2130903585, 2130903586, 2130903590, 2130903593, 2130903594, 2130903754, 2130903903, 2130903906,
            2130903958, 2130903959, 2130903960, 2130903961, 2130904116};
    /**
     * Positions 0 to 3 hold the four smaller ids. 16842964 at position 1 is also fontFamilyAttrs_0
     * and miscAttrs_0.
     */
    public static final int textInputAttrs_0 = 0;
    public static final int textInputAttrs_1 = 1;
    public static final int textInputAttrs_2 = 2;
    public static final int textInputAttrs_3 = 3;
    public static final int textInputAttrs_4 = 4;
    public static final int textInputAttrs_5 = 5;
    public static final int textInputAttrs_6 = 6;
    public static final int textInputAttrs_7 = 7;
    public static final int textInputAttrs_8 = 8;
    public static final int textInputAttrs_9 = 9;
    public static final int textInputAttrs_10 = 10;
    public static final int textInputAttrs_11 = 11;
    public static final int textInputAttrs_12 = 12;
    public static final int textInputAttrs_13 = 13;
    public static final int textInputAttrs_14 = 14;
    public static final int textInputAttrs_15 = 15;
    public static final int textInputAttrs_16 = 16;
    public static final int textInputAttrs_17 = 17;
    public static final int textInputAttrs_18 = 18;
    public static final int textInputAttrs_19 = 19;
    public static final int textInputAttrs_20 = 20;
    public static final int textInputAttrs_21 = 21;
    public static final int textInputAttrs_22 = 22;
    public static final int textInputAttrs_23 = 23;
    public static final int textInputAttrs_24 = 24;
    public static final int textInputAttrs_25 = 25;
    public static final int textInputAttrs_26 = 26;
    public static final int textInputAttrs_27 = 27;
    public static final int textInputAttrs_30 = 30;
    public static final int textInputAttrs_31 = 31;
    public static final int textInputAttrs_32 = 32;
    public static final int textInputAttrs_33 = 33;
    public static final int textInputAttrs_34 = 34;

    /**
     * Each of the next few arrays has a single entry, so index 0 is its only valid position.
     */
    public static final int[] attrs7f0302b6 = {2130903734};
    public static final int attrs7f0302b6_0 = 0;

    public static final int[] attrs7f03020a = {2130903562};
    public static final int attrs7f03020a_0 = 0;

    public static final int[] attrs7f030062 = {2130903138};
    public static final int attrs7f030062_0 = 0;

    /**
     * Ten ids running from 2130903334 to 2130903344 but skipping 2130903339, which appears at
     * miscAttrs_8 instead. So attrs7f030126_5 reads 2130903340, not 2130903339.
     */
    public static final int[] attrs7f030126 = {2130903334, 2130903335, 2130903336, 2130903337, 2130903338,
            2130903340, 2130903341, 2130903342, 2130903343, 2130903344};
    public static final int attrs7f030126_0 = 0;
    public static final int attrs7f030126_1 = 1;
    public static final int attrs7f030126_2 = 2;
    public static final int attrs7f030126_3 = 3;
    public static final int attrs7f030126_4 = 4;
    public static final int attrs7f030126_5 = 5;
    public static final int attrs7f030126_6 = 6;
    public static final int attrs7f030126_7 = 7;
    public static final int attrs7f030126_8 = 8;
    public static final int attrs7f030126_9 = 9;

    /**
     * Eight ids, all named. 16843039 at position 0 also opens attrs0101011f and is at
     * attrs0101000e_2 and textInputAttrs_3.
     */
    public static final int[] coordinatorAttrs = {16843039, 2130903076, 2130903094, 2130903115, 2130903118,
            2130903119, 2130903413, 2130903744};
    public static final int coordinatorAttrs_0 = 0;
    public static final int coordinatorAttrs_1 = 1;
    public static final int coordinatorAttrs_2 = 2;
    public static final int coordinatorAttrs_3 = 3;
    public static final int coordinatorAttrs_4 = 4;
    public static final int coordinatorAttrs_5 = 5;
    public static final int coordinatorAttrs_6 = 6;
    public static final int coordinatorAttrs_7 = 7;

    /**
     * Sixteen ids, with constants for 0 to 10, 12 and 14. Position 11 (16844165), position 13
     * (2130903505) and position 15 (2130904063) have no named index.
     */
    public static final int[] recyclerViewAttrs = {16842901, 16842902, 16842903, 16842904, 16842906, 16842907,
            16843105, 16843106, 16843107, 16843108, 16843692, 16844165, 2130903496, 2130903505, 2130904008,
            2130904063};
    public static final int recyclerViewAttrs_0 = 0;
    public static final int recyclerViewAttrs_1 = 1;
    public static final int recyclerViewAttrs_2 = 2;
    public static final int recyclerViewAttrs_3 = 3;
    public static final int recyclerViewAttrs_4 = 4;
    public static final int recyclerViewAttrs_5 = 5;
    public static final int recyclerViewAttrs_6 = 6;
    public static final int recyclerViewAttrs_7 = 7;
    public static final int recyclerViewAttrs_8 = 8;
    public static final int recyclerViewAttrs_9 = 9;
    public static final int recyclerViewAttrs_10 = 10;
    public static final int recyclerViewAttrs_12 = 12;
    public static final int recyclerViewAttrs_14 = 14;

    /**
     * A single entry, 2130904058, reachable only through index 0.
     */
    public static final int[] attrs7f0303fa = {2130904058};
    public static final int attrs7f0303fa_0 = 0;

    /**
     * Sixty-seven ids, the longest array here. Constants cover 0 to 56 and 59 to 66, leaving
     * position 57 (2130903903) and position 58 (2130903906) unnamed. Entries come in runs of
     * adjacent integers, so an offset inside a run can be checked by subtraction. For example,
     * 2130903152 to 2130903162 fill positions 7 to 17, so attrs0101000e_12 reads 2130903157.
     */
    public static final int[] attrs0101000e = {16842766, 16842906, 16843039, 16843071, 16843088, 16843095,
            16843098, 2130903152, 2130903153, 2130903154, 2130903155, 2130903156, 2130903157, 2130903158,
            2130903159, 2130903160, 2130903161, 2130903162, 2130903345, 2130903346, 2130903347, 2130903348,
            2130903349, 2130903350, 2130903419, 2130903420, 2130903421, 2130903422, 2130903423, 2130903424,
            2130903428, 2130903429, 2130903430, 2130903431, 2130903432, 2130903433, 2130903434, 2130903437,
            2130903518, 2130903519, 2130903520, 2130903521, 2130903526, 2130903527, 2130903528, 2130903529,
            2130903832, 2130903833, 2130903834, 2130903835, 2130903836, 2130903845, 2130903846, 2130903847,
            2130903854, 2130903855, 2130903856, 2130903903, 2130903906, 2130903941, 2130903942, 2130903943,
            2130903944, 2130903945, 2130903968, 2130903969, 2130903970};
    public static final int attrs0101000e_0 = 0;
    public static final int attrs0101000e_1 = 1;
    public static final int attrs0101000e_2 = 2;
    public static final int attrs0101000e_3 = 3;
    public static final int attrs0101000e_4 = 4;
    public static final int attrs0101000e_5 = 5;
    public static final int attrs0101000e_6 = 6;
    public static final int attrs0101000e_7 = 7;
    public static final int attrs0101000e_8 = 8;
    public static final int attrs0101000e_9 = 9;
    public static final int attrs0101000e_10 = 10;
    public static final int attrs0101000e_11 = 11;
    public static final int attrs0101000e_12 = 12;
    public static final int attrs0101000e_13 = 13;
    public static final int attrs0101000e_14 = 14;
    public static final int attrs0101000e_15 = 15;
    public static final int attrs0101000e_16 = 16;
    public static final int attrs0101000e_17 = 17;
    /**
     * Positions 18 to 23 hold the run 2130903345 to 2130903350, which follows straight after the
     * end of attrs7f030126's range.
     */
    public static final int attrs0101000e_18 = 18;
    public static final int attrs0101000e_19 = 19;
    public static final int attrs0101000e_20 = 20;
    public static final int attrs0101000e_21 = 21;
    public static final int attrs0101000e_22 = 22;
    public static final int attrs0101000e_23 = 23;
    public static final int attrs0101000e_24 = 24;
    public static final int attrs0101000e_25 = 25;
    public static final int attrs0101000e_26 = 26;
    public static final int attrs0101000e_27 = 27;
    public static final int attrs0101000e_28 = 28;
    public static final int attrs0101000e_29 = 29;
    public static final int attrs0101000e_30 = 30;
    public static final int attrs0101000e_31 = 31;
    public static final int attrs0101000e_32 = 32;
    public static final int attrs0101000e_33 = 33;
    public static final int attrs0101000e_34 = 34;
    public static final int attrs0101000e_35 = 35;
    public static final int attrs0101000e_36 = 36;
    public static final int attrs0101000e_37 = 37;
    public static final int attrs0101000e_38 = 38;
    public static final int attrs0101000e_39 = 39;
    public static final int attrs0101000e_40 = 40;
    public static final int attrs0101000e_41 = 41;
    public static final int attrs0101000e_42 = 42;
    public static final int attrs0101000e_43 = 43;
    public static final int attrs0101000e_44 = 44;
    public static final int attrs0101000e_45 = 45;
    public static final int attrs0101000e_46 = 46;
    public static final int attrs0101000e_47 = 47;
    public static final int attrs0101000e_48 = 48;
    public static final int attrs0101000e_49 = 49;
    public static final int attrs0101000e_50 = 50;
    public static final int attrs0101000e_51 = 51;
    public static final int attrs0101000e_52 = 52;
    public static final int attrs0101000e_53 = 53;
    public static final int attrs0101000e_54 = 54;
    public static final int attrs0101000e_55 = 55;
    public static final int attrs0101000e_56 = 56;
    /**
     * Numbering resumes at 59 after the two unnamed positions, and attrs0101000e_59 reads
     * 2130903941.
     */
    public static final int attrs0101000e_59 = 59;
    public static final int attrs0101000e_60 = 60;
    public static final int attrs0101000e_61 = 61;
    public static final int attrs0101000e_62 = 62;
    public static final int attrs0101000e_63 = 63;
    public static final int attrs0101000e_64 = 64;
    public static final int attrs0101000e_65 = 65;
    public static final int attrs0101000e_66 = 66;

    /**
     * Three ids, all named. The first, 16842804, is shared with themeAttrs and navigationAttrs at
     * their position 0.
     */
    public static final int[] carouselAttrs = {16842804, 2130903425, 2130903426};
    public static final int carouselAttrs_0 = 0;
    public static final int carouselAttrs_1 = 1;
    public static final int carouselAttrs_2 = 2;
}
