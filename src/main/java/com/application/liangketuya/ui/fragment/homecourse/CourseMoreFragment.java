package com.application.liangketuya.ui.fragment.homecourse;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.application.liangketuya.R;
import com.application.liangketuya.base.BaseFragment;

/**
 * 更多课程：Home's fourth course page, a placeholder that only shows its empty view with a
 * coming-soon text.
 */
public class CourseMoreFragment extends BaseFragment {

    @BindView(R.id.empty_view)
    LinearLayout emptyView;
    @BindView(R.id.tv_empty_content)
    TextView tvEmptyContent;
    private Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Same layout as the other course pages; the list and its look-at-all links are not used
        // here, so they are hidden.
        View view = inflater.inflate(R.layout.fragment_course_more, container, false);
        unbinder = ButterKnife.bind(this, view);
        // These ids must exist in fragment_course_more, or findViewById returns null and
        // setVisibility throws.
        view.findViewById(R.id.list_view).setVisibility(View.GONE);
        view.findViewById(R.id.iv_look_at_all).setVisibility(View.GONE);
        view.findViewById(R.id.tv_look_at_all).setVisibility(View.GONE);
        showEmpty();
        return view;
    }

    /**
     * Called only after ButterKnife.bind, since both fields are null until binding has run.
     */
    private void showEmpty() {
        emptyView.setVisibility(View.VISIBLE);
        tvEmptyContent.setText(getResources().getString(R.string.gdkcjqqd));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding twice throws, so this must run exactly once for each onCreateView.
        unbinder.unbind();
    }
}
