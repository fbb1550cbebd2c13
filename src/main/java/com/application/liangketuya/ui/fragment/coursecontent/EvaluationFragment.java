/*
 * Shows a course's rating summary and its written reviews on a pager page. onCreateView inflates
 * and binds the layout and hands the view to the pager when one was given. initView then parses a
 * JSON summary stored under the preference key "appraiseCount". It fills the mean score and the
 * five per-star bars and feeds the reviews to the inner adapter, whose holders draw avatar, name,
 * text, star row and time. onDestroyView releases the bindings that onCreateView made.
 */
package com.application.liangketuya.ui.fragment.coursecontent;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.application.liangketuya.R;
import com.application.liangketuya.base.BaseFragment;
import com.application.liangketuya.entity.CourseAppraiseCount;
import com.application.liangketuya.entity.MsgList;
import com.application.liangketuya.utlis.LogUtils;
import com.application.liangketuya.utlis.PreferencesUtil;
import com.application.liangketuya.utlis.TimeUtils;
import com.application.liangketuya.view.CustomViewPager;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;

import java.util.List;

/**
 * 课程评价
 */

public class EvaluationFragment extends BaseFragment {
    @BindView(R.id.tv_score)
    TextView tvScore;
    @BindView(R.id.pb_five)
    ProgressBar pbFive;
    @BindView(R.id.pb_four)
    ProgressBar pbFour;
    @BindView(R.id.pb_three)
    ProgressBar pbThree;
    @BindView(R.id.pb_two)
    ProgressBar pbTwo;
    @BindView(R.id.pb_one)
    ProgressBar pbOne;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.empty_view)
    LinearLayout emptyView;
    @BindView(R.id.tv_empty_content)
    TextView tvEmptyContent;
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    /**
     * Pager that receives this fragment's root view. It is null after the no-argument constructor,
     * and registration is then skipped.
     */
    private CustomViewPager viewPager;
    /**
     * Index passed with the root view to the pager. It stays 0 after the no-argument constructor.
     */
    private int fragmentID = 0;
    private Unbinder unbinder;
    /**
     * Last summary parsed. It is only overwritten when the preference is non-empty, so a later
     * view built while the preference is empty reuses this value.
     */
    private CourseAppraiseCount courseAppraiseCount;
    private EvaluationAdapter adapter;

    /**
     * Pages built with this constructor register their view with the pager under fragmentID each
     * time the view is created.
     */
    public EvaluationFragment(int fragmentID, CustomViewPager viewPager) {
        this.fragmentID = fragmentID;
        this.viewPager = viewPager;
    }

    /**
     * Used by the framework when it restores the fragment; the pager is then unknown, so the view
     * is not registered with it.
     */
    public EvaluationFragment() {
    }

    @SuppressLint("InflateParams")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_evaluation, container, false);
        // Binding must come before initView, which reads every bound field. The Unbinder kept here
        // is the one onDestroyView releases.
        unbinder = ButterKnife.bind(this, view);
        if (viewPager != null) {
            viewPager.setObjectForPosition(view, fragmentID);
        }
        initView();
        initEvent();
        return view;
    }

    private void initView() {
        // The summary reaches this fragment only through shared preferences, so it must be stored
        // as JSON under this key before the view is created. A null or empty string leaves the
        // layout's defaults on screen.
        String appraiseCount = PreferencesUtil.getString("appraiseCount");
        LogUtils.e("appraiseCount = " + appraiseCount);
        if (!TextUtils.isEmpty(appraiseCount)) {
            // Malformed JSON makes Gson throw JsonSyntaxException here, and nothing in this method
            // catches it.
            courseAppraiseCount = new Gson().fromJson(appraiseCount, CourseAppraiseCount.class);
            LogUtils.e("courseAppraiseCount = " + courseAppraiseCount);
        }
        if (courseAppraiseCount != null) {
            // Appending an empty string turns the score into text, so setText takes it as
            // characters rather than as a string resource ID.
            tvScore.setText(courseAppraiseCount.getMeanScore() + "");
            // Each star count becomes the bar's progress directly, and ProgressBar clamps it to
            // the bar's range. The bars are therefore read against whatever maximum the layout
            // sets, not against the total number of reviews.
            pbFive.setProgress(courseAppraiseCount.getFiveNum());
            pbFour.setProgress(courseAppraiseCount.getFourNum());
            pbThree.setProgress(courseAppraiseCount.getThreeNum());
            pbTwo.setProgress(courseAppraiseCount.getTwoNum());
            pbOne.setProgress(courseAppraiseCount.getOneNum());
            // The layout manager and adapter are set only when a summary exists, so with no
            // summary the list shows nothing.
            recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            //设置适配器
            adapter = new EvaluationAdapter(courseAppraiseCount.getMsgList());
            recyclerView.setAdapter(adapter);
            // A missing or empty review list swaps the list for the empty view. The adapter is
            // still attached and reports zero items for a null list.
            if (courseAppraiseCount.getMsgList() == null || courseAppraiseCount.getMsgList().size() == 0) {
                showEmpty();
            }
        }
    }

    /**
     * 展示空数据页面
     */
    private void showEmpty() {
        recyclerView.setVisibility(View.GONE);
        emptyView.setVisibility(View.VISIBLE);
        tvEmptyContent.setText(getResources().getString(R.string.zswplnr));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the fields bound in onCreateView so the fragment holds no views after its view
        // is destroyed. A recreated view gets a new binding.
        unbinder.unbind();
    }

    private void initEvent() {

    }

    class EvaluationAdapter extends RecyclerView.Adapter<EvaluationAdapter.ViewHolder> {
        private List<MsgList> msgList;

        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.iv_header)
            ImageView ivHeader;
            @BindView(R.id.tv_phone)
            TextView tvPhone;
            @BindView(R.id.tv_comments)
            TextView tvComments;
            @BindView(R.id.iv_star_five)
            ImageView ivStarFive;
            @BindView(R.id.iv_star_four)
            ImageView ivStarFour;
            @BindView(R.id.iv_star_three)
            ImageView ivStarThree;
            @BindView(R.id.iv_star_two)
            ImageView ivStarTwo;
            @BindView(R.id.iv_star_one)
            ImageView ivStarOne;
            @BindView(R.id.tv_time)
            TextView tvTime;

            public ViewHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);
            }
        }

        public EvaluationAdapter(List<MsgList> msgList) {
            this.msgList = msgList;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            // Inflating with the parent but attachToRoot false gives the row the RecyclerView's
            // layout params without adding it, since RecyclerView adds rows itself.
            @SuppressLint("InflateParams")
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_evaluation, viewGroup, false);
            return new ViewHolder(view);
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
            // Positions come from getItemCount, so the list is non-null whenever this runs.
            MsgList msg = msgList.get(i);
            if (!TextUtils.isEmpty(msg.getCustPic())) {
                // An avatar URL containing double quotes has every quote removed before loading,
                // e.g. a value wrapped in quotes becomes the bare URL. Both branches crop the
                // image to a circle.
                if (!msg.getCustPic().contains("\"")) {
                    Glide.with(getActivity())
                            .load(msg.getCustPic())
                            .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                            .into(viewHolder.ivHeader);
                } else {
                    Glide.with(getActivity())
                            .load(msg.getCustPic().replace("\"", ""))
                            .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                            .into(viewHolder.ivHeader);
                }

            }
            viewHolder.tvPhone.setText(msg.getCustName());
            viewHolder.tvComments.setText(msg.getMsgInfo());
            // Scores 0 to 5 show that many stars from the left. Any other score leaves the stars as
            // the recycled holder last had them.
            if (msg.getScore() == 5 || msg.getScore() == 4) {
                viewHolder.ivStarOne.setVisibility(View.VISIBLE);
                viewHolder.ivStarTwo.setVisibility(View.VISIBLE);
                viewHolder.ivStarThree.setVisibility(View.VISIBLE);
                viewHolder.ivStarFour.setVisibility(View.VISIBLE);
                viewHolder.ivStarFive.setVisibility(msg.getScore() == 5 ? View.VISIBLE : View.INVISIBLE);
            } else if (msg.getScore() == 3) {
                viewHolder.ivStarOne.setVisibility(View.VISIBLE);
                viewHolder.ivStarTwo.setVisibility(View.VISIBLE);
                viewHolder.ivStarThree.setVisibility(View.VISIBLE);
                viewHolder.ivStarFour.setVisibility(View.INVISIBLE);
                viewHolder.ivStarFive.setVisibility(View.INVISIBLE);
            } else if (msg.getScore() == 2) {
                viewHolder.ivStarOne.setVisibility(View.VISIBLE);
                viewHolder.ivStarTwo.setVisibility(View.VISIBLE);
                viewHolder.ivStarThree.setVisibility(View.INVISIBLE);
                viewHolder.ivStarFour.setVisibility(View.INVISIBLE);
                viewHolder.ivStarFive.setVisibility(View.INVISIBLE);
            } else if (msg.getScore() == 1) {
                viewHolder.ivStarOne.setVisibility(View.VISIBLE);
                viewHolder.ivStarTwo.setVisibility(View.INVISIBLE);
                viewHolder.ivStarThree.setVisibility(View.INVISIBLE);
                viewHolder.ivStarFour.setVisibility(View.INVISIBLE);
                viewHolder.ivStarFive.setVisibility(View.INVISIBLE);
            } else if (msg.getScore() == 0) {
                viewHolder.ivStarOne.setVisibility(View.INVISIBLE);
                viewHolder.ivStarTwo.setVisibility(View.INVISIBLE);
                viewHolder.ivStarThree.setVisibility(View.INVISIBLE);
                viewHolder.ivStarFour.setVisibility(View.INVISIBLE);
                viewHolder.ivStarFive.setVisibility(View.INVISIBLE);
            }

            // A review without a time shows the current day as formatted by
            // TimeUtils.getYearMonthAndDay, so that date depends on when the row is bound.
            if (!TextUtils.isEmpty(msg.getMsgTime())) {
                viewHolder.tvTime.setText(msg.getMsgTime());
            } else {
                viewHolder.tvTime.setText(TimeUtils.getYearMonthAndDay(System.currentTimeMillis()));
            }
        }

        @Override
        public int getItemCount() {
            // A null list counts as empty, so the adapter can be built before any reviews exist or
            // without them.
            return msgList == null ? 0 : msgList.size();
        }
    }

}
