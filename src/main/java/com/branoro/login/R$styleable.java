/*
 * Declares 154 public int arrays and fills every one in a single static block, so they are all
 * built once when the class is initialized; nothing here changes them afterward. Fifty arrays are
 * empty. Every non-empty array is in strictly ascending order. Values fall in two bands, 16842752
 * to 16844159 and 2130903087 to 2130904327, and arrays holding both list the lower band first.
 * Many arrays repeat or overlap others, so a value's position depends on which array holds it, and
 * callers that read by index depend on each array's exact order.
 */
package com.branoro.login;

/**
 * Only static fields and a static initializer are declared, so code reaches the tables through the
 * class name. Being final, the class cannot be subclassed.
 */
public final class R$styleable
{

    /**
     * Field numbers run from 001 to 154 in the same order as the assignments in the static block.
     * A new array needs both a declaration here and an assignment there, because a blank static
     * final field that is never assigned does not compile.
     */
    public static final int[] attrIdSet001;
    public static final int[] attrIdSet002;
    public static final int[] attrIdSet003;
    public static final int[] attrIdSet004;
    public static final int[] attrIdSet005;
    public static final int[] attrIdSet006;
    public static final int[] attrIdSet007;
    public static final int[] attrIdSet008;
    public static final int[] attrIdSet009;
    public static final int[] attrIdSet010;
    public static final int[] attrIdSet011;
    public static final int[] attrIdSet012;
    public static final int[] attrIdSet013;
    public static final int[] attrIdSet014;
    public static final int[] attrIdSet015;
    public static final int[] attrIdSet016;
    public static final int[] attrIdSet017;
    public static final int[] attrIdSet018;
    public static final int[] attrIdSet019;
    public static final int[] attrIdSet020;
    public static final int[] attrIdSet021;
    public static final int[] attrIdSet022;
    public static final int[] attrIdSet023;
    public static final int[] attrIdSet024;
    public static final int[] attrIdSet025;
    public static final int[] attrIdSet026;
    public static final int[] attrIdSet027;
    public static final int[] attrIdSet028;
    public static final int[] attrIdSet029;
    public static final int[] attrIdSet030;
    public static final int[] attrIdSet031;
    public static final int[] attrIdSet032;
    public static final int[] attrIdSet033;
    public static final int[] attrIdSet034;
    public static final int[] attrIdSet035;
    public static final int[] attrIdSet036;
    public static final int[] attrIdSet037;
    public static final int[] attrIdSet038;
    public static final int[] attrIdSet039;
    public static final int[] attrIdSet040;
    public static final int[] attrIdSet041;
    public static final int[] attrIdSet042;
    public static final int[] attrIdSet043;
    public static final int[] attrIdSet044;
    public static final int[] attrIdSet045;
    public static final int[] attrIdSet046;
    public static final int[] attrIdSet047;
    public static final int[] attrIdSet048;
    public static final int[] attrIdSet049;
    public static final int[] attrIdSet050;
    public static final int[] attrIdSet051;
    public static final int[] attrIdSet052;
    public static final int[] attrIdSet053;
    public static final int[] attrIdSet054;
    public static final int[] attrIdSet055;
    public static final int[] attrIdSet056;
    public static final int[] attrIdSet057;
    public static final int[] attrIdSet058;
    public static final int[] attrIdSet059;
    public static final int[] attrIdSet060;
    public static final int[] attrIdSet061;
    public static final int[] attrIdSet062;
    public static final int[] attrIdSet063;
    public static final int[] attrIdSet064;
    public static final int[] attrIdSet065;
    public static final int[] attrIdSet066;
    public static final int[] attrIdSet067;
    public static final int[] attrIdSet068;
    public static final int[] attrIdSet069;
    public static final int[] attrIdSet070;
    public static final int[] attrIdSet071;
    public static final int[] attrIdSet072;
    public static final int[] attrIdSet073;
    public static final int[] attrIdSet074;
    public static final int[] attrIdSet075;
    public static final int[] attrIdSet076;
    public static final int[] attrIdSet077;
    public static final int[] attrIdSet078;
    public static final int[] attrIdSet079;
    public static final int[] attrIdSet080;
    public static final int[] attrIdSet081;
    public static final int[] attrIdSet082;
    public static final int[] attrIdSet083;
    public static final int[] attrIdSet084;
    public static final int[] attrIdSet085;
    public static final int[] attrIdSet086;
    public static final int[] attrIdSet087;
    public static final int[] attrIdSet088;
    public static final int[] attrIdSet089;
    public static final int[] attrIdSet090;
    public static final int[] attrIdSet091;
    public static final int[] attrIdSet092;
    public static final int[] attrIdSet093;
    public static final int[] attrIdSet094;
    public static final int[] attrIdSet095;
    public static final int[] attrIdSet096;
    public static final int[] attrIdSet097;
    public static final int[] attrIdSet098;
    public static final int[] attrIdSet099;
    public static final int[] attrIdSet100;
    public static final int[] attrIdSet101;
    public static final int[] attrIdSet102;
    public static final int[] attrIdSet103;
    public static final int[] attrIdSet104;
    public static final int[] attrIdSet105;
    public static final int[] attrIdSet106;
    public static final int[] attrIdSet107;
    public static final int[] attrIdSet108;
    public static final int[] attrIdSet109;
    public static final int[] attrIdSet110;
    public static final int[] attrIdSet111;
    public static final int[] attrIdSet112;
    public static final int[] attrIdSet113;
    public static final int[] attrIdSet114;
    public static final int[] attrIdSet115;
    public static final int[] attrIdSet116;
    public static final int[] attrIdSet117;
    public static final int[] attrIdSet118;
    public static final int[] attrIdSet119;
    public static final int[] attrIdSet120;
    public static final int[] attrIdSet121;
    public static final int[] attrIdSet122;
    public static final int[] attrIdSet123;
    public static final int[] attrIdSet124;
    public static final int[] attrIdSet125;
    public static final int[] attrIdSet126;
    public static final int[] attrIdSet127;
    public static final int[] attrIdSet128;
    public static final int[] attrIdSet129;
    public static final int[] attrIdSet130;
    public static final int[] attrIdSet131;
    public static final int[] attrIdSet132;
    public static final int[] attrIdSet133;
    public static final int[] attrIdSet134;
    public static final int[] attrIdSet135;
    public static final int[] attrIdSet136;
    public static final int[] attrIdSet137;
    public static final int[] attrIdSet138;
    public static final int[] attrIdSet139;
    public static final int[] attrIdSet140;
    public static final int[] attrIdSet141;
    public static final int[] attrIdSet142;
    public static final int[] attrIdSet143;
    public static final int[] attrIdSet144;
    public static final int[] attrIdSet145;
    public static final int[] attrIdSet146;
    public static final int[] attrIdSet147;
    public static final int[] attrIdSet148;
    public static final int[] attrIdSet149;
    public static final int[] attrIdSet150;
    public static final int[] attrIdSet151;
    public static final int[] attrIdSet152;
    public static final int[] attrIdSet153;
    /**
     * final fixes only the reference. The elements can still be written through these public
     * fields, and because each field is one shared array, a write by one caller is seen by every
     * later reader.
     */
    public static final int[] attrIdSet154;

