/*
 * Shows a search screen with a row of fixed keyword chips in a flow layout and a search box. The
 * keyboard's search action in the box opens ClassClassificationDetailsActivity with the trimmed
 * query and then closes this screen. onCreate sets the layout and binds views through ButterKnife
 * before initView builds the chips and the editor listener and initEvent wires the cancel button;
 * binding has to come first because both steps use the bound fields. Tapping a chip only toasts
 * and logs its text. Cancel hides the soft keyboard if it is up and finishes the screen.
 */
package com.application.liangketuya.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.application.liangketuya.R;
import com.application.liangketuya.adapter.SearchAdapter;
import com.application.liangketuya.base.BaseActivity;
import com.application.liangketuya.ui.activity.course.ClassClassificationDetailsActivity;
import com.application.liangketuya.utlis.KeyboardUtils;
import com.application.liangketuya.utlis.LogUtils;
import com.application.liangketuya.utlis.ToastUtils;
import com.application.liangketuya.view.FlowLayout;

import java.util.ArrayList;
import java.util.List;

public class SearchActivity extends BaseActivity implements View.OnClickListener{
    @BindView(R.id.flow_layout)
    FlowLayout flowLayout;//边界流布局
    @BindView(R.id.et_search)
    EditText etSearch;//搜索框
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.ll_hot_search)
    LinearLayout llHotSearch;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    /**
     * Keyword texts shown as chips; initView appends to it, and each chip's click listener reads
     * its own text back by position.
     */
    private List<String> list = new ArrayList<>();
    private SearchAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_search);
        ButterKnife.bind(this);

        initView();
        initEvent();

    }

    private void initView(){
        list.add("2020年国考测试题");
        list.add("2020年国考测试题");
        list.add("公考信息");
        // A single LayoutParams instance is shared by every chip, so all chips get the same
        // wrap-content size and the same 10/5 margins.
        LinearLayout.LayoutParams para = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT);
        para.setMargins(10,5, 10, 5);
        // Removes any earlier chips so the layout holds only the ones built by the loop below.
        if (flowLayout != null) {
            flowLayout.removeAllViews();
        }
        for (int i = 0; i < list.size(); i++) {
            TextView textView = new TextView(this);
            textView.setPadding(28,10,28,10);
            textView.setText(list.get(i));
            textView.setTextColor(Color.parseColor("#A9ADAF"));
            textView.setTextSize(15);
            textView.setMaxEms(10);
            textView.setSingleLine();
            textView.setBackgroundResource(R.drawable.shape_flow_layout);
            textView.setLayoutParams(para);
            flowLayout.addView(textView, para);
            // Copies the loop counter into an effectively final local so the lambda can capture
            // it; the third chip, for example, captures index 2 and reads list.get(2) when tapped.
            int index = i;
            textView.setOnClickListener(v -> {
                ToastUtils.show(list.get(index) + "");
                LogUtils.e(list.get(index) + "");
            });
        }
        // Returning false in every case leaves the action unconsumed, so the editor's default
        // handling still runs.
        etSearch.setOnEditorActionListener((textView, i, keyEvent) -> {

                // 点击搜索按钮
                if (i == EditorInfo.IME_ACTION_SEARCH) {
                    // The query is trimmed, so "  abc " is sent as "abc", while an empty box still
                    // opens the results screen with an empty courseName; finishing afterwards
                    // removes this screen from the back stack.
                    Intent intent = new Intent(this, ClassClassificationDetailsActivity.class);
                    intent.putExtra("courseName",etSearch.getText().toString().trim());
                    intent.putExtra("title",getResources().getString(R.string.search_results));
                    startActivity(intent);
                    finish();
                }

            return false;
        });
    }

    private void initEvent(){

        tvCancel.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch(v.getId()){
            case R.id.tv_cancel:
                // Hides the soft keyboard only when it is showing, then closes the screen.
                if (KeyboardUtils.isInputMethodShowing(this)) {
                    KeyboardUtils.hideKeyboard(this);
                }
                finish();
                break;
        }
    }

}
