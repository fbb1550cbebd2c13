/*
 * Shows the card and voucher page, which always displays its empty state: initView runs showEmpty
 * unconditionally, and nothing loads data.
 */
package com.application.liangketuya.ui.activity.user;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.application.liangketuya.R;
import com.application.liangketuya.base.BaseActivity;

public class CardVoucherActivity extends BaseActivity {

    @BindView(R.id.empty_view)
    LinearLayout emptyView;
    @BindView(R.id.tv_empty_content)
    TextView tvEmptyContent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_card_voucher);
        // Binds before initView, which reads emptyView and tvEmptyContent.
        ButterKnife.bind(this);
        setTitle(getResources().getString(R.string.card_voucher));
        setLeftImage();
        initView();
        initEvent();
    }

    private void initView() {
        showEmpty();
    }

    private void showEmpty() {
        emptyView.setVisibility(View.VISIBLE);
        // Paints the empty panel with the background color resource, then sets the placeholder
        // text.
        emptyView.setBackgroundResource(R.color.background);
        tvEmptyContent.setText(getResources().getString(R.string.hmrhkq));
    }

    private void initEvent() {

    }
}
