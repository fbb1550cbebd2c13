/*
 * Shows recommended courses from courseList in a RecyclerView. Each bind fills the cover image,
 * name, keywords, price and a trimmed buy count. It also gives the row a click handler that opens
 * CourseContentActivity for that course with type "2". The list is held by reference, so the
 * caller must notify the adapter after changing it.
 */
package com.application.liangketuya.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.application.liangketuya.R;
import com.application.liangketuya.entity.Course;
import com.application.liangketuya.ui.activity.course.CourseContentActivity;
import com.application.liangketuya.utlis.GlideUtils;

import java.util.List;

public class RecommendedCourseAdapter extends RecyclerView.Adapter<RecommendedCourseAdapter.ViewHolder> {
    private Context mContext;
    private List<Course> courseList;

    public RecommendedCourseAdapter(List<Course> courseList, Context mContext) {
        this.courseList = courseList;
        this.mContext = mContext;
    }

    @Override
    public RecommendedCourseAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recommended_course, parent, false);
        return new RecommendedCourseAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecommendedCourseAdapter.ViewHolder holder, int position) {
        GlideUtils.showImage(mContext, holder.ivClassImage, courseList.get(position).getCoverPicUrl());
        holder.tvCourseName.setText(courseList.get(position).getCourseName());
        holder.tvCourseContent.setText(courseList.get(position).getKeyWord());
        holder.tvCourseMoney.setText("¥" + courseList.get(position).getCoursePrice());
        // The buy count arrives as a string and is shown without its fractional part: "12.0"
        // becomes "12", "37" stays "37", and a null or empty value shows "0".
        if (!TextUtils.isEmpty(courseList.get(position).getBuyNum())) {
            if (courseList.get(position).getBuyNum().contains(".")) {
                // split takes a regular expression, so the dot is escaped; an unescaped dot would
                // match every character.
                holder.tvCourseNumber.setText(courseList.get(position).getBuyNum().split("\\.")[0]);
            } else {
                holder.tvCourseNumber.setText(courseList.get(position).getBuyNum());
            }
        } else {
            holder.tvCourseNumber.setText("0");
        }

        // The position captured at bind time is used to look up the course id when the row is
        // tapped.
        holder.itemView.setOnClickListener(view -> {
            Intent intent = new Intent(mContext, CourseContentActivity.class);
            intent.putExtra("CourseId", courseList.get(position).getCourseId());
            intent.putExtra("type", "2");
            mContext.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        return courseList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_class_image)
        ImageView ivClassImage;
        @BindView(R.id.tv_course_name)
        TextView tvCourseName;
        @BindView(R.id.tv_course_content)
        TextView tvCourseContent;
        @BindView(R.id.tv_course_label)
        TextView tvCourseLabel;
        @BindView(R.id.tv_course_money)
        TextView tvCourseMoney;
        @BindView(R.id.tv_course_number)
        TextView tvCourseNumber;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
