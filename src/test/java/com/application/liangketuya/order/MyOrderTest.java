/*
 * Drives the orders screen and its four status tabs. Orders are created on the server with commit
 * and may be marked paid; then MyOrderActivity opens. page clicks a tab and waits until that tab's
 * fragment has shown its first answer. Row buttons start PaymentActivity or CourseContentActivity,
 * and deleting goes through a confirm dialog. Each outcome is checked on screen and through the
 * server's order list.
 */
package com.application.liangketuya.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.application.liangketuya.R;
import com.application.liangketuya.entity.Order;
import com.application.liangketuya.ui.activity.course.CourseContentActivity;
import com.application.liangketuya.ui.activity.order.MyOrderActivity;
import com.application.liangketuya.ui.activity.pay.PaymentActivity;
import com.application.liangketuya.ui.fragment.order.AllOrdersFragment;
import com.application.liangketuya.ui.fragment.order.DealFailureFragment;
import com.application.liangketuya.ui.fragment.order.DealSuccessfulFragment;
import com.application.liangketuya.ui.fragment.order.UnpaidFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Job: my orders, the four status tabs, deleting, paying an unpaid order and opening a paid one.
 */
public class MyOrderTest extends ShopTest {

    /** The page of that tab once its first answer is shown. */
    private static View page(MyOrderActivity activity, int tab, Class<? extends Fragment> type) {
        // A page counts as answered once its list has an adapter or its empty view is visible;
        // found is a one-element array so the lambda can hand its result out.
        activity.findViewById(tab).performClick();
        View[] found = new View[1];
        waitFor(() -> {
            for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
                // The cast expects every matching fragment's view to hold a RecyclerView under
                // recycler_view.
                if (type.isInstance(f) && f.getView() != null && (((RecyclerView) f.getView().findViewById(R.id.recycler_view))
                        .getAdapter() != null || f.getView().findViewById(R.id.empty_view).getVisibility() == View.VISIBLE)) {
                    found[0] = f.getView();
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    private static RecyclerView list(View page) {
        return page.findViewById(R.id.recycler_view);
    }

    @Test
    public void tabsListOrdersByStatusToPayOrOpenTheCourse() throws Exception {
        logInWithAddress();
        // 1002 stays unpaid and 1001 is marked paid, so the all tab lists 2 orders and each status
        // tab lists 1.
        String unpaid = commit("1002");
        String paid = commit("1001");
        server.markPaid(paid);
        MyOrderActivity activity = Robolectric.buildActivity(MyOrderActivity.class).setup().get();

        assertEquals(2, list(page(activity, R.id.rb_all_orders, AllOrdersFragment.class)).getAdapter().getItemCount());
        RecyclerView unpaidList = list(page(activity, R.id.rb_unpaid, UnpaidFragment.class));
        assertEquals(1, unpaidList.getAdapter().getItemCount());
        View row = row(unpaidList, 0);
        assertEquals("待支付", text(row, R.id.tv_deal_type));
        assertEquals("订单号：" + unpaid, text(row, R.id.tv_order_number));
        // Paying from the list sends type "1" and the Order object itself, not a course id.
        row.findViewById(R.id.tv_immediate_payment).performClick();
        Intent pay = shadowOf(activity).getNextStartedActivity();
        assertEquals(PaymentActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals("1", pay.getStringExtra("type"));
        assertEquals(unpaid, ((Order) pay.getSerializableExtra("order")).getOrderId());

        RecyclerView paidList = list(page(activity, R.id.rb_deal_successful, DealSuccessfulFragment.class));
        assertEquals(1, paidList.getAdapter().getItemCount());
        row = row(paidList, 0);
        assertEquals("交易成功", text(row, R.id.tv_deal_type));
        assertEquals(View.GONE, row.findViewById(R.id.tv_immediate_payment).getVisibility());
        // A paid row opens the course with both its course id and its order id.
        row.performClick();
        Intent course = shadowOf(activity).getNextStartedActivity();
        assertEquals(CourseContentActivity.class.getName(), course.getComponent().getClassName());
        assertEquals("1001", course.getStringExtra("CourseId"));
        assertEquals(paid, course.getStringExtra("OrderId"));

        // No order failed, so that tab shows its empty text.
        assertEquals("暂无交易失败订单", text(page(activity, R.id.rb_deal_failure, DealFailureFragment.class), R.id.tv_empty_content));
    }

    @Test
    public void deleteAsksFirstThenRemovesTheOrder() throws Exception {
        logInWithAddress();
        commit("1002");
        MyOrderActivity activity = Robolectric.buildActivity(MyOrderActivity.class).setup().get();
        View all = page(activity, R.id.rb_all_orders, AllOrdersFragment.class);

        // Cancel closes the dialog and the order stays on the server.
        row(list(all), 0).findViewById(R.id.tv_delete_order).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.tv_cancel).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(http("GET", "admin/app/order/list?queryStatus=all", login, null).contains("1002"));

        // Confirming deletes the order, and the tab then falls back to its empty view with a
        // toast.
        row(list(all), 0).findViewById(R.id.tv_delete_order).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_determine).performClick();
        waitFor(() -> all.findViewById(R.id.empty_view).getVisibility() == View.VISIBLE);
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertEquals("暂无订单", text(all, R.id.tv_empty_content));
        assertFalse(http("GET", "admin/app/order/list?queryStatus=all", login, null).contains("1002"));
    }

    @Test
    public void repayingAnUnpaidOrderByWechatKeepsThatOneOrderUnpaid() throws Exception {
        logInWithAddress();
        String unpaid = commit("1002");
        MyOrderActivity activity = Robolectric.buildActivity(MyOrderActivity.class).setup().get();
        row(list(page(activity, R.id.rb_unpaid, UnpaidFragment.class)), 0).findViewById(R.id.tv_immediate_payment).performClick();
        PaymentActivity pay = Robolectric.buildActivity(PaymentActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        assertEquals("1280.0", text(pay, R.id.tv_purchase_amount));

        pickAddress(pay);
        // appId is static, so it is cleared first; the wait below then only sees a value set by
        // this WeChat payment.
        PaymentActivity.appId = "";
        pay.findViewById(R.id.ll_wechat).performClick();
        pay.findViewById(R.id.bt_immediate_payment).performClick();
        waitFor(() -> "wxstub0000000000".equals(PaymentActivity.appId));
        assertFalse(pay.isFinishing());
        String orders = http("GET", "admin/app/order/list?queryStatus=all", login, null);
        // Counting "orderId" occurrences shows that repaying made no second order, and the one
        // order is still payStatus 0.
        assertEquals(orders, 1, orders.split("orderId").length - 1);
        assertTrue(orders.contains(unpaid) && orders.contains("\"payStatus\":\"0\""));
    }
}
