/*
 * Shows a user's collected courses in a RecyclerView and tracks which rows are checked for
 * multi-select. Rows are filled from recordsBeanList, and the hosting MyCollectActivity's
 * showCheckBox flag decides whether the check boxes appear. Check state lives in Maps, keyed by
 * adapter position. initMap seeds it at construction, onBindViewHolder and the check box listener
 * update it, and All, neverall and MultiSelection rewrite it and redraw. getMap hands that same
 * map to callers that need to read the selection.
 */
package com.application.liangketuya.adapter;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.application.liangketuya.R;
import com.application.liangketuya.entity.Collection;
import com.application.liangketuya.ui.activity.course.CourseContentActivity;
import com.application.liangketuya.ui.activity.order.MyCollectActivity;
import com.application.liangketuya.utlis.GlideUtils;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class MyCollectAdapter extends RecyclerView.Adapter<MyCollectAdapter.ViewHolder> {
    private List<Collection.RecordsBean> recordsBeanList;
    private MyCollectActivity mContext;
    public RecyclerViewOnItemClickListener onItemClickListener;
    /**
     * Maps each position to its checked state; a key that is missing when a visible row is bound
     * is added as unchecked.
     */
    private HashMap<Integer, Boolean> Maps = new HashMap<>();

    public MyCollectAdapter(MyCollectActivity mContext, List<Collection.RecordsBean> recordsBeanList) {
        this.mContext = mContext;
        this.recordsBeanList = recordsBeanList;
        initMap();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_collect, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        GlideUtils.showImage(mContext, holder.ivOrderImage, recordsBeanList.get(position).getPicUrl());
        holder.tvCourseName.setText(recordsBeanList.get(position).getName());
        holder.tvCourseMoney.setText("¥" + recordsBeanList.get(position).getPrice());

        // showCheckBox is read on every bind, so a change to it shows only after the rows are
        // bound again.
        if (mContext.showCheckBox) {
            holder.cbSelect.setVisibility(View.VISIBLE);
        } else {
            holder.cbSelect.setVisibility(View.GONE);
        }

        //设置多选
        if (holder.cbSelect.getVisibility() == View.VISIBLE) {
            // The listener is replaced before setChecked below, so a recycled holder's previous
            // listener cannot write this row's state into the entry of the position it showed
            // before. If setChecked changes the box, the new listener just stores the same value
            // again.
            holder.cbSelect.setOnCheckedChangeListener((buttonView, isChecked) -> Maps.put(position, isChecked));
            if (Maps.get(position) == null) {
                Maps.put(position, false);
            }
            holder.cbSelect.setChecked(Maps.get(position));
        }

        // Opens the course page for this row, passing the collected item's getCollectionData value
        // as the course id and type "2".
        holder.itemView.setOnClickListener(view -> {
            Intent intent = new Intent(mContext, CourseContentActivity.class);
            intent.putExtra("CourseId", recordsBeanList.get(position).getCollectionData());
            intent.putExtra("type", "2");
            mContext.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        return recordsBeanList.size();
    }

    //初始化
    public void initMap() {
        for (int i = 0; i < recordsBeanList.size(); i++) {
            Maps.put(i, false);
        }
    }

    //全选
    public void All() {
        // Works as a select-all toggle: flag becomes true if any entry is unchecked, then every
        // entry is set to flag. For example, {0:true,1:false} becomes all true, {0:true,1:true}
        // becomes all false, and an empty map stays empty.
        boolean flag = false;
        Set<Map.Entry<Integer, Boolean>> set = Maps.entrySet();
        Iterator<Map.Entry<Integer, Boolean>> it = set.iterator();
        while (it.hasNext()) {
            if (!it.next().getValue()) {
                flag = true;
                break;
            }
        }
        for (Map.Entry<Integer, Boolean> e : set) {
            e.setValue(flag);
        }
        notifyDataSetChanged();
    }

    //反选
    public void neverall() {
        // Inverts each stored entry, so {0:true,1:false} becomes {0:false,1:true}; positions
        // without an entry are not added.
        for (Map.Entry<Integer, Boolean> e : Maps.entrySet()) {
            e.setValue(!e.getValue());
        }
        notifyDataSetChanged();
    }

    //多选
    public void MultiSelection(int position) {
        // Flips one entry and redraws only that row. The position must already have an entry,
        // because unboxing a missing value throws.
        if (Maps.get(position)) {
            Maps.put(position, false);
        } else {
            Maps.put(position, true);
        }
        notifyItemChanged(position);
    }

    //获取map集合（没选中状态是false，选中状态是true）
    public Map<Integer, Boolean> getMap() {
        // Returns the adapter's own map rather than a copy, so changes made by the caller alter
        // what rows show on their next bind.
        return Maps;
    }

    /**
     * 设置点击事件
     *
     * @param onItemClickListener
     */
    public void setItemClickListener(RecyclerViewOnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface RecyclerViewOnItemClickListener {
        void onItemClickListener(View v, int position);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.cb_select)
        CheckBox cbSelect;
        @BindView(R.id.iv_order_image)
        ImageView ivOrderImage;
        @BindView(R.id.tv_course_name)
        TextView tvCourseName;
        @BindView(R.id.tv_course_time)
        TextView tvCourseTime;
        @BindView(R.id.tv_course_money)
        TextView tvCourseMoney;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
