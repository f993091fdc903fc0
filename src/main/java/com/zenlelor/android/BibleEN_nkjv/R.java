package com.zenlelor.android.BibleEN_nkjv;

public final class R {
    public static final class attr {
        /** 
        unique id for a ColorView
         */
        public static final int colorId=0x7f010000;
    }
    public static final class color {
        public static final int black=0x7f040001;
        public static final int blue=0x7f040010;
        public static final int brown=0x7f040013;
        public static final int cyan=0x7f04000f;
        /**  dark colors 
         */
        public static final int dark_44=0x7f040007;
        public static final int dark_99=0x7f040008;
        public static final int gray=0x7f040002;
        public static final int green=0x7f04000d;
        public static final int green_dark=0x7f04000e;
        public static final int light_aa=0x7f040004;
        public static final int light_cc=0x7f040005;
        public static final int light_ee=0x7f040006;
        public static final int list_divider=0x7f040009;
        public static final int orange=0x7f04000b;
        /**  primary colors 
         */
        public static final int red=0x7f04000a;
        public static final int rose=0x7f040012;
        public static final int transparent=0x7f040003;
        public static final int violet=0x7f040011;
        public static final int white=0x7f040000;
        public static final int yellow=0x7f04000c;
    }
    public static final class drawable {
        public static final int a11=0x7f020000;
        public static final int a12=0x7f020001;
        public static final int a21=0x7f020002;
        public static final int a22=0x7f020003;
        public static final int book=0x7f020004;
        public static final int bookmark_dark=0x7f020005;
        public static final int bookmark_light=0x7f020006;
        public static final int bookmark_list=0x7f020007;
        public static final int brightness=0x7f020008;
        public static final int email=0x7f020009;
        public static final int facebook=0x7f02000a;
        public static final int fav=0x7f02000b;
        public static final int favorite_dark=0x7f02000c;
        public static final int favorite_light=0x7f02000d;
        public static final int g_play=0x7f02000e;
        public static final int gradient_grey=0x7f02000f;
        public static final int ic_launcher=0x7f020010;
        public static final int icon_fav_tab=0x7f020011;
        public static final int icon_marker_tab=0x7f020012;
        public static final int lamp_off=0x7f020013;
        public static final int lamp_on=0x7f020014;
        public static final int list_item_black=0x7f020015;
        public static final int list_item_rounded_black=0x7f020016;
        public static final int list_item_rounded_white=0x7f020017;
        public static final int list_item_white=0x7f020018;
        public static final int list_next=0x7f020019;
        public static final int list_next_black=0x7f02001a;
        public static final int rounded_bg=0x7f02001b;
        public static final int twitter=0x7f02001c;
        public static final int vinjeta=0x7f02001d;
        public static final int zoom_in=0x7f02001e;
        public static final int zoom_out=0x7f02001f;
    }
    public static final class id {
        public static final int adView=0x7f080008;
        public static final int app_author=0x7f080001;
        public static final int app_donate=0x7f080002;
        public static final int app_name=0x7f080000;
        public static final int bookList=0x7f08000c;
        public static final int btn1=0x7f08001e;
        public static final int btn2=0x7f08001f;
        public static final int btn3=0x7f080020;
        public static final int btnSearch=0x7f080012;
        public static final int c0=0x7f080013;
        public static final int c1=0x7f080014;
        public static final int c2=0x7f080015;
        public static final int c3=0x7f080016;
        public static final int c4=0x7f080017;
        public static final int c5=0x7f080018;
        public static final int c6=0x7f080019;
        public static final int c7=0x7f08001a;
        public static final int c8=0x7f08001b;
        public static final int c9=0x7f08001c;
        public static final int chList=0x7f08000d;
        public static final int fav=0x7f080024;
        public static final int flipper=0x7f08000b;
        public static final int img_email=0x7f080005;
        public static final int img_facebook=0x7f080003;
        public static final int img_list_next=0x7f080022;
        public static final int img_twetter=0x7f080004;
        public static final int list=0x7f080009;
        public static final int mark_color1=0x7f080023;
        public static final int mnm_about=0x7f080039;
        public static final int mnm_bookmark=0x7f08003c;
        public static final int mnm_favorite=0x7f080030;
        public static final int mnm_light=0x7f080033;
        public static final int mnm_more_app=0x7f08003b;
        public static final int mnm_ont=0x7f080031;
        public static final int mnm_rate=0x7f08003a;
        public static final int mnm_search=0x7f080032;
        public static final int mnm_share=0x7f080034;
        public static final int mnm_share_facebook=0x7f080035;
        public static final int mnm_share_googlep=0x7f080037;
        public static final int mnm_share_more=0x7f080038;
        public static final int mnm_share_tweteer=0x7f080036;
        public static final int mnm_stay_awake=0x7f08002d;
        public static final int mnm_zoom_in=0x7f08002e;
        public static final int mnm_zoom_out=0x7f08002f;
        public static final int nav_bookmark_list=0x7f08002c;
        public static final int nav_btn_left=0x7f080026;
        public static final int nav_btn_right=0x7f080027;
        public static final int nav_btn_text=0x7f080028;
        public static final int navigation=0x7f080007;
        public static final int no=0x7f080025;
        public static final int root=0x7f080006;
        public static final int spnBooks=0x7f080010;
        public static final int text=0x7f08001d;
        public static final int tgbNT=0x7f08000f;
        public static final int tgbOT=0x7f08000e;
        public static final int title=0x7f080021;
        public static final int titlebar=0x7f08000a;
        public static final int txtBook=0x7f080029;
        public static final int txtContent=0x7f08002b;
        public static final int txtDate=0x7f08002a;
        public static final int txtSearch=0x7f080011;
    }
    public static final class layout {
        public static final int act_about=0x7f030000;
        public static final int act_about_text=0x7f030001;
        public static final int act_chapter_base=0x7f030002;
        public static final int act_intro=0x7f030003;
        public static final int act_main_base=0x7f030004;
        public static final int act_search=0x7f030005;
        public static final int act_user_bookmark_list=0x7f030006;
        public static final int act_user_markers_base=0x7f030007;
        public static final int bookmark_dlg=0x7f030008;
        public static final int intro_text=0x7f030009;
        public static final int list_item_book=0x7f03000a;
        public static final int list_item_chapter=0x7f03000b;
        public static final int list_item_fav=0x7f03000c;
        public static final int list_item_marker=0x7f03000d;
        public static final int list_item_search=0x7f03000e;
        public static final int list_item_verse=0x7f03000f;
        public static final int listitemmedium=0x7f030010;
        public static final int navigation=0x7f030011;
        public static final int rowbookmark=0x7f030012;
        public static final int rowfind=0x7f030013;
        public static final int titlebar=0x7f030014;
    }
    public static final class menu {
        public static final int chapter_menu=0x7f070000;
        public static final int fav_list_menu=0x7f070001;
        public static final int main_menu=0x7f070002;
        public static final int markers_list_menu=0x7f070003;
        public static final int verse_list_menu=0x7f070004;
    }
    public static final class string {
        public static final int app_ads=0x7f050000;
        public static final int app_name=0x7f050002;
        public static final int app_name_cr=0x7f050004;
        public static final int app_name_lat=0x7f050003;
        public static final int app_owner=0x7f050001;
        public static final int facebook_link=0x7f050029;
        public static final int market_details=0x7f05002f;
        public static final int market_developer=0x7f05002e;
        public static final int market_url=0x7f05002c;
        public static final int market_url_web=0x7f05002d;
        public static final int zenlelor_bible_link=0x7f05002b;
        public static final int zenlelor_email=0x7f050028;
        public static final int zenlelor_link=0x7f050027;
        public static final int str_about=0x7f050023;
        public static final int str_all=0x7f050022;
        public static final int str_backward=0x7f05000d;
        public static final int str_bookmark=0x7f050010;
        public static final int str_cancel=0x7f050019;
        public static final int str_chapter=0x7f050009;
        public static final int str_contrast=0x7f05000a;
        public static final int str_edit=0x7f050017;
        public static final int str_favorite=0x7f050011;
        public static final int str_favorite_rm=0x7f050012;
        public static final int str_forward=0x7f05000e;
        public static final int str_intro_1=0x7f050030;
        public static final int str_intro_2=0x7f050031;
        public static final int str_intro_3=0x7f050032;
        public static final int str_intro_4=0x7f050033;
        public static final int str_intro_5=0x7f050034;
        public static final int str_more=0x7f050013;
        public static final int str_more_app=0x7f050024;
        public static final int str_no_comment=0x7f050015;
        public static final int str_nt=0x7f050006;
        public static final int str_nt_short=0x7f050008;
        public static final int str_ok=0x7f050016;
        public static final int str_ot=0x7f050005;
        public static final int str_ot_short=0x7f050007;
        public static final int str_please_wait=0x7f050021;
        public static final int str_rate=0x7f050025;
        public static final int str_recommendation=0x7f050026;
        public static final int str_remove=0x7f050018;
        public static final int str_remove_confirm=0x7f05001a;
        public static final int str_search=0x7f05001c;
        public static final int str_search_success=0x7f05001e;
        public static final int str_searching_for=0x7f05001d;
        public static final int str_share=0x7f05000f;
        public static final int str_stay_awake=0x7f050014;
        public static final int str_verse=0x7f05001f;
        public static final int str_verses=0x7f050020;
        public static final int str_your_text=0x7f05001b;
        public static final int str_zoom_in=0x7f05000b;
        public static final int str_zoom_out=0x7f05000c;
        public static final int tweeter_link=0x7f05002a;
    }
    public static final class style {
        public static final int Theme_Bible=0x7f060002;
        public static final int Theme_Bible_Fullscreen=0x7f060004;
        public static final int Theme_Bible_NoTitleBar=0x7f060003;
        public static final int chapter_no_light=0x7f060000;
        public static final int color_box=0x7f060001;
        public static final int text_intro=0x7f060005;
    }
    public static final class styleable {
        /** Attributes that can be used with a ColorView.
           <p>Includes the following attributes:</p>
           <table>
           <colgroup align="left" />
           <colgroup align="left" />
           <tr><th>Attribute</th><th>Description</th></tr>
           <tr><td><code>{@link #ColorView_colorId 0}</code></td><td> colorId 
           unique id for the view</td></tr>
           </table>
           @see #ColorView_colorId
         */
        public static final int[] ColorView = {
            0x7f010000
        };
        /**
          <p>This symbol is the offset where the {@link com.zenlelor.android.BibleEN_nkjv.R.attr#colorId}
          attribute's value can be found in the {@link #ColorView} array.


          <p>Must be a reference to another resource, in the form "<code>@[+][<i>package</i>:]<i>type</i>:<i>name</i></code>"
or to a theme attribute in the form "<code>?[<i>package</i>:][<i>type</i>:]<i>name</i></code>".
          @attr name com.zenlelor.android.BibleEN_nkjv:colorId
        */
        public static final int ColorView_colorId = 0;
    };
}
