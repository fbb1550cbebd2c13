/*
 * Shows one course's detail screen: a cover image or inline video player at the top, a three-page
 * pager (introduction, directory, evaluation) and a bottom bar for consulting, collecting,
 * evaluating and buying. Loading is a two-step chain started from the launch intent. The appraisal
 * summary is fetched first, its response triggers the detail request, and only the detail response
 * builds the pages and sets the collect and buy states. Both network replies arrive in the shared
 * onSuccess callback and are told apart by the integer tag given to each MyObserver. The directory
 * page calls back into loadVideo and loadImage, and the lifecycle methods pause, resume and
 * release the player along with the activity.
 */
package com.application.liangketuya.ui.activity.course;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.jzvd.JZVideoPlayerStandard;

import com.application.liangketuya.R;
import com.application.liangketuya.adapter.SimpleViewPagerAdapter;
import com.application.liangketuya.base.BaseActivity;
import com.application.liangketuya.base.BaseApplication;
import com.application.liangketuya.base.BaseFragment;
import com.application.liangketuya.entity.CourseAppraiseCount;
import com.application.liangketuya.entity.CourseDetail;
import com.application.liangketuya.entity.MyCourses;
import com.application.liangketuya.net.ApiMethods;
import com.application.liangketuya.net.MyObserver;
import com.application.liangketuya.net.interfaces.RequestDataListen;
import com.application.liangketuya.ui.activity.pay.PaymentActivity;
import com.application.liangketuya.ui.activity.user.LoginActivity;
import com.application.liangketuya.ui.activity.user.MyCostomerServiceActivity;
import com.application.liangketuya.ui.fragment.coursecontent.DirectoryFragment;
import com.application.liangketuya.ui.fragment.coursecontent.EvaluationFragment;
import com.application.liangketuya.ui.fragment.coursecontent.IntroduceFragment;
import com.application.liangketuya.utlis.ActivityManager;
import com.application.liangketuya.utlis.AppUtils;
import com.application.liangketuya.utlis.GlideUtils;
import com.application.liangketuya.utlis.LogUtils;
import com.application.liangketuya.utlis.PreferencesUtil;
import com.application.liangketuya.utlis.ScreenUtils;
import com.application.liangketuya.utlis.ToastUtils;
import com.application.liangketuya.view.CustomViewPager;
import com.application.liangketuya.view.SampleControlVideo;
import com.application.liangketuya.view.VideoItemView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.xiao.nicevideoplayer.NiceVideoPlayer;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Serves as its own click listener, network listener and directory-page callback, so the buttons,
 * the share popup entries and both chained requests are all handled by methods of this class.
 */
public class CourseContentActivity extends BaseActivity implements View.OnClickListener, RequestDataListen, DirectoryFragment.LoadImage, DirectoryFragment.LoadVideo {

