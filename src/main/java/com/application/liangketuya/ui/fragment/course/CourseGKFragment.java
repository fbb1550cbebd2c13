/*
 * Shows one course page inside a pager: a two-column grid of courses of type 14001 and a list of
 * recommended courses. onCreateView inflates and binds the layout once, registers the root with
 * the pager, then starts two requests. Their responses arrive in onSuccess, which branches on
 * type: 2 fills the grid and 1 fills the recommended list, matching the numbers handed to each
 * MyObserver. The two "look at all" links open the classification details screen with matching
 * extras. Failures show a toast, and a 401 also wipes the stored login and returns to the login
 * screen.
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

public class CourseGKFragment extends BaseFragment implements RequestDataListen, View.OnClickListener {
    /**
     * Cached root view. Because it survives repeated onCreateView calls, inflating, binding and
     * the requests happen only on the first call for this instance.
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

    private CourseSelectAdapter adapter;

    private RecommendedCourseAdapter courseAdapter;
    //在ViewPager中的位置
    private int fragmentID = 0;
    /**
     * Null when the no-argument constructor was used; the root is then never registered with a
     * pager.
     */
    private CustomViewPager viewPager;

    public CourseGKFragment(int fragmentID, CustomViewPager viewPager) {
        this.fragmentID = fragmentID;
        this.viewPager = viewPager;
    }

    /**
     * Used by the framework when it restores the fragment; the pager is then unknown, so the view
     * is not registered with it.
     */
    public CourseGKFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // On later calls the cached root is returned as is, without rebinding or re-sending the
        // requests.
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_course_gk, container, false);
            unbinder = ButterKnife.bind(this, view);
            if (viewPager != null) {
                // Hands the root view to the pager under this fragment's position.
                viewPager.setObjectForPosition(view, fragmentID);
            }
            initView();
            initEvent();
        }
        return view;
    }

    public void initView() {
        // The type id "14001" is the same value the tv_look_at_all link sends, so the grid and the
        // details screen show the same course type.
        ApiMethods.courseListType("14001", new MyObserver<>(this, 2));
        //  推荐课程
        ApiMethods.courseListRecommendFlag("1", new MyObserver<>(this, 1));
    }

    private void initEvent() {
        tvLookAtAll.setOnClickListener(this);
        tvLookAtAllCourse.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_look_at_all:
                Intent intent = new Intent(getActivity(), ClassClassificationDetailsActivity.class);
                // Opens details filtered by type id. The second case below sends recommendFlag
                // instead, matching the recommend request in initView.
                intent.putExtra("typeId", "14001");
                intent.putExtra("title", "国考");
                startActivity(intent);
                break;
            case R.id.tv_look_at_all_course:
                Intent intent1 = new Intent(getActivity(), ClassClassificationDetailsActivity.class);
                intent1.putExtra("recommendFlag","1");
                intent1.putExtra("title", "推荐");
                startActivity(intent1);
                break;
        }
    }

    @Override
    public void onSuccess(String str, int type) {
        // Logs the whole response body before parsing.
        LogUtils.e("str = " + str);
        Gson gson = new Gson();
        if (type == 2) {
            List<Course> courseList = gson.fromJson(str, new TypeToken<List<Course>>() {
            }.getType());
            // Gson yields null for an empty or "null" body. In that case, as for an empty list,
            // the grid and its link are hidden rather than left as a blank area.
            if (courseList != null && courseList.size() != 0) {
                recyclerView.setVisibility(View.VISIBLE);
                tvLookAtAll.setVisibility(View.VISIBLE);
                // The layout manager and adapter are replaced on every response. Nested scrolling
                // is off so the grid moves with the enclosing page instead of scrolling on its
                // own.
                recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
                recyclerView.setNestedScrollingEnabled(false);
                adapter = new CourseSelectAdapter(courseList);
                recyclerView.setAdapter(adapter);
            } else {
                recyclerView.setVisibility(View.GONE);
                tvLookAtAll.setVisibility(View.GONE);
            }
        } else if (type == 1) {
            List<Course> courseList = gson.fromJson(str, new TypeToken<List<Course>>() {
            }.getType());
            // The recommended list is shown without the emptiness check used for the grid.
            recommendedRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            recommendedRecyclerView.setNestedScrollingEnabled(false);
            // The divider is added once; the page reloads on every tab switch.
            if (recommendedRecyclerView.getItemDecorationCount() == 0) {
                recommendedRecyclerView.addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL));
            }
            courseAdapter = new RecommendedCourseAdapter(courseList, getActivity());
            recommendedRecyclerView.setAdapter(courseAdapter);
        }
    }

    @Override
    public void errorMessage(String str) {
        ToastUtils.show(str);
    }

    @Override
    public void error(Throwable ex) {
        // The raw message is toasted first. A null message stops here, because the status checks
        // below need text.
        String message = ex.getMessage();
        ToastUtils.show(message);
        if (message == null) {
            return;
        }
        // Status is matched by substring, so the digits anywhere in the message count. For
        // example, "HTTP 401 Unauthorized" takes the logout branch, and so would any message
        // merely containing 500.
        if (message.contains("500")) {
            ToastUtils.show(getResources().getString(R.string.server_abnormal));
        } else if (message.contains("401")) {
            //删除数据表
            BaseApplication.getDaoSession().getLoginDao().deleteAll();
            // Also clears this second table together with the login table, so no saved session
            // data is left.
            BaseApplication.getDaoSession().getMindistanceDao().deleteAll();
            //清空缓存
            PreferencesUtil.clearKey("phone");
            // The login screen is started first, then every activity tracked by ActivityManager is
            // finished.
            startActivity(new Intent(getActivity(), LoginActivity.class));
            ActivityManager.getAppManager().finishAllActivity();
        }
    }

    /**
     * Grid adapter for the typed course list. It keeps the list it is given and never modifies it,
     * so positions stay stable.
     */
    class CourseSelectAdapter extends RecyclerView.Adapter<CourseSelectAdapter.ViewHolder> {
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
            GlideUtils.showImage(getActivity(), holder.ivCourseImage, courseList.get(position).getCoverPicUrl());
            holder.tvCourseName.setText(courseList.get(position).getCourseName());
            holder.tvCourseTip.setText(courseList.get(position).getKeyWord());
            // Price is shown as "¥" followed by the raw value, e.g. 99 gives "¥99".
            holder.tvCourseMoney.setText("¥" + courseList.get(position).getCoursePrice());
            // buyNum is text, and only its whole part is shown: "12.0" becomes "12", "37" stays
            // "37", and null or "" shows "0". The dot is escaped because split takes a regex; an
            // unescaped "." matches every character and leaves an empty array.
            if (!TextUtils.isEmpty(courseList.get(position).getBuyNum())) {
                if (courseList.get(position).getBuyNum().contains(".")) {
                    holder.tvCourseNumber.setText(courseList.get(position).getBuyNum().split("\\.")[0]);
                } else {
                    holder.tvCourseNumber.setText(courseList.get(position).getBuyNum());
                }
            } else {
                holder.tvCourseNumber.setText("0");
            }
            // The listener captures the position at bind time. That holds because the list is
            // never changed after the adapter is built.
            holder.itemView.setOnClickListener(view -> {
                Intent intent = new Intent(getActivity(), CourseContentActivity.class);
                intent.putExtra("CourseId", courseList.get(position).getCourseId());
                intent.putExtra("type","2");
                startActivity(intent);
            });
        }

        @Override
        public int getItemCount() {
            // Never reached with a null list, since onSuccess only creates this adapter for a
            // non-empty one.
            return courseList.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            //课程图片
            @BindView(R.id.iv_course_image)
            ImageView ivCourseImage;
            //课程名称
            @BindView(R.id.tv_course_name)
            TextView tvCourseName;
            //课程标签
            @BindView(R.id.tv_course_tip)
            TextView tvCourseTip;
            // 价格
            @BindView(R.id.tv_course_money)
            TextView tvCourseMoney;
            //购买人数
            @BindView(R.id.tv_course_number)
            TextView tvCourseNumber;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                // Fills the annotated fields from the item view. The returned Unbinder is
                // discarded, so the views stay bound for the holder's lifetime.
                ButterKnife.bind(this, itemView);
            }

        }

    }
}
