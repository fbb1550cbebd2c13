/*
 * Shows the card voucher screen with a title and left image, and on creation switches to its empty
 * state: the list is hidden and the empty panel shows a fixed message.
 */
package com.application.liangketuya.ui.activity.user;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.application.liangketuya.R;
import com.application.liangketuya.adapter.MyCardVoucherAdapter;
import com.application.liangketuya.base.BaseActivity;

public class MyCardVoucherActivity extends BaseActivity {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.empty_view)
    LinearLayout emptyView;
    @BindView(R.id.tv_empty_content)
    TextView tvEmptyContent;

    private MyCardVoucherAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_card_voucher);

        setTitle(getResources().getString(R.string.my_card_voucher));
        setLeftImage();
        initView();
        initEvent();
    }

    private void initView() {
        showEmpty();
    }

    private void showEmpty() {
        // GONE rather than INVISIBLE, so the list takes no space and the empty panel can fill the
        // area.
        recyclerView.setVisibility(View.GONE);
        emptyView.setVisibility(View.VISIBLE);
        // The message comes from resources, so it follows the device language like the title.
        tvEmptyContent.setText(getResources().getString(R.string.hmyrhkq));
    }

    private void initEvent() {

    }
}