    @BindView(R.id.iv_course_image)
    ImageView ivCourseImage;
    @BindView(R.id.jz_video_player)
    JZVideoPlayerStandard jzVideoPlayerStandard;
    @BindView(R.id.niceVideoPlayer)
    NiceVideoPlayer niceVideoPlayer;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_course_download)
    ImageView ivCourseDownload;
    @BindView(R.id.iv_course_share)
    ImageView ivCourseShare;
    @BindView(R.id.rb_introduce)
    RadioButton rbIntroduce;
    @BindView(R.id.introduce_view)
    View introduceView;
    @BindView(R.id.rb_directory)
    RadioButton rbDirectory;
    @BindView(R.id.directory_view)
    View directoryView;
    @BindView(R.id.rb_evaluation)
    RadioButton rbEvaluation;
    @BindView(R.id.evaluation_view)
    View evaluationView;
    @BindView(R.id.view_pager)
    CustomViewPager viewPager;
    @BindView(R.id.radioGroup)
    RadioGroup radioGroup;
    @BindView(R.id.bt_buy_now)
    Button btBuyNow;
    @BindView(R.id.video_player)
    StandardGSYVideoPlayer videoPlayer;
    @BindView(R.id.tv_consult)
    TextView tvConsult;
    @BindView(R.id.tv_collect)
    TextView tvCollect;
    @BindView(R.id.tv_evaluate)
    TextView tvEvaluate;
    @BindView(R.id.view_player)
    RelativeLayout viewPlayer;
    @BindView(R.id.view)
    View view;
    @BindView(R.id.detail_player)
    SampleControlVideo detailPlayer;
    @BindView(R.id.scroll_view)
    NestedScrollView scrollview;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.layout_video_full)
    RelativeLayout fullVideoLayout;
    @BindView(R.id.layout_video_normal)
    RelativeLayout normalVideoLayout;
    @BindView(R.id.item_title)
    LinearLayout itemTitle;
    @BindView(R.id.videoItemView)
    VideoItemView videoItemView;
    /**
     * Recreated on every detail response, so each reload gives the pager a fresh adapter over the
     * rebuilt page list.
     */
    private SimpleViewPagerAdapter adapter;
    /**
     * Holds the three pages in pager order (0 introduction, 1 directory, 2 evaluation); the tab
     * clicks and onPageSelected depend on this order.
     */
    private List<BaseFragment> fragmentList;
    /**
     * Only filled when the launch type is "1"; it is forwarded unchanged to the directory page.
     */
    private MyCourses myCourses;
    /**
     * Stays null until the first detail response parses; the collect, evaluate and buy handlers
     * all read it.
     */
    private CourseDetail courseDetail;
    /**
     * Set by the tag 3 response, which always comes before the tag 1 request is sent, so the
     * introduction page can read its mean score.
     */
    private CourseAppraiseCount courseAppraiseCount;
    /**
     * Launch mode from the intent, "1" or "2"; inside onSuccess a parameter of the same name hides
     * it, which is why that code writes this.type.
     */
    private String type;
    /**
     * A new popup is built on every share tap; onKeyDown and the share entries close whichever one
     * is current.
     */
    private PopupWindow popupWindow;
    private View contentView;
    /**
     * CourseId drives every request here; OrderId is only read for launch type "2" and is passed
     * on to the directory page when present.
     */
    private String CourseId, OrderId;
    /**
     * Last cover URL reported by the directory page through loadImage.
     */
    private String imageUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Views must be bound before initView and initEvent, because both touch the bound fields
        // and initView may start a request whose response updates them.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_course_content);
        ButterKnife.bind(this);
        LogUtils.e("onCreate");
        setLeftImage();
        initView();
        initEvent();
    }

    private void initView() {
        // Type "1" carries a serialized MyCourses and takes the course id from it; type "2"
        // carries plain string extras for the order and course ids.
        type = getIntent().getStringExtra("type");
        if (!TextUtils.isEmpty(type)) {
            if (type.equals("1")) {
                myCourses = (MyCourses) getIntent().getSerializableExtra("myCourses");
                CourseId = myCourses.getCourseId();
            } else if (type.equals("2")) {
                OrderId = getIntent().getStringExtra("OrderId");
                CourseId = getIntent().getStringExtra("CourseId");
            }
        }
        // With no course id no request is made, so the progress dialog is never shown and the
        // pager stays empty.
        if (!TextUtils.isEmpty(CourseId)) {
            showProgressDialog(getResources().getString(R.string.data_loading));
            courseDetail(CourseId);
        }
        fragmentList = new ArrayList<>();
    }

    /**
     * Every bottom-bar, header and tab view routes to the single onClick switch.
     */
    private void initEvent() {
        ivBack.setOnClickListener(this);
        ivCourseDownload.setOnClickListener(this);
        ivCourseShare.setOnClickListener(this);
        rbIntroduce.setOnClickListener(this);
        rbDirectory.setOnClickListener(this);
        rbEvaluation.setOnClickListener(this);
        tvConsult.setOnClickListener(this);
        tvCollect.setOnClickListener(this);
        tvEvaluate.setOnClickListener(this);
        btBuyNow.setOnClickListener(this);
    }

    /**
     * Despite its name this first requests the appraisal count under tag 3; the detail request is
     * only sent from onSuccess once that answer arrives. Collecting and returning from an
     * evaluation also call it to reload the whole screen.
     */
    private void courseDetail(String Id) {
        ApiMethods.courseAppraiseCount(Id, new MyObserver<String>(this, 3));
    }

    /**
     * 课程已收藏
     */
    private void AlreadyCollected() {
        // Both collect states keep the label set to the collect string, because onClick compares
        // the label with it to decide whether a tap toggles collection; only the icon tells the
        // states apart.
        tvCollect.setText(getResources().getString(R.string.collect));
        tvCollect.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.icon_already_collected), null, null, null);
    }

    /**
     * 课程未收藏
     */
    private void AlreadyUnCollected() {
        tvCollect.setText(getResources().getString(R.string.collect));
        tvCollect.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.icon_collection), null, null, null);
    }

    /**
     * 已购买：去评价
     */
    private void buyLater() {
        // Purchased state: the buy button is hidden and the evaluate entry takes its place.
        btBuyNow.setVisibility(View.GONE);
        tvEvaluate.setVisibility(View.VISIBLE);
    }

    /**
     * 未购买：立即购买
     */
    private void unBuyLater() {
        // The buy-now label is what onClick checks to open the payment screen, so it is set again
        // here rather than left to the layout.
        btBuyNow.setText(getResources().getString(R.string.buy_now));
        btBuyNow.setVisibility(View.VISIBLE);
        tvEvaluate.setVisibility(View.GONE);
    }

    /**
     * 开始学习
     */
    private void beginToLearn() {
        // Swapping the label to the download text means tvCollect taps no longer match the collect
        // string, so onClick leaves collection alone.
        tvCollect.setText(getResources().getString(R.string.data_download));
        tvCollect.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.icon_data_download), null, null, null);
        btBuyNow.setVisibility(View.GONE);
        tvEvaluate.setVisibility(View.VISIBLE);
    }

    /**
     * 正在学习
     */
    private void learning() {
        tvCollect.setText(getResources().getString(R.string.data_download));
        // Same as beginToLearn, plus an orange label and a different icon; the evaluate entry is
        // not changed here.
        tvCollect.setTextColor(Color.parseColor("#FF840A"));
        tvCollect.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.icon_information_downloaded), null, null, null);
        btBuyNow.setVisibility(View.GONE);
    }

    /**
     * 提示购买弹窗
     */
    private void showBuyDialog() {
        // The dialog inflates its own layout; both buttons only dismiss it.
        View dialogView = LayoutInflater.from(this).inflate(R.layout.cache_dialog_layout, null, false);
        AlertDialog alertDialog = new AlertDialog.Builder(this).setView(dialogView).create();
        TextView cancelView = dialogView.findViewById(R.id.tv_cancel);
        TextView determineView = dialogView.findViewById(R.id.tv_determine);
        cancelView.setOnClickListener(v -> alertDialog.dismiss());
        determineView.setOnClickListener(v -> {
            alertDialog.dismiss();
        });
        alertDialog.setCanceledOnTouchOutside(true);
        alertDialog.show();
        // Width is three quarters of the screen with integer division, for example 1080 / 4 * 3 =
        // 810 pixels. It is set after show, because the dialog's window applies its default size
        // when it is shown.
        alertDialog.getWindow().setLayout(ScreenUtils.getScreenWidth(this) / 4 * 3, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    private void showPopwindow() {
        // Share entries and the cancel text reuse this activity as their listener, so their taps
        // land in onClick.
        contentView = LayoutInflater.from(this).inflate(R.layout.pop_share, null);
        popupWindow = new PopupWindow(contentView,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        LinearLayout wechatLayout = contentView.findViewById(R.id.ll_wechat);
        LinearLayout circleFriendsLayout = contentView.findViewById(R.id.ll_circle_friends);
        LinearLayout weiboLayout = contentView.findViewById(R.id.ll_weibo);
        LinearLayout qqLayout = contentView.findViewById(R.id.ll_qq);
        TextView cancel = contentView.findViewById(R.id.tv_cancel);

        wechatLayout.setOnClickListener(this);
        circleFriendsLayout.setOnClickListener(this);
        weiboLayout.setOnClickListener(this);
        qqLayout.setOnClickListener(this);
        cancel.setOnClickListener(this);

        // Focusable together with a non-null background and outside touch lets a tap outside the
        // popup close it.
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        popupWindow.setAnimationStyle(R.style.DetailAnimation);
        // Pinned to the bottom edge with no offset; DetailAnimation controls how it slides in and
        // out.
        popupWindow.showAtLocation(contentView, Gravity.BOTTOM, 0, 0);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is handled in priority order: close an open share popup first, then leave a
        // fullscreen video, and only then finish the activity.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (popupWindow != null && popupWindow.isShowing()) {
                popupWindow.dismiss();
                return true;
            } else {
                if (GSYVideoManager.backFromWindowFull(this)) {
                    LogUtils.e("退出全屏");
                } else {
                    finish();
                }
            }
        }
        // Returns false after leaving fullscreen or finishing; only the popup branch reports the
        // key as consumed.
        return false;
    }

    @Override
    public void onClick(View v) {
        // Only the evaluate and buy cases fill this intent.
        Intent intent = null;
        switch (v.getId()) {
            case R.id.iv_back: //返回
                ActivityManager.getAppManager().finishActivity();
                break;
            case R.id.iv_course_download: //下载
                showBuyDialog();
                break;
            case R.id.iv_course_share: //分享
                showPopwindow();
                break;
            case R.id.rb_introduce: //介绍
                // Tab clicks only change the page; the tab colours and indicators are updated by
                // onPageSelected.
                viewPager.setCurrentItem(0);
                break;
            case R.id.rb_directory: //目录
                viewPager.setCurrentItem(1);
                break;
            case R.id.rb_evaluation: //评价
                viewPager.setCurrentItem(2);
                break;
            case R.id.tv_consult: //咨询
                // Consulting, collecting and buying all need a login token; without one a login
                // prompt is shown and nothing else happens.
                if (TextUtils.isEmpty(AppUtils.getToken())) {
                    AppUtils.showNoLoginDialog(this);
                    return;
                } else {
                    startActivity(new Intent(this, MyCostomerServiceActivity.class));
                }
                break;
            case R.id.tv_collect: //收藏
                if (TextUtils.isEmpty(AppUtils.getToken())) {
                    AppUtils.showNoLoginDialog(this);
                    return;
                } else {
                    // Only runs while the label is the collect string, that is in the two collect
                    // states and not after beginToLearn or learning changed it.
                    if (tvCollect.getText().toString().trim().equals(getResources().getString(R.string.collect))) {
                        // A collection flag of "0" means not yet collected, so the tap adds the
                        // course; any other value removes it.
                        if (courseDetail.getCollectionFlag().equals("0")) {
                            showProgressDialog(getResources().getString(R.string.collecting));
                            // Sent with tag 2, and the inner listener acts only when that tag
                            // comes back, so it handles this reply alone.
                            ApiMethods.collection(courseDetail.getCourseId(), "course", new MyObserver<String>(new RequestDataListen() {
                                @Override
                                public void onSuccess(String response, int type) {
                                    dismissProgressDialog();
                                    if (type == 2) {
                                        AlreadyCollected();
                                        // Reloads the whole chain so courseDetail gets the
                                        // server's new collection flag; without it the next tap
                                        // would try to collect again.
                                        courseDetail(courseDetail.getCourseId());
                                        ToastUtils.show(getResources().getString(R.string.already_collected));
                                    }
                                }

                                @Override
                                public void errorMessage(String message) {
                                    dismissProgressDialog();
                                    ToastUtils.show(getResources().getString(R.string.collected_faild) + ":" + message);
                                }

                                @Override
                                public void error(Throwable t) {
                                    dismissProgressDialog();
                                    ToastUtils.show(getResources().getString(R.string.collected_faild) + ":" + t.getMessage());
                                }
                            }, 2));
                        } else {
                            showProgressDialog(getResources().getString(R.string.cancel_collected));
                            // The cancel call takes a JSON array of ids, so one course id 123 is
                            // sent as ["123"].
                            List<String> idList = new ArrayList<>();
                            idList.add(courseDetail.getCourseId());
                            Gson gson = new Gson();
                            String json = gson.toJson(idList);
                            LogUtils.e("json = " + json);
                            ApiMethods.cancelCollection(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json), new MyObserver<String>(new RequestDataListen() {
                                @Override
                                public void onSuccess(String response, int type) {
                                    dismissProgressDialog();
                                    if (type == 4) {
                                        ToastUtils.show(getResources().getString(R.string.cancel_collected_success));
                                        idList.clear();
                                        // Sets the flag back to "0" locally instead of reloading,
                                        // so the next tap collects again.
                                        courseDetail.setCollectionFlag("0");
                                        AlreadyUnCollected();
                                    }
                                }

                                @Override
                                public void errorMessage(String message) {
                                    dismissProgressDialog();
                                    ToastUtils.show(getResources().getString(R.string.cancel_collected_faild) + ":" + message);
                                    idList.clear();
                                }

                                @Override
                                public void error(Throwable t) {
                                    dismissProgressDialog();
                                    ToastUtils.show(getResources().getString(R.string.cancel_collected_faild) + ":" + t.getMessage());
                                    idList.clear();
                                }
                            }, 4));
                        }
                    }
                }
                break;
            case R.id.tv_evaluate: //评价课程
                // Evaluating needs an order id from the detail; the result comes back to
                // onActivityResult under request code 99.
                if (!TextUtils.isEmpty(courseDetail.getOrderId())) {
                    intent = new Intent(this, EvaluateActivity.class);
                    intent.putExtra("courseDetail", courseDetail);
                    startActivityForResult(intent, 99);
                } else {
                    ToastUtils.show(getResources().getString(R.string.wfhqddxx));
                }
                break;
            case R.id.bt_buy_now: //购买
                if (TextUtils.isEmpty(AppUtils.getToken())) {
                    AppUtils.showNoLoginDialog(this);
                    return;
                }
                // The button label selects the action: buy now opens payment with type "2" and the
                // detail as the order, begin learn jumps to the directory page, and any other
                // label does nothing.
                if (btBuyNow.getText().equals(getResources().getString(R.string.buy_now))) {
                    intent = new Intent(this, PaymentActivity.class);
                    intent.putExtra("type", "2");
                    intent.putExtra("order", courseDetail);
                    startActivity(intent);
                }
                if (btBuyNow.getText().equals(getResources().getString(R.string.begin_learn))) {
                    viewPager.setCurrentItem(1);
                }
                break;
            case R.id.ll_wechat: //弹出框--微信
                // The share entries only close the popup; no sharing happens here.
                popupWindow.dismiss();
                break;
            case R.id.ll_circle_friends: //弹出框--朋友圈
                popupWindow.dismiss();
                break;
            case R.id.ll_weibo: //弹出框--微博
                popupWindow.dismiss();
                break;
            case R.id.ll_qq: //弹出框--qq
                popupWindow.dismiss();
                break;
            case R.id.tv_cancel: //弹出框--取消
                // The dialog from showBuyDialog uses the same cancel id but sets its own listener,
                // so this case is reached from the share popup.
                popupWindow.dismiss();
                break;
        }
    }

    @Override
    public void onSuccess(String response, int type) {
        Gson gson = new Gson();
        // Tag 1 is the course detail reply, which ends the loading chain, so the progress dialog
        // is closed here.
        if (type == 1) {
            dismissProgressDialog();
            // An empty JSON object means the course has no detail; a toast is shown and no pages
            // are built.
            if (response.equals("{}")) {
                ToastUtils.show(getResources().getString(R.string.gkczwxqxx));
                return;
            }
            courseDetail = gson.fromJson(response, CourseDetail.class);
            GlideUtils.showImage(this, ivCourseImage, courseDetail.getCoverPicUrl());
            if (courseDetail.getCollectionFlag().equals("0")) {
                AlreadyUnCollected();
            } else {
                AlreadyCollected();
            }
            // A buy flag of "1" means already purchased.
            if (courseDetail.getBuyFlag().equals("1")) {
                buyLater();
            } else {
                unBuyLater();
            }
            //IntroduceFragment
            IntroduceFragment introduceFragment = new IntroduceFragment(0, viewPager);
            Bundle introduceBundle = new Bundle();
            introduceBundle.putSerializable("courseDetail", courseDetail);
            // Reads the mean score from the tag 3 reply; the chain order ensures it has arrived
            // before this point.
            introduceBundle.putDouble("MeanScore", courseAppraiseCount.getMeanScore());
            introduceFragment.setArguments(introduceBundle);
            //DirectoryFragment
            DirectoryFragment directoryFragment = new DirectoryFragment(1, viewPager);
            Bundle directoryBundle = new Bundle();
            directoryBundle.putString("type", this.type);
            // Uses the field, not the tag parameter, to pass the launch mode and its matching data
            // to the directory page.
            if (this.type.equals("1")) {
                directoryBundle.putSerializable("myCourses", myCourses);
            } else if (this.type.equals("2")) {
                directoryBundle.putString("CourseId", courseDetail.getCourseId());
                directoryBundle.putSerializable("courseDetail", courseDetail);
                if (!TextUtils.isEmpty(OrderId))
                    directoryBundle.putString("OrderId", OrderId);
            }
            directoryFragment.setArguments(directoryBundle);
            // The directory page reports the video to play and a cover URL back through these two
            // callbacks.
            directoryFragment.setLoadImage(this);
            directoryFragment.setLoadVideo(this);
            //EvaluationFragment
            EvaluationFragment evaluationFragment = new EvaluationFragment(2, viewPager);
            Bundle evaluationBundle = new Bundle();
            evaluationFragment.setArguments(evaluationBundle);
            //添加到集合中
            fragmentList.clear();
            fragmentList.add(introduceFragment);
            fragmentList.add(directoryFragment);
            fragmentList.add(evaluationFragment);
            adapter = new SimpleViewPagerAdapter(getSupportFragmentManager(), fragmentList);
            viewPager.setAdapter(adapter);
            // Keeps all three pages alive, so switching tabs does not recreate them.
            viewPager.setOffscreenPageLimit(fragmentList.size());
            viewPager.setCurrentItem(0);
            // Registered after setCurrentItem(0), so the styling of the first tab comes from the
            // layout and not from this listener.
            viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                }

                @Override
                public void onPageSelected(int position) {
                    // The custom pager resets its height for the selected page before the tabs are
                    // restyled.
                    viewPager.resetHeight(position);
                    switch (position) {
                        case 0:
                            // The selected tab gets orange text and a visible indicator; the other
                            // two get dark text and hidden indicators.
                            rbIntroduce.setTextColor(Color.parseColor("#FD8E24"));
                            introduceView.setVisibility(View.VISIBLE);
                            rbDirectory.setTextColor(Color.parseColor("#13252E"));
                            directoryView.setVisibility(View.INVISIBLE);
                            rbEvaluation.setTextColor(Color.parseColor("#13252E"));
                            evaluationView.setVisibility(View.INVISIBLE);
                            break;
                        case 1:
                            rbIntroduce.setTextColor(Color.parseColor("#13252E"));
                            introduceView.setVisibility(View.INVISIBLE);
                            rbDirectory.setTextColor(Color.parseColor("#FD8E24"));
                            directoryView.setVisibility(View.VISIBLE);
                            rbEvaluation.setTextColor(Color.parseColor("#13252E"));
                            evaluationView.setVisibility(View.INVISIBLE);
                            break;
                        case 2:
                            rbIntroduce.setTextColor(Color.parseColor("#13252E"));
                            introduceView.setVisibility(View.INVISIBLE);
                            rbDirectory.setTextColor(Color.parseColor("#13252E"));
                            directoryView.setVisibility(View.INVISIBLE);
                            rbEvaluation.setTextColor(Color.parseColor("#FD8E24"));
                            evaluationView.setVisibility(View.VISIBLE);
                            break;
                    }
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                }
            });
        } else if (type == 3) {
            // Tag 3 is the appraisal count; it is saved to preferences as JSON under
            // "appraiseCount" before the detail request is sent.
            courseAppraiseCount = gson.fromJson(response, new TypeToken<CourseAppraiseCount>() {
            }.getType());
            String appraiseCountStr = gson.toJson(courseAppraiseCount);
            LogUtils.e("appraiseCountStr = " + appraiseCountStr);
            PreferencesUtil.putString("appraiseCount", appraiseCountStr);
            // The detail request carries a Bearer token header when logged in, and null otherwise.
            ApiMethods.courseDetail(TextUtils.isEmpty(AppUtils.getToken()) ? null : "Bearer " + AppUtils.getToken(),
                    CourseId, new MyObserver<String>(this, 1));
        }
    }

    @Override
    public void errorMessage(String message) {
        // Shared by both chained requests, so an error in the first stops the chain and the detail
        // is never requested.
        dismissProgressDialog();
        ToastUtils.show(message);
    }

    @Override
    public void error(Throwable t) {
        dismissProgressDialog();
        String message = t.getMessage();
        ToastUtils.show(message);
        // The raw message is always shown first. A 500 adds a server error toast; a 401 deletes
        // the stored login and Mindistance records and the saved phone, then opens login and
        // finishes every tracked activity.
        if (message != null && message.contains("500")) {
            ToastUtils.show(getResources().getString(R.string.server_abnormal));
        } else if (message != null && message.contains("401")) {
            BaseApplication.getDaoSession().getLoginDao().deleteAll(); //删除本地存储的信息
            BaseApplication.getDaoSession().getMindistanceDao().deleteAll();
            PreferencesUtil.clearKey("phone");
            startActivity(new Intent(this, LoginActivity.class));
            ActivityManager.getAppManager().finishAllActivity();
        }
    }

    @Override
    public void loadImage(String imageUrl) {
        // Only stores the URL; nothing in this class reads it.
        this.imageUrl = imageUrl;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Keeps the player's playback in step with the activity's foreground state.
        detailPlayer.onVideoResume();
        LogUtils.e("onResume");
    }

    @Override
    protected void onPause() {
        super.onPause();
        detailPlayer.onVideoPause();
        LogUtils.e("onPause");
    }

    @Override
    protected void onDestroy() {
        // If the video is still in window fullscreen, this only leaves fullscreen; otherwise every
        // player is released.
        super.onDestroy();
        //释放所有
        if (GSYVideoManager.backFromWindowFull(this)) {
            LogUtils.e("退出全屏");
        } else {
            GSYVideoManager.releaseAllVideos();
            LogUtils.e("onDestroy");
        }
    }

    @Override
    public void onBackPressed() {
        // The callbacks are cleared before anything else; a back press during fullscreen only
        // leaves fullscreen and does not close the activity.
        detailPlayer.setVideoAllCallBack(null);
        if (GSYVideoManager.backFromWindowFull(this)) {
            LogUtils.e("退出全屏");
        } else {
            super.onBackPressed();
            LogUtils.e("onBackPressed");
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        LogUtils.e("onStart");
    }

    @Override
    protected void onStop() {
        super.onStop();
        LogUtils.e("onStop");
        // Drops the player callbacks when the activity is no longer visible.
        detailPlayer.setVideoAllCallBack(null);
    }

    @Override
    public void loadVideo(String url, String title) {
        // An empty URL only shows a toast, and the cover image stays in place.
        if (!TextUtils.isEmpty(url)) {
            ivCourseImage.setVisibility(View.GONE);
            detailPlayer.setVisibility(View.VISIBLE);
            if (detailPlayer.getVisibility() == View.VISIBLE) {
                // The second argument asks GSYVideoPlayer to cache while playing; the title is
                // shown in the player's title bar.
                detailPlayer.setUp(url, true, title);
                detailPlayer.getTitleTextView().setVisibility(View.VISIBLE);
                detailPlayer.getBackButton().setVisibility(View.VISIBLE);
                // Replaces the default fullscreen action so fullscreen opens over this activity's
                // window.
                detailPlayer.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        detailPlayer.startWindowFullscreen(CourseContentActivity.this, false, true);
                    }
                });
                detailPlayer.setIsTouchWiget(true);
                detailPlayer.setAutoFullWithSize(true);
                // The player's own back button goes through onBackPressed, so from fullscreen it
                // returns to the inline view first.
                detailPlayer.getBackButton().setOnClickListener(v -> onBackPressed());
                detailPlayer.startPlayLogic();
            }
        } else {
            ToastUtils.show(getResources().getString(R.string.video_url_null));
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // A stored speed of 0 counts as no speed chosen; any other value is applied again through
        // setChangeSpeed after a configuration change such as rotation.
        if (PreferencesUtil.getFloat("speed") != 0f)
            detailPlayer.setChangeSpeed();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 99 is the evaluation screen. On success the pager returns to the
        // introduction and the whole chain reloads with the returned id, so the new score is
        // shown; an empty id only shows a toast.
        if (requestCode == 99 && resultCode == RESULT_OK) {
            String courseId = data.getStringExtra("courseId");
            viewPager.setCurrentItem(0);
            LogUtils.e("courseId = " + courseId);
            if (!TextUtils.isEmpty(courseId)) {
                courseDetail(courseId);
            } else {
                ToastUtils.show(getResources().getString(R.string.kcidwk));
            }
        }
    }
}
