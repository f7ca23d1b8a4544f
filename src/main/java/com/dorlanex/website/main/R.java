package com.dorlanex.website.main;

public final class R {
    public static final class anim {
        public static final int fadein=0x7f040000;
        public static final int fadeout=0x7f040001;
        public static final int left_to_right=0x7f040002;
        public static final int right_to_left=0x7f040003;
    }
    public static final class array {
        public static final int entries=0x7f050000;
        public static final int names=0x7f050001;
    }
    public static final class attr {
        public static final int Items=0x7f010001;
        public static final int Names=0x7f010006;
        public static final int SelectedItem=0x7f010002;
        public static final int UseReflection=0x7f010000;
        public static final int maxTheta=0x7f010003;
        public static final int maxQuantity=0x7f010005;
        public static final int minQuantity=0x7f010004;
    }
    public static final class color {
        public static final int black=0x7f080006;
        public static final int blue=0x7f080004;
        public static final int cyan=0x7f08000c;
        public static final int darkgreen=0x7f080002;
        public static final int darkgrey=0x7f080007;
        public static final int darkred=0x7f080010;
        public static final int green=0x7f080001;
        public static final int grey=0x7f080008;
        public static final int lightcyan=0x7f08000d;
        public static final int lightgreen=0x7f080003;
        public static final int lightgrey=0x7f080009;
        public static final int lightyellow=0x7f08000b;
        public static final int petroleum=0x7f08000f;
        public static final int pink=0x7f08000e;
        public static final int red=0x7f080005;
        public static final int title_color=0x7f080013;
        public static final int violet=0x7f080011;
        public static final int white=0x7f080000;
        public static final int yellow=0x7f08000a;
        public static final int yorange=0x7f080012;
    }
    public static final class drawable {
        public static final int about_logo=0x7f020000;
        public static final int bloger=0x7f020001;
        public static final int bloger2=0x7f020002;
        public static final int button_bloger=0x7f020003;
        public static final int button_facebook=0x7f020004;
        public static final int button_google=0x7f020005;
        public static final int button_twitter=0x7f020006;
        public static final int button_youtube=0x7f020007;
        public static final int company_icon=0x7f020008;
        public static final int contactus_shape=0x7f020009;
        public static final int email_icon=0x7f02000a;
        public static final int dorlanex_logo=0x7f02000b;
        public static final int facebook=0x7f02000c;
        public static final int facebook2=0x7f02000d;
        public static final int google=0x7f02000e;
        public static final int google2=0x7f02000f;
        public static final int icon=0x7f020010;
        public static final int icon_123esaaf=0x7f020011;
        public static final int icon_alternative=0x7f020012;
        public static final int icon_anatomy=0x7f020013;
        public static final int icon_contact=0x7f020014;
        public static final int icon_dictionary=0x7f020015;
        public static final int icon_diseases=0x7f020016;
        public static final int icon_firstaids=0x7f020017;
        public static final int icon_generalinfo=0x7f020018;
        public static final int icon_indexes=0x7f020019;
        public static final int icon_laboratory=0x7f02001a;
        public static final int icon_library=0x7f02001b;
        public static final int icon_newborn=0x7f02001c;
        public static final int icon_news=0x7f02001d;
        public static final int icon_pregnancy=0x7f02001e;
        public static final int icon_search=0x7f02001f;
        public static final int icon_staff=0x7f020020;
        public static final int icon_symptoms=0x7f020021;
        public static final int innerscreen_shape=0x7f020022;
        public static final int intro=0x7f020023;
        public static final int mainmenu_shape=0x7f020024;
        public static final int mapping=0x7f020025;
        public static final int menu=0x7f020026;
        public static final int menu_shape=0x7f020027;
        public static final int no_internet=0x7f020028;
        public static final int phone_icon=0x7f020029;
        public static final int postal_icon=0x7f02002a;
        public static final int road=0x7f02002b;
        public static final int title=0x7f02002c;
        public static final int title2=0x7f02002d;
        public static final int twitter=0x7f02002e;
        public static final int twitter2=0x7f02002f;
        public static final int youtube=0x7f020030;
        public static final int youtube2=0x7f020031;
    }
    public static final class id {
        public static final int Address_Map=0x7f090008;
        public static final int Address_Road=0x7f090009;
        public static final int Bloger_Selector=0x7f09000e;
        public static final int ContactUs_BackButton=0x7f09000f;
        public static final int ContactUs_Image=0x7f090001;
        public static final int ContactUs_Scroller1=0x7f090000;
        public static final int ContactUs_Text1=0x7f090003;
        public static final int ContactUs_Text2=0x7f090004;
        public static final int ContactUs_Text3=0x7f090005;
        public static final int ContactUs_Text4=0x7f090006;
        public static final int ContactUs_Text5=0x7f090007;
        public static final int ContactUs_Title=0x7f090002;
        public static final int Facebook_Selector=0x7f09000a;
        public static final int FirstTime_Count=0x7f09001e;
        public static final int Google_Selector=0x7f09000c;
        public static final int Header=0x7f090025;
        public static final int Inner_Intro_BackButton=0x7f090014;
        public static final int Inner_Intro_EnterButton=0x7f090015;
        public static final int Inner_Intro_Image=0x7f090011;
        public static final int Inner_Intro_Scroller1=0x7f090010;
        public static final int Inner_Intro_Text=0x7f090013;
        public static final int Inner_Intro_Title=0x7f090012;
        public static final int Inner_Section_BackButton=0x7f09001a;
        public static final int Inner_Section_EnterButton=0x7f09001b;
        public static final int Inner_Section_Image=0x7f090017;
        public static final int Inner_Section_Scroller1=0x7f090016;
        public static final int Inner_Section_Text=0x7f090019;
        public static final int Inner_Section_Title=0x7f090018;
        public static final int MainLogoImage=0x7f09001d;
        public static final int Menu=0x7f090026;
        public static final int Twitter_Selector=0x7f09000b;
        public static final int Youtube_Selector=0x7f09000d;
        public static final int carousel=0x7f090020;
        public static final int item_image=0x7f090021;
        public static final int item_text=0x7f090022;
        public static final int rootRL=0x7f09001c;
        public static final int selected_item=0x7f09001f;
        public static final int cases_logo=0x7f090023;
        public static final int cases_label=0x7f090024;
    }
    public static final class layout {
        public static final int contact_us=0x7f030000;
        public static final int inner_intro=0x7f030001;
        public static final int inner_sections=0x7f030002;
        public static final int intro=0x7f030003;
        public static final int mainmenu=0x7f030004;
        public static final int mainmenu_item=0x7f030005;
        public static final int menu_items=0x7f030006;
        public static final int window_title=0x7f030007;
    }
    public static final class string {
        public static final int app_name=0x7f070000;
    }
    public static final class style {
        public static final int AppTheme=0x7f060006;
        public static final int CustomTheme=0x7f060001;
        public static final int CustomTheme2=0x7f060002;
        public static final int CustomWindowTitleBackground=0x7f060000;
        public static final int dialog_contact=0x7f060005;
        public static final int dialog_intro=0x7f060004;
        public static final int dialog_menu=0x7f060003;
    }
    public static final class styleable {
        /** Attributes that can be used with a Carousel; the index constants below point into this array. */
        public static final int[] Carousel = {
            0x010100af, 0x01010112, 0x7f010000, 0x7f010001,
            0x7f010002, 0x7f010003, 0x7f010004, 0x7f010005,
            0x7f010006
        };
        public static final int Carousel_android_animationDuration = 1;
        public static final int Carousel_android_gravity = 0;
        public static final int Carousel_UseReflection = 2;
        public static final int Carousel_Items = 3;
        public static final int Carousel_SelectedItem = 4;
        public static final int Carousel_maxTheta = 5;
        public static final int Carousel_minQuantity = 6;
        public static final int Carousel_maxQuantity = 7;
        public static final int Carousel_Names = 8;
    };
}
