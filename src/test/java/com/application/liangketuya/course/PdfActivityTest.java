/*
 * Checks the PDF lesson screen in two cases. In the first, course 1006 is opened, its directory
 * tab chosen and a lesson row clicked in the expandable list; the resulting intent starts
 * PdfActivity, which downloads the file and puts a one-page RemotePDFViewPager into its root. In
 * the second, a file URL the server cannot serve ends in a failure toast with the progress bar
 * hidden.
 */
package com.application.liangketuya.course;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.application.liangketuya.R;
import com.application.liangketuya.ui.activity.PdfActivity;
import com.application.liangketuya.ui.activity.course.CourseContentActivity;
import com.application.liangketuya.ui.fragment.coursecontent.DirectoryFragment;

import es.voghdev.pdfviewpager.library.RemotePDFViewPager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/**
 * A PDF lesson: opened from the course directory, downloaded from the stand-in and paged.
 */
public class PdfActivityTest extends CourseTestBase {

    @Test
    public void trialPdfLessonIsDownloadedAndPaged() {
        CourseContentActivity course = openCourse("1006");
        course.findViewById(R.id.rb_directory).performClick();
        ExpandableListView tree = page(course, DirectoryFragment.class).findViewById(R.id.expandable_listview);
        // The directory list gets its adapter only after the course data arrives, so the test
        // waits for it before any layout or click.
        waitFor(() -> tree.getExpandableListAdapter() != null);
        layOut(tree, 1000, 4000);
        // Flat position 2 is a chapter group. Clicking it expands the group, and a second layout
        // is needed before its lesson shows at flat position 3.
        tree.performItemClick(null, 2, 0);
        layOut(tree, 1000, 4000);
        assertEquals("职位表", rows(tree).get(3));
        tree.performItemClick(null, 3, 0);
        Intent intent = shadowOf(course).getNextStartedActivity();
        assertEquals(PdfActivity.class.getName(), intent.getComponent().getClassName());

        PdfActivity pdf = Robolectric.buildActivity(PdfActivity.class, intent).setup().get();
        assertEquals("职位表", ((TextView) pdf.findViewById(R.id.tv_base_title)).getText().toString());
        ViewGroup root = pdf.findViewById(R.id.remote_pdf_root);
        // The download and page rendering run off the click, so the test waits until the pager
        // view has been put into the root.
        waitFor(() -> root.getChildAt(0) instanceof RemotePDFViewPager);
        RemotePDFViewPager pages = (RemotePDFViewPager) root.getChildAt(0);
        assertEquals(1, root.getChildCount());
        // The pager is the root's only child, and the downloaded document gives exactly one page.
        assertEquals(1, pages.getAdapter().getCount());
    }

    @Test
    public void missingFileShowsLoadingError() {
        // The URL points at the test server but at a path it has no file for, so the download
        // fails.
        Intent intent = new Intent().putExtra("url", server.baseUrl() + "files/doc/missing.pdf").putExtra("title", "讲义");
        PdfActivity pdf = Robolectric.buildActivity(PdfActivity.class, intent).setup().get();
        waitFor(() -> "数据加载失败".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.GONE, pdf.findViewById(R.id.pb_bar).getVisibility());
        // After the failure the root keeps a single child and no pager is added in its place.
        assertEquals(1, ((ViewGroup) pdf.findViewById(R.id.remote_pdf_root)).getChildCount());
    }
}
