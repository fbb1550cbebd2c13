/*
 * Exercises the home tab and the screens it leads to. startHome builds a new MainActivity each
 * time and stores it, with its HomeFragment, in the two fields; it can be called more than once in
 * a test, and later calls replace the earlier values. Private listener fields are reached by
 * reflection and called directly to stand in for a pull-to-refresh gesture and a location fix. The
 * version test wraps every ObserverVersion subscriber through an RxJava hook so it can wait for
 * each answer. The @After method removes that hook before the next test.
 */
package com.application.liangketuya.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationListener;
import com.application.liangketuya.AppTest;
import com.application.liangketuya.MainActivity;
import com.application.liangketuya.R;
import com.application.liangketuya.base.BaseApplication;
import com.application.liangketuya.base.BaseFragment;
import com.application.liangketuya.entity.Mindistance;
import com.application.liangketuya.net.ObserverVersion;
import com.application.liangketuya.net.interfaces.RequestDataListen;
import com.application.liangketuya.ui.activity.CampusChoiceActivity;
import com.application.liangketuya.ui.activity.course.CourseContentActivity;
import com.application.liangketuya.ui.activity.hot.AllArticlesActivity;
import com.application.liangketuya.ui.fragment.CourseFragment;
import com.application.liangketuya.ui.fragment.HomeFragment;
import com.application.liangketuya.ui.fragment.course.CourseSelectFragment;
import com.application.liangketuya.ui.fragment.course.CourseSkFragment;
import com.application.liangketuya.ui.fragment.homecourse.CourseGKFragment;
import com.application.liangketuya.ui.fragment.homecourse.CourseJPFragment;
import com.application.liangketuya.ui.fragment.homecourse.CourseSKFragment;
import com.application.liangketuya.ui.fragment.order.AllOrdersFragment;
import com.application.liangketuya.ui.fragment.order.DealFailureFragment;
import com.application.liangketuya.ui.fragment.order.DealSuccessfulFragment;
import com.application.liangketuya.ui.fragment.order.UnpaidFragment;
import com.application.liangketuya.ui.fragment.study.MyCoursesFragment;
import com.application.liangketuya.utlis.PreferencesUtil;
import com.application.liangketuya.view.CustomViewPager;
import com.stx.xhb.androidx.XBanner;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.plugins.RxJavaPlugins;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * Home tab jobs: banners, notices, course pages and refresh; the nearest campus and the campus
 * choice; the version check.
 */
public class HomeTest extends AppTest {

    /**
     * Set by startHome; each call replaces the previous activity.
     */
    private MainActivity main;
    private HomeFragment home;

