package com.application.liangketuya.order;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.application.liangketuya.AppTest;
import com.application.liangketuya.R;
import com.application.liangketuya.ui.activity.pay.PaymentActivity;
import com.application.liangketuya.ui.activity.user.ShippingAddressActivity;
import com.google.gson.JsonParser;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;

import org.robolectric.Robolectric;

/**
 * Shared steps of the order jobs: a logged-in user with one address, calls with the bearer token,
 * order commits, the address pick of the payment screen and adapter rows.
 */
abstract class ShopTest extends AppTest {

    private String token;

    protected void logInWithAddress() throws Exception {
        token = logIn("13800000001", "abc123").getAccess_token();
        send("POST", "admin/app/user/update/address?contactName=Li&contactTelephon=13900000000&address=No.1"
                + "&province=440000&city=440100&area=440106", null);
    }

    /** A request with the stored token, as ApiMethods sends it; answers the body. */
    protected String send(String method, String path, String json) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
        c.setRequestMethod(method);
        c.setRequestProperty("Authorization", "Bearer " + token);
        if (json != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            c.getOutputStream().write(json.getBytes(StandardCharsets.UTF_8));
        }
        assertEquals(200, c.getResponseCode());
        return new Scanner(c.getInputStream(), "UTF-8").useDelimiter("\\A").next();
    }

    protected String commit(String courseId) throws Exception {
        String body = send("POST", "admin/app/order/commit", "{\"custAddressId\":\"1\",\"orderGoods\":{\"goodId\":\""
                + courseId + "\",\"goodNum\":1}}");
        return JsonParser.parseString(body).getAsJsonObject().getAsJsonObject("data").get("orderId").getAsString();
    }

    protected void pickAddress(PaymentActivity pay) {
        pay.findViewById(R.id.ll_shipping_address).performClick();
        Intent pick = shadowOf(pay).getNextStartedActivity();
        assertEquals("1", pick.getStringExtra("type"));
        ShippingAddressActivity list = Robolectric.buildActivity(ShippingAddressActivity.class, pick).setup().get();
        RecyclerView rows = list.findViewById(R.id.recycler_view);
        waitFor(() -> rows.getAdapter() != null);
        row(rows, 0).performClick();
        shadowOf(pay).receiveResult(pick, shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());
        assertEquals("广东省广州市天河区", text(pay, R.id.tv_provinces));
    }

    protected static View row(RecyclerView list, int position) {
        RecyclerView.ViewHolder holder = list.getAdapter().createViewHolder(list, 0);
        list.getAdapter().bindViewHolder(holder, position);
        return holder.itemView;
    }

    protected static String text(Object parent, int id) {
        View view = parent instanceof View ? ((View) parent).findViewById(id) : ((android.app.Activity) parent).findViewById(id);
        return ((TextView) view).getText().toString();
    }
}
