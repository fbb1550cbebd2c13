/* Stand-in for pdfviewpager (es.voghdev.pdfviewpager.library), which Maven Central doesn't serve here:
   a ViewPager that, once created, downloads the URL (HttpURLConnection, background thread) into the
   context's cache dir under FileUtil.extractFileNameFromURL(url) and reports onProgressUpdate,
   then onSuccess(url, destinationPath) or onFailure(e), on the main thread. The pages come from the
   PDFPagerAdapter the caller sets. */
package es.voghdev.pdfviewpager.library;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.viewpager.widget.ViewPager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import es.voghdev.pdfviewpager.library.remote.DownloadFile;
import es.voghdev.pdfviewpager.library.util.FileUtil;

/** Pager over a PDF that is downloaded first. */
public class RemotePDFViewPager extends ViewPager {

    public RemotePDFViewPager(Context context, String pdfUrl, DownloadFile.Listener listener) {
        super(context);
        Handler mainHandler = new Handler(Looper.getMainLooper());
        File destination = new File(context.getCacheDir(), FileUtil.extractFileNameFromURL(pdfUrl));
        new Thread(() -> {
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(pdfUrl).openConnection();
                try {
                    int total = connection.getContentLength();
                    try (InputStream in = connection.getInputStream();
                         OutputStream out = new FileOutputStream(destination)) {
                        byte[] buffer = new byte[8192];
                        int done = 0;
                        int read;
                        while ((read = in.read(buffer)) != -1) {
                            out.write(buffer, 0, read);
                            done += read;
                            final int progress = done;
                            mainHandler.post(() -> listener.onProgressUpdate(progress, total));
                        }
                    }
                } finally {
                    connection.disconnect();
                }
                mainHandler.post(() -> listener.onSuccess(pdfUrl, destination.getAbsolutePath()));
            } catch (Exception e) {
                mainHandler.post(() -> listener.onFailure(e));
            }
        }).start();
    }
}
