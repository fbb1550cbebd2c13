/*
 * Builds the home screen. onCreateView binds the layout, starts a location fix, fires the
 * carousel, notice and version requests, and sets up the course tabs and click handlers. Every
 * request passes this fragment back as the listener together with a type code, and onSuccess
 * routes each reply by that code: 1 and 2 fill the two ad banners, 3 stores and shows the nearest
 * school, 4 lists notices and 5 checks the app version. Pull-to-refresh repeats the location fix
 * and the banner and notice requests, then rebuilds the course pager. onDestroyView unbinds the
 * views and ends the location client.
 */
package com.application.liangketuya.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationListener;
import com.application.liangketuya.R;
import com.application.liangketuya.adapter.SimpleViewPagerAdapter;
import com.application.liangketuya.base.BaseApplication;
import com.application.liangketuya.base.BaseFragment;
import com.application.liangketuya.entity.AdvDate;
import com.application.liangketuya.entity.ArticlePage;
import com.application.liangketuya.entity.Mindistance;
import com.application.liangketuya.entity.Version;
import com.application.liangketuya.entity.XBannerInfo;
import com.application.liangketuya.net.ApiMethods;
import com.application.liangketuya.net.MyObserver;
import com.application.liangketuya.net.ObserverVersion;
import com.application.liangketuya.net.interfaces.RequestDataListen;
import com.application.liangketuya.ui.activity.CampusChoiceActivity;
import com.application.liangketuya.ui.activity.CaptureActivity;
import com.application.liangketuya.ui.activity.SearchActivity;
import com.application.liangketuya.ui.activity.course.ClassClassificationActivity;
import com.application.liangketuya.ui.activity.course.CourseContentActivity;
import com.application.liangketuya.ui.activity.course.QuestionBankActivity;
import com.application.liangketuya.ui.activity.course.VipClassroomActivity;
import com.application.liangketuya.ui.activity.hot.AllArticlesActivity;
import com.application.liangketuya.ui.activity.user.LoginActivity;
import com.application.liangketuya.ui.fragment.homecourse.CourseGKFragment;
import com.application.liangketuya.ui.fragment.homecourse.CourseJPFragment;
import com.application.liangketuya.ui.fragment.homecourse.CourseMoreFragment;
import com.application.liangketuya.ui.fragment.homecourse.CourseSKFragment;
import com.application.liangketuya.utlis.ActivityManager;
import com.application.liangketuya.utlis.AppUtils;
import com.application.liangketuya.utlis.GlideUtils;
import com.application.liangketuya.utlis.LogUtils;
import com.application.liangketuya.utlis.PreferencesUtil;
import com.application.liangketuya.utlis.ToastUtils;
import com.application.liangketuya.view.CustomViewPager;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.stx.xhb.androidx.XBanner;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves as the click listener for the header, shortcut and tab views, and as the reply callback
 * for every request this class issues.
 */
public class HomeFragment extends BaseFragment implements View.OnClickListener , RequestDataListen {

