/*
 * Drives buying a course from its detail screen through payment. coursePage opens
 * CourseContentActivity for a course id and waits until its pager has an adapter. buyNow clicks
 * 立即购买 and builds PaymentActivity from the intent that click started. The tests then pick an
 * address through ShopTest and pay. Each outcome is checked on screen through toasts and started
 * activities, and on the server through its order and course lists.
 */
package com.application.liangketuya.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.viewpager.widget.ViewPager;

import com.application.liangketuya.MainActivity;
import com.application.liangketuya.R;
import com.application.liangketuya.ui.activity.course.CourseContentActivity;
import com.application.liangketuya.ui.activity.pay.PaymentActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Job: buy a course from its page (立即购买) through the payment screen.
 */
public class BuyCourseTest extends ShopTest {

    /**
     * The course id travels with type "2"; waiting for the pager adapter means the detail has
     * loaded before anything is clicked.
     */
    private CourseContentActivity coursePage(String courseId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CourseContentActivity.class)
                .putExtra("CourseId", courseId).putExtra("type", "2");
        CourseContentActivity course = Robolectric.buildActivity(CourseContentActivity.class, intent).setup().get();
        ViewPager pager = course.findViewById(R.id.view_pager);
        waitFor(() -> pager.getAdapter() != null);
        return course;
    }

    private PaymentActivity buyNow(CourseContentActivity course) {
        course.findViewById(R.id.bt_buy_now).performClick();
        // getNextStartedActivity takes the intent off the queue, so each buyNow call consumes the
        // activity started by its own click.
        return Robolectric.buildActivity(PaymentActivity.class, shadowOf(course).getNextStartedActivity()).setup().get();
    }

    @Test
    public void paidCourseGoesToAlipayWhichLeavesTheOrderUnpaid() throws Exception {
        logInWithAddress();
        PaymentActivity pay = buyNow(coursePage("1002"));
        assertEquals("1280.0", text(pay, R.id.tv_purchase_amount));
        assertEquals("2025国考申论精讲班", text(pay, R.id.tv_course_name));
        // Paying before any address is picked only shows a toast and sends nothing.
        pay.findViewById(R.id.bt_immediate_payment).performClick();
        assertEquals("请选择收货地址", ShadowToast.getTextOfLatestToast());

        pickAddress(pay);
        // WeChat is tapped before Alipay so the later choice is the one used; the Alipay path ends
        // in 支付失败, leaves the screen open with no new activity, and the order stays on the
        // server's unpaid list only.
        pay.findViewById(R.id.ll_wechat).performClick();
        pay.findViewById(R.id.ll_alipay).performClick();
        pay.findViewById(R.id.bt_immediate_payment).performClick();
        waitFor(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(pay.isFinishing());
        assertNull(shadowOf(pay).getNextStartedActivity());
        String unpaid = http("GET", "admin/app/order/list?queryStatus=unpay", login, null);
        assertTrue(unpaid, unpaid.contains("\"goodId\":\"1002\""));
        assertFalse(http("GET", "admin/app/order/list?queryStatus=payed", login, null).contains("1002"));
    }

    @Test
    public void buyingNeedsLoginAndAFreeCourseIsBoughtAtOnce() throws Exception {
        // Logged out, the buy button for course 1006 shows a dialog instead of starting the
        // payment screen.
        CourseContentActivity course = coursePage("1006");
        course.findViewById(R.id.bt_buy_now).performClick();
        assertNull(shadowOf(course).getNextStartedActivity());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        logInWithAddress();
        PaymentActivity pay = buyNow(course);
        pickAddress(pay);
        // For this free course, payment succeeds at once: the screen finishes, MainActivity
        // starts, and the course appears in the user's course list.
        pay.findViewById(R.id.bt_immediate_payment).performClick();
        waitFor(() -> "支付成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(MainActivity.class.getName(), shadowOf(pay).getNextStartedActivity().getComponent().getClassName());
        assertTrue(pay.isFinishing());
        assertTrue(http("GET", "admin/app/my/course/list", login, null).contains("\"courseId\":\"1006\""));
    }
}
