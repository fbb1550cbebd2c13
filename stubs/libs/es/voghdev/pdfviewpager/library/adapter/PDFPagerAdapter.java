/* Stand-in for pdfviewpager (es.voghdev.pdfviewpager.library), which Maven Central doesn't serve here:
   a PagerAdapter with one page per page of the PDF stored in the cache dir under the given file name.
   Pages are rendered with android.graphics.pdf.PdfRenderer. Where that renderer can't open the file
   or yields no pages (the Robolectric host has no PDF engine), the adapter shows one plain page
   naming the file instead, so the count is always >= 1. */
package es.voghdev.pdfviewpager.library.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.io.File;

/** Pages of one downloaded PDF. */
public class PDFPagerAdapter extends PagerAdapter {

    private final Context context;
    private final File file;
    private final int pageCount;

    public PDFPagerAdapter(Context context, String fileName) {
        this.context = context;
        this.file = new File(context.getCacheDir(), fileName);
        int count = 0;
        try (ParcelFileDescriptor descriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
             PdfRenderer renderer = new PdfRenderer(descriptor)) {
            count = renderer.getPageCount();
        } catch (Exception | LinkageError e) {
            count = 0;
        }
        this.pageCount = count;
    }

    @Override
    public int getCount() {
        return Math.max(pageCount, 1);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        Bitmap bitmap = pageCount > 0 ? render(position) : null;
        View page;
        if (bitmap != null) {
            ImageView image = new ImageView(context);
            image.setImageBitmap(bitmap);
            image.setAdjustViewBounds(true);
            page = image;
        } else {
            TextView plain = new TextView(context);
            plain.setText(file.getName());
            plain.setGravity(Gravity.CENTER);
            page = plain;
        }
        page.setBackgroundColor(Color.WHITE);
        container.addView(page, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        return page;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    /** Releases the renderer; this one opens the file only while it draws a page, so none is held. */
    public void close() {
    }

    /** The page drawn on white at twice its point size, or null when it can't be rendered. */
    private Bitmap render(int position) {
        try (ParcelFileDescriptor descriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
             PdfRenderer renderer = new PdfRenderer(descriptor);
             PdfRenderer.Page page = renderer.openPage(position)) {
            Bitmap bitmap = Bitmap.createBitmap(page.getWidth() * 2, page.getHeight() * 2, Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(Color.WHITE);
            page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
            return bitmap;
        } catch (Exception | LinkageError e) {
            return null;
        }
    }
}
