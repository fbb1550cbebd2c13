package com.application.liangketuya.ui.fragment.study;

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
 * 题集：Problem sets page of my study; no problem-set feature exists yet, so it only shows the
 * coming-soon empty view.
 */
public class ProblemSetsFragment extends BaseFragment {

    /**
     * These fields are bound for OfflineCacheFragment too, because ButterKnife uses this class's
     * binding for it.
     */
    @BindView(R.id.empty_view)
    LinearLayout emptyView;
    @BindView(R.id.tv_empty_content)
    TextView tvEmptyContent;
    private Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // fragment_coming_soon must contain empty_view and tv_empty_content, or bind throws.
        View view = inflater.inflate(R.layout.fragment_coming_soon, container, false);
        unbinder = ButterKnife.bind(this, view);
        showEmpty();
        return view;
    }

    /**
     * Runs right after binding, because both fields are null before it.
     */
    private void showEmpty() {
        emptyView.setVisibility(View.VISIBLE);
        // The same 敬请期待 text as the question bank screen.
        tvEmptyContent.setText(getResources().getString(R.string.jqqd));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding twice throws, so this must run once for each onCreateView.
        unbinder.unbind();
    }
}