    /**
     * The fragment is taken from fl_content, and the layout gives banners and lists a size so
     * their rows can be read.
     */
    private void startHome() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        home = (HomeFragment) main.getSupportFragmentManager().findFragmentById(R.id.fl_content);
        layOut(main, 1080, 1920);
    }

    @After
    public void resetRx() {
        // Removes the subscribe hook installed by the version test, so other tests get their
        // observers unwrapped.
        RxJavaPlugins.reset();
    }

    @Test
    public void bannersNoticesCoursePagesAndRefresh() throws Exception {
        startHome();
        XBanner carousel = main.findViewById(R.id.adv_xbanner);
        XBanner second = main.findViewById(R.id.xbanner);
        RecyclerView notices = main.findViewById(R.id.recycler_view);
        // Banners and notices load separately, so the test waits until the carousel has 3 pages,
        // the second banner has 1 and the notice list has an adapter.
        waitFor(() -> pages(carousel) == 3 && pages(second) == 1 && notices.getAdapter() != null);
        // A second layout lets the freshly bound banner pages and notice rows get a size before
        // they are clicked or read.
        layOut(main, 1080, 1920);

        ((ViewGroup) carousel.getChildAt(0)).getChildAt(0).performClick();
        // The first page of the carousel's inner pager opens course 1001, passing type 2.
        Intent course = shadowOf(main).getNextStartedActivity();
        assertEquals(CourseContentActivity.class.getName(), course.getComponent().getClassName());
        assertEquals("1001", course.getStringExtra("CourseId"));
        assertEquals("2", course.getStringExtra("type"));
        ((ViewGroup) second.getChildAt(0)).getChildAt(0).performClick();
        assertEquals("1004", shadowOf(main).getNextStartedActivity().getStringExtra("CourseId"));

        assertEquals(2, notices.getAdapter().getItemCount());
        assertEquals("[关于暑期课程安排的通知, 2025-06-20 10:00:00]", texts(row(notices, 0)).toString());
        main.findViewById(R.id.ll_messages).performClick();
        Intent all = shadowOf(main).getNextStartedActivity();
        assertEquals(AllArticlesActivity.class.getName(), all.getComponent().getClassName());
        // The all-notices screen gets the article type extra it filters by.
        assertEquals("pttz", all.getStringExtra("atticleType"));

        ViewPager pager = main.findViewById(R.id.courses_view_pager);
        // The first three course pages are lists that load separately, so all three adapters must
        // be set.
        waitFor(() -> list(pager, 0).getAdapter() != null && list(pager, 1).getAdapter() != null
                && list(pager, 2).getAdapter() != null);
        assertEquals(5, list(pager, 0).getAdapter().getCount());
        assertEquals(3, list(pager, 1).getAdapter().getCount());
        assertEquals(3, list(pager, 2).getAdapter().getCount());
        // Page 3 is not a list and only shows a coming-soon line.
        assertTrue(texts(page(pager, 3)).contains("更多课程，敬请期待"));
        main.findViewById(R.id.rb_gk_course).performClick();
        assertEquals(1, pager.getCurrentItem());
        assertEquals(View.VISIBLE, main.findViewById(R.id.gk_course_view).getVisibility());
        ListView gk = list(pager, 1);
        // The adapter builds row 1 directly, with no layout, and the click on that view still
        // starts course 1002.
        gk.getAdapter().getView(1, null, gk).performClick();
        Intent gkCourse = shadowOf(main).getNextStartedActivity();
        assertEquals(CourseContentActivity.class.getName(), gkCourse.getComponent().getClassName());
        assertEquals("1002", gkCourse.getStringExtra("CourseId"));

        // The old adapter is kept so the wait below can tell when the refresh has put in a new
        // one.
        RecyclerView.Adapter<?> before = notices.getAdapter();
        // The refresh listener is private in SwipeRefreshLayout, so it is read by reflection and
        // called the same way a pull gesture would call it.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(main.findViewById(R.id.swipeRefreshLayout))).onRefresh();
        layOut(main, 1080, 1920);
        waitFor(() -> notices.getAdapter() != before && list(pager, 0).getAdapter() != null);
        // The reload gives the same counts as before, so refreshing replaces the data rather than
        // adding to it.
        assertEquals(2, notices.getAdapter().getItemCount());
        assertEquals(5, list(pager, 0).getAdapter().getCount());
    }

    @Test
    public void listPagesTakeErrorsWithoutMessageAndAnswersAfterTheirViewIsGone() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The home course pages take a CustomViewPager and their index in their constructors.
        CustomViewPager pager = new CustomViewPager(activity);
        // The home course pages, the order pages and my courses.
        for (BaseFragment page : new BaseFragment[]{new CourseJPFragment(0, pager), new CourseGKFragment(1, pager),
                new CourseSKFragment(2, pager), new AllOrdersFragment(), new UnpaidFragment(), new DealSuccessfulFragment(),
                new DealFailureFragment(), new MyCoursesFragment()}) {
            // commitNow attaches each page at once so it has a view before the error is given to
            // it.
            activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
            ((RequestDataListen) page).error(new Throwable());
            // The user leaves the page before its list comes.
            activity.getSupportFragmentManager().beginTransaction().detach(page).commitNow();
            ((RequestDataListen) page).onSuccess("[{\"courseId\":\"1001\"}]", 1);
            // Neither call threw, and the late answer did not bring the detached page's view back.
            assertNull(page.getView());
        }
    }

    @Test
    public void homeAndCourseTabsComeBackAfterRecreate() {
        List<Class<?>> restored = new ArrayList<>();
        for (Fragment tab : new Fragment[]{new HomeFragment(), new CourseFragment()}) {
            ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).setup();
            controller.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
            // The wait for three banner pages gives the tab time to build its inner course pages
            // before the activity is recreated.
            waitFor(() -> pages(tab.getView().findViewById(R.id.adv_xbanner)) == 3);
            // recreate destroys the activity and builds a new one, and the fragment managers
            // restore their fragments into it.
            controller.recreate();
            for (Fragment page : controller.get().getSupportFragmentManager().getFragments()) {
                restored.add(page.getClass());
                // Child fragments are collected too, because the course pages live in each tab's
                // child manager.
                page.getChildFragmentManager().getFragments().forEach(child -> restored.add(child.getClass()));
            }
        }
        assertTrue(restored.toString(), restored.containsAll(Arrays.asList(CourseJPFragment.class, CourseGKFragment.class,
                CourseSKFragment.class, CourseSelectFragment.class, CourseSkFragment.class,
                com.application.liangketuya.ui.fragment.course.CourseGKFragment.class)));
    }

    @Test
    public void locationFixStoresAndShowsNearestCampus() throws Exception {
        startHome();
        // A fix with error code 0 counts as a success; the coordinates are near the Yuexiu campus.
        AMapLocation fix = new AMapLocation("gps");
        fix.setLongitude(113.27);
        fix.setLatitude(23.13);
        fix.setErrorCode(0);
        // The listener is private in HomeFragment, so reflection gets it and the test calls it the
        // way the location client would.
        Field field = HomeFragment.class.getDeclaredField("mAMapLocationListener");
        field.setAccessible(true);
        ((AMapLocationListener) field.get(home)).onLocationChanged(fix);

        TextView city = main.findViewById(R.id.tv_location_city);
        waitFor(() -> "广州越秀校区".equals(city.getText().toString()));
        List<Mindistance> stored = BaseApplication.getDaoSession().getMindistanceDao().loadAll();
        // The nearest campus is saved as a single row, with school id 9002.
        assertEquals(1, stored.size());
        assertEquals("9002", stored.get(0).getSchoolId());

        AMapLocationClient client = home.mLocationClient;
        assertTrue(client.isStarted());
        main.getSupportFragmentManager().beginTransaction().remove(home).commitNow();
        // Removing the fragment stops its location client, and the stop is waited for rather than
        // checked at once.
        waitFor(() -> !client.isStarted());
    }

    @Test
    public void campusChoiceListsCampusesAndPickShowsOnHome() {
        // The saved row is in place before home starts, so the campus screen can show it as the
        // current campus.
        BaseApplication.getDaoSession().getMindistanceDao()
                .save(new Mindistance(1.5, "9001", 23.1252, "广州天河校区", 113.3612));
        startHome();
        TextView city = main.findViewById(R.id.tv_location_city);
        city.performClick();
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(CampusChoiceActivity.class.getName(), open.getComponent().getClassName());

        CampusChoiceActivity campus = Robolectric.buildActivity(CampusChoiceActivity.class, open).setup().get();
        assertEquals("广州天河校区", ((TextView) campus.findViewById(R.id.tv_campus_name)).getText().toString());
        RecyclerView list = campus.findViewById(R.id.recycler_view);
        waitFor(() -> list.getAdapter() != null);
        View first = row(list, 0);
        assertEquals("[广州天河校区]", texts(first).toString());
        first.performClick();
        assertTrue(campus.isFinishing());
        // Picking a row finishes the choice screen with RESULT_OK.
        assertEquals(Activity.RESULT_OK, shadowOf(campus).getResultCode());

        // Robolectric does not deliver the result by itself, so it is passed back to main with the
        // result intent taken from the choice screen.
        shadowOf(main).receiveResult(open, Activity.RESULT_OK, shadowOf(campus).getResultIntent());
        assertEquals("广州天河校区", city.getText().toString());
    }

    @Test
    public void newerAndroidVersionShowsForcedUpdateOnly() {
        AtomicInteger answered = new AtomicInteger();
        // Every subscriber of type ObserverVersion is wrapped so the test can count finished
        // version answers; other observers pass through unchanged.
        RxJavaPlugins.setOnObservableSubscribe((observable, observer) ->
                observer instanceof ObserverVersion ? counting(observer, answered) : observer);

        PreferencesUtil.putBoolean("isFirstIn", false);
        startHome();
        // The server's version is not newer than the installed one, so no dialog appears.
        waitFor(() -> answered.get() == 1);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        // A version of 9.9.9 is newer than the installed one and brings up the forced update
        // dialog.
        server.setAndroidVersion("9.9.9");
        startHome();
        waitFor(() -> answered.get() == 2);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals("发现新版本", shadowOf(dialog).getTitle().toString());
        assertEquals("当前版本已停止使用，请安装新版本后继续使用", shadowOf(dialog).getMessage().toString());

        // Versions compare by their numbers: 1.10.0 is newer than an installed 1.9.0.
        shadowOf(main.getPackageManager()).getInternalMutablePackageInfo(main.getPackageName()).versionName = "1.9.0";
        // Part by part, 10 is greater than 9 in the second number. As plain strings "1.10.0" would
        // sort before "1.9.0".
        server.setAndroidVersion("1.10.0");
        startHome();
        waitFor(() -> answered.get() == 3);
        // A new dialog differs from the one kept from the 9.9.9 run.
        assertNotSame(dialog, ShadowAlertDialog.getLatestAlertDialog());
    }

    private static int pages(XBanner banner) {
        // Child 0 of an XBanner is its ViewPager, whose adapter count is the number of banner
        // pages.
        return ((ViewPager) banner.getChildAt(0)).getAdapter().getCount();
    }

    /** The course page the pager shows at this index. */
    private View page(ViewPager pager, int index) {
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(index).getView();
    }

    private ListView list(ViewPager pager, int index) {
        return page(pager, index).findViewById(R.id.list_view);
    }

    /** Passes the version answer on and counts it once it has been handled. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private static Observer counting(Observer observer, AtomicInteger answered) {
        // Every call is forwarded first. The count goes up only after onError or onComplete has
        // run in the wrapped observer, so a wait on it ends after the answer was handled; onNext
        // alone does not count.
        return new Observer() {
            public void onSubscribe(Disposable d) {
                observer.onSubscribe(d);
            }

            public void onNext(Object value) {
                observer.onNext(value);
            }

            public void onError(Throwable e) {
                observer.onError(e);
                answered.incrementAndGet();
            }

            public void onComplete() {
                observer.onComplete();
                answered.incrementAndGet();
            }
        };
    }
}
