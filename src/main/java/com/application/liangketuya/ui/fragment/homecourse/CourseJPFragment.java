/*
 * Shows the featured courses as a pager page. onCreateView inflates the shared course layout,
 * binds its views, hands the page view to the pager when one was given, requests the list with
 * boutique flag "1" and wires the two "look at all" controls. Replies come back through
 * RequestDataListen: onSuccess parses the JSON into Course objects and either fills the list or
 * shows the empty state. error and errorMessage show toasts, and a 401 also clears the stored
 * login and opens the login screen. Request ID 1 links the request to its switch case.
 */
package com.application.liangketuya.ui.fragment.homecourse;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.application.liangketuya.R;
import com.application.liangketuya.adapter.CourseListAdapter;
import com.application.liangketuya.base.BaseApplication;
import com.application.liangketuya.base.BaseFragment;
import com.application.liangketuya.entity.Course;
import com.application.liangketuya.net.ApiMethods;
import com.application.liangketuya.net.MyObserver;
import com.application.liangketuya.net.interfaces.RequestDataListen;
import com.application.liangketuya.ui.activity.course.ClassClassificationDetailsActivity;
import com.application.liangketuya.ui.activity.user.LoginActivity;
import com.application.liangketuya.utlis.ActivityManager;
import com.application.liangketuya.utlis.AppUtils;
import com.application.liangketuya.utlis.LogUtils;
import com.application.liangketuya.utlis.PreferencesUtil;
import com.application.liangketuya.utlis.ToastUtils;
import com.application.liangketuya.view.CustomViewPager;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/*
* 精品课程列表
* */
public class CourseJPFragment extends BaseFragment implements RequestDataListen {


    /**
     * These fields are set in onCreateView and nulled by unbind in onDestroyView, so they are
     * valid only while the view exists.
     */
    @BindView(R.id.empty_view)
    LinearLayout emptyView;
    @BindView(R.id.tv_empty_content)
    TextView tvEmptyContent;
    @BindView(R.id.list_view)
    ListView listView;
    @BindView(R.id.iv_look_at_all)
    ImageView ivLookAtAll;
    @BindView(R.id.tv_look_at_all)
    TextView tvLookAtAll;
    private Unbinder unbinder;

    /**
     * Set only by the two-argument constructor; otherwise they stay null and 0, and the pager call
     * is skipped.
     */
    private CustomViewPager viewPager;
    private int fragmentID = 0;
    private View view;

    /**
     * fragmentID is the page index under which the inflated view is registered with the pager.
     */
    public CourseJPFragment(int fragmentID, CustomViewPager viewPager) {
        this.fragmentID = fragmentID;
        this.viewPager = viewPager;
    }

    /**
     * Used by the framework when it restores the fragment; the pager is then unknown, so the view
     * is not registered with it.
     */
    public CourseJPFragment() {
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the container adds the returned view itself.
        view = inflater.inflate(R.layout.fragment_course_more, container, false);
        // Must run before initEvent, which calls methods on the bound image and text views.
        unbinder = ButterKnife.bind(this, view);
        if (viewPager != null) {
            viewPager.setObjectForPosition(view, fragmentID);
        }

        initView();
        initEvent();
        return view;
    }

    private void initView() {
        // The argument is the boutique flag, not a type id. Request ID 1 is the case onSuccess
        // handles, and the reply may arrive after the view is destroyed.
        ApiMethods.courseListBoutique("1", new MyObserver<>(this, 1));
    }

    private void initEvent() {
        // Unlike the category pages, the extra passed here is "boutiqueFlag", matching the flag
        // used in initView; both controls send the same extras.
        ivLookAtAll.setOnClickListener(view -> {
            Intent intent = new Intent(getActivity(), ClassClassificationDetailsActivity.class);
            intent.putExtra("boutiqueFlag","1");
            intent.putExtra("title","精品");
            startActivity(intent);
        });
        tvLookAtAll.setOnClickListener(view -> {
            Intent intent = new Intent(getActivity(), ClassClassificationDetailsActivity.class);
            intent.putExtra("boutiqueFlag","1");
            intent.putExtra("title","精品");
            startActivity(intent);
        });
    }

    /**
     * Used when the reply parses to null or an empty list; it swaps the list for the empty panel
     * with the featured-course text.
     */
    private void showEmpty() {
        listView.setVisibility(View.GONE);
        emptyView.setVisibility(View.VISIBLE);
        tvEmptyContent.setText(getResources().getString(R.string.zwjpkc));
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound views once the view is gone; onSuccess drops a list that arrives after
        // this point.
        unbinder.unbind();
    }

    @Override
    public void onSuccess(String data, int requestID) {

        LogUtils.e("onSuccess = " + data);
        if (listView == null) {
            return;
        }
        // A null listView means unbind has run, and since all bound fields are cleared together
        // this single check covers them.
        Gson gson = new Gson();
        switch (requestID) {
            case 1:
                // The TypeToken keeps List<Course> as the target type; a JSON null or an empty
                // body yields null.
                List<Course> arrayList = gson.fromJson(data, new
                        TypeToken<List<Course>>() {
                        }.getType());

                // For example, "[]" gives size 0 and shows the empty state instead of an empty
                // list.
                if (arrayList == null || arrayList.size() == 0) {
                    showEmpty();
                } else {
                    listView.setAdapter(new CourseListAdapter(getActivity(), arrayList));
                    // The height comes from the adapter's rows, so this call must follow
                    // setAdapter.
                    AppUtils.setListViewHeightBasedOnChildren(listView);
                }

                break;
        }
    }

    @Override
    public void error(Throwable e) {

        // The message may be null and is checked before each test. It is toasted first, then
        // matched by substring, with "500" tested before "401".
        String message = e.getMessage();
        ToastUtils.show(message);
        if (message != null && message.contains("500")) {
            ToastUtils.show(getResources().getString(R.string.server_abnormal));
        } else if (message != null && message.contains("401")) {
            // A 401 clears the login and Mindistance tables and the "phone" key before opening the
            // login screen, then finishes the activities the ActivityManager tracks.
            BaseApplication.getDaoSession().getLoginDao().deleteAll();
            BaseApplication.getDaoSession().getMindistanceDao().deleteAll();
            PreferencesUtil.clearKey("phone");
            startActivity(new Intent(getActivity(), LoginActivity.class));
            ActivityManager.getAppManager().finishAllActivity();
        }
    }

    @Override
    public void errorMessage(String msg) {

        // The text is shown as given, without the status checks in error.
        ToastUtils.show(msg);
    }
}
