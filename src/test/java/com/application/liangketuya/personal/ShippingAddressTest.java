/*
 * Drives the shipping-address list and the add/edit form with Robolectric against the test server.
 * The list is opened with a type extra. With "1", a row tap returns the chosen Address and
 * finishes. With "2", it does not, and rows can be deleted by long press. Each save happens in a
 * separately built form activity, and its RESULT_OK is handed back with receiveResult, after which
 * the list reloads. Validation is checked field by field, so the order of the set calls decides
 * which toast each save must show.
 */
package com.application.liangketuya.personal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.application.liangketuya.AppTest;
import com.application.liangketuya.R;
import com.application.liangketuya.entity.Address;
import com.application.liangketuya.ui.activity.user.NewAddressActivity;
import com.application.liangketuya.ui.activity.user.ShippingAddressActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Shipping addresses: the empty list, adding one with the area picker, editing, picking one for a
 * payment and deleting by long press.
 */
public class ShippingAddressTest extends AppTest {

    /**
     * Builds the list screen with the given type extra and runs it through setup to the resumed
     * state.
     */
    private static ShippingAddressActivity list(String type) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShippingAddressActivity.class).putExtra("type", type);
        return Robolectric.buildActivity(ShippingAddressActivity.class, intent).setup().get();
    }

    /**
     * Collects the view and every descendant depth first, parent before children, so ListViews
     * come out in the order the tree holds them.
     */
    private static void views(View view, List<View> out) {
        out.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                views(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    private static void set(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /**
     * Clicks save and expects the toast that names the first empty field.
     */
    private static void saveExpecting(Activity form, String toast) {
        form.findViewById(R.id.bt_save).performClick();
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void listAnsweredWithNullThenReloadedShowsEmpty() throws Exception {
        logIn("13800000004", "123456");
        ShippingAddressActivity addresses = list("2");
        waitFor(() -> "还没有设置收货地址".equals(text(addresses, R.id.tv_empty_content)));
        // Calls the result callback directly with the JSON literal null twice, as if two reloads
        // had both returned no list; the empty view must stay up.
        addresses.onSuccess("null", 1);
        addresses.onSuccess("null", 1);
        assertEquals(View.VISIBLE, addresses.findViewById(R.id.empty_view).getVisibility());
    }

    @Test
    public void addEditPickAndDeleteAddress() throws Exception {
        logIn("13800000004", "123456");
        ShippingAddressActivity addresses = list("1");
        RecyclerView addressRows = addresses.findViewById(R.id.recycler_view);
        waitFor(() -> "还没有设置收货地址".equals(text(addresses, R.id.tv_empty_content)));
        assertEquals(View.VISIBLE, addresses.findViewById(R.id.empty_view).getVisibility());

        addresses.findViewById(R.id.tv_base_right).performClick();
        Intent toAdd = shadowOf(addresses).getNextStartedActivity();
        NewAddressActivity add = Robolectric.buildActivity(NewAddressActivity.class, toAdd).setup().get();
        // Validation stops at the first missing field, in the order recipient, phone, area,
        // detailed address, and each save reports only that one.
        saveExpecting(add, "请输入收件人姓名");
        set(add, R.id.et_recipient, "张三");
        saveExpecting(add, "请输入手机号");
        set(add, R.id.et_phone_number, "13700000000");
        saveExpecting(add, "请选择地区");
        add.findViewById(R.id.ll_area).performClick();
        List<View> picker = new ArrayList<>();
        // The picker dialog may be showing before its columns exist, so the view list is rebuilt
        // from scratch on every poll until a ListView is found.
        waitFor(() -> {
            Dialog dialog = ShadowDialog.getLatestDialog();
            picker.clear();
            views(dialog.getWindow().getDecorView(), picker);
            return dialog.isShowing() && picker.stream().anyMatch(v -> v instanceof ListView);
        });
        List<ListView> columns = new ArrayList<>();
        picker.stream().filter(v -> v instanceof ListView).forEach(v -> columns.add((ListView) v));
        // Columns are taken in tree order; item 1 of the first and third column is picked, and the
        // test expects 浙江省杭州市上城区 from that choice.
        columns.get(0).performItemClick(null, 1, 1);
        columns.get(2).performItemClick(null, 1, 1);
        // The confirm button is found by its label 确定, since the dialog's views are searched by
        // text.
        picker.stream().filter(v -> v instanceof TextView && "确定".contentEquals(((TextView) v).getText())).findFirst().get().performClick();
        assertEquals("浙江省杭州市上城区", text(add, R.id.tv_city));
        saveExpecting(add, "请输入详细地址");
        set(add, R.id.et_detailed_address, "文一路1号");
        add.findViewById(R.id.bt_save).performClick();
        waitFor(add::isFinishing);
        // The two activities are built separately, so the form's result is passed back to the list
        // by hand on the next line.
        assertEquals(Activity.RESULT_OK, shadowOf(add).getResultCode());
        shadowOf(addresses).receiveResult(toAdd, Activity.RESULT_OK, null);
        // The list reloads asynchronously after the result, so the first row is waited for.
        waitFor(() -> row(addressRows, 0) != null);
        View row = row(addressRows, 0);
        assertEquals("张三", text(row, R.id.tv_name));
        assertEquals("13700000000", text(row, R.id.tv_phone));
        assertEquals("浙江省杭州市上城区", text(row, R.id.tv_city));
        assertEquals("文一路1号", text(row, R.id.tv_address));

        row.findViewById(R.id.iv_modify).performClick();
        Intent toEdit = shadowOf(addresses).getNextStartedActivity();
        NewAddressActivity edit = Robolectric.buildActivity(NewAddressActivity.class, toEdit).setup().get();
        // The edit form fills its fields after opening, so the recipient text is awaited before
        // anything is edited.
        waitFor(() -> "张三".equals(text(edit, R.id.et_recipient)));
        assertEquals("浙江省杭州市上城区", text(edit, R.id.tv_city));
        set(edit, R.id.et_detailed_address, "文二路2号");
        edit.findViewById(R.id.bt_save).performClick();
        waitFor(edit::isFinishing);
        shadowOf(addresses).receiveResult(toEdit, Activity.RESULT_OK, null);
        // The wait is on the new detailed address, not just on a row, since a row already exists
        // before the reload.
        waitFor(() -> row(addressRows, 0) != null && "文二路2号".equals(text(row(addressRows, 0), R.id.tv_address)));
        assertEquals("浙江省杭州市上城区", text(row(addressRows, 0), R.id.tv_city));

        row(addressRows, 0).performClick();
        // With type 1, a row tap ends the screen and returns the picked Address as a serializable
        // extra.
        assertTrue(addresses.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(addresses).getResultCode());
        Address picked = (Address) shadowOf(addresses).getResultIntent().getSerializableExtra("address");
        assertEquals("文二路2号", picked.getAddress());

        ShippingAddressActivity mine = list("2");
        RecyclerView mineRows = mine.findViewById(R.id.recycler_view);
        waitFor(() -> row(mineRows, 0) != null);
        row(mineRows, 0).performClick();
        // With type 2, the same tap leaves the screen open.
        assertFalse(mine.isFinishing());
        // A long press needs a row the list shows: with no listener taking it, it asks the list for a menu.
        layOut(mineRows, 1000, 2000);
        mineRows.getChildAt(0).performLongClick();
        // tv_determine confirms the delete in the dialog; the removal is then awaited through the
        // empty view.
        ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.tv_determine).performClick();
        waitFor(() -> mine.findViewById(R.id.empty_view).getVisibility() == View.VISIBLE);
        assertEquals("还没有设置收货地址", text(mine, R.id.tv_empty_content));
        // Once emptied, the list hides its RecyclerView as well as showing the empty text.
        assertEquals(View.GONE, mine.findViewById(R.id.recycler_view).getVisibility());
    }
}
