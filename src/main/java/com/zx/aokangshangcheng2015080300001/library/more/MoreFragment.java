/*
 * Builds the "more" screen from two kinds of entries: a fixed set of tool entries, and a grid of
 * text slots filled at view creation with one entry per module that the AppGlobals module
 * configuration turns on. The fixed entries are scan, shake, nearby, search, update check,
 * contact, agent and FAQ. onCreateView looks up every view, wires the fixed entries to one shared
 * click listener and collects 48 text views into navItems. It then calls addNavItem once per
 * enabled module in a fixed order, so the first enabled module takes slot 0, the next slot 1, and
 * so on. Each filled slot opens its target directly if it is an activity, or otherwise by class
 * name inside HomeIntentActivity. Scan and shake results come back through onActivityResult, and
 * update-check results come back through the ActionCallback methods, which act only while the
 * fragment is resumed.
 */
package com.zx.aokangshangcheng2015080300001.library.more;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.zxing.CaptureActivity;
import com.zx.aokangshangcheng2015080300001.R;
import com.zx.aokangshangcheng2015080300001.application.AppGlobals;
import com.zx.aokangshangcheng2015080300001.base.common.HomeIntentActivity;
import com.zx.aokangshangcheng2015080300001.base.common.ProgressWebViewActivity;
import com.zx.aokangshangcheng2015080300001.base.core.MyFragment;
import com.zx.aokangshangcheng2015080300001.base.support.update.UpdateManager;
import com.zx.aokangshangcheng2015080300001.entity.VersionInfo;

import unnamed.ActionCallback;
import unnamed.ShareUtil;
import unnamed.ActivityAnimUtil;
import unnamed.LogUtil;
import unnamed.ToastUtil;
import unnamed.NavigationUtil;
import unnamed.VersionChecker;

/**
 * Implements ActionCallback so that the VersionChecker created on an update tap, which receives
 * this fragment, can report back through onUpdateAction and showToast. The title bar's back and
 * share buttons are set up through the overridden hooks at the end of the class.
 */
public class MoreFragment extends MyFragment implements ActionCallback{
    /**
     * Shared listener for the fixed entries. It tells them apart by comparing the clicked view's
     * identity with the fields assigned in onCreateView, so it only works once those fields are
     * set. The ifs are independent rather than else-if, but a view can equal only one of these
     * fields, so at most one branch runs per click.
     */
    private View.OnClickListener clickListener = new View.OnClickListener(){

        @Override
        public void onClick(View v) {
            if (v == scanLayout){
                Intent intent = new Intent(getActivity(), CaptureActivity.class);
                // Request code 100 is passed, but onActivityResult never looks at it. Any
                // RESULT_OK return, from here or from the shake screen, is forwarded to
                // MoreMessageShowActivity.
                startActivityForResult(intent, 100);
            }

            if (v == shakeLayout){
                Intent intent = new Intent(getActivity(), MoreShakeActivity.class);
                // Also started for a result, with request code 0. See onActivityResult for how the
                // returned extras are used.
                startActivityForResult(intent, 0);
            }

            // This branch is reached only while agentItem keeps the shared listener; addNavItem
            // replaces it as soon as a module fills slot 1. The same holds for the contact item
            // with slot 0 and the FAQ item with slot 2.
            if (v == agentItem){
                Intent intent = new Intent(getActivity(), MoreAgentActivity.class);
                startActivity(intent);
                // Plays the shared enter animation right after the start, as addNavItem does for
                // its entries. The other fixed entries in this listener open without it.
                ActivityAnimUtil.animateEnter(getActivity());
            }

            if (v == searchLayout){
                Intent intent = new Intent(getActivity(), MoreSearchActivity.class);
                startActivity(intent);
            }

            // The update item is not one of the navItems slots, so its shared listener is never
            // replaced and this branch stays reachable.
            if (v == updateItem){
                // A new checker is created on every tap and replaces the one in the field.
                // onUpdateAction reads its version info from whichever checker the field holds
                // when the callback arrives.
                versionChecker = new VersionChecker(MoreFragment.this);
                versionChecker.check();
            }

            if (v == nearbyLayout){
                Intent intent = new Intent(getActivity(), MoreNearbyActivity.class);
                startActivity(intent);
            }

            if (v == faqItem){
                Intent intent = new Intent(getActivity(), ProgressWebViewActivity.class);
                // The page address is a fixed URL whose last query parameter is the current
                // subsite code from AppGlobals. It is passed to the web view activity under the
                // "url" extra key.
                intent.putExtra("url", "http://app.mallplatform.example/mobile.do?act=sysConfigView&content=content&alias=FAQ&subsiteCode=" + AppGlobals.getInstance().subsiteCode);
                startActivity(intent);
            }

            if (v == contactUsItem){
                Intent intent = new Intent(getActivity(), MoreContactUsActivity.class);
                startActivity(intent);
            }
        }
    };
    /**
     * Fixed entries looked up in onCreateView. The shared click listener compares clicked views
     * against these references.
     */
    private RelativeLayout scanLayout, shakeLayout, nearbyLayout, searchLayout;
    /**
     * contactUsItem, agentItem and faqItem also become the first three slots of navItems, so
     * addNavItem may give them another label and listener. updateItem and versionText are not
     * slots.
     */
    private TextView updateItem, contactUsItem, agentItem, faqItem, versionText;
    /**
     * Holds the checker from the most recent update tap. It is null until the first tap, which
     * onUpdateAction checks for.
     */
    private VersionChecker versionChecker;

