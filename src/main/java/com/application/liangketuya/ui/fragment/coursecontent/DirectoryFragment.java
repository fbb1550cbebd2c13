/*
 * Shows a course's plan items inside a page of a custom view pager and reacts to taps on them.
 * initView reads the fragment arguments and sends one of two plan requests, and onSuccess parses
 * the JSON answer and shows either a flat list of MyCoursePlan items or an expandable tree of
 * CoursePlan items grouped under catalog items. A tap first records study time when an order id is
 * known, or acts at once otherwise. It then plays a video through the host's LoadVideo callback or
 * opens a document screen. Items locked for a course that is not bought lead to a login prompt or
 * a purchase dialog, and the buy state comes from the CourseDetail argument, read on every bind
 * and tap by the flat course adapter and the tree adapter.
 */
package com.application.liangketuya.ui.fragment.coursecontent;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.application.liangketuya.R;
import com.application.liangketuya.base.BaseApplication;
import com.application.liangketuya.base.BaseFragment;
import com.application.liangketuya.entity.CourseDetail;
import com.application.liangketuya.entity.CoursePlan;
import com.application.liangketuya.entity.MyCoursePlan;
import com.application.liangketuya.entity.MyCourses;
import com.application.liangketuya.net.ApiMethods;
import com.application.liangketuya.net.MyObserver;
import com.application.liangketuya.net.interfaces.RequestDataListen;
import com.application.liangketuya.ui.activity.PdfActivity;
import com.application.liangketuya.ui.activity.pay.PaymentActivity;
import com.application.liangketuya.ui.activity.user.LoginActivity;
import com.application.liangketuya.utlis.ActivityManager;
import com.application.liangketuya.utlis.AppUtils;
import com.application.liangketuya.utlis.GlideUtils;
import com.application.liangketuya.utlis.LogUtils;
import com.application.liangketuya.utlis.PreferencesUtil;
import com.application.liangketuya.utlis.ScreenUtils;
import com.application.liangketuya.utlis.ToastUtils;
import com.application.liangketuya.view.AutoAdjustHeightExpendListView;
import com.application.liangketuya.view.CustomViewPager;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * 课程目录
 */
public class DirectoryFragment extends BaseFragment implements RequestDataListen {
    /**
     * Position of this page in the pager, handed with the root view to setObjectForPosition; stays
     * 0 when the no-argument constructor is used.
     */
    private int fragmentID = 0;

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    /**
     * Shows the catalog tree on route "2"; the tree adapter also sets this view's child-click
     * listener.
     */
    @BindView(R.id.expandable_listview)
    AutoAdjustHeightExpendListView expandableListView;
    @BindView(R.id.empty_view)
    LinearLayout emptyView;
    @BindView(R.id.tv_empty_content)
    TextView tvEmptyContent;
    private DirectoryAdapter adapter;
    private LoadImage loadImage;
    private MyDirectoryAdapter directoryAdapter;
    /**
     * Route from the arguments: "1" requests the plan of the passed MyCourses, "2" the plan of
     * CourseId.
     */
    private String type;
    /**
     * Set only on route "2". A non-empty OrderId makes taps record study through myCourseStudy
     * before opening the item, and both ids are passed to that call.
     */
    private String OrderId, courseId;
    private CourseExpandableListAdapter courseExpandableListAdapter;
    /**
     * Video taps call this without a null check, so the host must set it before any list item is
     * tapped.
     */
    LoadVideo loadVideo;
    private CustomViewPager viewPager;
    private MyCourses myCourses;
    /**
     * Read from the arguments on every route. Its buyFlag ("0" or "1") drives locking in
     * DirectoryAdapter and CourseExpandableListAdapter, and the buy dialog passes it to
     * PaymentActivity.
     */
    private CourseDetail courseDetail;

    /**
     * The fragment takes the pager it lives in, because onCreateView registers its root view with
     * it.
     */
    public DirectoryFragment(int fragmentID, CustomViewPager viewPager) {
        this.fragmentID = fragmentID;
        this.viewPager = viewPager;
    }

