/*
 * Shared steps for the order tests. logInWithAddress logs in and saves one shipping address,
 * keeping the Login in a field that later http calls pass along. commit posts an order for one
 * course and returns its id from the response. pickAddress walks the payment screen's address
 * picker and hands the picked result back to the payment screen.
 */
package com.application.liangketuya.order;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.application.liangketuya.AppTest;
import com.application.liangketuya.R;
import com.application.liangketuya.entity.Login;
import com.application.liangketuya.ui.activity.pay.PaymentActivity;
import com.application.liangketuya.ui.activity.user.ShippingAddressActivity;
import com.google.gson.JsonParser;

import org.robolectric.Robolectric;

/**
 * Shared steps of the order jobs: a logged-in user with one address, calls with the bearer token,
 * order commits and the address pick of the payment screen.
 */
abstract class ShopTest extends AppTest {

    /**
     * Null until logInWithAddress runs; subclasses pass it to every http call made as the user.
     */
    protected Login login;

    protected void logInWithAddress() throws Exception {
        login = logIn("13800000001", "abc123");
        http("POST", "admin/app/user/update/address?contactName=Li&contactTelephon=13900000000&address=No.1"
                + "&province=440000&city=440100&area=440106", login, null);
    }

    protected String commit(String courseId) throws Exception {
        // The body names address "1" and one unit of the course; the id is read from data.orderId
        // of the JSON answer.
        String body = http("POST", "admin/app/order/commit", login, "{\"custAddressId\":\"1\",\"orderGoods\":{\"goodId\":\""
                + courseId + "\",\"goodNum\":1}}");
        return JsonParser.parseString(body).getAsJsonObject().getAsJsonObject("data").get("orderId").getAsString();
    }

    protected void pickAddress(PaymentActivity pay) {
        pay.findViewById(R.id.ll_shipping_address).performClick();
        Intent pick = shadowOf(pay).getNextStartedActivity();
        // type "1" opens the address list for picking. Since the list activity is built on its
        // own, its result code and intent are handed to the payment screen with receiveResult.
        assertEquals("1", pick.getStringExtra("type"));
        ShippingAddressActivity list = Robolectric.buildActivity(ShippingAddressActivity.class, pick).setup().get();
        RecyclerView rows = list.findViewById(R.id.recycler_view);
        waitFor(() -> rows.getAdapter() != null);
        row(rows, 0).performClick();
        shadowOf(pay).receiveResult(pick, shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());
        // The region codes saved in logInWithAddress have to show here as this place name.
        assertEquals("广东省广州市天河区", text(pay, R.id.tv_provinces));
    }
}
