package com.zx.aokangshangcheng2015080300001.library.more;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DialogFragment;
import android.app.Fragment;
import android.app.FragmentManager;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpServer;
import com.zx.aokangshangcheng2015080300001.MainActivity;
import com.zx.aokangshangcheng2015080300001.R;
import com.zx.aokangshangcheng2015080300001.application.AppGlobals;
import com.zx.aokangshangcheng2015080300001.base.common.HomeIntentActivity;
import com.zx.aokangshangcheng2015080300001.base.common.ProgressWebViewActivity;
import com.zx.aokangshangcheng2015080300001.entity.ModuleConfig;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowToast;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.function.BooleanSupplier;

import platform.PlatformServer;

@RunWith(RobolectricTestRunner.class)
public class MoreFragmentTest {
    @Rule
    public TemporaryFolder temp = new TemporaryFolder();
    private HttpServer server;

    @After
    public void stopServer() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    private static String string(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static int textView(int n) {
        return RuntimeEnvironment.getApplication().getResources().getIdentifier("textView_" + n, "id", RuntimeEnvironment.getApplication().getPackageName());
    }

    private static void settings(String moduleConfig) {
        AppGlobals.getInstance().moduleConfig = new Gson().fromJson(moduleConfig, ModuleConfig.class);
    }

    private static Activity launch() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private static Activity open(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static Activity tap(Activity from, int id) throws ClassNotFoundException {
        from.findViewById(id).performClick();
        return open(shadowOf(from).getNextStartedActivity());
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 400 && !condition.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.getAsBoolean());
    }

    private void serve(String data) throws Exception {
        Path file = temp.newFile().toPath();
        Files.writeString(file, data);
        server = PlatformServer.start(0, file);
        AppGlobals.getInstance().serverUrl = "http://" + server.getAddress().getAddress().getHostAddress() + ":" + server.getAddress().getPort() + "/mobile.do";
    }

    @Test
    public void launcherShowsTheMoreScreen() {
        Activity main = launch();
        assertEquals(string(R.string.nav_indexE), text(main, R.id.title_bar_title));
        for (int id : new int[]{R.id.more_scan_relativelayout, R.id.more_shake_relativelayout, R.id.more_nearby_relativelayout, R.id.more_search_relativelayout, R.id.textView_1}) {
            assertEquals(View.VISIBLE, main.findViewById(id).getVisibility());
        }
        assertEquals("当前版本：1.9", text(main, R.id.more_version));
    }

    @Test
    public void shippedModulesFillTheFirstSlotsAndANewViewStartsAgainAtSlotZero() {
        Activity main = launch();
        FragmentManager fragments = main.getFragmentManager();
        Fragment more = fragments.findFragmentById(R.id.title_bar_content);
        fragments.beginTransaction().detach(more).commitNow();
        fragments.beginTransaction().attach(more).commitNow();
        int[] icons = {R.drawable.more_icon_aa, R.drawable.more_icon_p, R.drawable.more_icon_o};
        int[] texts = {R.string.nav_indexAA, R.string.nav_indexP, R.string.nav_indexO};
        for (int slot = 0; slot < 3; slot++) {
            TextView view = (TextView) main.findViewById(textView(slot + 2));
            assertEquals(string(texts[slot]), view.getText().toString());
            assertEquals(icons[slot], shadowOf(view.getCompoundDrawables()[1]).getCreatedFromResId());
        }
        for (int n = 5; n <= 49; n++) {
            assertEquals(View.GONE, main.findViewById(textView(n)).getVisibility());
        }
    }

    @Test
    public void absentModuleIsSkippedAndBlockOrderDecidesTheSlot() {
        settings("{\"module_help\":true,\"module_shop\":true,\"module_album\":true,\"module_contact_us\":true}");
        Activity main = launch();
        assertEquals(string(R.string.nav_indexAA), text(main, R.id.textView_2));
        assertEquals(string(R.string.nav_indexO), text(main, R.id.textView_3));
        assertEquals(string(R.string.more_faq), text(main, R.id.textView_4));
        assertEquals(View.GONE, main.findViewById(R.id.textView_5).getVisibility());
    }

    @Test
    public void homeModulesShowTheirOwnLabels() {
        settings("{\"module_homeM\":true,\"module_homeN\":true}");
        Activity main = launch();
        assertEquals(string(R.string.nav_indexBM), text(main, R.id.textView_2));
        assertEquals(string(R.string.nav_indexBN), text(main, R.id.textView_3));
    }

    @Test
    public void shareSendsTheAppNameAndDownloadAddress() {
        Activity main = launch();
        main.findViewById(R.id.title_bar_share).performClick();
        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("商城", send.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("商城下载地址：http://app.mallplatform.example/download/mall.apk", send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void backButtonShowsOnlyOverAnotherScreenAndGoesBack() {
        Activity main = launch();
        assertEquals(View.GONE, main.findViewById(R.id.title_bar_back).getVisibility());
        Intent intent = new Intent(main, HomeIntentActivity.class).putExtra("className", MoreFragment.class.getName());
        Activity over = Robolectric.buildActivity(HomeIntentActivity.class, intent).setup().get();
        View back = over.findViewById(R.id.title_bar_back);
        assertEquals(View.VISIBLE, back.getVisibility());
        back.performClick();
        assertTrue(over.isFinishing());
    }

    @Test
    public void slotsOpenTheirTargetsWithTheEnterAnimation() throws Exception {
        int[] slots = {R.id.textView_2, R.id.textView_3, R.id.textView_4};
        Class<?>[] screens = {MoreContactUsActivity.class, MoreAgentActivity.class, HomeIntentActivity.class};
        Activity help = null;
        for (int i = 0; i < slots.length; i++) {
            Activity main = launch();
            help = tap(main, slots[i]);
            assertEquals(screens[i], help.getClass());
            assertEquals(android.R.anim.slide_in_left, shadowOf(main).getPendingTransitionEnterAnimationResourceId());
        }
        assertEquals(string(R.string.nav_indexO), text(help, R.id.title_bar_title));
        assertEquals(string(R.string.more_help_text), ((TextView) ((ViewGroup) help.findViewById(R.id.title_bar_content)).getChildAt(0)).getText().toString());
    }

    @Test
    public void rowsOpenTheirOwnScreens() throws Exception {
        settings("{}");
        Activity main = launch();
        int[] rows = {R.id.more_nearby_relativelayout, R.id.more_search_relativelayout, R.id.textView_2, R.id.textView_3};
        Class<?>[] screens = {MoreNearbyActivity.class, MoreSearchActivity.class, MoreContactUsActivity.class, MoreAgentActivity.class};
        int[] titles = {R.string.more_nearby, R.string.more_search, R.string.nav_indexAA, R.string.nav_indexP};
        for (int i = 0; i < rows.length; i++) {
            Activity screen = tap(main, rows[i]);
            assertEquals(screens[i], screen.getClass());
            assertEquals(string(titles[i]), text(screen, R.id.title_bar_title));
        }
    }

    @Test
    public void faqLoadsTheFaqPageOfTheSubsite() throws Exception {
        settings("{}");
        Activity web = tap(launch(), R.id.textView_4);
        assertEquals(ProgressWebViewActivity.class, web.getClass());
        WebView webView = (WebView) ((ViewGroup) web.findViewById(R.id.title_bar_content)).getChildAt(1);
        assertEquals("http://app.mallplatform.example/mobile.do?act=sysConfigView&content=content&alias=FAQ&subsiteCode=mall0001", shadowOf(webView).getLastLoadedUrl());
        View progress = web.findViewById(android.R.id.progress);
        shadowOf(webView).getWebChromeClient().onProgressChanged(webView, 40);
        assertEquals(View.VISIBLE, progress.getVisibility());
        shadowOf(webView).getWebChromeClient().onProgressChanged(webView, 100);
        assertEquals(View.GONE, progress.getVisibility());
    }

    @Test
    public void scannedTextIsShownOnTheMessageScreenAndBackShowsNothing() throws Exception {
        Activity main = launch();
        main.findViewById(R.id.more_scan_relativelayout).performClick();
        ShadowActivity.IntentForResult scan = shadowOf(main).getNextStartedActivityForResult();
        Activity capture = open(scan.intent);
        capture.onBackPressed();
        shadowOf(main).clearNextStartedActivities();
        shadowOf(main).receiveResult(scan.intent, shadowOf(capture).getResultCode(), null);
        assertNull(shadowOf(main).getNextStartedActivity());

        main.findViewById(R.id.more_scan_relativelayout).performClick();
        scan = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(100, scan.requestCode);
        capture = open(scan.intent);
        capture.findViewById(android.R.id.button1).performClick();
        assertFalse(capture.isFinishing());
        ((EditText) capture.findViewById(android.R.id.edit)).setText("hello world");
        capture.findViewById(android.R.id.button1).performClick();
        shadowOf(main).receiveResult(scan.intent, shadowOf(capture).getResultCode(), shadowOf(capture).getResultIntent());
        Activity message = open(shadowOf(main).getNextStartedActivity());
        assertEquals(MoreMessageShowActivity.class, message.getClass());
        assertEquals("hello world", text(message, android.R.id.message));
    }

    /** Opens the shake screen from the launcher, on a device with an accelerometer. */
    private static ShadowActivity.IntentForResult openShake(Activity main) {
        shadowOf(sensors()).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
        main.findViewById(R.id.more_shake_relativelayout).performClick();
        return shadowOf(main).getNextStartedActivityForResult();
    }

    private static SensorManager sensors() {
        return (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Activity.SENSOR_SERVICE);
    }

    private static void move(float acceleration) {
        Sensor accelerometer = sensors().getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        shadowOf(sensors()).sendSensorEventToListeners(SensorEventBuilder.newBuilder(accelerometer, new float[]{0, 0, acceleration}).build());
    }

    @Test
    public void shakeShowsTheServersMessage() throws Exception {
        serve("{\"messages\":[\"今日特价\"]}");
        Activity main = launch();
        ShadowActivity.IntentForResult shake = openShake(main);
        assertEquals(0, shake.requestCode);
        final Activity shakeScreen = open(shake.intent);
        move(30);
        waitFor(shakeScreen::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(shakeScreen).getResultCode());
        shadowOf(main).receiveResult(shake.intent, Activity.RESULT_OK, shadowOf(shakeScreen).getResultIntent());
        assertEquals("今日特价", text(open(shadowOf(main).getNextStartedActivity()), android.R.id.message));
    }

    @Test
    public void gentleMovementDoesNothingAndFailedShakeToastsAndStays() throws Exception {
        serve("{\"messages\":[\"今日特价\"]}");
        stopServer();
        Activity shakeScreen = open(openShake(launch()).intent);
        move(SensorManager.GRAVITY_EARTH);
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(ShadowToast.getLatestToast());
        move(30);
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals(string(R.string.more_shake_failed), ShadowToast.getTextOfLatestToast());
        assertFalse(shakeScreen.isFinishing());
    }

    private static final String RELEASE = "{\"releases\":[{\"versionName\":\"%s\",\"downloadUrl\":\"http://app.mallplatform.example/mall.apk\",\"description\":\"新功能\"}]}";

    @Test
    public void updateShowsTheNewerReleaseAndTheLatestToastOnAnotherTap() throws Exception {
        serve(String.format(RELEASE, "1.10"));
        Activity main = launch();
        main.findViewById(R.id.textView_1).performClick();
        FragmentManager fragments = main.getFragmentManager();
        waitFor(() -> fragments.findFragmentByTag("update") != null);
        AlertDialog dialog = (AlertDialog) ((DialogFragment) fragments.findFragmentByTag("update")).getDialog();
        assertEquals("发现新版本 1.10", shadowOf(dialog).getTitle().toString());
        assertEquals("新功能", shadowOf(dialog).getMessage().toString());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent download = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, download.getAction());
        assertEquals("http://app.mallplatform.example/mall.apk", download.getDataString());

        Files.writeString(temp.getRoot().listFiles()[0].toPath(), String.format(RELEASE, "1.9"));
        main.findViewById(R.id.textView_1).performClick();
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals("当前已是最新版本", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void updateCheckWithTheServerStoppedToastsTheFailure() throws Exception {
        serve(String.format(RELEASE, "1.10"));
        stopServer();
        launch().findViewById(R.id.textView_1).performClick();
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals("检查更新失败，请稍后重试", ShadowToast.getTextOfLatestToast());
    }
}
