/*
 * Lists the courses the user owns and opens one in CourseContentActivity when it is tapped.
 * onCreateView binds the views and requests the course list, and MyObserver returns the reply to
 * onSuccess with request type 1. That branch parses the reply into MyCourses objects and shows
 * either the empty view or a new MyCoursesAdapter. The inner adapter uses the fragment's activity
 * and resources, so it is only valid while the fragment is attached. Failures go to errorMessage
 * or error, where a message containing 401 clears the stored login and restarts at LoginActivity.
 */
package com.application.liangketuya.ui.fragment.study;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.application.liangketuya.R;
import com.application.liangketuya.base.BaseApplication;
import com.application.liangketuya.base.BaseFragment;
import com.application.liangketuya.entity.MyCourses;
import com.application.liangketuya.net.ApiMethods;
import com.application.liangketuya.net.MyObserver;
import com.application.liangketuya.net.interfaces.RequestDataListen;
import com.application.liangketuya.ui.activity.course.CourseContentActivity;
import com.application.liangketuya.ui.activity.user.LoginActivity;
import com.application.liangketuya.utlis.ActivityManager;
import com.application.liangketuya.utlis.GlideUtils;
import com.application.liangketuya.utlis.LogUtils;
import com.application.liangketuya.utlis.PreferencesUtil;
import com.application.liangketuya.utlis.ToastUtils;
import com.application.liangketuya.view.MyItemDecoration;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * 我的课程：the courses the user has bought; a row opens the course page with its own plan.
 */
public class MyCoursesFragment extends BaseFragment implements RequestDataListen {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.empty_view)
    LinearLayout emptyView;
    @BindView(R.id.tv_empty_content)
    TextView tvEmptyContent;
    private Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_my_courses, container, false);
        // Binding must come before the request, whose reply touches the bound views.
        unbinder = ButterKnife.bind(this, view);
        initView();
        return view;
    }

    private void initView() {
        LogUtils.e("MyCoursesFragment");
        // Type 1 is the only request this fragment sends; onSuccess ignores every other type.
        ApiMethods.myCourseList(new MyObserver<>(this, 1));
    }

    /**
     * 显示为空的界面
     */
    private void showEmpty() {
        // The list is hidden so the empty view takes its place.
        recyclerView.setVisibility(View.GONE);
        emptyView.setVisibility(View.VISIBLE);
        tvEmptyContent.setText(getResources().getString(R.string.zwkc));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onSuccess(String data, int requestType) {
        // A reply that comes after onDestroyView finds the views unbound and is dropped.
        if (getView() == null) {
            return;
        }
        if (requestType == 1) {
            // A JSON array of courses becomes a List<MyCourses>; an empty array gives a list of
            // size 0 and shows the empty view.
            List<MyCourses> myCoursesList = new Gson().fromJson(data, new TypeToken<List<MyCourses>>() {
            }.getType());
            if (myCoursesList == null || myCoursesList.size() == 0) {
                showEmpty();
            } else {
                // A new adapter is built on each reply. The decoration count check keeps the
                // divider from being added a second time when the list is shown again.
                recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
                if (recyclerView.getItemDecorationCount() == 0) {
                    recyclerView.addItemDecoration(new MyItemDecoration(getActivity(), 0));
                }
                recyclerView.setAdapter(new MyCoursesAdapter(myCoursesList));
            }
        }
    }

    @Override
    public void errorMessage(String message) {
        // Only toasts the message; this fragment opens no progress dialog, so there is none to
        // close.
        ToastUtils.show(message);
    }

    @Override
    public void error(Throwable e) {
        String errMsg = e.getMessage();
        ToastUtils.show(errMsg);
        // The status is matched as text inside the message; a null message skips both branches.
        if (errMsg != null && errMsg.contains("500")) {
            ToastUtils.show(getResources().getString(R.string.server_abnormal));
        } else if (errMsg != null && errMsg.contains("401")) {
            //清除登录信息并重新登录
            BaseApplication.getDaoSession().getLoginDao().deleteAll();
            // Same cleanup as the order page: both stored tables and the phone key are cleared,
            // then the login screen is opened and the registered activities are finished.
            BaseApplication.getDaoSession().getMindistanceDao().deleteAll();
            PreferencesUtil.clearKey("phone");
            startActivity(new Intent(getActivity(), LoginActivity.class));
            ActivityManager.getAppManager().finishAllActivity();
        }
    }

    /**
     * Rows of bought courses: cover, name, keywords and study progress.
     */
    class MyCoursesAdapter extends RecyclerView.Adapter<MyCoursesAdapter.ViewHolder> {
        /**
         * The list from a single reply; it is not changed afterwards, so getItemCount always
         * equals its size.
         */
        private List<MyCourses> myCoursesList;

        public MyCoursesAdapter(List<MyCourses> myCoursesList) {
            this.myCoursesList = myCoursesList;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflated against the parent but not attached, so the row receives the RecyclerView's
            // layout params.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_courses, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            MyCourses myCourses = myCoursesList.get(position);
            GlideUtils.showImage(getActivity(), holder.ivCourseImage, myCourses.getCoverPicUrl());
            holder.tvCourseName.setText(myCourses.getCourseName());
            holder.tvCourseContent.setText(myCourses.getKeyWord());
            // studyRate is a percentage; its fraction is dropped, e.g. 37.5 shows as 37%.
            holder.tvStudyRate.setText(getResources().getString(R.string.xxjd, (int) myCourses.getStudyRate()));
            // Type "1" makes the course page load this order's own plan from the MyCourses object.
            holder.itemView.setOnClickListener(v -> {
                Intent intent = new Intent(getActivity(), CourseContentActivity.class);
                intent.putExtra("type", "1");
                // Passing MyCourses as an extra requires it to be Serializable or Parcelable. Each
                // bind sets a new listener that captures this row's item, so a recycled holder
                // opens the right course.
                intent.putExtra("myCourses", myCourses);
                startActivity(intent);
            });
        }

        @Override
        public int getItemCount() {
            // Never 0 in practice, because onSuccess shows the empty view instead of installing an
            // adapter for an empty list.
            return myCoursesList.size();
        }

        /**
         * Looks up the row views once per holder, so onBindViewHolder only has to set their
         * content.
         */
        class ViewHolder extends RecyclerView.ViewHolder {
            ImageView ivCourseImage;
            TextView tvCourseName;
            TextView tvCourseContent;
            TextView tvStudyRate;

            public ViewHolder(View itemView) {
                super(itemView);
                // findViewById returns null if item_my_courses lacks one of these ids, and the
                // first bind would then fail.
                ivCourseImage = itemView.findViewById(R.id.iv_course_image);
                tvCourseName = itemView.findViewById(R.id.tv_course_name);
                tvCourseContent = itemView.findViewById(R.id.tv_course_content);
                tvStudyRate = itemView.findViewById(R.id.tv_study_rate);
            }
        }
    }
}
