/*
 * ListView adapter over a Course list that uses the holder-in-tag pattern. A new row inflates
 * item_course and looks up its five views once, storing them in the tag. A recycled row gets its
 * holder back from the tag. Each getView fills in the image, name, keyword, "¥" price and trimmed
 * buy count, and sets a click that opens CourseContentActivity.
 */
package com.application.liangketuya.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.application.liangketuya.R;
import com.application.liangketuya.entity.Course;
import com.application.liangketuya.ui.activity.course.CourseContentActivity;
import com.application.liangketuya.utlis.GlideUtils;

import java.util.List;

public class CourseListAdapter extends BaseAdapter {

    private Context mContext;
    private List<Course> courseList;

    public CourseListAdapter(Context mContext, List<Course> courseList) {
        this.mContext = mContext;
        this.courseList = courseList;
    }

    @Override
    public int getCount() {
        return courseList.size();
    }

    @Override
    public Object getItem(int position) {
        return courseList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row id is simply its index, so ids change if the list is reordered.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // Only a brand new row pays for inflation and findViewById; a recycled convertView reuses
        // the holder cached by setTag.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_course, null);

            holder = new ViewHolder();
            holder.ivCourseImage = convertView.findViewById(R.id.iv_course_image);
            holder.tvCourseName = convertView.findViewById(R.id.tv_course_name);
            holder.tvCourseContent = convertView.findViewById(R.id.tv_course_content);
            holder.tvCourseMoney = convertView.findViewById(R.id.tv_course_money);
            holder.tvCourseNumber = convertView.findViewById(R.id.tv_course_number);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        GlideUtils.showImage(mContext, holder.ivCourseImage, courseList.get(position).getCoverPicUrl());
        holder.tvCourseName.setText(courseList.get(position).getCourseName());
        holder.tvCourseContent.setText(courseList.get(position).getKeyWord());
        holder.tvCourseMoney.setText("¥" + courseList.get(position).getCoursePrice());
        // "30.00" shows "30", "7" shows "7", and null or empty shows "0"; the escaped dot is
        // needed because split takes a regex.
        if (!TextUtils.isEmpty(courseList.get(position).getBuyNum())) {
            if (courseList.get(position).getBuyNum().contains(".")) {
                holder.tvCourseNumber.setText(courseList.get(position).getBuyNum().split("\\.")[0]);
            } else {
                holder.tvCourseNumber.setText(courseList.get(position).getBuyNum());
            }
        } else {
            holder.tvCourseNumber.setText("0");
        }

        // The listener is set on every call, so a recycled row opens the course at its current
        // position, not the one it showed before.
        convertView.setOnClickListener(view -> {
            Intent intent = new Intent(mContext, CourseContentActivity.class);
            intent.putExtra("CourseId", courseList.get(position).getCourseId());
            intent.putExtra("type", "2");
            mContext.startActivity(intent);
        });

        return convertView;
    }

    class ViewHolder {

        ImageView ivCourseImage;
        TextView tvCourseName;
        TextView tvCourseContent;
        TextView tvCourseMoney;
        TextView tvCourseNumber;

    }
}