    /**
     * Used by the framework when it restores the fragment; the pager and the loadImage and
     * loadVideo callbacks are then unknown.
     */
    public DirectoryFragment() {
    }
    public void setLoadImage(LoadImage loadImage) {
        this.loadImage = loadImage;
    }
    public void setLoadVideo(LoadVideo loadVideo) {
        this.loadVideo = loadVideo;
    }
    private Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_directory, container, false);

        // Views are bound before initView because its requests answer into onSuccess, which uses
        // these fields.
        unbinder = ButterKnife.bind(this, view);
        if (viewPager != null) {
            viewPager.setObjectForPosition(view, fragmentID);
        }

        // initView only sends requests; the lists are filled later, in onSuccess.
        initView();
        initEvent();

        return view;
    }

    private void initView() {
        // getArguments() is used without a check, so the fragment must be created with a Bundle.
        type = getArguments().getString("type");
       LogUtils.e("type = " + type);
        courseDetail = (CourseDetail) getArguments().getSerializable("courseDetail");
        // An empty or unknown type sends no request, so the layout stays as inflated and no empty
        // view appears.
        if (!TextUtils.isEmpty(type)) {
            if (type.equals("1")){
                myCourses = (MyCourses) getArguments().getSerializable("myCourses");
                LogUtils.e("myCourses = " + myCourses);
                if (myCourses != null) {
                    // The second MyObserver argument is the request code handed back to onSuccess;
                    // 2 selects the MyCoursePlan branch.
                    ApiMethods.myCoursePlan(myCourses.getOrderId(),myCourses.getCourseId(), new MyObserver<>(this, 2));
                }
            } else if (type.equals("2")) {
                OrderId = getArguments().getString("OrderId");
                courseId = getArguments().getString("CourseId");
                if (!TextUtils.isEmpty(courseId)) {
                    // Code 1 selects the CoursePlan branch that builds the catalog tree; without a
                    // CourseId nothing is requested.
                    ApiMethods.coursePlan(courseId, new MyObserver<>(this, 1));
                }
            }
        }

    }

    /**
     * The request code says which request answered: 1 is a course plan, 2 is the user's own plan.
     * Both pass the first item's picture to loadImage when it is set; a restored fragment has none.
     * An answer that arrives after onDestroyView has unbound the views is dropped.
     */
    @Override
    public void onSuccess(String response, int requestCode) {
        if (recyclerView == null) {
            return;
        }
        if (requestCode == 1) {
            Gson gson = new Gson();
            // Gson returns null for an empty body, which the next check treats like an empty list.
            List<CoursePlan> coursePlanList = gson.fromJson(response, new TypeToken<List<CoursePlan>>() {
            }.getType());
            // An empty plan shows the empty view and builds neither list.
            if (coursePlanList == null || coursePlanList.size() == 0) {
                showEmpty();
                return;
            }
            if (loadImage != null) {
                loadImage.loadImage(coursePlanList.get(0).getMaterialsPic());
            }
            recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            adapter = new DirectoryAdapter(coursePlanList);
            recyclerView.setAdapter(adapter);
            // This plan shows as the catalog tree below; the flat list is the route "1" view.
            recyclerView.setVisibility(View.GONE);

            //层次遍历 获取 所有父节点
            List<CoursePlan> catalogNode = new ArrayList<>();
            //获取无父节点的课程
            List<CoursePlan> noCatalogNode = new ArrayList<>();
            // Example: A (catalog, id 10), B (parent 10), C (no parent, not a catalog) and D
            // (catalog, parent 10) give groups A and D. B and D then join A's children, and C ends
            // up in the extra group. An item whose parent id matches no catalog lands in no group,
            // and a catalog with a null parent is only a group.
            for (CoursePlan coursePlan : coursePlanList) {
                if ("1".equals(coursePlan.getIsCatalog())) {
                    catalogNode.add(coursePlan);
                } else {
                    if (coursePlan.getParentId() == null) {
                        noCatalogNode.add(coursePlan);
                    }
                }
            }
            //找到父节点，并将子节点加入到childlist里面
            for (CoursePlan coursePlan : catalogNode) {
                // A nested catalog is thus listed both as its own group and as a child of its
                // parent; the scan makes one comparison per catalog and item pair.
                for (CoursePlan node : coursePlanList) {
                    // Every catalog needs a non-null plan id, since equals is called on it; a null
                    // parent id simply never matches.
                    if (coursePlan.getPlanId().equals(node.getParentId())) {
                        coursePlan.getChildList().add(node);
                    }
                }
            }
            //将无父节点的数据添加到父节点列表里面并展开
            if (noCatalogNode.size() > 0) {
                //添加一个父节点
                CoursePlan bean = new CoursePlan();
                bean.setIsCatalog("1");
                bean.setPlanId("0");
                bean.setPlanName("未分类内容");
                bean.getChildList().addAll(noCatalogNode);
                catalogNode.add(bean);
            }

            // The tree adapter reads groups and children straight from these objects and the
            // childLists filled above.
            courseExpandableListAdapter = new CourseExpandableListAdapter(catalogNode, getActivity());
            expandableListView.setAdapter(courseExpandableListAdapter);
            // Expands the first group. catalogNode has at least one element only when some item is
            // a catalog or has a null parent. If every item has a non-null parent and none is a
            // catalog, the list is empty here and no group is expanded.
            if (catalogNode.size() > 0) {
                expandableListView.expandGroup(0);
            }
            // Removes the default expand arrow from the group rows.
            expandableListView.setGroupIndicator(null);

        } else if (requestCode == 2) {
            Gson gson = new Gson();
            List<MyCoursePlan> coursePlanList = gson.fromJson(response, new TypeToken<List<MyCoursePlan>>() {
            }.getType());
            // Same empty handling as code 1.
            if (coursePlanList == null || coursePlanList.size() == 0) {
                showEmpty();
                return;
            }
            if (loadImage != null) {
                loadImage.loadImage(coursePlanList.get(0).getMaterialsPic());
            }
            // Unlike code 1, the flat list is not hidden here.
            recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            directoryAdapter = new MyDirectoryAdapter(coursePlanList);
            recyclerView.setAdapter(directoryAdapter);


            //层次遍历 获取 所有父节点
            List<MyCoursePlan> catalogNode = new ArrayList<>();
            //获取无父节点的课程
            List<MyCoursePlan> noCatalogNode = new ArrayList<>();
            for (MyCoursePlan coursePlan : coursePlanList) {
                if ("1".equals(coursePlan.getIsCatalog())) {
                    catalogNode.add(coursePlan);
                } else {
                    if (coursePlan.getParentId() == null) {
                        noCatalogNode.add(coursePlan);
                    }
                }
            }
            //找到父节点，并将子节点加入到childlist里面
            for (MyCoursePlan coursePlan : catalogNode) {
                for (MyCoursePlan node : coursePlanList) {
                    if (coursePlan.getPlanId().equals(node.getParentId())) {
                        coursePlan.getChildList().add(node);
                    }
                }
            }
            //将无父节点的数据添加到父节点列表里面
            if (noCatalogNode.size() > 0) {
                //添加一个父节点
                MyCoursePlan bean = new MyCoursePlan();
                bean.setIsCatalog("1");
                bean.setPlanId("0");
                bean.setPlanName("未分类内容");
                bean.getChildList().addAll(noCatalogNode);
                catalogNode.add(bean);
            }


        }
    }

    @Override
    public void errorMessage(String msg) {
        // Shows the server's message as a toast; the views are not changed.
        ToastUtils.show(msg);
    }

    /**
     * Routes on text in the exception message: "500" shows the server-error toast and "401" clears
     * the stored login and restarts at login. A null message matches neither.
     */
    @Override
    public void error(Throwable e) {
        String errorContent = e.getMessage();
        ToastUtils.show(errorContent);
        if (errorContent != null && errorContent.contains("500")) {
            ToastUtils.show(getResources().getString(R.string.server_abnormal));
        } else if (errorContent != null && errorContent.contains("401")) {
            // Clears both stored tables and the saved phone before opening the login screen and
            // finishing the activity stack.
            BaseApplication.getDaoSession().getLoginDao().deleteAll();
            BaseApplication.getDaoSession().getMindistanceDao().deleteAll();
            PreferencesUtil.clearKey("phone");
            startActivity(new Intent(getActivity(), LoginActivity.class));
            ActivityManager.getAppManager().finishAllActivity();
        }
    }

    /**
     * Asks whether to buy the course. Confirming opens PaymentActivity with type "2" and
     * courseDetail under "order", while cancel just dismisses.
     */
    private void showBuyDialog(int position) {
        View inflate = LayoutInflater.from(getActivity()).inflate(R.layout.buy_dialog_layout, null, false);
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setView(inflate);
        AlertDialog dialog = builder.create();
        TextView tvCancel = inflate.findViewById(R.id.tv_cancel);
        TextView tvDetermine = inflate.findViewById(R.id.tv_determine);
        tvCancel.setOnClickListener(view -> {
            dialog.dismiss();
        });
        tvDetermine.setOnClickListener(view -> {
            Intent intent = new Intent(getActivity(), PaymentActivity.class);
            intent.putExtra("type", "2");
            intent.putExtra("order", courseDetail);
            startActivity(intent);
            dialog.dismiss();
        });
        // Touching outside the dialog also dismisses it, like the cancel button.
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        // Sized after show(). The width is three quarters of the screen with integer division
        // first: 1080 px gives 1080 / 4 * 3 = 810, and 1082 px also gives 270 * 3 = 810.
        dialog.getWindow().setLayout(ScreenUtils.getScreenWidth(getActivity()) / 4 * 3, LinearLayout.LayoutParams.WRAP_CONTENT);
    }

    private void showEmpty() {
        // Only the flat list is hidden; the expandable tree is left as it was.
        recyclerView.setVisibility(View.GONE);
        emptyView.setVisibility(View.VISIBLE);
        tvEmptyContent.setText(getResources().getString(R.string.zwml));

    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound views, which is how onSuccess detects an answer that arrives after the
        // view is gone.
        unbinder.unbind();
    }

    private void initEvent() {

    }

    /**
     * Implemented by the host to show a cover picture; onSuccess passes the first plan item's
     * materialsPic.
     */
    public interface LoadImage {
        void loadImage(String url);
    }

    /**
     * Receives the material URL and plan name of a tapped video item.
     */
    public interface LoadVideo {
        void loadVideo(String url, String name);
    }

    /**
     * Flat adapter for CoursePlan rows. Row look and taps follow courseDetail's buyFlag and each
     * item's trailersFlag, the same rules the tree adapter applies to its children.
     */
    class DirectoryAdapter extends RecyclerView.Adapter<DirectoryAdapter.ViewHolder> {
        List<CoursePlan> coursePlanList;
        // The played row, -1 for none, is drawn in orange and every other row in the default color.
        private int mPosition = -1;

        public DirectoryAdapter(List<CoursePlan> coursePlanList) {
            // The list is kept by reference and never changed here, so positions captured in tap
            // listeners keep naming the same item.
            this.coursePlanList = coursePlanList;
        }

        @NonNull
        @Override
        public DirectoryAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_directory, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull DirectoryAdapter.ViewHolder holder, int position) {
            // materialsType "video" picks the video icon and any other value the graphic icon; the
            // type must be non-null, since equals is called on it.
            if (coursePlanList.get(position).getMaterialsType().equals("video")) {
                GlideUtils.showImage(getActivity(), holder.ivType, R.mipmap.icon_video);
            } else {
                GlideUtils.showImage(getActivity(), holder.ivType, R.mipmap.icon_graphic);
            }
            holder.tvDirectory.setText(coursePlanList.get(position).getPlanName());
            // #FD8E24 marks the played row and #13252E every other row; with mPosition at -1 all
            // rows get the normal colour.
            holder.tvDirectory.setTextColor(Color.parseColor(position == mPosition ? "#FD8E24" : "#13252E"));
            //未购买
            if (DirectoryFragment.this.courseDetail.getBuyFlag().equals("0")) {
                // Trial items ("1") show the learning-type label, and all others show the lock.
                if (coursePlanList.get(position).getTrailersFlag().equals("1")) {
                    holder.llLearningType.setVisibility(View.VISIBLE);
                    holder.tvLock.setVisibility(View.GONE);
                } else {
                    holder.llLearningType.setVisibility(View.GONE);
                    holder.tvLock.setVisibility(View.VISIBLE);
                }
            }

            //已购买
            else if (DirectoryFragment.this.courseDetail.getBuyFlag().equals("1")) {
                holder.llLearningType.setVisibility(View.GONE);
                holder.tvLock.setVisibility(View.GONE);

            }

            holder.itemView.setOnClickListener(v -> {

                // Four outcomes follow. A trial item of a course not bought plays or opens, and a
                // locked one asks for login or purchase. A bought item plays or opens without
                // moving the highlight, and any other buyFlag does nothing.
                if (DirectoryFragment.this.courseDetail.getBuyFlag().equals("0")) {
                    //试学
                    if (coursePlanList.get(position).getTrailersFlag().equals("1")) {
                        // With an order id the study is recorded first, and the item opens only
                        // after the server answers; on failure the progress dialog closes and
                        // nothing opens.
                        if (!TextUtils.isEmpty(OrderId)) {
                            //记录学习时间
                            showProgressDialog(getResources().getString(R.string.kcxxz));
                            // This listener ignores the request code 1 given to MyObserver.
                            ApiMethods.myCourseStudy(coursePlanList.get(position).getPlanId(), OrderId, courseId, new MyObserver<>(new RequestDataListen() {
                                @Override
                                public void onSuccess(String response, int where) {
                                    dismissProgressDialog();
                                    //视频
                                    if (coursePlanList.get(position).getMaterialsType().equals("video")) {
                                        loadVideo.loadVideo(coursePlanList.get(position).getMaterialsUrl(), coursePlanList.get(position).getPlanName());
                                        holder.tvDirectory.setTextColor(Color.parseColor("#FD8E24"));
                                        // Tints the clicked title, marks it as the played row and
                                        // then rebinds every item, which resets the others.
                                        mPosition = position;
                                        notifyDataSetChanged();
                                        //课件
                                    } else {
                                        // Documents open in PdfActivity with the material URL and
                                        // plan name; the highlight does not move.
                                        Intent intent = new Intent(getActivity(), PdfActivity.class);
                                        intent.putExtra("url", coursePlanList.get(position).getMaterialsUrl());
                                        intent.putExtra("title", coursePlanList.get(position).getPlanName());
                                        startActivity(intent);
                                        return;
                                    }

                                }

                                @Override
                                public void errorMessage(String msg) {
                                    dismissProgressDialog();
                                }

                                @Override
                                public void error(Throwable e) {
                                    dismissProgressDialog();
                                }
                            }, 1));
                        } else {
                            //视频
                            if (coursePlanList.get(position).getMaterialsType().equals("video")) {
                                // Without an order id nothing is recorded and the item opens at
                                // once.
                                loadVideo.loadVideo(coursePlanList.get(position).getMaterialsUrl(), coursePlanList.get(position).getPlanName());
                                holder.tvDirectory.setTextColor(Color.parseColor("#FD8E24"));
                                mPosition = position;
                                notifyDataSetChanged();
                                //课件
                            } else {
                                Intent intent = new Intent(getActivity(), PdfActivity.class);
                                intent.putExtra("url", coursePlanList.get(position).getMaterialsUrl());
                                intent.putExtra("title", coursePlanList.get(position).getPlanName());
                                startActivity(intent);
                                return;
                            }
                        }

                    } else {
                        // A locked item needs a login token first; with none, the no-login dialog
                        // is shown instead of the purchase dialog.
                        if (TextUtils.isEmpty(AppUtils.getToken())) {
                            AppUtils.showNoLoginDialog(getActivity());
                            return;
                        }
                        //弹出购买dialog
                        showBuyDialog(position);
                    }
                }
                //已购买
                else if (DirectoryFragment.this.courseDetail.getBuyFlag().equals("1")) {
                    // Bought items follow the same record-then-open order as trial items.
                    if (!TextUtils.isEmpty(OrderId)) {
                        //记录学习时间
                        showProgressDialog(getResources().getString(R.string.kcxxz));
                        ApiMethods.myCourseStudy(coursePlanList.get(position).getPlanId(), OrderId, courseId, new MyObserver<>(new RequestDataListen() {
                            @Override
                            public void onSuccess(String response, int where) {
                                dismissProgressDialog();
                                //视频
                                if (coursePlanList.get(position).getMaterialsType().equals("video")) {
                                    // Unlike the trial path, playing here leaves the orange
                                    // highlight where it was.
                                    loadVideo.loadVideo(coursePlanList.get(position).getMaterialsUrl(), coursePlanList.get(position).getPlanName());
                                    //课件
                                } else {
                                    Intent intent = new Intent(getActivity(), PdfActivity.class);
                                    intent.putExtra("url", coursePlanList.get(position).getMaterialsUrl());
                                    intent.putExtra("title", coursePlanList.get(position).getPlanName());
                                    startActivity(intent);
                                    return;
                                }

                            }

                            @Override
                            public void errorMessage(String msg) {
                                dismissProgressDialog();
                            }

                            @Override
                            public void error(Throwable e) {
                                dismissProgressDialog();
                            }
                        }, 1));

                    } else {
                        //视频
                        if (coursePlanList.get(position).getMaterialsType().equals("video")) {
                            loadVideo.loadVideo(coursePlanList.get(position).getMaterialsUrl(), coursePlanList.get(position).getPlanName());
                            //课件
                        } else {
                            Intent intent = new Intent(getActivity(), PdfActivity.class);
                            intent.putExtra("url", coursePlanList.get(position).getMaterialsUrl());
                            intent.putExtra("title", coursePlanList.get(position).getPlanName());
                            startActivity(intent);
                            return;
                        }
                    }

                }
            });


        }

        @Override
        public int getItemCount() {
            return coursePlanList.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.iv_type)
            ImageView ivType;
            @BindView(R.id.tv_directory)
            TextView tvDirectory;
            @BindView(R.id.ll_learning_type)
            LinearLayout llLearningType;
            @BindView(R.id.tv_permissions_type)
            TextView tvPermissionsType;
            @BindView(R.id.tv_time)
            TextView tvTime;
            @BindView(R.id.tv_lock)
            ImageView tvLock;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }

    /**
     * Flat adapter for MyCoursePlan rows on route "1". Rows never show the lock and are labelled
     * studied or not from studyFlag. Taps check only trailersFlag, not buyFlag, and record no
     * study time.
     */
    class MyDirectoryAdapter extends RecyclerView.Adapter<MyDirectoryAdapter.ViewHolder> implements RequestDataListen {
        private List<MyCoursePlan> coursePlanList;

        public MyDirectoryAdapter(List<MyCoursePlan> myCoursePlanList) {
            this.coursePlanList = myCoursePlanList;
        }

        @NonNull
        @Override
        public MyDirectoryAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_directory, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull MyDirectoryAdapter.ViewHolder holder, int position) {
            // Same icon rule as DirectoryAdapter.
            if (coursePlanList.get(position).getMaterialsType().equals("video")) {
                GlideUtils.showImage(getActivity(), holder.ivType, R.mipmap.icon_video);
            } else {
                GlideUtils.showImage(getActivity(), holder.ivType, R.mipmap.icon_graphic);
            }
            holder.tvDirectory.setText(coursePlanList.get(position).getPlanName());
            // Every row shows the label and hides the lock, whatever the buy state.
            holder.llLearningType.setVisibility(View.VISIBLE);
            holder.tvLock.setVisibility(View.GONE);
            //学习状态,1已学习、0未学习
            if (coursePlanList.get(position).getStudyFlag().equals("1")) {
                holder.tvPermissionsType.setText("已学习");
            } else {
                holder.tvPermissionsType.setText("未学习");
            }
            holder.itemView.setOnClickListener(v -> {
                LogUtils.e("getMaterialsType = " + coursePlanList.get(position).getMaterialsType());

                // Only items with trailersFlag "1" open; all others bring up the buy dialog, with
                // no login check first.
                if (coursePlanList.get(position).getTrailersFlag().equals("1")) {
                    //视频
                    if (coursePlanList.get(position).getMaterialsType().equals("video")) {
                        loadVideo.loadVideo(coursePlanList.get(position).getMaterialsUrl(), coursePlanList.get(position).getPlanName());
                        //课件
                    } else {
                        Intent intent = new Intent(getActivity(), PdfActivity.class);
                        intent.putExtra("url", coursePlanList.get(position).getMaterialsUrl());
                        intent.putExtra("title", coursePlanList.get(position).getPlanName());
                        startActivity(intent);
                        return;
                    }
                } else {
                    showBuyDialog(position);
                }
            });
        }

        @Override
        public int getItemCount() {
            return coursePlanList.size();
        }

        @Override
        public void onSuccess(String response, int requestCode) {

        }

        @Override
        public void errorMessage(String msg) {

        }

        @Override
        public void error(Throwable e) {

        }

        class ViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.iv_type)
            ImageView ivType;
            @BindView(R.id.tv_directory)
            TextView tvDirectory;
            @BindView(R.id.ll_learning_type)
            LinearLayout llLearningType;
            @BindView(R.id.tv_permissions_type)
            TextView tvPermissionsType;
            @BindView(R.id.tv_time)
            TextView tvTime;
            @BindView(R.id.tv_lock)
            ImageView tvLock;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }

    /**
     * Expandable adapter over the catalog groups built in onSuccess. Each group row shows a
     * catalog name, and each child row is a plan item drawn and tapped by the same buy rules as
     * DirectoryAdapter. The played child is remembered by its group and child index.
     */
    class CourseExpandableListAdapter extends BaseExpandableListAdapter {
        private List<CoursePlan> catalogNode;
        private Context context;
        /**
         * Group and child index of the played video child, -1 for none; a row turns orange only
         * when both match.
         */
        private int mGroupPosition = -1;
        private int mChildPosition = -1;

        public CourseExpandableListAdapter(List<CoursePlan> catalogNode, Context context) {
            this.catalogNode = catalogNode;
            this.context = context;
        }
        /**
         * Stores the played child and redraws every row, which also clears the previous highlight.
         */
        public void setSelcetPosition(int groupPosition, int childPosition) {
            this.mGroupPosition = groupPosition;
            this.mChildPosition = childPosition;
            notifyDataSetChanged();
        }

        @Override
        public int getGroupCount() {
            return catalogNode.size();
        }

        @Override
        public int getChildrenCount(int groupPosition) {
            // The count is the size of the childList filled in onSuccess; the extra group holds
            // the orphan items.
            return catalogNode.get(groupPosition).getChildList().size();
        }

        @Override
        public Object getGroup(int groupPosition) {
            return catalogNode.get(groupPosition);
        }

        @Override
        public Object getChild(int groupPosition, int childPosition) {
            return catalogNode.get(groupPosition).getChildList().get(childPosition);
        }

        @Override
        public long getGroupId(int groupPosition) {
            // Ids are plain positions and hasStableIds reports false, so the list does not track
            // rows by id across changes.
            return groupPosition;
        }

        @Override
        public long getChildId(int groupPosition, int childPosition) {
            // Children of different groups share ids, since only the child position is used.
            return childPosition;
        }

        @Override
        public boolean hasStableIds() {
            return false;
        }

        @Override
        public View getGroupView(int groupPosition, boolean b, View view, ViewGroup parent) {
            View groupView = View.inflate(context, R.layout.item_group_directory, null);
            TextView tvGroup = groupView.findViewById(R.id.tv_group);
            tvGroup.setText(catalogNode.get(groupPosition).getPlanName());
            return groupView;
        }

        @Override
        public View getChildView(int groupPosition, int childPosition, boolean b, View view, ViewGroup parent) {
            final CourseExpandableListAdapter.ChildHolderView holder;
            // A recycled child row carries its ChildHolderView as the tag, so the findViewById
            // lookups run once per inflated row.
            if (view == null) {
                holder = new CourseExpandableListAdapter.ChildHolderView();
                view = View.inflate(context, R.layout.item_directory, null);
                holder.llTop = view.findViewById(R.id.ll_top);
                holder.ivType = view.findViewById(R.id.iv_type);
                holder.tvDirectory = view.findViewById(R.id.tv_directory);
                holder.llLearningType = view.findViewById(R.id.ll_learning_type);
                holder.tvPermissionsType = view.findViewById(R.id.tv_permissions_type);
                holder.tvTime = view.findViewById(R.id.tv_time);
                holder.tvLock = view.findViewById(R.id.tv_lock);

                view.setTag(holder);
            } else {
                holder = (CourseExpandableListAdapter.ChildHolderView) view.getTag();
            }
            // The cast holds because every child comes from a CoursePlan childList.
            final CoursePlan child = (CoursePlan) getChild(groupPosition, childPosition);
            if (child.getMaterialsType().equals("video")) {
                GlideUtils.showImage(context, holder.ivType, R.mipmap.icon_video);
            } else {
                GlideUtils.showImage(context, holder.ivType, R.mipmap.icon_graphic);
            }
            holder.tvDirectory.setText(child.getPlanName());
            //未购买
            if (DirectoryFragment.this.courseDetail.getBuyFlag().equals("0")) {
                if (child.getTrailersFlag().equals("1")) {
                    holder.llLearningType.setVisibility(View.VISIBLE);
                    holder.tvLock.setVisibility(View.GONE);
                } else {
                    holder.llLearningType.setVisibility(View.GONE);
                    holder.tvLock.setVisibility(View.VISIBLE);
                }
            }

            //已购买
            else if (DirectoryFragment.this.courseDetail.getBuyFlag().equals("1")) {
                holder.llLearningType.setVisibility(View.GONE);
                holder.tvLock.setVisibility(View.GONE);

            }
            // Both indices must match; with the -1 defaults no row is orange.
            if (mGroupPosition == groupPosition && mChildPosition == childPosition) {
                holder.tvDirectory.setTextColor(Color.parseColor("#FD8E24"));
            } else {
                holder.tvDirectory.setTextColor(Color.parseColor("#13252E"));
            }

            // Each bind replaces the list's single child-click listener. The new listener looks up
            // the tapped child from its own arguments, so whichever bind ran last handles every
            // tap.
            expandableListView.setOnChildClickListener((parent1, v, groupPosition1, childPosition1, id) -> {
                final CoursePlan child1 = (CoursePlan) getChild(groupPosition1, childPosition1);
                // Same branches as the flat tap handler. Here the highlight moves on a played
                // video in every case except a bought item opened without an order id.
                if (DirectoryFragment.this.courseDetail.getBuyFlag().equals("0")) {
                    //试学
                    if (child1.getTrailersFlag().equals("1")) {
                        if (!TextUtils.isEmpty(OrderId)) {
                            //记录学习时间
                            showProgressDialog(getResources().getString(R.string.kcxxz));
                            ApiMethods.myCourseStudy(child1.getPlanId(), OrderId, courseId, new MyObserver<>(new RequestDataListen() {
                                @Override
                                public void onSuccess(String response, int where) {
                                    dismissProgressDialog();
                                    //视频
                                    if (child1.getMaterialsType().equals("video")) {
                                        loadVideo.loadVideo(child1.getMaterialsUrl(), child1.getPlanName());
                                        setSelcetPosition(groupPosition1, childPosition1);
                                        //课件
                                    } else {
                                        Intent intent = new Intent(getActivity(), PdfActivity.class);
                                        intent.putExtra("url", child1.getMaterialsUrl());
                                        intent.putExtra("title", child1.getPlanName());
                                        startActivity(intent);
                                        return;
                                    }

                                }

                                @Override
                                public void errorMessage(String msg) {
                                    dismissProgressDialog();
                                }

                                @Override
                                public void error(Throwable e) {
                                    dismissProgressDialog();
                                }
                            }, 1));
                        } else {
                            //视频
                            if (child1.getMaterialsType().equals("video")) {
                                loadVideo.loadVideo(child1.getMaterialsUrl(), child1.getPlanName());
                                setSelcetPosition(groupPosition1, childPosition1);
                                //课件
                            } else {
                                Intent intent = new Intent(getActivity(), PdfActivity.class);
                                intent.putExtra("url", child1.getMaterialsUrl());
                                intent.putExtra("title", child1.getPlanName());
                                startActivity(intent);
                                return false;
                            }
                        }

                    } else {
                        // A locked child needs a login token before the purchase dialog is shown.
                        if (TextUtils.isEmpty(AppUtils.getToken())) {
                            AppUtils.showNoLoginDialog(getActivity());
                            return false;
                        }
                        //弹出购买dialog
                        showBuyDialog(childPosition);
                    }
                }
                //已购买
                else if (DirectoryFragment.this.courseDetail.getBuyFlag().equals("1")) {
                    if (!TextUtils.isEmpty(OrderId)) {
                        //记录学习时间
                        showProgressDialog(getResources().getString(R.string.kcxxz));
                        ApiMethods.myCourseStudy(child1.getPlanId(), OrderId, courseId, new MyObserver<>(new RequestDataListen() {
                            @Override
                            public void onSuccess(String response, int where) {
                                dismissProgressDialog();
                                //视频
                                if (child1.getMaterialsType().equals("video")) {
                                    loadVideo.loadVideo(child1.getMaterialsUrl(), child1.getPlanName());
                                    setSelcetPosition(groupPosition1, childPosition1);
                                    //课件
                                } else {
                                    Intent intent = new Intent(getActivity(), PdfActivity.class);
                                    intent.putExtra("url", child1.getMaterialsUrl());
                                    intent.putExtra("title", child1.getPlanName());
                                    startActivity(intent);
                                    return;
                                }

                            }

                            @Override
                            public void errorMessage(String msg) {
                                dismissProgressDialog();
                            }

                            @Override
                            public void error(Throwable e) {
                                dismissProgressDialog();
                            }
                        }, 1));

                    } else {
                        //视频
                        if (child1.getMaterialsType().equals("video")) {
                            loadVideo.loadVideo(child1.getMaterialsUrl(), child1.getPlanName());
                            //课件
                        } else {
                            Intent intent = new Intent(getActivity(), PdfActivity.class);
                            intent.putExtra("url", child1.getMaterialsUrl());
                            intent.putExtra("title", child1.getPlanName());
                            startActivity(intent);
                            return false;
                        }
                    }

                }
                // Every path returns false, so each tap is reported as not handled.
                return false;
            });
            return view;
        }

        @Override
        public boolean isChildSelectable(int i, int i1) {
            // Returning true keeps child rows enabled, so the listener set in getChildView
            // receives their taps.
            return true;
        }

        /**
         * Cached views of one child row, stored as that row's tag in getChildView.
         */
        class ChildHolderView {
            public LinearLayout llTop;
            public ImageView ivType;
            public TextView tvDirectory;
            public LinearLayout llLearningType;
            public TextView tvPermissionsType;
            public TextView tvTime;
            public ImageView tvLock;
        }
    }
}
