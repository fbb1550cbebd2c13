/*
 * RecyclerView adapter over a Course list. Each row shows the cover image, the name, the keyword
 * in the content slot, and the buy count exactly as stored. Tapping a row opens
 * CourseContentActivity with the course id and type "2". The list passed in is stored as-is, so
 * its size drives getItemCount.
 */
package com.application.liangketuya.adapter;

import android.content.Context;
import android.content.Intent;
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

public class CourseAdapter extends RecyclerView.Adapter<CourseAdapter.ViewHolder> {

    private Context mContext;
    private List<Course> courseList;

    public CourseAdapter(Context mContext, List<Course> courseList) {
        this.mContext = mContext;
        this.courseList = courseList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent , int viewType) {
        // With a null root, the row's own layout_ attributes are not resolved against the
        // RecyclerView, unlike inflating with a parent and false.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_course, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        GlideUtils.showImage(mContext , holder.ivCourseImage , courseList.get(position).getCoverPicUrl());
        holder.tvCourseName.setText(courseList.get(position).getCourseName());
        holder.tvCourseContent.setText(courseList.get(position).getKeyWord());
        // The buy count is shown unmodified here; unlike the other course adapters, there is no
        // trimming of decimals and no "0" fallback.
        holder.tvCourseNumber.setText(courseList.get(position).getBuyNum());

        holder.itemView.setOnClickListener(view -> {
            Intent intent = new Intent(mContext , CourseContentActivity.class);
            intent.putExtra("CourseId" , courseList.get(position).getCourseId());
            intent.putExtra("type" , "2");
            mContext.startActivity(intent);
        });

    }

    @Override
    public int getItemCount() {
        return courseList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position makes every row its own view type. A holder is therefore never
        // reused for a different position, and onCreateViewHolder runs for each new position.
        return position;
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_course_image)
        ImageView ivCourseImage;
        @BindView(R.id.tv_course_name)
        TextView tvCourseName;
        @BindView(R.id.tv_course_content)
        TextView tvCourseContent;
        @BindView(R.id.tv_course_number)
        TextView tvCourseNumber;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this , itemView);
        }
    }
}
