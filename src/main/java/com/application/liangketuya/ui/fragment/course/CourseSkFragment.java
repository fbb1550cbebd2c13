/*
 * Runs a pager page that mirrors the other course fragment. Its grid is loaded with courseListType
 * and the type id "14002" instead of courseListBoutique. onCreateView inflates and binds the view
 * once, registers it with the pager and sends two requests. Tag 2 fills the two-column grid and
 * tag 1 fills the recommended list, both through onSuccess. The header links open the
 * classification details screen, one with that type id and one with the recommend flag. Errors
 * raise toasts, and a message that contains "401" clears the stored login before the login screen
 * opens.
 */
package com.application.liangketuya.ui.fragment.course;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.application.liangketuya.R;
import com.application.liangketuya.adapter.RecommendedCourseAdapter;
import com.application.liangketuya.base.BaseApplication;
import com.application.liangketuya.base.BaseFragment;
import com.application.liangketuya.entity.Course;
import com.application.liangketuya.net.ApiMethods;
import com.application.liangketuya.net.MyObserver;
import com.application.liangketuya.net.interfaces.RequestDataListen;
import com.application.liangketuya.ui.activity.course.ClassClassificationDetailsActivity;
import com.application.liangketuya.ui.activity.course.CourseContentActivity;
import com.application.liangketuya.ui.activity.user.LoginActivity;
import com.application.liangketuya.utlis.ActivityManager;
import com.application.liangketuya.utlis.GlideUtils;
import com.application.liangketuya.utlis.LogUtils;
import com.application.liangketuya.utlis.PreferencesUtil;
import com.application.liangketuya.utlis.ToastUtils;
import com.application.liangketuya.view.CustomViewPager;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * 省考课程
 */
public class CourseSkFragment extends BaseFragment implements RequestDataListen, View.OnClickListener {

    /**
     * Cached root view; only the first onCreateView call inflates it, binds it and loads data.
     */
    private View view;
    private Unbinder unbinder;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;
    @BindView(R.id.tv_look_at_all)
    TextView tvLookAtAll;
    @BindView(R.id.tv_look_at_all_course)
    TextView tvLookAtAllCourse;
    @BindView(R.id.recommended_recycler_view)
    RecyclerView recommendedRecyclerView;
    /**
     * Grid adapter; it is rebuilt on each tag-2 reply that holds courses.
     */
    private CourseSelectAdapter adapter;
    private RecommendedCourseAdapter courseAdapter;
    //在ViewPage中的位置
    private int fragmentID = 0;
    /**
     * Stays null after the no-argument constructor, and then no pager registration happens.
     */
    private CustomViewPager viewPager;

    /**
     * onCreateView registers the view with viewPager under fragmentID.
     */
    public CourseSkFragment(int fragmentID, CustomViewPager viewPager) {
        this.fragmentID = fragmentID;
        this.viewPager = viewPager;
    }