    /**
     * Slot views textView_5 to textView_49, 45 fields in all. Together with the contact, agent and
     * FAQ items they make exactly the 48 entries of navItems.
     */
    private TextView navText5;
    private TextView navText6;
    private TextView navText7;
    private TextView navText8;
    private TextView navText9;
    private TextView navText10;
    private TextView navText11;
    private TextView navText12;
    private TextView navText13;
    private TextView navText14;
    private TextView navText15;
    private TextView navText16;
    private TextView navText17;
    private TextView navText18;
    private TextView navText19;
    private TextView navText20;
    private TextView navText21;
    private TextView navText22;
    private TextView navText23;
    private TextView navText24;
    private TextView navText25;
    private TextView navText26;
    private TextView navText27;
    private TextView navText28;
    private TextView navText29;
    private TextView navText30;
    private TextView navText31;
    private TextView navText32;
    private TextView navText33;
    private TextView navText34;
    private TextView navText35;
    private TextView navText36;
    private TextView navText37;
    private TextView navText38;
    private TextView navText39;
    private TextView navText40;
    private TextView navText41;
    private TextView navText42;
    private TextView navText43;
    private TextView navText44;
    private TextView navText45;
    private TextView navText46;
    private TextView navText47;
    private TextView navText48;
    private TextView navText49;

