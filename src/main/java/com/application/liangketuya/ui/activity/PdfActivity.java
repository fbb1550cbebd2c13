/*
 * Online PDF reader. The title and URL come from the starting intent, and a non-empty URL builds a
 * RemotePDFViewPager that downloads the file and reports back to this activity. On success the
 * progress bar hides, a PDFPagerAdapter opens the downloaded file by the name taken from the URL,
 * and the pager replaces the root's contents. On failure the bar hides and an error toast shows.
 */
package com.application.liangketuya.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.application.liangketuya.R;
import com.application.liangketuya.base.BaseActivity;
import com.application.liangketuya.utlis.ToastUtils;

import es.voghdev.pdfviewpager.library.RemotePDFViewPager;
import es.voghdev.pdfviewpager.library.adapter.PDFPagerAdapter;
import es.voghdev.pdfviewpager.library.remote.DownloadFile;
import es.voghdev.pdfviewpager.library.util.FileUtil;

/**
 * 在线阅读PDF界面
 */

public class PdfActivity extends BaseActivity implements DownloadFile.Listener {

    /**
     * Built in code rather than bound, so it stays null when the URL is empty.
     */
    RemotePDFViewPager remotePDFViewPager;
    @BindView(R.id.remote_pdf_root)
    RelativeLayout pdf_root;
    @BindView(R.id.pb_bar)
    ProgressBar pb_bar;
    private PDFPagerAdapter adapter;
    private String mUrl = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pdf);
        ButterKnife.bind(this);
        setLeftImage();
        setTitle(getIntent().getStringExtra("title"));
        mUrl = getIntent().getStringExtra("url");
        if(!TextUtils.isEmpty(mUrl)){
            setDownloadListener();
        }
    }



    private void setDownloadListener() {
        remotePDFViewPager = new RemotePDFViewPager(this, mUrl, this);
        // Gives the code-built pager a view id, like the views inflated from the layout have.
        remotePDFViewPager.setId(R.id.pdfViewPager);
    }

    @Override
    public void onSuccess(String url, String destinationPath) {
        pb_bar.setVisibility(View.GONE);
        adapter = new PDFPagerAdapter(this, FileUtil.extractFileNameFromURL(url));
        remotePDFViewPager.setAdapter(adapter);
        updateLayout();
    }

    private void updateLayout() {
        // Clears whatever the root held so that only the pager is shown in it.
        pdf_root.removeAllViewsInLayout();
        pdf_root.addView(remotePDFViewPager, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);

    }

    @Override
    public void onFailure(Exception e) {
        pb_bar.setVisibility(View.GONE);
        ToastUtils.show(getResources().getString(R.string.data_loading_error));
    }

    @Override
    public void onProgressUpdate(int progress, int total) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null when the download never succeeded, so close runs only for an opened document.
        if (adapter != null) {
            adapter.close();
        }
    }
}
