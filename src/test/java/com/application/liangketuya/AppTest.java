package com.application.liangketuya;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.application.liangketuya.base.BaseApplication;
import com.application.liangketuya.entity.Login;
import com.application.liangketuya.net.RetrofitClient;
import com.application.liangketuya.utlis.ActivityManager;
import com.google.gson.Gson;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

/**
 * Base of the job tests: the app runs under Robolectric against the server stand-in, started on a
 * free port for each test and named in RetrofitClient's setting.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    protected StubServer server;

    @Before
    public void startServer() {
        server = StubServer.start(0);
        RetrofitClient.BASE_URL = server.baseUrl();
    }

    @After
    public void stopServer() {
        ActivityManager.getAppManager().finishAllActivity();
        server.stop();
    }

    /**
     * Lets the main looper run until the condition holds; answers arrive from OkHttp's threads.
     */
    protected static void waitFor(BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < deadline);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * Sends a request to the stand-in as a client would and answers the response body.
     */
    protected String http(String method, String path) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
        connection.setRequestMethod(method);
        InputStream in = connection.getResponseCode() < 400 ? connection.getInputStream() : connection.getErrorStream();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }

    /**
     * Registers the phone at the stand-in and stores its login as the login screen does.
     */
    protected Login logIn(String phone, String password) throws Exception {
        http("POST", "admin/app/sys/sms/sending?phone=" + phone);
        http("POST", "admin/app/sys/user/register?phone=" + phone + "&code=" + server.smsCode(phone) + "&pwd=" + password);
        String token = http("GET", "auth/oauth/token?grant_type=password&username=" + phone
                + "&password=" + URLEncoder.encode(StubServer.encryptAES(password), "UTF-8"));
        Login login = new Gson().fromJson(token, Login.class);
        BaseApplication.getDaoSession().getLoginDao().save(login);
        return login;
    }
}