    /**
     * advXbanner shows the AppCarousel ads from reply type 1, while xbanner below shows the
     * AppHomePage ads from reply type 2.
     */
    @BindView(R.id.adv_xbanner)
    XBanner advXbanner;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    /**
     * Moved one page on by the handler at the end of this class each time it handles message 0.
     */
    @BindView(R.id.adv_view_pager)
    ViewPager advViewPager;
    @BindView(R.id.tv_classificatio_course)
    LinearLayout tvClassificatioCourse;
    /**
     * Each course tab pairs a RadioButton with an underline View. onPageSelected shows the
     * underline and enlarges the text of the selected tab, and hides and shrinks the others.
     */
    @BindView(R.id.jp_course_view)
    View jpCourseView;
    @BindView(R.id.rb_jp_course)
    RadioButton rbJpCourse;
    @BindView(R.id.gk_course_view)
    View gkCourseView;
    @BindView(R.id.rb_gk_course)
    RadioButton rbGkCourse;
    @BindView(R.id.sk_course_view)
    View skCourseView;
    @BindView(R.id.rb_sk_course)
    RadioButton rbSkCourse;
    @BindView(R.id.more_course_view)
    View moreCourseView;
    @BindView(R.id.rb_more_course)
    RadioButton rbMoreCourse;
    @BindView(R.id.ll_search)
    LinearLayout llSearch;
    /**
     * Holds the course fragments in mList order, and resetHeight is called with the new position
     * on every page change.
     */
    @BindView(R.id.courses_view_pager)
    CustomViewPager coursesViewPager;
    @BindView(R.id.banner)
    XBanner banner;
    @BindView(R.id.xbanner)
    XBanner xbanner;
    @BindView(R.id.iv_qr_code)
    ImageView ivQrCode;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.no_notice)
    TextView noNotice;
    @BindView(R.id.ll_messages)
    LinearLayout llMessages;
    @BindView(R.id.tv_live_today)
    LinearLayout tvLiveToday;
    @BindView(R.id.tv_question_bank_practice)
    LinearLayout tvQuestionBankPractice;
    @BindView(R.id.tv_vip_classroom)
    LinearLayout tvVipClassroom;
    @BindView(R.id.tv_location_city)
    TextView tvLocationCity;
    @BindView(R.id.nestedScrollView)
    NestedScrollView nestedScrollView;
    private List<String> advViewPageList = new ArrayList<>();
    private Unbinder unbinder;
    /**
     * Replaced with new instances each time initViewPager runs, which includes every
     * pull-to-refresh.
     */
    private CourseJPFragment courseJPFragment;
    private CourseGKFragment courseGKFragment;
    private CourseSKFragment courseSKFragment;
    private CourseMoreFragment courseMoreFragment;
    private SimpleViewPagerAdapter adapter;
    /**
     * The order of this list fixes the page index of each fragment: 0 JP, 1 GK, 2 SK, 3 more.
     * onClick and onPageSelected rely on these indices.
     */
    private List<BaseFragment> mList;
    /**
     * Created in onCreateView, restarted on every pull-to-refresh and destroyed in onDestroyView;
     * the listener only sends a lookup while isLocation is still true.
     */
    public AMapLocationClient mLocationClient = null;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_home, container, false);

        // Binding must come before initView and initEvent, which use the bound views. The returned
        // Unbinder is kept for onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        mLocationClient = new AMapLocationClient(getContext());
        //设置定位回调监听
        mLocationClient.setLocationListener(mAMapLocationListener);
        // The listener is registered before the start, so the fix from this start reaches
        // mAMapLocationListener, which asks for the nearest school as reply type 3.
        mLocationClient.startLocation();

        // Each request comes back through onSuccess with its own type code (1, 2, 4), and every
        // branch there stands alone, so the order of the replies does not matter.
        advDateOne();
        advDateTwo();
        articlePage();
        initView();
        initEvent();
        return view;
    }

    /**
     * Asks for the ads of the AppCarousel position; reply type 1 fills advXbanner.
     */
    private void advDateOne() {
        ApiMethods.advData(new MyObserver<>(this, 1), "AppCarousel");
    }
    /**
     * Requests notices with the same pttz type that the notice row later hands to
     * AllArticlesActivity; the reply arrives as type 4.
     */
    private void articlePage() {
        ApiMethods.articlePage(1,2,"pttz", new MyObserver<>(this, 4));
    }
    /**
     * Asks for the ads of the AppHomePage position; reply type 2 fills xbanner.
     */
    private void advDateTwo() {
        ApiMethods.advData(new MyObserver<>(this, 2), "AppHomePage");
    }
    private void initView() {

        // The spinner is stopped at once rather than when the replies arrive. A refresh repeats
        // the location fix, the three data requests and the pager setup, but not the version
        // check.
        swipeRefreshLayout.setOnRefreshListener(() -> {
            swipeRefreshLayout.setRefreshing(false);
            mLocationClient.startLocation();
            advDateOne();
            advDateTwo();
            articlePage();
            initViewPager();
        });
        // The version is checked once per view creation, and ObserverVersion reports the result as
        // type 5.
        ApiMethods.version(new ObserverVersion(this, 5));


        initViewPager();

    }

    /**
     * Each call creates new fragments and a new adapter. Because the offscreen limit equals the
     * list size of 4, every course page stays created, and the pager starts on page 0.
     */
    private void initViewPager() {

        mList = new ArrayList<>();
        // The first three fragments receive their own page index and the pager, matching their
        // positions in mList. CourseMoreFragment receives neither.
        courseJPFragment = new CourseJPFragment(0, coursesViewPager);
        courseGKFragment = new CourseGKFragment(1, coursesViewPager);
        courseSKFragment = new CourseSKFragment(2, coursesViewPager);
        courseMoreFragment = new CourseMoreFragment();
        mList.add(courseJPFragment);
        mList.add(courseGKFragment);
        mList.add(courseSKFragment);
        mList.add(courseMoreFragment);
        adapter = new SimpleViewPagerAdapter(getFragmentManager(), mList);
        coursesViewPager.setAdapter(adapter);
        coursesViewPager.setOffscreenPageLimit(mList.size());
        coursesViewPager.setCurrentItem(0);
        // setOnPageChangeListener replaces any earlier listener, so repeated initViewPager calls
        // still leave exactly one.
        coursesViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {

                coursesViewPager.resetHeight(position);
                // Positions 0 to 2 highlight the matching tab (colour #13252E, size 16, underline
                // visible) and dim the other three (colour #AEAFAF, size 13, underline invisible).
                // Position 3 has no case, so the tab styling from the previous page stays as it
                // was.
                switch (position) {
                    case 0:
                        jpCourseView.setVisibility(View.VISIBLE);
                        rbJpCourse.setTextColor(Color.parseColor("#13252E"));
                        rbJpCourse.setTextSize(16);
                        gkCourseView.setVisibility(View.INVISIBLE);
                        rbGkCourse.setTextColor(Color.parseColor("#AEAFAF"));
                        rbGkCourse.setTextSize(13);
                        skCourseView.setVisibility(View.INVISIBLE);
                        rbSkCourse.setTextColor(Color.parseColor("#AEAFAF"));
                        rbSkCourse.setTextSize(13);
                        moreCourseView.setVisibility(View.INVISIBLE);
                        rbMoreCourse.setTextColor(Color.parseColor("#AEAFAF"));
                        rbMoreCourse.setTextSize(13);
                        break;
                    case 1:
                        jpCourseView.setVisibility(View.INVISIBLE);
                        rbJpCourse.setTextColor(Color.parseColor("#AEAFAF"));
                        rbJpCourse.setTextSize(13);
                        gkCourseView.setVisibility(View.VISIBLE);
                        rbGkCourse.setTextColor(Color.parseColor("#13252E"));
                        rbGkCourse.setTextSize(16);
                        skCourseView.setVisibility(View.INVISIBLE);
                        rbSkCourse.setTextColor(Color.parseColor("#AEAFAF"));
                        rbSkCourse.setTextSize(13);
                        moreCourseView.setVisibility(View.INVISIBLE);
                        rbMoreCourse.setTextColor(Color.parseColor("#AEAFAF"));
                        rbMoreCourse.setTextSize(13);
                        break;
                    case 2:
                        jpCourseView.setVisibility(View.INVISIBLE);
                        rbJpCourse.setTextColor(Color.parseColor("#AEAFAF"));
                        rbJpCourse.setTextSize(13);
                        gkCourseView.setVisibility(View.INVISIBLE);
                        rbGkCourse.setTextColor(Color.parseColor("#AEAFAF"));
                        rbGkCourse.setTextSize(13);
                        skCourseView.setVisibility(View.VISIBLE);
                        rbSkCourse.setTextColor(Color.parseColor("#13252E"));
                        rbSkCourse.setTextSize(16);
                        moreCourseView.setVisibility(View.INVISIBLE);
                        rbMoreCourse.setTextColor(Color.parseColor("#AEAFAF"));
                        rbMoreCourse.setTextSize(13);
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    /**
     * Each registered view reports to onClick, which chooses the action by view id.
     */
    private void initEvent() {
        tvLocationCity.setOnClickListener(this);
        llSearch.setOnClickListener(this);
        ivQrCode.setOnClickListener(this);
        tvLiveToday.setOnClickListener(this);
        tvQuestionBankPractice.setOnClickListener(this);
        tvClassificatioCourse.setOnClickListener(this);
        rbJpCourse.setOnClickListener(this);
        rbSkCourse.setOnClickListener(this);
        rbMoreCourse.setOnClickListener(this);
        rbGkCourse.setOnClickListener(this);
        llMessages.setOnClickListener(this);
        tvVipClassroom.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.tv_location_city:
                // Request code 99 is matched in onActivityResult, which shows the school that was
                // chosen.
                startActivityForResult(new Intent(getActivity(), CampusChoiceActivity.class), 99);
                break;

            case R.id.iv_qr_code:
                startActivity(new Intent(getActivity(), CaptureActivity.class));
                break;
            case R.id.tv_classificatio_course:
                startActivity(new Intent(getActivity(), ClassClassificationActivity.class));
                break;
            case R.id.ll_search:
                startActivity(new Intent(getActivity(), SearchActivity.class));
                break;
            // The first three tabs only move the pager; the listener's onPageSelected then
            // restyles the tabs.
            case R.id.rb_jp_course:
                coursesViewPager.setCurrentItem(0);
                break;
            case R.id.rb_gk_course:
                coursesViewPager.setCurrentItem(1);
                break;
            case R.id.rb_sk_course:
                coursesViewPager.setCurrentItem(2);
                break;
            // The more tab opens the course classification screen instead of selecting page 3.
            case R.id.rb_more_course:
                startActivity(new Intent(getActivity(), ClassClassificationActivity.class));
                break;
            case R.id.ll_messages:
                // Passes pttz under the key atticleType, the same article type that articlePage
                // requests for the home list.
                Intent intent = new Intent(getActivity(), AllArticlesActivity.class);
                intent.putExtra("atticleType","pttz");
                startActivity(intent);
                break;
            case R.id.tv_question_bank_practice:
                startActivity(new Intent(getActivity(), QuestionBankActivity.class));
                break;
            case R.id.tv_vip_classroom:
                startActivity(new Intent(getActivity(), VipClassroomActivity.class));
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the ButterKnife view fields bound in onCreateView, and ends the location client
        // that onCreateView made.
        unbinder.unbind();
        mLocationClient.onDestroy();
    }

    /**
     * Parses jsonString with Gson according to the type code that the requesting observer was
     * built with.
     */
    @Override
    public void onSuccess(String jsonString, int type) {
        // A reply that comes after onDestroyView finds the views unbound and is dropped.
        if (getView() == null) {
            return;
        }
        LogUtils.e("str = " + jsonString);

        Gson gson = new Gson();
        if (type == 1) {
            List<AdvDate> advDateList = gson.fromJson(jsonString, new TypeToken<List<AdvDate>>() {
            }.getType());

            // A null or empty ad list hides the carousel and returns before any banner data is
            // set.
            if (advDateList == null || advDateList.size() == 0) {
                advXbanner.setVisibility(View.GONE);
                return;
            }

            // Only each ad's picture URL goes into the banner. Banner positions match indexes in
            // advDateList, and the click handler relies on that match.
            List<XBannerInfo> xBannerInfoList = new ArrayList<>();
            for (AdvDate advDate : advDateList) {
                xBannerInfoList.add(new XBannerInfo(advDate.getPlanPic()));
            }
            advXbanner.setBannerData(xBannerInfoList);
            advXbanner.loadImage((banner, model, view, position) -> GlideUtils.showCirBgImageOne(getActivity(), (ImageView) view, ((XBannerInfo) model).getXBannerUrl()));

            // Captures this reply's advDateList, so a click on position p refers to ad p of that
            // list. Only the link type course opens CourseContentActivity, which receives the ad
            // data id as CourseId and type 2.
            advXbanner.setOnItemClickListener((banner, model, view, position) -> {
                //点击课程广告跳转到课程详情界面
                if ("course".equals(advDateList.get(position).getLinkType())) {
                    Intent intent = new Intent(getActivity(), CourseContentActivity.class);
                    intent.putExtra("CourseId",advDateList.get(position).getAdDataId());
                    intent.putExtra("type","2");
                    startActivity(intent);
                }
            });
        } else if (type == 2) {
            List<XBannerInfo> xBannerInfoList = new ArrayList<>();
           List<AdvDate>  advDateList = gson.fromJson(jsonString, new TypeToken<List<AdvDate>>() {
            }.getType());

            // Handled like type 1 but for xbanner, and a null or empty list hides xbanner.
            if (advDateList == null || advDateList.size() == 0) {
                xbanner.setVisibility(View.GONE);
                return;
            }
            for (AdvDate advDate : advDateList) {
                xBannerInfoList.add(new XBannerInfo(advDate.getPlanPic()));
            }

            LogUtils.e("xBannerInfoList = " + xBannerInfoList);

            xbanner.setBannerData(xBannerInfoList);
            // Images load through showImage here, where type 1 uses showCirBgImageOne. Otherwise
            // the two branches work the same way.
            xbanner.loadImage((banner, model, view, position) -> GlideUtils.showImage(getActivity(), (ImageView) view, ((XBannerInfo) model).getXBannerUrl()));

            xbanner.setOnItemClickListener((banner, model, view, position) -> {
                //点击课程广告跳转到课程详情界面
                if ("course".equals(advDateList.get(position).getLinkType())) {
                    Intent intent = new Intent(getActivity(), CourseContentActivity.class);
                    intent.putExtra("CourseId",advDateList.get(position).getAdDataId());
                    intent.putExtra("type","2");
                    startActivity(intent);
                }
            });


        } else if (type == 3) {
            // A parsed school clears isLocation, so later fixes, including the restarts on
            // refresh, send no more lookups. A null result leaves isLocation set, so the next fix
            // asks again.
            Mindistance mindistance = gson.fromJson(jsonString, Mindistance.class);
            if (mindistance != null) {
                isLocation = false;

                // Deleting before saving keeps the Mindistance table at the latest school only.
                BaseApplication.getDaoSession().getMindistanceDao().deleteAll();
                BaseApplication.getDaoSession().getMindistanceDao().save(mindistance);
                tvLocationCity.setText(mindistance.getSchoolName());
            }
        }else if (type == 4) {
            ArticlePage articlePage = gson.fromJson(jsonString,ArticlePage.class);
            List<ArticlePage.RecordsBean> recordsBeans = articlePage.getRecords();
            LogUtils.e("size = " + recordsBeans.size());
            // The notice list appears only when the reply has records. Otherwise the no-notice
            // text is shown in place of the list.
            if (recordsBeans.size()!=0 && recordsBeans!=null){
                llMessages.setVisibility(View.VISIBLE);
                noNotice.setVisibility(View.GONE);
                //通知
                recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));// 给RecyclerView设置布局管理器
                // Each reply gets a new adapter built over that reply's records.
                recyclerView.setAdapter(new ArticlesAdapter(recordsBeans));
                // Freezing the layout stops this short list from scrolling by itself, which leaves
                // scrolling to the enclosing NestedScrollView.
                recyclerView.setLayoutFrozen(true);
            }else {
                llMessages.setVisibility(View.GONE);
                noNotice.setVisibility(View.VISIBLE);
            }

        }else if (type == 5) {

            LogUtils.e(jsonString);
            //获取版本号
            String vesionName = AppUtils.getVersionName(getContext());
            LogUtils.e("版本号 ： " + vesionName );

            Version version = gson.fromJson(jsonString,Version.class);
            // The numbers of the two versions are compared in turn, so "1.10" is newer than "1.9";
            // a missing number counts as 0.
            String[] server = version.getAndroid().split("\\D+");
            String[] installed = vesionName.split("\\D+");
            int newer = 0;
            // Example: server 1.10.2 against installed 1.9 splits into [1,10,2] and [1,9]. Index 0
            // ties, index 1 gives 10 > 9, so newer becomes 1 and the loop stops. The prefixed "0"
            // makes an empty or missing part parse as 0.
            for (int i = 0; newer == 0 && i < Math.max(server.length, installed.length); i++) {
                newer = Long.compare(Long.parseLong("0" + (i < server.length ? server[i] : "")),
                        Long.parseLong("0" + (i < installed.length ? installed[i] : "")));
            }
            // Only a strictly newer server version opens the forced update dialog; equal versions
            // leave newer at 0.
            if (newer > 0) {
                AppUtils.showForcedUpdateDialog(getContext());
            }

        }

    }

    @Override
    public void errorMessage(String message) {
        // Error messages reported by the request layer are shown only as a toast, with no further
        // handling.
        ToastUtils.show(message);
    }

    @Override
    public void error(Throwable e) {

        // The raw message is always shown first. A message containing 500 adds the server-abnormal
        // text. One containing 401 deletes the stored login, the saved nearest school and the
        // phone preference, starts LoginActivity and then finishes the activities.
        String message = e.getMessage();
        ToastUtils.show(message);
        if (message != null && message.contains("500")) {
            ToastUtils.show(getResources().getString(R.string.server_abnormal));
        } else if (message != null && message.contains("401")) {
            BaseApplication.getDaoSession().getLoginDao().deleteAll();
            BaseApplication.getDaoSession().getMindistanceDao().deleteAll();
            PreferencesUtil.clearKey("phone");
            startActivity(new Intent(getActivity(), LoginActivity.class));
            ActivityManager.getAppManager().finishAllActivity();
        }
    }



    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        LogUtils.e("requestCode = " + requestCode);
        LogUtils.e("resultCode = " + resultCode);
        // Only request 99 with RESULT_OK updates the header. The chosen SchoolName is displayed
        // but is not written to the Mindistance table here.
        if (requestCode == 99 && resultCode == Activity.RESULT_OK) {
            String schoolName = data.getStringExtra("SchoolName");
            LogUtils.e("schoolName = " + schoolName);
            tvLocationCity.setText(schoolName);
        }

    }

    /**
     * Shows each record's title and creation date in an item_articles row, one row per record, in
     * the order of the given list.
     */
    class ArticlesAdapter extends RecyclerView.Adapter<ArticlesAdapter.ViewHolder> {
        private List<ArticlePage.RecordsBean> recordsBeanList;

        public ArticlesAdapter(List<ArticlePage.RecordsBean> recordsBeanList) {
            this.recordsBeanList = recordsBeanList;
        }

        /**
         * Its fields are filled by ButterKnife.bind through the binding class for this holder.
         */
        class ViewHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.tv_messages)
            TextView tvMessages;
            @BindView(R.id.tv_time)
            TextView tvTime;

            public ViewHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);
            }
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_articles, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {

            holder.tvMessages.setText(recordsBeanList.get(position).getArticleTitle());
            holder.tvTime.setText(recordsBeanList.get(position).getCreateDate());

        }

        @Override
        public int getItemCount() {

            // The type 4 branch installs this adapter only when the list has records, so the count
            // is at least 1 there.
            return recordsBeanList.size();
        }
    }

    /**
     * Cleared only in the type 3 branch of onSuccess and never set back in this class, so once a
     * school is stored this fragment instance sends no further lookups.
     */
    private boolean isLocation = true;

    /**
     * Built as a field initializer, so it already exists when onCreateView registers it. Inside
     * the lambda, this is the fragment, which receives the type 3 reply.
     */
    AMapLocationListener mAMapLocationListener = (AMapLocation location) -> {
        if (null != location) {
            // Only a successful fix sends a request; a failed fix sends none.
            if (location.getErrorCode() == AMapLocation.LOCATION_SUCCESS) {
                if (isLocation){
                    LogUtils.e("getLongitude = " + location.getLongitude());
                    LogUtils.e("getLatitude = " + location.getLatitude());
                    ApiMethods.schoolMindistance(location.getLongitude(), location.getLatitude(), new MyObserver<>(this, 3));
                }
            }
        }
    };

    /**
     * On message 0 it advances advViewPager by one page and queues the next message 0 after 5000
     * ms, so it repeats every 5 seconds until advViewPager is null. Returning false also lets the
     * Handler's own handleMessage run.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == 0 && advViewPager != null) {
                advViewPager.setCurrentItem(advViewPager.getCurrentItem() + 1);
                handler.sendEmptyMessageDelayed(0, 5000);
            }
            return false;
        }
    });

}
