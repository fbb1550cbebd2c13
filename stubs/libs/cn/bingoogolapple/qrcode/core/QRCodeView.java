/* Stand-in for BGAQRCode 1.3 (cn.bingoogolapple.qrcode), which Maven Central doesn't serve here:
   the scanner view base. There is no camera: startSpotAndShowRect reads a picture instead (see
   ZXingView.pictureFile) and decodes it on a background thread; the Delegate hears the result on the
   main thread. A picture without a code reports nothing (the scan just goes on), a missing or
   unreadable picture reports onScanQRCodeOpenCameraError. After a result the spotting stops;
   stopCamera/onDestroy drop a result still under way. */
package cn.bingoogolapple.qrcode.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Scanner view: a scan box over a camera stand-in that reads a picture. */
public abstract class QRCodeView extends FrameLayout {

    /** Receives the scan results. */
    public interface Delegate {
        void onScanQRCodeSuccess(String result);

        void onCameraAmbientBrightnessChanged(boolean isDark);

        void onScanQRCodeOpenCameraError();
    }

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final ScanBoxView scanBoxView;
    private Delegate delegate;
    private boolean spotting;

    public QRCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        scanBoxView = new ScanBoxView(context);
        addView(scanBoxView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setDelegate(Delegate delegate) {
        this.delegate = delegate;
    }

    public ScanBoxView getScanBoxView() {
        return scanBoxView;
    }

    /** The camera stand-in has nothing to open; the picture is read when spotting starts. */
    public void startCamera() {
    }

    /** Shows the scan box and decodes the picture on a background thread. */
    public void startSpotAndShowRect() {
        scanBoxView.setVisibility(VISIBLE);
        spotting = true;
        // Decodes the one picture once per call, where BGAQRCode decodes camera preview frames as
        // they arrive.
        new Thread(() -> {
            Bitmap picture = readPicture();
            String result = picture == null ? null : processBitmapData(picture);
            mainHandler.post(() -> {
                if (!spotting || delegate == null) {
                    return;
                }
                if (picture == null) {
                    spotting = false;
                    delegate.onScanQRCodeOpenCameraError();
                } else if (result != null && result.length() > 0) {
                    spotting = false;
                    delegate.onScanQRCodeSuccess(result);
                }
            });
        }).start();
    }

    public void stopCamera() {
        spotting = false;
        scanBoxView.setVisibility(GONE);
    }

    public void onDestroy() {
        stopCamera();
        delegate = null;
    }

    /** The picture the camera stand-in sees, or null when there is none or it can't be read. */
    protected abstract Bitmap readPicture();

    /** The text of the code in the picture, or null when it holds none. */
    protected abstract String processBitmapData(Bitmap bitmap);
}