    /**
     * Used by the framework when it restores the fragment; the pager is then unknown, so the view
     * is not registered with it.
     */
    public CourseSkFragment() {
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The cached view is returned unchanged on later calls, with no new requests sent and no
        // listeners added again.
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_course_sk, container, false);
            // Binding has to happen first, because initView and initEvent use the bound fields.
            unbinder = ButterKnife.bind(this, view);
            //将该布局加入ViewPage中
            if (viewPager != null) {
                // The pager stores this root view under the constructor's position.
                viewPager.setObjectForPosition(view, fragmentID);
            }
            // 调用初始化
            initView();
            //事件监听
            initEvent();
        }
        return view;
    }

    public void initView() {
        //14002 省考
        ApiMethods.courseListType("14002", new MyObserver<>(this, 2));

        // Tag 1 sends the recommended reply to the list branch of onSuccess.
        ApiMethods.courseListRecommendFlag("1", new MyObserver<>(this, 1));
    }

    /**
     * 初始化事件监听
     */
    private void initEvent() {
        tvLookAtAll.setOnClickListener(this);
        tvLookAtAllCourse.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Both links open the same screen; only the extras differ.
        switch (view.getId()) {
            case R.id.tv_look_at_all:
                Intent intent = new Intent(getActivity(), ClassClassificationDetailsActivity.class);
                // The same type id that initView sends goes out as "typeId", so the details screen
                // shows the same category.
                intent.putExtra("typeId", "14002");
                intent.putExtra("title", "省考");
                startActivity(intent);
                break;
            case R.id.tv_look_at_all_course:   //查看全部推荐课程
                Intent intent1 = new Intent(getActivity(), ClassClassificationDetailsActivity.class);
                // The recommend flag "1" matches the value initView requests for the recommended
                // list.
                intent1.putExtra("recommendFlag", "1");
                intent1.putExtra("title", "推荐");
                startActivity(intent1);
                break;
            default:
                break;
        }
    }

    @Override
    public void onSuccess(String str, int i) {
        // The raw reply is logged for both tags.
        LogUtils.e("str = " + str);
        Gson gson = new Gson();
        if (i == 2) {
            // The reply is parsed as a bare JSON array of courses. An empty reply gives null and
            // lands in the hidden case below.
            List<Course> courseList = gson.fromJson(str, new TypeToken<List<Course>>() {
            }.getType());
            // Null or empty hides both the grid and its see-all link.
            if (courseList != null && courseList.size() != 0) {
                recyclerView.setVisibility(View.VISIBLE);
                tvLookAtAll.setVisibility(View.VISIBLE);
                // Two columns are used, with nested scrolling turned off for the grid.
                recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
                recyclerView.setNestedScrollingEnabled(false);
                adapter = new CourseSelectAdapter(courseList);
                recyclerView.setAdapter(adapter);
            } else {
                recyclerView.setVisibility(View.GONE);
                tvLookAtAll.setVisibility(View.GONE);
            }
        } else if (i == 1) {
            //推荐课程
            List<Course> courseList = gson.fromJson(str, new TypeToken<List<Course>>() {
            }.getType());
            // A new layout manager is set on each tag-1 reply.
            recommendedRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            recommendedRecyclerView.setNestedScrollingEnabled(false);
            // The divider is added once; the page reloads on every tab switch.
            if (recommendedRecyclerView.getItemDecorationCount() == 0) {
                recommendedRecyclerView.addItemDecoration(new DividerItemDecoration(getActivity(), LinearLayoutManager.VERTICAL));
            }
            // The parsed list is handed to RecommendedCourseAdapter without a check here.
            courseAdapter = new RecommendedCourseAdapter(courseList, getActivity());
            recommendedRecyclerView.setAdapter(courseAdapter);
        }
    }

    @Override
    public void errorMessage(String message) {
        // The message text is shown as a toast.
        ToastUtils.show(message);
    }

    @Override
    public void error(Throwable e) {
        // The raw message is shown as a toast first in every case, even when it is null.
        String error = e.getMessage();
        ToastUtils.show(error);
        // Matching is done by substring. "500" adds the server_abnormal toast, and "401" is
        // checked only when "500" is absent.
        if (error != null && error.contains("500")) {
            ToastUtils.show(getResources().getString(R.string.server_abnormal));
        } else if (error != null && error.contains("401")) {
            //退出登录，跳转登录界面
            BaseApplication.getDaoSession().getLoginDao().deleteAll();
            // The login data and the "phone" preference are cleared before the login screen
            // starts.
            BaseApplication.getDaoSession().getMindistanceDao().deleteAll();
            PreferencesUtil.clearKey("phone");
            startActivity(new Intent(getActivity(), LoginActivity.class));
            // Every activity tracked by ActivityManager is finished after the login intent is
            // sent.
            ActivityManager.getAppManager().finishAllActivity();
        }
    }

    /**
     * 省考课程适配
     */
    class CourseSelectAdapter extends RecyclerView.Adapter<CourseSelectAdapter.ViewHolder> {
        /**
         * Kept by reference. It is built only after the fragment's non-empty check, so it is never
         * null.
         */
        private List<Course> courseList;

        public CourseSelectAdapter(List<Course> courseList) {
            this.courseList = courseList;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_course_select, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            // Each row binds the course at position: its cover image, name, keyword and price with
            // "¥" in front.
            GlideUtils.showImage(getActivity(), holder.ivCourseImage, courseList.get(position).getCoverPicUrl());
            holder.tvCourseName.setText(courseList.get(position).getCourseName());
            holder.tvCourseTip.setText(courseList.get(position).getKeyWord());
            holder.tvCourseMoney.setText("¥" + courseList.get(position).getCoursePrice());
            // A null or empty buy count shows "0".
            if (!TextUtils.isEmpty(courseList.get(position).getBuyNum())) {
                if (courseList.get(position).getBuyNum().contains(".")) {
                    // The dot is escaped because split takes a regex, and only the part before it
                    // is kept: "8.00" shows "8".
                    holder.tvCourseNumber.setText(courseList.get(position).getBuyNum().split("\\.")[0]);
                } else {
                    holder.tvCourseNumber.setText(courseList.get(position).getBuyNum());
                }
            } else {
                holder.tvCourseNumber.setText("0");
            }
            // A new listener is set on each bind and captures this bind's position.
            holder.itemView.setOnClickListener(view -> {
                Intent intent = new Intent(getActivity(), CourseContentActivity.class);
                // The course id is sent with type "2".
                intent.putExtra("CourseId", courseList.get(position).getCourseId());
                intent.putExtra("type", "2");
                startActivity(intent);
            });
        }

        @Override
        public int getItemCount() {
            // The size of the list given to the constructor.
            return courseList.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.iv_course_image)
            ImageView ivCourseImage;
            @BindView(R.id.tv_course_name)
            TextView tvCourseName;
            @BindView(R.id.tv_course_tip)
            TextView tvCourseTip;
            @BindView(R.id.tv_course_money)
            TextView tvCourseMoney;
            @BindView(R.id.tv_course_number)
            TextView tvCourseNumber;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                // The five holder fields are filled through the generated binding.
                ButterKnife.bind(this, itemView);
            }
        }
    }
}
