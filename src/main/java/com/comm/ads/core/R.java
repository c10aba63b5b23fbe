package com.comm.ads.core;

public final class R {

    @SuppressWarnings("all")
    public static final class anim {
    }

    @SuppressWarnings("all")
    public static final class attr {
    }

    @SuppressWarnings("all")
    public static final class bool {
    }

    @SuppressWarnings("all")
    public static final class color {
    }

    @SuppressWarnings("all")
    public static final class dimen {
    }

    @SuppressWarnings("all")
    public static final class drawable {
    }

    @SuppressWarnings("all")
    public static final class id {
    }

    @SuppressWarnings("all")
    public static final class integer {
    }

    @SuppressWarnings("all")
    public static final class interpolator {
    }

    @SuppressWarnings("all")
    public static final class layout {
    }

    @SuppressWarnings("all")
    public static final class string {
    }

    @SuppressWarnings("all")
    public static final class style {
    }

    @SuppressWarnings("all")
    public static final class styleable {

        public static final int[] ActionBar = {
                2130968663, 2130968670, 2130968671, 2130968854, 2130968855, 2130968856, 2130968857,
                2130968858, 2130968859, 2130968906, 2130968933, 2130968934, 2130968967, 2130969078, 2130969095,
                2130969104, 2130969105, 2130969108, 2130969119, 2130969140, 2130969484, 2130969571, 2130969617,
                2130969632, 2130969633, 2130969870, 2130969873, 2130969973, 2130969983
        };
        public static final int[] ActionBarLayout = {
                16842931
        };
        public static final int[] ActionMenuItemView = {
                16843071
        };
        public static final int[] ActionMenuView = {};
        public static final int[] ActionMode = {
                2130968663, 2130968670, 2130968814, 2130969078, 2130969873, 2130969983
        };
        public static final int[] ActivityChooserView = {
                2130968987, 2130969120
        };
        public static final int[] AlertDialog = {
                16842994, 2130968742, 2130968743, 2130969469, 2130969470, 2130969567, 2130969729,
                2130969731
        };
        public static final int[] AnimatedStateListDrawableCompat = {
                16843036, 16843156, 16843157, 16843158, 16843532, 16843533
        };
        public static final int[] AnimatedStateListDrawableItem = {
                16842960, 16843161
        };
        public static final int[] AnimatedStateListDrawableTransition = {
                16843161, 16843849, 16843850, 16843851
        };
        public static final int[] AppCompatImageView = {
                16843033, 2130969745, 2130969971, 2130969972
        };
        public static final int[] AppCompatSeekBar = {
                16843074, 2130969968, 2130969969, 2130969970
        };
        public static final int[] AppCompatTextHelper = {
                16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667
        };
        public static final int[] AppCompatTextView = {
                16842804, 2130968657, 2130968658, 2130968659, 2130968660, 2130968661,
                2130968950, 2130968951, 2130968953, 2130968954, 2130968956, 2130968957, 2130968958, 2130968959,
                2130969027, 2130969050, 2130969058, 2130969388, 2130969462, 2130969919, 2130969950
        };
        public static final int[] AppCompatTheme = {
                16842839, 16842926, 2130968582, 2130968583, 2130968584, 2130968585, 2130968586,
                2130968587, 2130968588, 2130968589, 2130968590, 2130968591, 2130968592, 2130968593, 2130968594,
                2130968596, 2130968597, 2130968598, 2130968599, 2130968600, 2130968601, 2130968602, 2130968603,
                2130968604, 2130968605, 2130968606, 2130968607, 2130968608, 2130968609, 2130968610, 2130968611,
                2130968612, 2130968616, 2130968627, 2130968628, 2130968629, 2130968630, 2130968655, 2130968718,
                2130968735, 2130968736, 2130968737, 2130968738, 2130968739, 2130968744, 2130968745, 2130968772,
                2130968779, 2130968824, 2130968825, 2130968826, 2130968827, 2130968828, 2130968829, 2130968830,
                2130968837, 2130968838, 2130968844, 2130968869, 2130968929, 2130968930, 2130968931, 2130968935,
                2130968937, 2130968961, 2130968962, 2130968964, 2130968965, 2130968966, 2130969104, 2130969117,
                2130969465, 2130969466, 2130969467, 2130969468, 2130969471, 2130969472, 2130969473, 2130969474,
                2130969475, 2130969476, 2130969477, 2130969478, 2130969479, 2130969592, 2130969593, 2130969594,
                2130969616, 2130969618, 2130969636, 2130969638, 2130969639, 2130969640, 2130969707, 2130969708,
                2130969710, 2130969711, 2130969741, 2130969742, 2130969884, 2130969930, 2130969932, 2130969933,
                2130969934, 2130969936, 2130969937, 2130969938, 2130969939, 2130969944, 2130969945, 2130969985,
                2130969986, 2130969987, 2130969988, 2130970021, 2130970044, 2130970045, 2130970046, 2130970047,
                2130970048, 2130970049, 2130970050, 2130970051, 2130970052, 2130970053
        };
        public static final int[] ButtonBarLayout = {
                2130968631
        };
        public static final int[] ColorStateListItem = {
                16843173, 16843551, 2130968632
        };
        public static final int[] CompoundButton = {
                16843015, 2130968740, 2130968746, 2130968747
        };
        public static final int[] CoordinatorLayout = {
                2130969275, 2130969831
        };
        public static final int[] CoordinatorLayout_Layout = {
                16842931, 2130969393, 2130969394, 2130969395, 2130969440, 2130969449,
                2130969450
        };
        public static final int[] DrawerArrowToggle = {
                2130968652, 2130968653, 2130968695, 2130968823, 2130968955, 2130969065,
                2130969740, 2130969958
        };
        public static final int[] FontFamily = {
                2130969051, 2130969052, 2130969053, 2130969054, 2130969055, 2130969056
        };
        public static final int[] FontFamilyFont = {
                16844082, 16844083, 16844095, 16844143, 16844144, 2130969048, 2130969057,
                2130969058, 2130969059, 2130970009
        };
        public static final int[] GradientColor = {
                16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275,
                16844048, 16844049, 16844050, 16844051
        };
        public static final int[] GradientColorItem = {
                16843173, 16844052
        };
        public static final int[] LinearLayoutCompat = {
                16842927, 16842948, 16843046, 16843047, 16843048, 2130968934, 2130968936,
                2130969537, 2130969725
        };
        public static final int[] LinearLayoutCompat_Layout = {
                16842931, 16842996, 16842997, 16843137
        };
        public static final int[] ListPopupWindow = {
                16843436, 16843437
        };
        public static final int[] MenuGroup = {
                16842766, 16842960, 16843156, 16843230, 16843231, 16843232
        };
        public static final int[] MenuItem = {
                16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233,
                16843234, 16843235, 16843236, 16843237, 16843375, 2130968595, 2130968613, 2130968615, 2130968633,
                2130968853, 2130969114, 2130969115, 2130969575, 2130969724, 2130969990
        };
        public static final int[] MenuView = {
                16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130969624,
                2130969868
        };
        public static final int[] PopupWindow = {
                16843126, 16843465, 2130969582
        };
        public static final int[] PopupWindowBackgroundState = {
                2130969825
        };
        public static final int[] RecycleListView = {
                2130969584, 2130969590
        };
        public static final int[] SearchView = {
                16842970, 16843039, 16843296, 16843364, 2130968807, 2130968846, 2130968920,
                2130969072, 2130969116, 2130969389, 2130969634, 2130969635, 2130969705, 2130969706, 2130969869,
                2130969877, 2130970023
        };
        public static final int[] Spinner = {
                16842930, 16843126, 16843131, 16843362, 2130969617
        };
        public static final int[] StateListDrawable = {
                16843036, 16843156, 16843157, 16843158, 16843532, 16843533
        };
        public static final int[] StateListDrawableItem = {
                16843161
        };
        public static final int[] SwitchCompat = {
                16843044, 16843045, 16843074, 2130969728, 2130969743, 2130969882, 2130969883,
                2130969885, 2130969962, 2130969963, 2130969964, 2130969994, 2130969999, 2130970000
        };
        public static final int[] TextAppearance = {
                16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106,
                16843107, 16843108, 16843692, 16844165, 2130969050, 2130969058, 2130969919, 2130969950
        };
        public static final int[] Toolbar = {
                16842927, 16843072, 2130968741, 2130968815, 2130968820, 2130968854, 2130968855,
                2130968856, 2130968857, 2130968858, 2130968859, 2130969484, 2130969485, 2130969527, 2130969538,
                2130969569, 2130969570, 2130969617, 2130969870, 2130969871, 2130969872, 2130969973, 2130969975,
                2130969976, 2130969977, 2130969978, 2130969979, 2130969980, 2130969981, 2130969982
        };
        public static final int[] View = {
                16842752, 16842970, 2130969586, 2130969589, 2130969956
        };
        public static final int[] ViewBackgroundHelper = {
                16842964, 2130968672, 2130968673
        };
        public static final int[] ViewStubCompat = {
                16842960, 16842994, 16842995
        };
    }
}
