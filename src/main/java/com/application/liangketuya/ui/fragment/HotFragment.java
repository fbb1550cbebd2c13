/*
 * Shows the hot-topics page: an ad banner, a horizontal row of top articles and a vertical list of
 * latest articles. onCreateView binds the views, then fires three network requests, each wrapped
 * in a MyObserver carrying a number: 1 for ads, 3 for top articles, 2 for latest. onSuccess parses
 * the JSON reply with Gson and picks its branch by that number. Errors arrive through errorMessage
 * and error, where a message containing 401 logs the user out. A Handler, once started, advances
 * viewPager one page every three seconds.
 */
package com.application.liangketuya.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.application.liangketuya.R;
import com.application.liangketuya.adapter.AdvViewPagerAdapter;
import com.application.liangketuya.base.BaseApplication;
import com.application.liangketuya.base.BaseFragment;
import com.application.liangketuya.entity.AdvDate;
import com.application.liangketuya.entity.Article;
import com.application.liangketuya.entity.XBannerInfo;
import com.application.liangketuya.net.ApiMethods;
import com.application.liangketuya.net.MyObserver;
import com.application.liangketuya.net.interfaces.RequestDataListen;
import com.application.liangketuya.ui.activity.course.CourseContentActivity;
import com.application.liangketuya.ui.activity.hot.AllArticlesActivity;
import com.application.liangketuya.ui.activity.hot.ArticleDetailsActivity;
import com.application.liangketuya.ui.activity.hot.ArticleDetailsListActivity;
import com.application.liangketuya.ui.activity.user.LoginActivity;
import com.application.liangketuya.utlis.ActivityManager;
import com.application.liangketuya.utlis.GlideUtils;
import com.application.liangketuya.utlis.LogUtils;
import com.application.liangketuya.utlis.PreferencesUtil;
import com.application.liangketuya.utlis.ToastUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.stx.xhb.androidx.XBanner;

import java.util.ArrayList;
import java.util.List;

/**
 * 热点
 */
