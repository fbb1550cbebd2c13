/*
 * Shows one course category as a pager page. onCreateView inflates the shared course layout, binds
 * its views, hands the page view to the pager when one was given, requests the course list for
 * type id "14001" and wires the two "look at all" controls. The reply comes back through
 * RequestDataListen: onSuccess parses the JSON into Course objects and either fills the list or
 * shows the empty state. error and errorMessage show toasts, and a 401 also clears the stored
 * login and opens the login screen. Request ID 1 links the request to the one switch case that
 * handles it.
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
* 国考课程列表
* */
public class CourseGKFragment extends BaseFragment implements RequestDataListen {


    /**
     * The five bound fields are set by ButterKnife.bind in onCreateView and nulled together by
     * unbind in onDestroyView, so they are non-null only while the view exists.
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
     * Set only by the two-argument constructor; after the no-argument constructor these stay null
     * and 0, and onCreateView skips the pager call.
     */
    private CustomViewPager viewPager;
    private int fragmentID = 0;
    private View view;


    /**
     * fragmentID is this page's index in the pager, used when the inflated view is registered with
     * it.
     */
    public CourseGKFragment(int fragmentID, CustomViewPager viewPager) {
        this.fragmentID = fragmentID;
        this.viewPager = viewPager;
    }

    /**
     * Used by the framework when it restores the fragment; the pager is then unknown, so the view
     * is not registered with it.
     */
    public CourseGKFragment() {
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the fragment's container adds the returned view itself.
        view = inflater.inflate(R.layout.fragment_course_more, container, false);
        // Binding must come before initEvent, which calls methods on ivLookAtAll and tvLookAtAll;
        // the Unbinder is kept for onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        if (viewPager != null) {
            viewPager.setObjectForPosition(view, fragmentID);
        }

        initView();
        initEvent();
        return view;
    }

    private void initView() {
        // The reply arrives asynchronously and may come after onDestroyView; the 1 passed to
        // MyObserver is the ID onSuccess's switch handles, so any other value would be ignored
        // there.
        ApiMethods.courseListType("14001", new MyObserver<>(this, 1));
    }

    private void initEvent() {
        // Both controls open the same details screen with the same extras, using the type id
        // already requested in initView.
        ivLookAtAll.setOnClickListener(view -> {
            Intent intent = new Intent(getActivity(), ClassClassificationDetailsActivity.class);
            intent.putExtra("typeId", "14001");
            intent.putExtra("title","国考");
            startActivity(intent);
        });
        tvLookAtAll.setOnClickListener(view -> {
            Intent intent = new Intent(getActivity(), ClassClassificationDetailsActivity.class);
            intent.putExtra("typeId", "14001");
            intent.putExtra("title","国考");
            startActivity(intent);
        });
    }


    /**
     * Hides the list and shows the panel with this category's empty-state text; reached when the
     * reply parses to null or an empty list.
     */
    private void showEmpty() {
        listView.setVisibility(View.GONE);
        emptyView.setVisibility(View.VISIBLE);
        tvEmptyContent.setText(getResources().getString(R.string.zwgkkc));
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
        // Checking listView alone is enough because unbind clears all five bound fields at once.
        Gson gson = new Gson();
        switch (requestID) {
            case 1:
                // The TypeToken keeps the element type at runtime so Gson builds Course objects; a
                // JSON null or an empty body gives null rather than a list.
                List<Course> arrayList = gson.fromJson(data, new
                        TypeToken<List<Course>>() {
                        }.getType());

                // For example, a reply of "[]" parses to size 0 and takes the empty-state branch.
                if (arrayList == null || arrayList.size() == 0) {
                    showEmpty();
                } else {
                    listView.setAdapter(new CourseListAdapter(getActivity(), arrayList));
                    // The height is computed from the adapter's rows, so this call must follow
                    // setAdapter.
                    AppUtils.setListViewHeightBasedOnChildren(listView);
                }
                break;
        }
    }

    @Override
    public void error(Throwable e) {

        // The message may be null, and the code checks for that before each substring test. It is
        // toasted first, and the status is then found by substring, so "HTTP 401 Unauthorized"
        // takes the second branch. "500" is tested first, so a message that contains both codes
        // gets only the server-error toast.
        String message = e.getMessage();
        ToastUtils.show(message);
        if (message != null && message.contains("500")) {
            ToastUtils.show(getResources().getString(R.string.server_abnormal));
        } else if (message != null && message.contains("401")) {
            // On a 401 the stored login and Mindistance rows and the "phone" preference are
            // removed before the login screen opens; finishAllActivity then closes the activities
            // the ActivityManager tracks.
            BaseApplication.getDaoSession().getLoginDao().deleteAll();
            BaseApplication.getDaoSession().getMindistanceDao().deleteAll();
            PreferencesUtil.clearKey("phone");
            startActivity(new Intent(getActivity(), LoginActivity.class));
            ActivityManager.getAppManager().finishAllActivity();
        }
    }

    @Override
    public void errorMessage(String msg) {

        // Shows the given text as it is, with none of the status handling that error does.
        ToastUtils.show(msg);
    }
}
