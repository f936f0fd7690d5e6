package com.alraRix.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.ContextWrapper;
import android.net.ConnectivityManager;
import android.os.Environment;
import android.os.Looper;

import com.alraRix.BaseApplication;
import com.app.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.FutureTask;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

@RunWith(RobolectricTestRunner.class)
public class BaseUtilsTest {

    @Test
    public void preferencesReadBackEachTypeAndDefaults() {
        assertEquals(5, PreferenceUtils.getIntSetting("int", 5));
        assertEquals(0, PreferenceUtils.getIntSetting("int"));
        assertNull(PreferenceUtils.getStringSetting("string"));
        assertEquals("none", PreferenceUtils.getStringSetting("string", "none"));
        assertEquals(1.5f, PreferenceUtils.getFloatSetting("float", 1.5f), 0f);
        assertTrue(PreferenceUtils.getBooleanSetting("bool", true));
        assertFalse(PreferenceUtils.getBooleanSetting("bool"));
        assertEquals(Long.valueOf(7), PreferenceUtils.getLongSetting("long", 7));
        assertNull(PreferenceUtils.getStringSetSetting("set", null));
        assertFalse(PreferenceUtils.contains("int") || PreferenceUtils.containts("int"));

        Set<String> set = new HashSet<>(List.of("a", "b"));
        PreferenceUtils.saveIntSetting("int", 3);
        PreferenceUtils.saveFloatSetting("float", 2.5f);
        PreferenceUtils.saveStringSetting("string", "s");
        PreferenceUtils.saveBooleanSetting("bool", true);
        PreferenceUtils.saveLongSetting("long", 9L);
        PreferenceUtils.saveStringSetSetting("set", set);
        assertEquals(3, PreferenceUtils.getIntSetting("int"));
        assertEquals(2.5f, PreferenceUtils.getFloatSetting("float", 0f), 0f);
        assertEquals("s", PreferenceUtils.getStringSetting("string"));
        assertTrue(PreferenceUtils.getBooleanSetting("bool"));
        assertEquals(Long.valueOf(9), PreferenceUtils.getLongSetting("long", 0));
        assertEquals(set, PreferenceUtils.getStringSetSetting("set", null));
        assertTrue(PreferenceUtils.contains("int") && PreferenceUtils.containts("int"));

        PreferenceUtils.saveIntSettingImmediately("int", 4);
        PreferenceUtils.saveStringSettingImmediately("string", "t");
        PreferenceUtils.saveBooleanSettingImmediately("bool", false);
        PreferenceUtils.saveLongSettingImmediately("long", 10L);
        assertEquals(4, PreferenceUtils.getIntSetting("int", 0));
        assertEquals("t", PreferenceUtils.getStringSetting("string", null));
        assertFalse(PreferenceUtils.getBooleanSetting("bool", true));
        assertEquals(Long.valueOf(10), PreferenceUtils.getLongSetting("long", 0));
    }

    private static void awaitUi(List<String> steps, int count) throws InterruptedException {
        for (int i = 0; i < 500 && steps.size() < count; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void backgroundStepThenUiStepEvenWhenItThrows() throws Exception {
        List<String> steps = Collections.synchronizedList(new ArrayList<>());
        for (boolean fails : new boolean[]{false, true}) {
            BaseUtils.excuteOnBgThread(new BaseUtils.CallBackRunBg() {
                @Override
                public void doBackground() {
                    steps.add(Looper.myLooper() == Looper.getMainLooper() ? "bg on ui" : "bg");
                    if (fails) throw new IllegalStateException("background step failed");
                }

                @Override
                public void doOnUiThreadAfter() {
                    steps.add(Looper.myLooper() == Looper.getMainLooper() ? "ui" : "ui off ui");
                }
            });
            awaitUi(steps, fails ? 4 : 2);
        }
        assertEquals(List.of("bg", "ui", "bg", "ui"), steps);
    }

    @Test
    @Config(qualifiers = "xxhdpi")
    public void dpToPixelScalesByDensityAndTruncates() {
        assertEquals(30, BaseUtils.convertDpToPixel(10));
        assertEquals(0, BaseUtils.convertDpToPixel(0.3f));
    }

    @Test
    public void existsAndSdCardChecks() throws Exception {
        assertFalse(BaseUtils.exists(null));
        assertFalse(BaseUtils.exists(""));
        File file = new File(BaseApplication.getAppContext().getFilesDir(), "here");
        assertFalse(BaseUtils.exists(file.getPath()));
        assertTrue(file.createNewFile());
        assertTrue(BaseUtils.exists(file.getPath()));

        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        assertTrue(BaseUtils.checkSDCard());
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED_READ_ONLY);
        assertFalse(BaseUtils.checkSDCard());
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_REMOVED);
        assertFalse(BaseUtils.checkSDCard());
    }

    @Test
    public void onlineOnlyWithAnActiveNetwork() {
        ConnectivityManager connectivity = (ConnectivityManager) BaseApplication.getAppContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        assertTrue(BaseUtils.isOnline());
        shadowOf(connectivity).setActiveNetworkInfo(null);
        assertFalse(BaseUtils.isOnline());
    }

    @Test
    public void getActivityUnwrapsContextWrappers() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertSame(activity, BaseUtils.getActivity(new ContextWrapper(new ContextWrapper(activity))));
        assertNull(BaseUtils.getActivity(activity.getApplication()));
        assertNull(BaseUtils.getActivity(null));
    }

    private static String get(String url) throws InterruptedException {
        LinkedBlockingQueue<String> answers = new LinkedBlockingQueue<>();
        BaseUtils.executeHttpGet(url, new BaseUtils.IGetDataResponse<String>() {
            @Override
            public void onResponse(String body) {
                answers.add("body:" + body);
            }

            @Override
            public void onError(String msg) {
                answers.add("error");
            }
        });
        return answers.poll(10, TimeUnit.SECONDS);
    }

    @Test
    public void httpGetGivesTheBodyOrAnError() throws Exception {
        try (MockWebServer server = new MockWebServer()) {
            server.enqueue(new MockResponse().setBody("scores"));
            server.enqueue(new MockResponse().setResponseCode(404).setBody("missing"));
            server.start();
            assertEquals("body:scores", get(server.url("/ok").toString()));
            assertEquals("error", get(server.url("/missing").toString()));
        }
        assertEquals("error", get("not a url"));
    }

    @Test
    public void httpGetLetsGoOfTheConnectionOfAnErrorReply() throws Exception {
        try (ServerSocket server = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            FutureTask<Integer> reply = new FutureTask<>(() -> {
                try (Socket socket = server.accept()) {
                    socket.setSoTimeout(5000);
                    BufferedReader request = new BufferedReader(new InputStreamReader(socket.getInputStream()));
                    while (!request.readLine().isEmpty()) ;
                    socket.getOutputStream().write(
                            "HTTP/1.1 404 Not Found\r\nContent-Length: 10\r\n\r\nmiss".getBytes());
                    // -1 once the client closes the reply, whose body is still coming
                    return request.read();
                }
            });
            new Thread(reply).start();
            assertEquals("error", get("http://localhost:" + server.getLocalPort() + "/missing"));
            assertEquals(-1, (int) reply.get());
        }
    }
}