public class HotFragment extends BaseFragment implements RequestDataListen {
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.tv_look_at_all)
    TextView tvLookAtAll;
    @BindView(R.id.more_hot_recyclerView)
    RecyclerView moreHotRecyclerView;
    @BindView(R.id.adv_xbanner)
    XBanner advXbanner;
    private Unbinder unbinder;
    private AdvViewPagerAdapter advViewPagerAdapter;
    private List<String> advViewPageList = new ArrayList<>();
    /**
     * Each what == 0 message moves viewPager one page forward and posts the next message 3000 ms
     * later, so a single message starts a repeating loop. The loop ends only when viewPager is
     * null, which happens after onDestroyView unbinds. Returning false lets the Handler's own
     * handleMessage run as well.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {
            if (message.what == 0) {
                if (viewPager != null) {
                    viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
                    handler.sendEmptyMessageDelayed(0, 3000);
                }
            }
            return false;
        }
    });

    public HotFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_hot, container, false);
        // Binding must come before the calls below, since initEvent reads tvLookAtAll and
        // onSuccess writes to the bound views.
        unbinder = ButterKnife.bind(this, view);
        // In onSuccess each reply touches only its own view, so nothing here depends on which
        // request finishes first.
        advDate();
        initView();
        initEvent();
        return view;
    }

    private void advDate() {
        // Observer number 1 routes this reply to the banner branch of onSuccess.
        ApiMethods.advData(new MyObserver<>(this, 1), "AppCarousel");
    }

    private void initView() {
        topArticle();
        latelyArticle();
    }

    /**
     * 顶部文章数据
     */
    private void topArticle() {
        // Number 3 routes this reply to the horizontal top-article row.
        ApiMethods.topArticle(new MyObserver<>(this, 3));
    }

    /**
     * 最新文章数据
     */
    private void latelyArticle() {
        // Number 2 routes this reply to the vertical latest-article list.
        ApiMethods.latelyArticle(new MyObserver<>(this, 2));
    }

    private void initEvent() {
        // The listener is set once for each created view and opens the full article list.
        tvLookAtAll.setOnClickListener(view -> {
            startActivity(new Intent(getActivity(), AllArticlesActivity.class));
        });

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the bound fields; onSuccess drops replies that arrive after this.
        unbinder.unbind();
    }

    @Override
    public void onSuccess(String result, int num) {
        // A reply that comes after onDestroyView finds the views unbound and is dropped.
        if (getView() == null) {
            return;
        }
        LogUtils.e("str = " + result);
        Gson gson = new Gson();
        if (num == 1) {
            List<AdvDate> list = gson.fromJson(result, new TypeToken<List<AdvDate>>() {
            }.getType());
            // A null or empty ad list hides the banner entirely instead of leaving an empty
            // carousel.
            if (list == null || list.size() == 0) {
                advXbanner.setVisibility(View.GONE);
                return;
            }

            // Each ad becomes one banner item built from its plan picture, in list order.
            List<XBannerInfo> infos = new ArrayList<>();
            for (AdvDate advDate : list) {
                infos.add(new XBannerInfo(advDate.getPlanPic()));
            }
            advXbanner.setBannerData(infos);
            advXbanner.loadImage((banner, model, view, position) -> GlideUtils.showCirBgImageOne(getActivity(), (ImageView) view, ((XBannerInfo) model).getXBannerUrl()));
            // The click handler indexes the captured ad list by banner position, which works
            // because infos was built in the same order. For example, tapping banner item 2 reads
            // list element 2.
            advXbanner.setOnItemClickListener((banner, model, view, position) -> {
                // Only items whose link type is "course" open a page on click; any other type is
                // ignored.
                if ("course".equals(list.get(position).getLinkType())) {
                    Intent intent = new Intent(getActivity(), CourseContentActivity.class);
                    intent.putExtra("CourseId", list.get(position).getAdDataId());
                    intent.putExtra("type", "2");
                    startActivity(intent);
                }
            });
        } else if (num == 2) {
            List<Article> list = gson.fromJson(result, new TypeToken<List<Article>>() {
            }.getType());
            // Unlike the ad branch, an empty article list returns early and leaves this view as it
            // was.
            if (list == null || list.size() == 0) {
                return;
            }
            // The layout manager, divider and adapter are set only here, so the list gets them
            // only after a non-empty reply.
            moreHotRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
//设置分割线
            moreHotRecyclerView.addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL));
            moreHotRecyclerView.setAdapter(new MoreHotAdapter(list));

        } else if (num == 3) {
            List<Article> list = gson.fromJson(result, new TypeToken<List<Article>>() {
            }.getType());
            if (list == null || list.size() == 0) {
                return;
            }
            // Same pattern as the latest list, but laid out horizontally, giving a side-scrolling
            // row of top articles.
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            recyclerView.setLayoutManager(linearLayoutManager);
            recyclerView.setAdapter(new RecentlySeenAdapter(list));

        }
    }

    @Override
    public void errorMessage(String errorMessage) {
        ToastUtils.show(errorMessage);
    }

    @Override
    public void error(Throwable e) {
        // The raw message is always shown first, so after a 500 the user sees it followed by the
        // server-abnormal text.
        String message = e.getMessage();
        ToastUtils.show(message);
        // The error is sorted by looking for status codes in its message text, so "500" or "401"
        // anywhere in the message matches.
        if (message != null && message.contains("500")) {
            ToastUtils.show(getResources().getString(R.string.server_abnormal));
        } else if (message != null && message.contains("401")) {
            // For a 401 the code clears the stored login and Mindistance rows and the saved phone
            // key, opens the login screen from this fragment, and then calls finishAllActivity.
            BaseApplication.getDaoSession().getLoginDao().deleteAll();
            BaseApplication.getDaoSession().getMindistanceDao().deleteAll();
            PreferencesUtil.clearKey("phone");
            startActivity(new Intent(getActivity(), LoginActivity.class));
            ActivityManager.getAppManager().finishAllActivity();
        }
    }

    /**
     * Adapter for the horizontal top-article row. The list it holds is never null or empty,
     * because onSuccess returns before creating an adapter in those cases. Clicking a row opens
     * ArticleDetailsActivity with that article's id.
     */
    class RecentlySeenAdapter extends RecyclerView.Adapter<RecentlySeenAdapter.ViewHolder> {
        private List<Article> articleList;

        public RecentlySeenAdapter(List<Article> articleList) {
            this.articleList = articleList;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_recently_seen, viewGroup, false);
            return new ViewHolder(inflate);
        }

        @Override
        public void onBindViewHolder(ViewHolder viewHolder, int i) {
            viewHolder.tvVideoName.setText(articleList.get(i).getArticleTitle());
            GlideUtils.showImage(getActivity(), viewHolder.ivVideo, articleList.get(i).getArticlePic());
            // The lambda captures i, the position at bind time; when the holder is reused, binding
            // again replaces the listener with one for the new position.
            viewHolder.itemView.setOnClickListener(view -> {
                Intent intent = new Intent(getActivity(), ArticleDetailsActivity.class);
                intent.putExtra("ArticleId", articleList.get(i).getArticleId());
                startActivity(intent);
            });
        }

        @Override
        public int getItemCount() {
            return articleList.size();
        }

        /**
         * ButterKnife.bind fills these fields through the matching ViewBinding class. The returned
         * Unbinder is not kept, so the fields stay set for the holder's whole life.
         */
        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.iv_video)
            ImageView ivVideo;
            @BindView(R.id.tv_video_name)
            TextView tvVideoName;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }


    }

    /**
     * Adapter for the vertical latest-article list. Each row shows the title, keyword and picture,
     * and a click opens ArticleDetailsListActivity, a different screen from the one
     * RecentlySeenAdapter opens.
     */
    class MoreHotAdapter extends RecyclerView.Adapter<MoreHotAdapter.ViewHolder> {
        private List<Article> articleList;

        public MoreHotAdapter(List<Article> articleList) {
            this.articleList = articleList;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_more_hot, viewGroup, false);
            return new ViewHolder(inflate);
        }

        @Override
        public void onBindViewHolder(ViewHolder viewHolder, int i) {
            viewHolder.tvCourseName.setText(articleList.get(i).getArticleTitle());
            viewHolder.tvContent.setText(articleList.get(i).getKeyWord());
            GlideUtils.showImage(getActivity(), viewHolder.ivCourseImage, articleList.get(i).getArticlePic());
            // As in RecentlySeenAdapter, the listener captures the bind-time position i.
            viewHolder.itemView.setOnClickListener(view -> {
                Intent intent = new Intent(getActivity(), ArticleDetailsListActivity.class);
                intent.putExtra("ArticleId", articleList.get(i).getArticleId());
                startActivity(intent);
            });
        }

        @Override
        public int getItemCount() {
            return articleList.size();
        }

        /**
         * Bound the same way as the other holder, through its own generated ViewBinding class,
         * with the Unbinder discarded.
         */
        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.tv_course_name)
            TextView tvCourseName;
            @BindView(R.id.tv_content)
            TextView tvContent;
            @BindView(R.id.iv_course_image)
            ImageView ivCourseImage;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }
}
