package com.application.liangketuya;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.application.liangketuya.base.BaseApplication;
import com.application.liangketuya.entity.Login;
import com.application.liangketuya.net.RetrofitClient;
import com.application.liangketuya.utlis.ActivityManager;
import com.google.gson.Gson;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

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
        // Port 0 takes any free port, so tests never collide on a fixed one.
        server = StubServer.start(0);
        // Must be set before any activity starts, or the app's client would go to the configured
        // address instead of this server.
        RetrofitClient.BASE_URL = server.baseUrl();
    }

    @After
    public void stopServer() {
        // Activities are finished before the server stops, so no screen outlives the test.
        ActivityManager.getAppManager().finishAllActivity();
        server.stop();
    }

    /**
     * Lets the main looper run until the condition holds; answers arrive from OkHttp's threads.
     */
    protected static void waitFor(BooleanSupplier condition) {
        // The condition is checked before each sleep, so one that already holds returns at once;
        // otherwise it fails after 10 seconds.
        long deadline = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < deadline);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            // Answers from OkHttp's threads are posted to the main looper; without idling them the
            // condition could never become true.
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * Sends a request to the stand-in as the app does, with the login's bearer token and the JSON
     * body when they are given; answers the response body.
     */
    protected String http(String method, String path, Login login, String json) throws Exception {
        // OkHttp rejects a POST without a body and a GET with one, so a non-GET call without JSON
        // sends an empty body.
        RequestBody body = json != null ? RequestBody.create(MediaType.parse("application/json"), json)
                : "GET".equals(method) ? null : RequestBody.create(null, new byte[0]);
        Request.Builder request = new Request.Builder().url(server.baseUrl() + path).method(method, body);
        if (login != null) {
            request.header("Authorization", "Bearer " + login.getAccess_token());
        }
        // The response is closed even when reading fails, releasing its connection.
        try (Response response = new OkHttpClient().newCall(request.build()).execute()) {
            return response.body().string();
        }
    }

    /**
     * Registers the phone at the stand-in and stores its login as the login screen does.
     */
    protected Login logIn(String phone, String password) throws Exception {
        // The order matters: the code must be sent before the server has one to give, and
        // registering needs that code.
        http("POST", "admin/app/sys/sms/sending?phone=" + phone, null, null);
        http("POST", "admin/app/sys/user/register?phone=" + phone + "&code=" + server.smsCode(phone) + "&pwd=" + password, null, null);
        // The encrypted password is URL-encoded so it passes through the query unchanged.
        String token = http("GET", "auth/oauth/token?grant_type=password&username=" + phone
                + "&password=" + URLEncoder.encode(StubServer.encryptAES(password), "UTF-8"), null, null);
        Login login = new Gson().fromJson(token, Login.class);
        // Later screens see the user as logged in only through this stored row.
        BaseApplication.getDaoSession().getLoginDao().save(login);
        return login;
    }

    /**
     * The text of the TextView with that id under the view, or in the activity's window.
     */
    protected static String text(Object root, int id) {
        // For an activity, the whole window is searched.
        View view = root instanceof Activity ? ((Activity) root).getWindow().getDecorView() : (View) root;
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /**
     * The texts of the TextViews in the view and under it, in order.
     */
    protected static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        // TextView is tested before ViewGroup, so each text view adds exactly one entry. Children
        // are visited depth first, in child order.
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }

    /**
     * The bound row view of a RecyclerView position, as the list would show it; null while the
     * list has no such row.
     */
    @SuppressWarnings("unchecked")
    protected static View row(RecyclerView list, int position) {
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = list.getAdapter();
        // A missing adapter or a position past the end gives null. Negative positions are not
        // guarded.
        if (adapter == null || position >= adapter.getItemCount()) {
            return null;
        }
        // A fresh holder is made on each call; it is not the one the list itself shows.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }

    /**
     * Measures and lays out the view, or the activity's window, at that size and lets the main
     * looper run, so lists bind their rows and pagers make their pages. A view without a parent is
     * first added to its activity's window (a pager populates only there).
     */
    protected static void layOut(Object root, int width, int height) {
        View view = root instanceof Activity ? ((Activity) root).getWindow().getDecorView() : (View) root;
        // A detached view is added to the window of its context, which must be an Activity.
        if (view.getParent() == null) {
            ((Activity) view.getContext()).addContentView(view, new ViewGroup.LayoutParams(width, height));
        }
        // EXACTLY forces the given size whatever the layout asks for.
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, width, height);
        // Runs the work that layout posts, such as a pager making its pages.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
