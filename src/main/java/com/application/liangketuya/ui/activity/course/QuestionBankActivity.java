/*
 * Shows a titled question bank screen with a back image that only ever displays its empty state.
 * initView calls showEmpty, which reveals the empty view with the jqqd string and hides the list;
 * no adapter is set on the list anywhere in this class.
 */
package com.application.liangketuya.ui.activity.course;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.application.liangketuya.R;
import com.application.liangketuya.base.BaseActivity;

public class QuestionBankActivity extends BaseActivity {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.empty_view)
    LinearLayout emptyView;
    @BindView(R.id.tv_empty_content)
    TextView tvEmptyContent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_question_bank);
        // Must run before initView, since showEmpty writes to the bound views.
        ButterKnife.bind(this);
        setTitle(getString(R.string.question_bank));
        setLeftImage();
        initView();
        initEvent();
    }

    private void initView() {
        showEmpty();

    }

    /**
     * The empty view and the list are toggled together, so exactly one of them is visible after
     * this call.
     */
    private void showEmpty(){
        emptyView.setVisibility(View.VISIBLE);
        tvEmptyContent.setText(getResources().getString(R.string.jqqd));
        recyclerView.setVisibility(View.GONE);
    }

    private void initEvent() {

    }
}
