/*
 * Defines fixed tables of integer attribute IDs, one public static final int array per styleable
 * group, for Android attribute lookups such as Context.obtainStyledAttributes and
 * Resources.Theme.obtainStyledAttributes. A caller passes one array as the attribute list and gets
 * back a TypedArray whose index i holds the value resolved for the ID at position i of that array.
 * Code that reads the result therefore depends on each array's order, not just its contents. The
 * class has no methods; its only state is these arrays, allocated once when the class is
 * initialised. Many arrays are empty, and several repeat the values of others while remaining
 * separate objects.
 */
package com.branoro.mine;

/**
 * Declared final, so it cannot be subclassed; every member is static and is read through the class
 * name.
 */
public final class R$styleable {

    /**
     * The brackets after the name are Java's C-style array syntax and mean the same as int[]
     * ActionBar. final fixes only the reference, so the elements stay writable and each lookup
     * reads whatever they hold at call time. A lookup with this array gives six slots, indexes 0
     * to 5, in the listed order.
     */
    public static final int ActionBar[] = {
        2130903504, 2130903508, 2130903792, 2130903796, 2130903807, 2130903811
    };
    /**
     * An empty initializer gives a length-zero array, so a lookup with it returns a TypedArray of
     * length zero with no index that can be read.
     */
    public static final int ActionBarLayout[] = {
    };
    /**
     * Its single ID is also the first entry of SignInButton and View_com_leaf_wheelview, so all
     * three arrays put that attribute at index 0.
     */
    public static final int ActionBarWindow[] = {
        16842931
    };
    /**
     * The same ID sits at different indexes in different arrays: here it is at index 0, in
     * ScrollBindings it is at index 9, and in Attrs1010034_10100d5 it is at index 3. An index is
     * only meaningful together with the array used for the lookup.
     */
    public static final int AlertDialog[] = {
        16843071
    };
    /**
     * new int[0] produces the same result as an empty brace list: a distinct array of length zero.
     */
    public static final int AndroidManifest[] = new int[0];
    public static final int AnimatedStateListDrawableCompat[] = {
        2130903108, 2130903115, 2130903259, 2130903475, 2130904103, 2130904207
    };
    public static final int AnimatedStateListDrawableItem[] = {
        2130903405, 2130903510
    };
    public static final int AnimatedStateListDrawableTransition[] = {
    };
    public static final int CheckboxView[] = {
    };
    /**
     * Holds the same six values, in the same order, as Attrs101011c. A lookup with either array
     * gives matching indexes, but they are separate objects, so writing to one does not change the
     * other.
     */
    public static final int CircleIndicator[] = {
        16843036, 16843156, 16843157, 16843158, 16843532, 16843533
    };
    /**
     * 16843161 is at index 1 here but at index 0 in CompoundButton and Attrs1010199, so readers of
     * each result must use that array's own position.
     */
    public static final int ColorStateListItem[] = {
        16842960, 16843161
    };
    public static final int CompoundButton[] = {
        16843161, 16843849, 16843850, 16843851
    };
    public static final int DataBindingLayout[] = {
    };
    public static final int DatePicker[] = {
        2130904084, 2130904085, 2130904087, 2130904088
    };
    public static final int DrawerArrowToggle[] = {
        2130903724, 2130903725
    };
    public static final int DrawerMenuExtraSecondStyleableAttr[] = {
        16843033, 2130904010, 2130904193, 2130904194
    };
    public static final int DrawerMenuStyleableAttr[] = {
        16843074, 2130904188, 2130904189, 2130904190
    };
    public static final int FontFamily[] = {
        16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667
    };
    public static final int FontFamilyFont[] = {
    };
    public static final int ForegroundLinearLayout[] = {
    };
    /**
     * The four IDs are consecutive, so index k holds 2130903343 + k; for example, index 3 holds
     * 2130903346.
     */
    public static final int GifView[] = {
        2130903343, 2130903344, 2130903345, 2130903346
    };
    public static final int HintSpinnerLayout[] = {
        2130903109, 2130903119, 2130903121, 2130903490, 2130903791, 2130903852, 2130904240
    };
    /**
     * The 22 IDs run without a gap from 2130903122 to 2130903143, so index k holds 2130903122 + k;
     * for example, index 21 holds 2130903143.
     */
    public static final int IconTextView[] = {
        2130903122, 2130903123, 2130903124, 2130903125, 2130903126, 2130903127, 2130903128,
        2130903129, 2130903130, 2130903131, 2130903132, 2130903133, 2130903134, 2130903135, 2130903136, 2130903137,
        2130903138, 2130903139, 2130903140, 2130903141, 2130903142, 2130903143
    };
    public static final int LinearLayoutCompat[] = {
    };
    public static final int LinearLayoutCompat_Layout[] = {
    };
    public static final int ListPopupWindow[] = {
        2130903523
    };
    public static final int LoadingImageView[] = {
    };
    public static final int LoadingLayout[] = {
        2130903087
    };
    public static final int MenuGroup[] = {
        2130903907, 2130903986
    };
    public static final int MenuItem[] = {
    };
    public static final int MenuView[] = {
    };
    /**
     * Shares 2130903979 and 2130903998 with WindowActionBar. These sit at indexes 4 and 6 here but
     * at 1 and 2 there, because each array packs only its own IDs.
     */
    public static final int MonthView[] = {
        2130903208, 2130903227, 2130903228, 2130903229, 2130903979, 2130903997, 2130903998
    };
    public static final int PagerSlidingTabStrip[] = {
        2130903505, 2130903507, 2130903509
    };
    public static final int PieHoleView[] = {
    };
    public static final int PopupMenu[] = {
    };
    public static final int PopupWindow[] = {
        2130903248, 2130903251
    };
    /**
     * 2130903783 is also the single entry of Attrs7f0302e7, so there it is read at index 0 rather
     * than index 1.
     */
    public static final int PopupWindowBackgroundState[] = {
        2130903249, 2130903783, 2130903980
    };
    public static final int PullableLayout[] = {
    };
    public static final int RefreshLayout[] = {
        2130903668, 2130903669
    };
    /**
     * 16843173 is also index 0 of View_androidx_lifecycle_ObserveOnChange, and 16843551 is also
     * index 1 of Attrs10100dc.
     */
    public static final int RoundProgressBar[] = {
        16843173, 16843551, 2130903088
    };
    /**
     * 2130903193 also opens WindowLoadingDialog and WindowSimpleWebview, where it sits at index 0
     * instead of index 1.
     */
    public static final int RoundView[] = {
        16843015, 2130903187, 2130903193, 2130903194
    };
    public static final int ScalingUtilities[] = {
    };
    /**
     * Small and large values both appear, with the small ones first, for 91 entries in total. Runs
     * of consecutive IDs break where a value is skipped. For example, 2130903712 does not appear
     * here but does appear in SignInButton, so the index of a later ID cannot be worked out by
     * counting from an earlier one across the whole run.
     */
    public static final int ScrollBindings[] = {
        16842948, 16842965, 16842966, 16842967, 16842968, 16842969, 16842972, 16843039,
        16843040, 16843071, 16843072, 16843699, 16843700, 16843840, 2130903145, 2130903146, 2130903147, 2130903205,
        2130903289, 2130903292, 2130903293, 2130903432, 2130903433, 2130903434, 2130903435, 2130903436, 2130903437,
        2130903438, 2130903439, 2130903440, 2130903441, 2130903442, 2130903443, 2130903444, 2130903446, 2130903447,
        2130903448, 2130903449, 2130903450, 2130903662, 2130903670, 2130903671, 2130903672, 2130903673, 2130903674,
        2130903675, 2130903676, 2130903677, 2130903678, 2130903679, 2130903680, 2130903681, 2130903682, 2130903683,
        2130903684, 2130903685, 2130903686, 2130903687, 2130903688, 2130903689, 2130903690, 2130903691, 2130903692,
        2130903693, 2130903694, 2130903695, 2130903696, 2130903697, 2130903698, 2130903699, 2130903700, 2130903701,
        2130903702, 2130903703, 2130903704, 2130903705, 2130903706, 2130903707, 2130903708, 2130903709, 2130903710,
        2130903711, 2130903713, 2130903714, 2130903715, 2130903716, 2130903717, 2130903718, 2130903719, 2130903720,
        2130903723
    };
    public static final int SearchView[] = {
        2130903295, 2130903891
    };
    public static final int SegmentedButton[] = {
    };
    /**
     * Holds two IDs, while SegmentedButton above is empty, so only lookups with this array give
     * readable slots.
     */
    public static final int SegmentedButton_Item[] = {
        2130903547, 2130904089
    };
    /**
     * After the shared 16842931 at index 0, the next three IDs are consecutive, at indexes 1 to 3
     * (2130903665 to 2130903667).
     */
    public static final int SignInButton[] = {
        16842931, 2130903665, 2130903666, 2130903667, 2130903712, 2130903721, 2130903722
    };
    public static final int SimpleDraweeView[] = {
    };
    public static final int SlidingMenu[] = {
        2130903729, 2130903730, 2130903910, 2130903925, 2130903926
    };
    public static final int Spinner[] = {
        2130903851, 2130903978
    };
    public static final int SplitPane[] = {
    };
    public static final int SwitchButton[] = {
        2130903262, 2130903385, 2130903415, 2130903481, 2130903991, 2130903995
    };
    public static final int TextAppearance[] = {
        2130903148, 2130903149
    };
    public static final int TextureVideoView[] = {
    };
    /**
     * Its only ID, 2130903148, is also index 0 of TextAppearance, so both lookups read that
     * attribute at index 0.
     */
    public static final int Themes[] = {
        2130903148
    };
    public static final int TitlePageIndicator[] = {
        2130903537, 2130903735
    };
    /**
     * Seven consecutive IDs, so index k holds 2130903453 + k; index 6 holds 2130903459.
     */
    public static final int View[] = {
        2130903453, 2130903454, 2130903455, 2130903456, 2130903457, 2130903458, 2130903459
    };
    public static final int View_androidx_lifecycle_LiveDataObserver[] = {
    };
    public static final int View_androidx_lifecycle_LiveDataObserver_Extra[] = {
        16843017, 16843264, 2130903464
    };
    /**
     * Observe and Once share 16842755 and 16842961. The second of these is at index 2 here but at
     * index 1 in Once, because Once skips 16842960.
     */
    public static final int View_androidx_lifecycle_Observe[] = {
        16842755, 16842960, 16842961
    };
    public static final int View_androidx_lifecycle_Once[] = {
        16842755, 16842961
    };
    public static final int View_androidx_lifecycle_OnChange[] = {
    };
    public static final int View_androidx_lifecycle_ObserveOnChange[] = {
        16843173, 16844052
    };
    public static final int View_androidx_lifecycle_OnceOnChange[] = {
    };
    public static final int View_androidx_lifecycle_Value[] = {
        2130903863, 2130903865, 2130903866, 2130903869
    };
    public static final int View_androidx_lifecycle_ViewModelLazy[] = {
    };
    public static final int View_androidx_lifecycle_Visible[] = {
    };
    public static final int Visible[] = {
    };
    public static final int View_androidx_lifecycle_ViewTreeViewModel[] = {
    };
    public static final int View_androidx_media_PlayableToggleButton[] = {
    };
    /**
     * Overlaps much of ScrollBindings' long run but skips 2130903701. After 2130903700, the next
     * slot here holds 2130903702, whereas ScrollBindings continues with 2130903701. The last four
     * entries equal the last four of ActionBar, in the same order.
     */
    public static final int View_androidx_viewpager_FragmentPagerView[] = {
        16842948, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843701,
        16843702, 2130903145, 2130903146, 2130903147, 2130903205, 2130903292, 2130903293, 2130903670, 2130903671,
        2130903672, 2130903673, 2130903674, 2130903675, 2130903676, 2130903677, 2130903678, 2130903679, 2130903680,
        2130903681, 2130903682, 2130903683, 2130903684, 2130903685, 2130903686, 2130903687, 2130903688, 2130903689,
        2130903690, 2130903691, 2130903692, 2130903693, 2130903694, 2130903695, 2130903696, 2130903697, 2130903698,
        2130903699, 2130903700, 2130903702, 2130903703, 2130903704, 2130903705, 2130903706, 2130903707, 2130903708,
        2130903709, 2130903710, 2130903711, 2130903713, 2130903714, 2130903715, 2130903716, 2130903717, 2130903718,
        2130903719, 2130903720, 2130903792, 2130903796, 2130903807, 2130903811
    };
    public static final int View_ch_namespace[] = {
    };
    public static final int View_com_github_mikephil_charting[] = {
    };
    public static final int View_com_leaf_wheelview[] = {
        16842931, 16842996, 16842997, 16843137
    };
    public static final int ViewStubCompat[] = {
        2130903502, 2130903506
    };
    public static final int AttrArc[] = {
        16843436, 16843437
    };
    /**
     * Nine consecutive IDs, from 2130903236 at index 0 to 2130903244 at index 8.
     */
    public static final int ViewTransitionAnim[] = {
        2130903236, 2130903237, 2130903238, 2130903239, 2130903240, 2130903241, 2130903242,
        2130903243, 2130903244
    };
    public static final int ViewTransitionAnimCount[] = {
        2130903110, 2130903111, 2130903112, 2130903113
    };
    /**
     * Five consecutive IDs; index k holds 2130903760 + k.
     */
    public static final int ViewTransitionTarget[] = {
        2130903760, 2130903761, 2130903762, 2130903763, 2130903764
    };
    public static final int Var[] = {
        16843296
    };
    public static final int Window[] = {
    };
    public static final int WindowActionBar[] = {
        2130903207, 2130903979, 2130903998
    };
    public static final int WindowAnimation[] = {
    };
    public static final int WindowBottomLayout[] = {
    };
    public static final int WindowHintDialog[] = {
    };
    /**
     * WindowLoadingDialog and WindowSimpleWebview hold identical pairs, so a result from either is
     * read at the same indexes: 0 for 2130903193 and 1 for 2130904238.
     */
    public static final int WindowLoadingDialog[] = {
        2130903193, 2130904238
    };
    public static final int WindowOperationBarFramegment[] = {
    };
    public static final int WindowSimpleWebview[] = {
        2130903193, 2130904238
    };
    public static final int RoundedImageView[] = {
        2130903981, 2130903984
    };
    /**
     * Shares its last two IDs with Attrs1010034_101057f and differs only at index 0, so both
     * arrays read the same attributes at indexes 1 and 2.
     */
    public static final int SelectableRoundedImageView[] = {
        16843958, 16844159, 2130903734
    };
    public static final int Attrs1010034_101057f[] = {
        16842804, 16844159, 2130903734
    };
    public static final int Attrs7f0300d2[] = {
        2130903250, 2130903546
    };
    public static final int Attrs7f030324[] = {
        2130903844, 2130904100, 2130904196
    };
    public static final int Attrs7f0302f5[] = {
        2130903797
    };
    public static final int Attrs101000e[] = {
        16842766, 16842960, 16843156, 16843230, 16843231, 16843232
    };
    /**
     * The EmptyAttrs arrays all have length zero, like the other empty groups, and each gives a
     * TypedArray with no readable slot.
     */
    public static final int EmptyAttrsFirst[] = {
    };
    public static final int EmptyAttrsSecond[] = {
    };
    public static final int Attrs7f030304[] = {
        2130903812, 2130903813, 2130903814, 2130903815, 2130903816, 2130903817
    };
    public static final int Attrs7f030033[] = {
        2130903091, 2130903368, 2130903832, 2130903834, 2130903880, 2130904229
    };
    public static final int Attrs7f03032f[] = {
        2130903855, 2130903858
    };
    public static final int Attrs7f030036[] = {
        2130903094, 2130903332, 2130903662, 2130903818, 2130903833, 2130903992
    };
    public static final int Attrs7f030137[] = {
        2130903351, 2130903663
    };
    public static final int Attrs7f03044d[] = {
        2130904141, 2130904142, 2130904143
    };
    public static final int EmptyAttrsThird[] = {
    };
    public static final int Attrs7f0301b2[] = {
        2130903474, 2130903801
    };
    public static final int EmptyAttrsFourth[] = {
    };
    public static final int Attrs7f0300cf[] = {
        2130903247, 2130904140
    };
    public static final int EmptyAttrsFifth[] = {
    };
    public static final int Attrs1010176[] = {
        16843126, 16843465, 2130903860
    };
    public static final int Attrs7f030413[] = {
        2130904083
    };
    public static final int Attrs10100dc[] = {
        16842972, 16843551, 2130903701, 2130903833, 2130904242
    };
    public static final int Attrs7f0302e7[] = {
        2130903783
    };
    /**
     * The five Attrs7f03037a arrays hold the same 18 consecutive IDs. Index k holds 2130903930 +
     * k, so index 17 holds 2130903947, whichever of the five is used.
     */
    public static final int Attrs7f03037aFirst[] = {
        2130903930, 2130903931, 2130903932, 2130903933, 2130903934, 2130903935, 2130903936,
        2130903937, 2130903938, 2130903939, 2130903940, 2130903941, 2130903942, 2130903943, 2130903944, 2130903945,
        2130903946, 2130903947
    };
    public static final int Attrs7f03037aSecond[] = {
        2130903930, 2130903931, 2130903932, 2130903933, 2130903934, 2130903935, 2130903936,
        2130903937, 2130903938, 2130903939, 2130903940, 2130903941, 2130903942, 2130903943, 2130903944, 2130903945,
        2130903946, 2130903947
    };
    public static final int Attrs7f03037aThird[] = {
        2130903930, 2130903931, 2130903932, 2130903933, 2130903934, 2130903935, 2130903936,
        2130903937, 2130903938, 2130903939, 2130903940, 2130903941, 2130903942, 2130903943, 2130903944, 2130903945,
        2130903946, 2130903947
    };
    public static final int Attrs7f03037aFourth[] = {
        2130903930, 2130903931, 2130903932, 2130903933, 2130903934, 2130903935, 2130903936,
        2130903937, 2130903938, 2130903939, 2130903940, 2130903941, 2130903942, 2130903943, 2130903944, 2130903945,
        2130903946, 2130903947
    };
    public static final int Attrs7f03037aFifth[] = {
        2130903930, 2130903931, 2130903932, 2130903933, 2130903934, 2130903935, 2130903936,
        2130903937, 2130903938, 2130903939, 2130903940, 2130903941, 2130903942, 2130903943, 2130903944, 2130903945,
        2130903946, 2130903947
    };
    public static final int Attrs7f030301[] = {
        2130903809, 2130904239
    };
    public static final int Attrs7f030336[] = {
        2130903862, 2130903868
    };
    public static final int EmptyAttrsSixth[] = {
    };
    public static final int Attrs7f0301d7[] = {
        2130903511
    };
    public static final int Attrs7f030073[] = {
        2130903155
    };
    public static final int EmptyAttrsSeventh[] = {
    };
    /**
     * 2130903319 is skipped, so the first five entries are consecutive but index 5 holds
     * 2130903320 and index 9 holds 2130903324.
     */
    public static final int Attrs7f030112[] = {
        2130903314, 2130903315, 2130903316, 2130903317, 2130903318, 2130903320, 2130903321,
        2130903322, 2130903323, 2130903324
    };
    public static final int EmptyAttrsEighth[] = {
    };
    public static final int EmptyAttrsNinth[] = {
    };
    /**
     * Two small IDs occupy indexes 0 and 1, then gaps begin: index 2 holds 2130904011 and index 3
     * holds 2130904013, so positions cannot be computed from the first large value.
     */
    public static final int Attrs10100ea[] = {
        16842986, 16842987, 2130904011, 2130904013, 2130904014, 2130904015, 2130904022,
        2130904023, 2130904024, 2130904025, 2130904026, 2130904027, 2130904028, 2130904031, 2130904032, 2130904033,
        2130904034, 2130904035, 2130904036, 2130904037, 2130904038, 2130904039, 2130904040, 2130904042, 2130904043,
        2130904044, 2130904045, 2130904046, 2130904047, 2130904048, 2130904049, 2130904050, 2130904051, 2130904052,
        2130904053, 2130904054, 2130904055
    };
    public static final int Attrs7f0302ae[] = {
        2130903726, 2130903727
    };
    public static final int Attrs7f0303c1[] = {
        2130904001, 2130904002, 2130904003
    };
    public static final int EmptyAttrsTenth[] = {
    };
    /**
     * 16843126 sits at index 1 here and at index 0 in Attrs1010176.
     */
    public static final int Attrs10100b2[] = {
        16842930, 16843126, 16843131, 16843362, 2130903894
    };
    /**
     * 2130903294 is index 1 here but index 0 in Attrs7f0300fe, because 16842960 comes first in
     * this array.
     */
    public static final int Attrs10100d0_7f0300fe[] = {
        16842960, 2130903294
    };
    public static final int Attrs101011c[] = {
        16843036, 16843156, 16843157, 16843158, 16843532, 16843533
    };
    public static final int Attrs1010199[] = {
        16843161
    };
    public static final int Attrs7f030139[] = {
        2130903353
    };
    public static final int Attrs7f03003a[] = {
        2130903098, 2130903871, 2130903908, 2130904009, 2130904192, 2130904327
    };
    public static final int Attrs7f0301d8[] = {
        2130903512, 2130903728, 2130904108
    };
    /**
     * Twenty-two consecutive IDs; index k holds 2130903635 + k, up to index 21 with 2130903656.
     */
    public static final int Attrs7f030253[] = {
        2130903635, 2130903636, 2130903637, 2130903638, 2130903639, 2130903640, 2130903641,
        2130903642, 2130903643, 2130903644, 2130903645, 2130903646, 2130903647, 2130903648, 2130903649, 2130903650,
        2130903651, 2130903652, 2130903653, 2130903654, 2130903655, 2130903656
    };
    public static final int EmptyAttrsEleventh[] = {
    };
    public static final int Attrs7f0304ae[] = {
        2130904238
    };
    public static final int Attrs1010002[] = {
        16842754, 16842994, 16843087
    };
    /**
     * Runs consecutively from 2130904113 at index 0 to 2130904135 at index 22, then skips
     * 2130904136. Index 23 therefore holds 2130904137, and index 25 holds 2130904139.
     */
    public static final int Attrs7f030431[] = {
        2130904113, 2130904114, 2130904115, 2130904116, 2130904117, 2130904118, 2130904119,
        2130904120, 2130904121, 2130904122, 2130904123, 2130904124, 2130904125, 2130904126, 2130904127, 2130904128,
        2130904129, 2130904130, 2130904131, 2130904132, 2130904133, 2130904134, 2130904135, 2130904137, 2130904138,
        2130904139
    };
    public static final int Attrs7f030043[] = {
        2130903107, 2130903471, 2130903798
    };
    public static final int EmptyAttrsTwelfth[] = {
    };
    public static final int Attrs7f03046a[] = {
        2130904170
    };
    public static final int EmptyAttrsThirteenth[] = {
    };
    public static final int Attrs1010034_7f030163[] = {
        16842804, 2130903395, 2130903396
    };
    public static final int EmptyAttrsFourteenth[] = {
    };
    /**
     * 2130903117 at index 6 here is also index 1 of Attrs10100d4.
     */
    public static final int Attrs1010034_10100d5[] = {
        16842804, 16842965, 16842998, 16843071, 16843072, 16843087, 2130903117
    };
    /**
     * Its last entry, 16843840, is also among the small IDs of ScrollBindings, where it sits at
     * index 13.
     */
    public static final int Attrs1010320[] = {
        16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559,
        16843560, 16843770, 16843840
    };
    public static final int EmptyAttrsFifteenth[] = {
    };
    public static final int Attrs7f0300fe[] = {
        2130903294, 2130903919, 2130903920, 2130903921, 2130903922
    };
    /**
     * Two small IDs at indexes 0 and 1 come before the three larger ones, so 2130904174 is read at
     * index 4.
     */
    public static final int Attrs1010000[] = {
        16842752, 16842970, 2130903864, 2130903867, 2130904174
    };
    public static final int Attrs10100d4[] = {
        16842964, 2130903117, 2130903118
    };
    /**
     * Its single ID, 16842948, is also index 0 of ScrollBindings and of
     * View_androidx_viewpager_FragmentPagerView.
     */
    public static final int Attrs10100c4[] = {
        16842948
    };
    /**
     * Shares 16842960 at index 0 with Attrs10100d0_7f0300fe, and 16842994 with Attrs1010002, where
     * it sits at index 1.
     */
    public static final int Attrs10100d0_10100f2[] = {
        16842960, 16842994, 16842995
    };
    /**
     * Seven consecutive IDs; index k holds 2130904250 + k, so index 6 holds 2130904256.
     */
    public static final int Attrs7f0304ba[] = {
        2130904250, 2130904251, 2130904252, 2130904253, 2130904254, 2130904255, 2130904256
    };
}