    /**
     * Slot table filled in onCreateView. Its length of 48 equals the three fixed items plus
     * navText5 to navText49. The 47 module checks in onCreateView fill at most indices 0 to 46, so
     * one run cannot overrun it.
     */
    private TextView[] navItems = new TextView[48];
    /**
     * Index of the last filled slot, where -1 means none. addNavItem increments before writing, so
     * the first enabled module lands in slot 0.
     */
    private int navIndex = -1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){
        // Reset on every view creation because the fragment instance can outlive its view. Without
        // it, a second onCreateView would keep counting from the previous run. Example: with 30
        // modules on, the first run ends at 29, and a second run would write slots 30 to 59 and
        // throw at index 48.
        navIndex = -1;
        View view =  inflater.inflate(R.layout.more_fragment, container, false);

        // The casts assume the layout declares these ids with these view types. findViewById
        // returns null for an id the inflated view lacks, and the setOnClickListener calls below
        // would then throw.
        scanLayout = (RelativeLayout) view.findViewById(R.id.more_scan_relativelayout);
        shakeLayout = (RelativeLayout) view.findViewById(R.id.more_shake_relativelayout);
        nearbyLayout = (RelativeLayout) view.findViewById(R.id.more_nearby_relativelayout);
        searchLayout = (RelativeLayout) view.findViewById(R.id.more_search_relativelayout);
        // The numbered ids textView_1 to textView_4 carry the update, contact, agent and FAQ
        // entries. The numbered ids from 5 upward are the generic module slots.
        updateItem = (TextView) view.findViewById(R.id.textView_1);
        contactUsItem = (TextView) view.findViewById(R.id.textView_2);
        agentItem = (TextView) view.findViewById(R.id.textView_3);
        faqItem = (TextView) view.findViewById(R.id.textView_4);
        versionText = (TextView) view.findViewById(R.id.more_version);

        navText5 = (TextView) view.findViewById(R.id.textView_5);
        navText6 = (TextView) view.findViewById(R.id.textView_6);

        navText7 = (TextView) view.findViewById(R.id.textView_7);
        navText8 = (TextView) view.findViewById(R.id.textView_8);
        navText9 = (TextView) view.findViewById(R.id.textView_9);
        navText10 = (TextView) view.findViewById(R.id.textView_10);
        navText11 = (TextView) view.findViewById(R.id.textView_11);
        navText12 = (TextView) view.findViewById(R.id.textView_12);
        navText13 = (TextView) view.findViewById(R.id.textView_13);
        navText14 = (TextView) view.findViewById(R.id.textView_14);
        navText15 = (TextView) view.findViewById(R.id.textView_15);
        navText16 = (TextView) view.findViewById(R.id.textView_16);
        navText17 = (TextView) view.findViewById(R.id.textView_17);
        navText18 = (TextView) view.findViewById(R.id.textView_18);
        navText19 = (TextView) view.findViewById(R.id.textView_19);
        navText20 = (TextView) view.findViewById(R.id.textView_20);
        navText21 = (TextView) view.findViewById(R.id.textView_21);
        navText22 = (TextView) view.findViewById(R.id.textView_22);
        navText23 = (TextView) view.findViewById(R.id.textView_23);
        navText24 = (TextView) view.findViewById(R.id.textView_24);
        navText25 = (TextView) view.findViewById(R.id.textView_25);
        navText26 = (TextView) view.findViewById(R.id.textView_26);
        navText27 = (TextView) view.findViewById(R.id.textView_27);
        navText28 = (TextView) view.findViewById(R.id.textView_28);
        navText29 = (TextView) view.findViewById(R.id.textView_29);
        navText30 = (TextView) view.findViewById(R.id.textView_30);
        navText31 = (TextView) view.findViewById(R.id.textView_31);
        navText32 = (TextView) view.findViewById(R.id.textView_32);
        navText33 = (TextView) view.findViewById(R.id.textView_33);
        navText34 = (TextView) view.findViewById(R.id.textView_34);
        navText35 = (TextView) view.findViewById(R.id.textView_35);
        navText36 = (TextView) view.findViewById(R.id.textView_36);
        navText37 = (TextView) view.findViewById(R.id.textView_37);
        navText38 = (TextView) view.findViewById(R.id.textView_38);
        navText39 = (TextView) view.findViewById(R.id.textView_39);
        navText40 = (TextView) view.findViewById(R.id.textView_40);
        navText41 = (TextView) view.findViewById(R.id.textView_41);
        navText42 = (TextView) view.findViewById(R.id.textView_42);
        navText43 = (TextView) view.findViewById(R.id.textView_43);
        navText44 = (TextView) view.findViewById(R.id.textView_44);
        navText45 = (TextView) view.findViewById(R.id.textView_45);
        navText46 = (TextView) view.findViewById(R.id.textView_46);
        navText47 = (TextView) view.findViewById(R.id.textView_47);
        navText48 = (TextView) view.findViewById(R.id.textView_48);
        navText49 = (TextView) view.findViewById(R.id.textView_49);

        // The version label is a fixed prefix followed by whatever this library call returns.
        versionText.setText("当前版本：" + com.beanu.arad.a.a.a_3.c());

        scanLayout.setOnClickListener(clickListener);
        shakeLayout.setOnClickListener(clickListener);
        nearbyLayout.setOnClickListener(clickListener);
        searchLayout.setOnClickListener(clickListener);

        // The shared listener is set on the contact, agent and FAQ items before the slot filling
        // below. addNavItem's setOnClickListener overwrites it, so these three keep the shared
        // behaviour only while they stay unfilled.
        updateItem.setOnClickListener(clickListener);
        agentItem.setOnClickListener(clickListener);
        faqItem.setOnClickListener(clickListener);
        contactUsItem.setOnClickListener(clickListener);

        // Slot order defines grid order: the contact view first, then agent, FAQ, then textView_5
        // onward. Whichever module's check runs first takes navItems[0]. For example, with
        // contact-us off and agent-join on, the agent entry lands in the contactUsItem view.
        navItems[0] = contactUsItem;
        navItems[1] = agentItem;
        navItems[2] = faqItem;
        navItems[3] = navText5;
        navItems[4] = navText6;
        navItems[5] = navText7;
        navItems[6] = navText8;
        navItems[7] = navText9;
        navItems[8] = navText10;
        navItems[9] = navText11;
        navItems[10] = navText12;
        navItems[11] = navText13;
        navItems[12] = navText14;
        navItems[13] = navText15;
        navItems[14] = navText16;
        navItems[15] = navText17;
        navItems[16] = navText18;
        navItems[17] = navText19;
        navItems[18] = navText20;
        navItems[19] = navText21;
        navItems[20] = navText22;
        navItems[21] = navText23;
        navItems[22] = navText24;
        navItems[23] = navText25;
        navItems[24] = navText26;
        navItems[25] = navText27;
        navItems[26] = navText28;
        navItems[27] = navText29;
        navItems[28] = navText30;
        navItems[29] = navText31;
        navItems[30] = navText32;
        navItems[31] = navText33;
        navItems[32] = navText34;
        navItems[33] = navText35;
        navItems[34] = navText36;
        navItems[35] = navText37;
        navItems[36] = navText38;
        navItems[37] = navText39;
        navItems[38] = navText40;
        navItems[39] = navText41;
        navItems[40] = navText42;
        navItems[41] = navText43;
        navItems[42] = navText44;
        navItems[43] = navText45;
        navItems[44] = navText46;
        navItems[45] = navText47;
        navItems[46] = navText48;
        navItems[47] = navText49;


        // These three modules reference their classes directly. Each check reads moduleConfig from
        // the AppGlobals singleton at call time, so a configuration change shows up only on the
        // next onCreateView.
        if(AppGlobals.getInstance().moduleConfig.isModule_contact_us()){
            addNavItem(getString(R.string.nav_indexAA), MoreContactUsActivity.class, R.drawable.more_icon_aa);
        }

        if(AppGlobals.getInstance().moduleConfig.isModule_agent_join()){
            addNavItem(getString(R.string.nav_indexP), MoreAgentActivity.class, R.drawable.more_icon_p);
        }

        if(AppGlobals.getInstance().moduleConfig.isModule_help()){
            addNavItem(getString(R.string.nav_indexO), MoreHelpFragment.class, R.drawable.more_icon_o);
        }


        // From here on, targets are looked up by fully qualified name, so a class absent from the
        // build only raises ClassNotFoundException. Class.forName runs while the arguments are
        // evaluated, so when it throws, addNavItem is not called. navIndex then stays unchanged
        // and the next enabled module takes that slot.
        if(AppGlobals.getInstance().moduleConfig.isModule_shop()){
            try {
                addNavItem(getString(R.string.nav_indexA), Class.forName("com.zx.aokangshangcheng2015080300001.library.shop.IndexShopFragment"), R.drawable.more_icon_a);
            } catch (ClassNotFoundException e) {
                // The failure is only printed to the stack trace, and the grid shows one entry
                // fewer.
                e.printStackTrace();
            }
        }

        if(AppGlobals.getInstance().moduleConfig.isModule_enterprise()){
            try {
                addNavItem(getString(R.string.nav_indexB), Class.forName("com.zx.aokangshangcheng2015080300001.library.enterprise.EnterpriseFragment"), R.drawable.more_icon_b);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }

        if(AppGlobals.getInstance().moduleConfig.isModule_deal()){
            try {
                addNavItem(getString(R.string.nav_indexC), Class.forName("com.zx.aokangshangcheng2015080300001.library.deal.DealFragment"), R.drawable.more_icon_c);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }

        if(AppGlobals.getInstance().moduleConfig.isModule_user()){
            try {
                addNavItem(getString(R.string.nav_indexD), Class.forName("com.zx.aokangshangcheng2015080300001.library.user.IndexUserFragment"), R.drawable.more_icon_w);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }

        if(AppGlobals.getInstance().moduleConfig.isModule_news()){
            try {
                addNavItem(getString(R.string.nav_indexF), Class.forName("com.zx.aokangshangcheng2015080300001.library.news.IndexNewsFragment"), R.drawable.more_icon_f);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }



        // Several shop styles reuse the more_icon_a icon; only their labels and target classes
        // differ.
        if(AppGlobals.getInstance().moduleConfig.isModule_shopC()){
            try {
                addNavItem(getString(R.string.nav_indexG), Class.forName("com.zx.aokangshangcheng2015080300001.library.shopviewpagerstyle.IndexShopCFragment"), R.drawable.more_icon_a);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }

        if(AppGlobals.getInstance().moduleConfig.isModule_shopD()){
            try {
                addNavItem(getString(R.string.nav_indexH), Class.forName("com.zx.aokangshangcheng2015080300001.library.unnomalliststyle.IndexShopDFragment"), R.drawable.more_icon_a);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }

        if(AppGlobals.getInstance().moduleConfig.isModule_enterprise_yellowpage()){
            try {
                addNavItem(getString(R.string.nav_indexI), Class.forName("com.zx.aokangshangcheng2015080300001.library.enterprise.EnterpriseCompanyFragment"), R.drawable.more_icon_i);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }

        // This check and the deal_supply check below both resolve DealSupplyFragment. With both
        // flags on, the same class appears in two slots with different labels and icons.
        if(AppGlobals.getInstance().moduleConfig.isModule_product()){
            try {
                addNavItem(getString(R.string.nav_indexJ), Class.forName("com.zx.aokangshangcheng2015080300001.library.deal.DealSupplyFragment"), R.drawable.more_icon_j);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }

        if(AppGlobals.getInstance().moduleConfig.isModule_department()){
            try {
                addNavItem(getString(R.string.nav_indexQ), Class.forName("com.zx.aokangshangcheng2015080300001.base.model.department.DepartmentFragment"), R.drawable.more_icon_q);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }

        if(AppGlobals.getInstance().moduleConfig.isModule_imagecollection()){
            try {
                addNavItem(getString(R.string.nav_indexR), Class.forName("com.zx.aokangshangcheng2015080300001.base.model.imagecollection.ImageCollectionFragment"), R.drawable.more_icon_r);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }


        if(AppGlobals.getInstance().moduleConfig.isModule_imgtextcollection()){
            try {
                addNavItem(getString(R.string.nav_indexS), Class.forName("com.zx.aokangshangcheng2015080300001.base.model.imgtextcollection.ImgTextCollectionFragment"), R.drawable.more_icon_s);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }

        if(AppGlobals.getInstance().moduleConfig.isModule_deal_supply()){
            try {
                addNavItem(getString(R.string.nav_indexT), Class.forName("com.zx.aokangshangcheng2015080300001.library.deal.DealSupplyFragment"), R.drawable.more_icon_t);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }

        if(AppGlobals.getInstance().moduleConfig.isModule_deal_buy()){
            try {
                addNavItem(getString(R.string.nav_indexU), Class.forName("com.zx.aokangshangcheng2015080300001.library.deal.DealBuyFragment"), R.drawable.more_icon_u);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }

        if(AppGlobals.getInstance().moduleConfig.isModule_my_position()){
            try {
                addNavItem(getString(R.string.nav_indexV), Class.forName("com.zx.aokangshangcheng2015080300001.base.model.myposition.MyPositionFragment"), R.drawable.more_icon_v);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }

        if(AppGlobals.getInstance().moduleConfig.isModule_join_us()){
            try {
                addNavItem(getString(R.string.nav_indexW), Class.forName("com.zx.aokangshangcheng2015080300001.base.model.joinus.JoinUsFragment"), R.drawable.more_icon_join_us);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }

        if(AppGlobals.getInstance().moduleConfig.isModule_enterprise_culture()){
            try {
                addNavItem(getString(R.string.nav_indexX), Class.forName("com.zx.aokangshangcheng2015080300001.base.model.enterpriseculture.EnterpriseCultureFragment"), R.drawable.more_icon_x);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }

        if(AppGlobals.getInstance().moduleConfig.isModule_offcial_website()){
            try {
                addNavItem(getString(R.string.nav_indexY), Class.forName("com.zx.aokangshangcheng2015080300001.base.model.officalwebsite.OfficalWebsiteFragment"), R.drawable.more_icon_y);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }

        if(AppGlobals.getInstance().moduleConfig.isModule_onekey_dail()){
            try {
                addNavItem(getString(R.string.nav_indexZ), Class.forName("com.zx.aokangshangcheng2015080300001.base.model.dail.DailFragment"), R.drawable.more_icon_z);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }

        if(AppGlobals.getInstance().moduleConfig.isModule_weather()){
            try {
                addNavItem(getString(R.string.nav_indexAB), Class.forName("com.zx.aokangshangcheng2015080300001.base.model.weather.WeatherFragment"), R.drawable.more_icon_ab);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }

        if(AppGlobals.getInstance().moduleConfig.isModule_shopB()){
            try {
                addNavItem(getString(R.string.nav_indexAC), Class.forName("com.zx.aokangshangcheng2015080300001.library.shopmodulecstyle.IndexShopBFragment"), R.drawable.more_icon_a);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }

        if(AppGlobals.getInstance().moduleConfig.isModule_video()){
            try {
                addNavItem(getString(R.string.nav_indexAD), Class.forName("com.zx.aokangshangcheng2015080300001.library.video.VideoFragment"), R.drawable.more_icon_ad);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }


        if(AppGlobals.getInstance().moduleConfig.isModule_cart()){
            try {
                addNavItem(getString(R.string.nav_indexAE), Class.forName("com.zx.aokangshangcheng2015080300001.library.cart.CartFragment2"), R.drawable.more_icon_ae);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }

        if(AppGlobals.getInstance().moduleConfig.isModule_vote()){
            try {
                addNavItem(getString(R.string.nav_indexAG), Class.forName("com.zx.aokangshangcheng2015080300001.library.vote.VoteFragment"), R.drawable.more_icon_ag);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }

        if(AppGlobals.getInstance().moduleConfig.isModule_bbs()){
            try {
                addNavItem(getString(R.string.nav_indexAH), Class.forName("com.zx.aokangshangcheng2015080300001.library.BBSHomeFragment"), R.drawable.more_icon_ah);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }

        if(AppGlobals.getInstance().moduleConfig.isModule_category()){
            try {
                addNavItem(getString(R.string.nav_indexAI), Class.forName("com.zx.aokangshangcheng2015080300001.base.model.classify.ModuleClassifyFragment"), R.drawable.more_icon_ai);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }

        if(AppGlobals.getInstance().moduleConfig.isModule_aptitudes()){
            try {
                addNavItem(getString(R.string.nav_indexAJ), Class.forName("com.zx.aokangshangcheng2015080300001.base.model.AptitudesFragment"), R.drawable.more_icon_aj);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }

        // The fourteen home layouts A to N each have their own check. With several enabled, each
        // takes its own slot in this order.
        if(AppGlobals.getInstance().moduleConfig.isModule_homeA()){
            try {
                addNavItem(getString(R.string.nav_indexBA), Class.forName("com.zx.aokangshangcheng2015080300001.library.home.HomeAFragment"), R.drawable.more_icon_ba);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }

        if(AppGlobals.getInstance().moduleConfig.isModule_homeB()){
            try {
                addNavItem(getString(R.string.nav_indexBB), Class.forName("com.zx.aokangshangcheng2015080300001.library.home.HomeBFragment"), R.drawable.more_icon_bb);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }

        if(AppGlobals.getInstance().moduleConfig.isModule_homeC()){
            try {
                addNavItem(getString(R.string.nav_indexBC), Class.forName("com.zx.aokangshangcheng2015080300001.library.home.HomeCFragment"), R.drawable.more_icon_bc);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }

        if(AppGlobals.getInstance().moduleConfig.isModule_homeD()){
            try {
                addNavItem(getString(R.string.nav_indexBD), Class.forName("com.zx.aokangshangcheng2015080300001.library.home.HomeDFragment"), R.drawable.more_icon_bd);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }

        if(AppGlobals.getInstance().moduleConfig.isModule_homeE()){
            try {
                addNavItem(getString(R.string.nav_indexBE), Class.forName("com.zx.aokangshangcheng2015080300001.library.home.HomeEFragment"), R.drawable.more_icon_be);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }

        if(AppGlobals.getInstance().moduleConfig.isModule_homeF()){
            try {
                addNavItem(getString(R.string.nav_indexBF), Class.forName("com.zx.aokangshangcheng2015080300001.library.home.HomeFFragment"), R.drawable.more_icon_bf);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }

        if(AppGlobals.getInstance().moduleConfig.isModule_homeG()){
            try {
                addNavItem(getString(R.string.nav_indexBG), Class.forName("com.zx.aokangshangcheng2015080300001.library.home.HomeGFragment"), R.drawable.more_icon_bg);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }

        if(AppGlobals.getInstance().moduleConfig.isModule_homeH()){
            try {
                addNavItem(getString(R.string.nav_indexBH), Class.forName("com.zx.aokangshangcheng2015080300001.library.home.HomeHFragment"), R.drawable.more_icon_bh);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }

        if(AppGlobals.getInstance().moduleConfig.isModule_homeI()){
            try {
                addNavItem(getString(R.string.nav_indexBI), Class.forName("com.zx.aokangshangcheng2015080300001.library.home.HomeIFragment"), R.drawable.more_icon_bi);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }

        if(AppGlobals.getInstance().moduleConfig.isModule_homeJ()){
            try {
                addNavItem(getString(R.string.nav_indexBJ), Class.forName("com.zx.aokangshangcheng2015080300001.library.home.HomeJFragment"), R.drawable.more_icon_bj);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }

        if(AppGlobals.getInstance().moduleConfig.isModule_homeK()){
            try {
                addNavItem(getString(R.string.nav_indexBK), Class.forName("com.zx.aokangshangcheng2015080300001.library.home.HomeKFragment"), R.drawable.more_icon_bk);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }

        if(AppGlobals.getInstance().moduleConfig.isModule_homeL()){
            try {
                addNavItem(getString(R.string.nav_indexBL), Class.forName("com.zx.aokangshangcheng2015080300001.library.home.HomeLFragment"), R.drawable.more_icon_bl);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }

        if(AppGlobals.getInstance().moduleConfig.isModule_homeM()){
            try {
                addNavItem(getString(R.string.nav_indexBM), Class.forName("com.zx.aokangshangcheng2015080300001.library.home.HomeMFragment"), R.drawable.more_icon_bm);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }
        if(AppGlobals.getInstance().moduleConfig.isModule_homeN()){
            try {
                addNavItem(getString(R.string.nav_indexBN), Class.forName("com.zx.aokangshangcheng2015080300001.library.home.HomeNFragment"), R.drawable.more_icon_bn);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }

        if(AppGlobals.getInstance().moduleConfig.isModule_group()){
            try {
                addNavItem(getString(R.string.nav_indexAK), Class.forName("com.zx.aokangshangcheng2015080300001.library.groupbuy.GroupBuyFragment"), R.drawable.more_icon_ak);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }

        if(AppGlobals.getInstance().moduleConfig.isModule_chat()){
            try {
                addNavItem(getString(R.string.nav_indexAL), Class.forName("com.zx.aokangshangcheng2015080300001.chat.RongChatListFragment"), R.drawable.more_icon_al);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }

        if(AppGlobals.getInstance().moduleConfig.isModule_album()){
            try {
                addNavItem(getString(R.string.nav_indexAM), Class.forName("com.zx.aokangshangcheng2015080300001.base.model.album.AlbumFragment"), R.drawable.more_icon_am);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }

        // Slots past navIndex keep the state the layout gives them. Among them, only the contact,
        // agent and FAQ items have a listener from this class.
        return view;
    }

    // Fills the next free slot; activities open directly, fragments are hosted by HomeIntentActivity.
    private void addNavItem(String text, final Class target, int iconRes){
        // Pre-increment, so the first call writes slot 0. There is no bounds check here; callers
        // rely on navItems being large enough for every enabled module.
        navIndex++;
        navItems[navIndex].setText(text);
        // The listener captures target, which is why it is final, and decides on each click how to
        // open it.
        navItems[navIndex].setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isAssignableFrom is true for Activity and every subclass, so
                // MoreContactUsActivity and MoreAgentActivity start directly. Any other class
                // takes the else branch, including name-loaded ones.
                if(Activity.class.isAssignableFrom(target)){
                    Intent intent = new Intent(getActivity(), target);
                    startActivity(intent);
                    ActivityAnimUtil.animateEnter(getActivity());
                }else{
                    // A non-activity target is handed over only as its name under the "className"
                    // extra. HomeIntentActivity has to resolve that name itself, so the class has
                    // to keep its fully qualified name.
                    Intent intent = new Intent(getActivity(), HomeIntentActivity.class);
                    intent.putExtra("className", target.getName());
                    startActivity(intent);
                    ActivityAnimUtil.animateEnter(getActivity());
                }
            }
        });
        // Made visible explicitly, so a slot shows only after it has been filled, whatever
        // visibility the layout gave it.
        navItems[navIndex].setVisibility(View.VISIBLE);
        // The icon goes in the top position at its intrinsic size, which places it above the
        // label.
        navItems[navIndex].setCompoundDrawablesWithIntrinsicBounds(null,getResources().getDrawable(iconRes),null,null);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data){
        LogUtil.log("");
        if(resultCode == Activity.RESULT_OK){
            Intent intent = new Intent(getActivity(),MoreMessageShowActivity.class);
            intent.putExtras(data.getExtras());
            startActivity(intent);
        }
    }

    @Override
    protected String getTitle(){
        return getResources().getString(R.string.nav_indexE);
    }

    @Override
    public void onUpdateAction(int action){
        if (isResumed()) {
            switch (action) {
                case 0: {
                    // Null only when no update tap has happened yet, since the field is assigned
                    // only in the click listener.
                    if (versionChecker != null) {
                        VersionInfo info = versionChecker.getVersionInfo();
                        UpdateManager.showUpdateDialog(getActivity(), getFragmentManager(), info, true);
                    }
                    break;
                }
            }
        }
    }

    @Override
    public void showToast(String msg, int code){
        if(isResumed()){
            ToastUtil.show(getActivity(),msg);
        }
    }

    @Override
    protected boolean setupBackButton(ImageButton imageButton){
        boolean ret = false;
        if(NavigationUtil.canGoBack()){
            imageButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getActivity().onBackPressed();
                }
            });
            ret = true;
        }
        return ret;
    }

    @Override
    protected boolean setupShareButton(ImageButton imageButton) {
        imageButton.setImageResource(R.drawable.ic_more_share);
        imageButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShareUtil.share(getActivity(), getActivity().getResources().getString(R.string.app_name), getActivity().getResources().getString(R.string.app_name) + "下载地址：" + AppGlobals.getInstance().downloadUrl);
            }
        });
        return true;
    }
}
