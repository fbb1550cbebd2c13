/*
 * Shows course categories as a vertical tab strip, with a ClassClassificationFragment for one
 * category id behind each tab. onCreate binds views and sets up the title bar with a back image
 * and a search icon that opens SearchActivity. It then requests the category list through
 * ApiMethods with an observer tagged 1, which reports back to this activity as a
 * RequestDataListen. onSuccess parses the JSON for type 1 into CourseType objects, collects their
 * names, and builds the tabs and fragments from them. Errors are shown as toasts, and a message
 * containing "401" clears stored login data and sends the user to the login screen.
 */
package com.application.liangketuya.ui.activity.course;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.application.liangketuya.R;
import com.application.liangketuya.base.BaseActivity;
import com.application.liangketuya.base.BaseApplication;
import com.application.liangketuya.entity.CourseType;
import com.application.liangketuya.net.ApiMethods;
import com.application.liangketuya.net.MyObserver;
import com.application.liangketuya.net.interfaces.RequestDataListen;
import com.application.liangketuya.ui.activity.SearchActivity;
import com.application.liangketuya.ui.activity.user.LoginActivity;
import com.application.liangketuya.ui.fragment.courseclassify.ClassClassificationFragment;
import com.application.liangketuya.utlis.ActivityManager;
import com.application.liangketuya.utlis.PreferencesUtil;
import com.application.liangketuya.utlis.ToastUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import q.rorbin.verticaltablayout.VerticalTabLayout;
import q.rorbin.verticaltablayout.adapter.TabAdapter;
import q.rorbin.verticaltablayout.widget.ITabView;

public class ClassClassificationActivity extends BaseActivity implements  View.OnClickListener, RequestDataListen {
    @BindView(R.id.gk_view)
    View gkView;
    @BindView(R.id.rb_gk)
    RadioButton rbGk;
    @BindView(R.id.sk_view)
    View skView;
    @BindView(R.id.rb_sk)
    RadioButton rbSk;
    @BindView(R.id.shik_view)
    View shikView;
    @BindView(R.id.rb_shik)
    RadioButton rbShik;
    @BindView(R.id.tab_layout)
    VerticalTabLayout verticalTabLayout;
    /**
     * Tab titles, one per parsed CourseType in list order; getFragments and the tab adapter both
     * take their size from this list.
     */
    private List<String> courseTypeStringList = new ArrayList<>();
    /**
     * Parsed category list; it stays null until a type-1 response arrives.
     */
    private List<CourseType> courseTypeList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_class_classification);
        ButterKnife.bind(this);
        setTitle(getResources().getString(R.string.classification));
        setLeftImage();
        setRightImageView(R.mipmap.icon_search);
        courseType();
        initView();
        initEvent();

    }

    private void courseType() {
        // The second argument is the request type handed back to onSuccess, where case 1 handles
        // this response.
        ApiMethods.courseType(new MyObserver<>(this, 1));
    }

    /**
     * Builds one fragment per title and passes the category's typeId under "id"; position i in the
     * title list and in courseTypeList is the same category, so the second tab's fragment gets
     * courseTypeList.get(1).getTypeId().
     */
    private List<Fragment> getFragments() {
        List<Fragment> fragmentList = new ArrayList<>();
        for (int i = 0; i < courseTypeStringList.size(); i++) {
            ClassClassificationFragment fragment = new ClassClassificationFragment();
            Bundle bundle = new Bundle();
            bundle.putString("id", courseTypeList.get(i).getTypeId());
            fragment.setArguments(bundle);
            fragmentList.add(fragment);
        }
        return fragmentList;
    }
    @Override
    public void rightImageView(View view) {
        super.rightImageView(view);
        Intent intent = new Intent(this, SearchActivity.class);
        startActivity(intent);
    }

    private void initView() {
    }

    private void initEvent() {
        rbGk.setOnClickListener(this);
        rbSk.setOnClickListener(this);
        rbShik.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rb_gk:
                break;
            case R.id.rb_sk:
                break;
            case R.id.rb_shik:

                break;
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onSuccess(String result, int type) {
        // Responses are told apart by the type number that was given to MyObserver.
        Gson gson = new Gson();
        switch (type) {
            case 1:

                    // Gson needs the TypeToken to know the element type; with a plain List.class
                    // the elements would come back as untyped maps instead of CourseType.
                    courseTypeList = gson.fromJson(result, new TypeToken<List<CourseType>>() {
                    }.getType());

                    // A null or empty parse adds no titles, so the tab setup below is skipped and
                    // no fragments are created.
                    if (courseTypeList != null && courseTypeList.size() != 0) {
                        for (CourseType courseType : courseTypeList) {
                            courseTypeStringList.add(courseType.getTypeName());
                        }
                    }

                    if (courseTypeStringList != null && courseTypeStringList.size() != 0) {
                        // The fragments go into R.id.fragment_container, one per tab; getCount
                        // reports the same size that getFragments used, so each tab index maps to
                        // the fragment at that index.
                        verticalTabLayout.setupWithFragment(getSupportFragmentManager(), R.id.fragment_container, getFragments(), new TabAdapter() {
                            @Override
                            public int getCount() {
                                return courseTypeStringList.size();
                            }

                            @Override
                            public ITabView.TabBadge getBadge(int position) {
                                return null;
                            }

                            @Override
                            public ITabView.TabIcon getIcon(int position) {
                                return null;
                            }

                            @Override
                            public ITabView.TabTitle getTitle(int position) {
                                // The two colors are the title text colors for the selected and
                                // the unselected tab.
                                return new ITabView.TabTitle.Builder()
                                        .setContent(courseTypeStringList.get(position))
                                        .setTextColor(Color.parseColor("#13252E"), Color.parseColor("#5A6164"))
                                        .build();
                            }

                            @Override
                            public int getBackground(int position) {
                                return R.drawable.tab_selector;
                            }
                        });
                        // Selects the first tab so that its fragment shows when the screen opens.
                        verticalTabLayout.setTabSelected(0);
                        verticalTabLayout.setIndicatorColor(Color.parseColor("#FE9026"));
                        verticalTabLayout.setTabHeight(150);
                    }

                break;


        }
    }

    @Override
    public void errorMessage(String msg) {
        ToastUtils.show(msg);
    }

    @Override
    public void error(Throwable throwable) {

        // The raw message is always toasted first; a server-error toast or the logout path may
        // then follow.
        String msg = throwable.getMessage();
        ToastUtils.show(msg);
        // The status is read from the exception message text; a null message matches neither.
        if (msg != null && msg.contains("500")) {
            ToastUtils.show(getResources().getString(R.string.server_abnormal));
        } else if (msg != null && msg.contains("401")) {

            // On "401" both DAO tables are emptied and the saved "phone" key is cleared; the login
            // screen is started before finishAllActivity closes the activities held by
            // ActivityManager.
            BaseApplication.getDaoSession().getLoginDao().deleteAll();
            BaseApplication.getDaoSession().getMindistanceDao().deleteAll();
            PreferencesUtil.clearKey("phone");
            startActivity(new Intent(this, LoginActivity.class));
            ActivityManager.getAppManager().finishAllActivity();
        }
    }


}
