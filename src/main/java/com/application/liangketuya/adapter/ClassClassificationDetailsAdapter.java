/*
 * RecyclerView adapter over a list of CoursePage.RecordsBean. Each row shows the cover image,
 * course name, a price prefixed with "¥" and a buy count cut to its integer part. Tapping a row
 * opens CourseContentActivity with that course's id. The adapter keeps the caller's list object
 * itself, so getItemCount follows that list's size.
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
import com.application.liangketuya.entity.CoursePage;
import com.application.liangketuya.ui.activity.course.CourseContentActivity;
import com.application.liangketuya.utlis.GlideUtils;

import java.util.List;

public class ClassClassificationDetailsAdapter extends RecyclerView.Adapter<ClassClassificationDetailsAdapter.ViewHolder>{

    private Context mContext;
    private List<CoursePage.RecordsBean> recordsBeanList;

    public ClassClassificationDetailsAdapter(Context mContext, List<CoursePage.RecordsBean> recordsBeanList) {
        this.mContext = mContext;
        this.recordsBeanList = recordsBeanList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent , int viewType) {
        // Passing the parent with false applies the RecyclerView's layout params to the row, while
        // the RecyclerView attaches the row itself later.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_class_classification_details , parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        GlideUtils.showImage(mContext , holder.ivClassImage , recordsBeanList.get(position).getCoverPicUrl());
        holder.tvCourseName.setText(recordsBeanList.get(position).getCourseName());
        holder.tvCourseContent.setText(recordsBeanList.get(position).getCourseName());
        holder.tvCourseMoney.setText("¥" + recordsBeanList.get(position).getCoursePrice());
        // Buy count trace: "12.0" shows "12", "5" shows "5", and null or "" shows "0". split takes
        // a regex, so the dot is escaped; an unescaped "." would match every character.
        if (!TextUtils.isEmpty(recordsBeanList.get(position).getBuyNum())) {
            if (recordsBeanList.get(position).getBuyNum().contains(".")) {
                holder.tvCourseNumber.setText(recordsBeanList.get(position).getBuyNum().split("\\.")[0]);
            } else {
                holder.tvCourseNumber.setText(recordsBeanList.get(position).getBuyNum());
            }
        } else {
            holder.tvCourseNumber.setText("0");
        }

        holder.itemView.setOnClickListener(view -> {
            Intent intent = new Intent(mContext , CourseContentActivity.class);
            // Passes the course id plus a fixed type of "2" for CourseContentActivity to read.
            intent.putExtra("CourseId" , recordsBeanList.get(position).getCourseId());
            intent.putExtra("type" , "2");
            mContext.startActivity(intent);
        });

    }

    @Override
    public int getItemCount() {
        return recordsBeanList.size();
    }

    /**
     * Its fields are filled by ButterKnife in the constructor through the matching ViewBinding
     * class.
     */
    class ViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.iv_class_image)
        ImageView ivClassImage;
        @BindView(R.id.tv_course_name)
        TextView tvCourseName;
        @BindView(R.id.tv_course_content)
        TextView tvCourseContent;
        @BindView(R.id.tv_course_money)
        TextView tvCourseMoney;
        @BindView(R.id.tv_course_number)
        TextView tvCourseNumber;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this , itemView);
        }
    }
}