    /**
     * Runs once, when the class is first initialized, for example on the first read of any field.
     * Array fields are not compile-time constants, so each read goes through this initialization
     * rather than being inlined into the caller.
     */
    static 
    {
        // The last four values, 2130903792, 2130903796, 2130903807 and 2130903811, are also the
        // final four entries of attrIdSet069. They sit at indexes 2 to 5 here and 64 to 67 there.
        attrIdSet001 = (new int[] {
            2130903504, 2130903508, 2130903792, 2130903796, 2130903807, 2130903811
        });
        // An empty brace list gives a zero-length array, not null, so its length is 0 and any
        // indexed read throws ArrayIndexOutOfBoundsException.
        attrIdSet002 = (new int[] {
        });
        attrIdSet003 = (new int[] {
            16842931
        });
        attrIdSet004 = (new int[] {
            16843071
        });
        // new int[0] yields the same kind of zero-length array as the empty brace lists; only the
        // source spelling differs.
        attrIdSet005 = new int[0];
        attrIdSet006 = (new int[] {
            2130903108, 2130903115, 2130903259, 2130903475, 2130904103, 2130904207
        });
        attrIdSet007 = (new int[] {
            2130903405, 2130903510
        });
        attrIdSet008 = (new int[] {
        });
        attrIdSet009 = (new int[] {
        });
        // Holds the same six values in the same order as attrIdSet131, but the two fields are
        // separate array objects, so a write to one is not seen through the other.
        attrIdSet010 = (new int[] {
            16843036, 16843156, 16843157, 16843158, 16843532, 16843533
        });
        // 16842960 is the same int that attrIdSet154 writes as 0x10100d0. Hex and decimal literals
        // store identical values.
        attrIdSet011 = (new int[] {
            16842960, 16843161
        });
        // 16843161 is at index 1 in attrIdSet011, index 0 here, and the only entry of
        // attrIdSet132. An index is meaningful only within the array it came from.
        attrIdSet012 = (new int[] {
            16843161, 16843849, 16843850, 16843851
        });
        attrIdSet013 = (new int[] {
        });
        attrIdSet014 = (new int[] {
            2130904084, 2130904085, 2130904087, 2130904088
        });
        attrIdSet015 = (new int[] {
            2130903724, 2130903725
        });
        // As in every array here that mixes bands, the lower-band value comes first and the values
        // ascend.
        attrIdSet016 = (new int[] {
            16843033, 2130904010, 2130904193, 2130904194
        });
        attrIdSet017 = (new int[] {
            16843074, 2130904188, 2130904189, 2130904190
        });
        // 16842804 at index 0 also opens attrIdSet089, attrIdSet145 and attrIdSet147.
        attrIdSet018 = (new int[] {
            16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667
        });
        attrIdSet019 = (new int[] {
        });
        attrIdSet020 = (new int[] {
        });
        attrIdSet021 = (new int[] {
            2130903343, 2130903344, 2130903345, 2130903346
        });
        attrIdSet022 = (new int[] {
            2130903109, 2130903119, 2130903121, 2130903490, 2130903791, 2130903852, 2130904240
        });
        attrIdSet023 = (new int[] {
        });
        attrIdSet024 = (new int[] {
        });
        attrIdSet025 = (new int[] {
            2130903523
        });
        attrIdSet026 = (new int[] {
        });
        attrIdSet027 = (new int[] {
            2130903087
        });
        attrIdSet028 = (new int[] {
            2130903907, 2130903986
        });
        attrIdSet029 = (new int[] {
        });
        attrIdSet030 = (new int[] {
        });
        // attrIdSet080 shares 2130903979 and 2130903998 with this array. They are at indexes 4 and
        // 6 here but at 1 and 2 there.
        attrIdSet031 = (new int[] {
            2130903208, 2130903227, 2130903228, 2130903229, 2130903979, 2130903997, 2130903998
        });
        attrIdSet032 = (new int[] {
            2130903505, 2130903507, 2130903509
        });
        attrIdSet033 = (new int[] {
        });
        attrIdSet034 = (new int[] {
        });
        attrIdSet035 = (new int[] {
            2130903248, 2130903251
        });
        attrIdSet036 = (new int[] {
            2130903249, 2130903783, 2130903980
        });
        attrIdSet037 = (new int[] {
        });
        attrIdSet038 = (new int[] {
            2130903668, 2130903669
        });
        // 16843551 at index 1 recurs at index 1 of attrIdSet109.
        attrIdSet039 = (new int[] {
            16843173, 16843551, 2130903088
        });
        // 2130903193 at index 1 here is index 0 of both attrIdSet084 and attrIdSet086.
        attrIdSet040 = (new int[] {
            16843015, 2130903187, 2130903193, 2130903194
        });
        attrIdSet041 = (new int[] {
        });
        // This is the largest array, with 91 values: 14 lower-band values at indexes 0 to 13, then
        // 77 upper-band ones. Its run from 2130903670 to 2130903723 skips 2130903712, 2130903721
        // and 2130903722, which are the last three values of attrIdSet046.
        attrIdSet042 = (new int[] {
            16842948, 16842965, 16842966, 16842967, 16842968, 16842969, 16842972, 16843039, 
            16843040, 16843071, 16843072, 16843699, 16843700, 16843840, 2130903145, 2130903146, 
            2130903147, 2130903205, 2130903289, 2130903292, 2130903293, 2130903432, 2130903433, 2130903434, 
            2130903435, 2130903436, 2130903437, 2130903438, 2130903439, 2130903440, 2130903441, 2130903442, 
            2130903443, 2130903444, 2130903446, 2130903447, 2130903448, 2130903449, 2130903450, 2130903662, 
            2130903670, 2130903671, 2130903672, 2130903673, 2130903674, 2130903675, 2130903676, 2130903677, 
            2130903678, 2130903679, 2130903680, 2130903681, 2130903682, 2130903683, 2130903684, 2130903685, 
            2130903686, 2130903687, 2130903688, 2130903689, 2130903690, 2130903691, 2130903692, 2130903693, 
            2130903694, 2130903695, 2130903696, 2130903697, 2130903698, 2130903699, 2130903700, 2130903701, 
            2130903702, 2130903703, 2130903704, 2130903705, 2130903706, 2130903707, 2130903708, 2130903709, 
            2130903710, 2130903711, 2130903713, 2130903714, 2130903715, 2130903716, 2130903717, 2130903718, 
            2130903719, 2130903720, 2130903723
        });
        attrIdSet043 = (new int[] {
            2130903295, 2130903891
        });
        attrIdSet044 = (new int[] {
        });
        attrIdSet045 = (new int[] {
            2130903547, 2130904089
        });
        // 16842931 at index 0 is also the single value of attrIdSet003, so the six upper-band
        // values that follow are read at indexes 1 to 6.
        attrIdSet046 = (new int[] {
            16842931, 2130903665, 2130903666, 2130903667, 2130903712, 2130903721, 2130903722
        });
        attrIdSet047 = (new int[] {
        });
        attrIdSet048 = (new int[] {
            2130903729, 2130903730, 2130903910, 2130903925, 2130903926
        });
        attrIdSet049 = (new int[] {
        });
        attrIdSet050 = (new int[] {
            2130903262, 2130903385, 2130903415, 2130903481, 2130903991, 2130903995
        });
        // attrIdSet053 holds only 2130903148, which is at index 0 in both arrays.
        attrIdSet051 = (new int[] {
            2130903148, 2130903149
        });
        attrIdSet052 = (new int[] {
        });
        attrIdSet053 = (new int[] {
            2130903148
        });
        attrIdSet054 = (new int[] {
            2130903537, 2130903735
        });
        // Seven consecutive values, so index i holds 2130903453 + i; index 6 gives 2130903459.
        attrIdSet055 = (new int[] {
            2130903453, 2130903454, 2130903455, 2130903456, 2130903457, 2130903458, 2130903459
        });
        attrIdSet056 = (new int[] {
        });
        attrIdSet057 = (new int[] {
            16843017, 16843264, 2130903464
        });
        // attrIdSet059 drops the middle value 16842960, so 16842961 moves from index 2 here to
        // index 1 there.
        attrIdSet058 = (new int[] {
            16842755, 16842960, 16842961
        });
        attrIdSet059 = (new int[] {
            16842755, 16842961
        });
        attrIdSet060 = (new int[] {
        });
        attrIdSet061 = (new int[] {
            16843173, 16844052
        });
        attrIdSet062 = (new int[] {
        });
        attrIdSet063 = (new int[] {
            2130903863, 2130903865, 2130903866, 2130903869
        });
        attrIdSet064 = (new int[] {
        });
        attrIdSet065 = (new int[] {
        });
        attrIdSet066 = (new int[] {
        });
        attrIdSet067 = (new int[] {
        });
        attrIdSet068 = (new int[] {
        });
        // This array has 68 values: 9 from the lower band, then 59 from the upper band, ending
        // with the four that close attrIdSet001. Over 2130903670 to 2130903720 it matches
        // attrIdSet042 except that 2130903701 is absent here. That absence shifts every later
        // value down one place. For example, 2130903670 is at index 15 and 2130903700 at index 45,
        // so 2130903702 is at index 46, not 47.
        attrIdSet069 = (new int[] {
            16842948, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843701, 
            16843702, 2130903145, 2130903146, 2130903147, 2130903205, 2130903292, 2130903293, 2130903670, 
            2130903671, 2130903672, 2130903673, 2130903674, 2130903675, 2130903676, 2130903677, 2130903678, 
            2130903679, 2130903680, 2130903681, 2130903682, 2130903683, 2130903684, 2130903685, 2130903686, 
            2130903687, 2130903688, 2130903689, 2130903690, 2130903691, 2130903692, 2130903693, 2130903694, 
            2130903695, 2130903696, 2130903697, 2130903698, 2130903699, 2130903700, 2130903702, 2130903703, 
            2130903704, 2130903705, 2130903706, 2130903707, 2130903708, 2130903709, 2130903710, 2130903711, 
            2130903713, 2130903714, 2130903715, 2130903716, 2130903717, 2130903718, 2130903719, 2130903720, 
            2130903792, 2130903796, 2130903807, 2130903811
        });
        attrIdSet070 = (new int[] {
        });
        attrIdSet071 = (new int[] {
        });
        // 16842996 and 16842997 sit at indexes 1 and 2 here and also at indexes 1 and 2 of
        // attrIdSet069.
        attrIdSet072 = (new int[] {
            16842931, 16842996, 16842997, 16843137
        });
        attrIdSet073 = (new int[] {
            2130903502, 2130903506
        });
        attrIdSet074 = (new int[] {
            16843436, 16843437
        });
        // Nine consecutive values, so index i holds 2130903236 + i; the last, index 8, is
        // 2130903244.
        attrIdSet075 = (new int[] {
            2130903236, 2130903237, 2130903238, 2130903239, 2130903240, 2130903241, 2130903242, 2130903243, 
            2130903244
        });
        attrIdSet076 = (new int[] {
            2130903110, 2130903111, 2130903112, 2130903113
        });
        attrIdSet077 = (new int[] {
            2130903760, 2130903761, 2130903762, 2130903763, 2130903764
        });
        // The hex literal 0x1010220 equals 16843296, which lies inside the lower band. The literal
        // form does not change the stored int.
        attrIdSet078 = (new int[] {
            0x1010220
        });
        attrIdSet079 = (new int[] {
        });
        attrIdSet080 = (new int[] {
            2130903207, 2130903979, 2130903998
        });
        attrIdSet081 = (new int[] {
        });
        attrIdSet082 = (new int[] {
        });
        attrIdSet083 = (new int[] {
        });
        // Identical in content to attrIdSet086. 2130904238 is at index 1 here and is the only
        // value of attrIdSet138, at index 0 there.
        attrIdSet084 = (new int[] {
            2130903193, 2130904238
        });
        attrIdSet085 = (new int[] {
        });
        attrIdSet086 = (new int[] {
            2130903193, 2130904238
        });
        attrIdSet087 = (new int[] {
            2130903981, 2130903984
        });
        // Differs from attrIdSet089 only at index 0 (16843958 here, 16842804 there). Indexes 1 and
        // 2 match.
        attrIdSet088 = (new int[] {
            16843958, 16844159, 2130903734
        });
        attrIdSet089 = (new int[] {
            16842804, 16844159, 2130903734
        });
        attrIdSet090 = (new int[] {
            2130903250, 2130903546
        });
        attrIdSet091 = (new int[] {
            2130903844, 2130904100, 2130904196
        });
        attrIdSet092 = (new int[] {
            2130903797
        });
        // 16842960 at index 1 is the value attrIdSet154 writes as 0x10100d0 at index 0.
        attrIdSet093 = (new int[] {
            16842766, 16842960, 16843156, 16843230, 16843231, 16843232
        });
        attrIdSet094 = (new int[] {
        });
        attrIdSet095 = (new int[] {
        });
        attrIdSet096 = (new int[] {
            2130903812, 2130903813, 2130903814, 2130903815, 2130903816, 2130903817
        });
        attrIdSet097 = (new int[] {
            2130903091, 2130903368, 2130903832, 2130903834, 2130903880, 2130904229
        });
        attrIdSet098 = (new int[] {
            2130903855, 2130903858
        });
        attrIdSet099 = (new int[] {
            2130903094, 2130903332, 2130903662, 2130903818, 2130903833, 2130903992
        });
        attrIdSet100 = (new int[] {
            2130903351, 2130903663
        });
        attrIdSet101 = (new int[] {
            2130904141, 2130904142, 2130904143
        });
        attrIdSet102 = (new int[] {
        });
        attrIdSet103 = (new int[] {
            2130903474, 2130903801
        });
        attrIdSet104 = (new int[] {
        });
        attrIdSet105 = (new int[] {
            2130903247, 2130904140
        });
        attrIdSet106 = (new int[] {
        });
        attrIdSet107 = (new int[] {
            16843126, 16843465, 2130903860
        });
        attrIdSet108 = (new int[] {
            2130904083
        });
        attrIdSet109 = (new int[] {
            16842972, 16843551, 2130903701, 2130903833, 2130904242
        });
        attrIdSet110 = (new int[] {
            2130903783
        });
        // attrIdSet111 through attrIdSet115 are five separate arrays with the same 18 consecutive
        // values. Index i in each holds 2130903930 + i, and editing one leaves the other four
        // unchanged.
        attrIdSet111 = (new int[] {
            2130903930, 2130903931, 2130903932, 2130903933, 2130903934, 2130903935, 2130903936, 2130903937, 
            2130903938, 2130903939, 2130903940, 2130903941, 2130903942, 2130903943, 2130903944, 2130903945, 
            2130903946, 2130903947
        });
        attrIdSet112 = (new int[] {
            2130903930, 2130903931, 2130903932, 2130903933, 2130903934, 2130903935, 2130903936, 2130903937, 
            2130903938, 2130903939, 2130903940, 2130903941, 2130903942, 2130903943, 2130903944, 2130903945, 
            2130903946, 2130903947
        });
        attrIdSet113 = (new int[] {
            2130903930, 2130903931, 2130903932, 2130903933, 2130903934, 2130903935, 2130903936, 2130903937, 
            2130903938, 2130903939, 2130903940, 2130903941, 2130903942, 2130903943, 2130903944, 2130903945, 
            2130903946, 2130903947
        });
        attrIdSet114 = (new int[] {
            2130903930, 2130903931, 2130903932, 2130903933, 2130903934, 2130903935, 2130903936, 2130903937, 
            2130903938, 2130903939, 2130903940, 2130903941, 2130903942, 2130903943, 2130903944, 2130903945, 
            2130903946, 2130903947
        });
        attrIdSet115 = (new int[] {
            2130903930, 2130903931, 2130903932, 2130903933, 2130903934, 2130903935, 2130903936, 2130903937, 
            2130903938, 2130903939, 2130903940, 2130903941, 2130903942, 2130903943, 2130903944, 2130903945, 
            2130903946, 2130903947
        });
        attrIdSet116 = (new int[] {
            2130903809, 2130904239
        });
        attrIdSet117 = (new int[] {
            2130903862, 2130903868
        });
        attrIdSet118 = (new int[] {
        });
        attrIdSet119 = (new int[] {
            2130903511
        });
        attrIdSet120 = (new int[] {
            2130903155
        });
        attrIdSet121 = (new int[] {
        });
        // Ten values with 2130903319 absent. Up to index 4, index i holds 2130903314 + i; from
        // index 5 on, it holds 2130903315 + i, so index 9 gives 2130903324.
        attrIdSet122 = (new int[] {
            2130903314, 2130903315, 2130903316, 2130903317, 2130903318, 2130903320, 2130903321, 2130903322, 
            2130903323, 2130903324
        });
        attrIdSet123 = (new int[] {
        });
        attrIdSet124 = (new int[] {
        });
        // This array has 37 values: 16842986 and 16842987 at indexes 0 and 1, then 35 upper-band
        // values. Those lack 2130904012, 2130904016 to 2130904021, 2130904029, 2130904030 and
        // 2130904041, so positions cannot be found by subtracting a base value.
        attrIdSet125 = (new int[] {
            16842986, 16842987, 2130904011, 2130904013, 2130904014, 2130904015, 2130904022, 2130904023, 
            2130904024, 2130904025, 2130904026, 2130904027, 2130904028, 2130904031, 2130904032, 2130904033, 
            2130904034, 2130904035, 2130904036, 2130904037, 2130904038, 2130904039, 2130904040, 2130904042, 
            2130904043, 2130904044, 2130904045, 2130904046, 2130904047, 2130904048, 2130904049, 2130904050, 
            2130904051, 2130904052, 2130904053, 2130904054, 2130904055
        });
        attrIdSet126 = (new int[] {
            2130903726, 2130903727
        });
        attrIdSet127 = (new int[] {
            2130904001, 2130904002, 2130904003
        });
        attrIdSet128 = (new int[] {
        });
        // 16843126 at index 1 is index 0 of attrIdSet107.
        attrIdSet129 = (new int[] {
            16842930, 16843126, 16843131, 16843362, 2130903894
        });
        // 2130903294 at index 1 here is index 0 of attrIdSet150.
        attrIdSet130 = (new int[] {
            16842960, 2130903294
        });
        attrIdSet131 = (new int[] {
            16843036, 16843156, 16843157, 16843158, 16843532, 16843533
        });
        attrIdSet132 = (new int[] {
            16843161
        });
        attrIdSet133 = (new int[] {
            2130903353
        });
        attrIdSet134 = (new int[] {
            2130903098, 2130903871, 2130903908, 2130904009, 2130904192, 2130904327
        });
        attrIdSet135 = (new int[] {
            2130903512, 2130903728, 2130904108
        });
        // 22 consecutive values, so index i holds 2130903635 + i and the last, index 21, is
        // 2130903656.
        attrIdSet136 = (new int[] {
            2130903635, 2130903636, 2130903637, 2130903638, 2130903639, 2130903640, 2130903641, 2130903642, 
            2130903643, 2130903644, 2130903645, 2130903646, 2130903647, 2130903648, 2130903649, 2130903650, 
            2130903651, 2130903652, 2130903653, 2130903654, 2130903655, 2130903656
        });
        attrIdSet137 = (new int[] {
        });
        attrIdSet138 = (new int[] {
            2130904238
        });
        // 16842994 at index 1 equals 0x10100f2 in attrIdSet154. 16843087 also sits at index 5 of
        // attrIdSet147.
        attrIdSet139 = (new int[] {
            16842754, 16842994, 16843087
        });
        // 26 values with only 2130904136 absent. Through index 22, index i holds 2130904113 + i;
        // after it, index i holds 2130904114 + i, so index 25 gives 2130904139.
        attrIdSet140 = (new int[] {
            2130904113, 2130904114, 2130904115, 2130904116, 2130904117, 2130904118, 2130904119, 2130904120, 
            2130904121, 2130904122, 2130904123, 2130904124, 2130904125, 2130904126, 2130904127, 2130904128, 
            2130904129, 2130904130, 2130904131, 2130904132, 2130904133, 2130904134, 2130904135, 2130904137, 
            2130904138, 2130904139
        });
        attrIdSet141 = (new int[] {
            2130903107, 2130903471, 2130903798
        });
        attrIdSet142 = (new int[] {
        });
        attrIdSet143 = (new int[] {
            2130904170
        });
        attrIdSet144 = (new int[] {
        });
        attrIdSet145 = (new int[] {
            16842804, 2130903395, 2130903396
        });
        attrIdSet146 = (new int[] {
        });
        // 2130903117 is last here at index 6. attrIdSet152 holds it at index 1, followed by
        // 2130903118.
        attrIdSet147 = (new int[] {
            16842804, 16842965, 16842998, 16843071, 16843072, 16843087, 2130903117
        });
        // Nine consecutive values from 16843552 to 16843560, then 16843770 and 16843840.
        attrIdSet148 = (new int[] {
            16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 
            16843560, 16843770, 16843840
        });
        attrIdSet149 = (new int[] {
        });
        attrIdSet150 = (new int[] {
            2130903294, 2130903919, 2130903920, 2130903921, 2130903922
        });
        // 16842752 at index 0 is the smallest value in any array here.
        attrIdSet151 = (new int[] {
            16842752, 16842970, 2130903864, 2130903867, 2130904174
        });
        attrIdSet152 = (new int[] {
            16842964, 2130903117, 2130903118
        });
        // 16842948 is also at index 0 of attrIdSet042 and attrIdSet069.
        attrIdSet153 = (new int[] {
            16842948
        });
        // The hex literals equal 16842960, 16842994 and 16842995 and ascend like the decimal
        // arrays. The first two also appear in decimal, for example in attrIdSet011 and
        // attrIdSet139.
        attrIdSet154 = (new int[] {
            0x10100d0, 0x10100f2, 0x10100f3
        });
    }
}
