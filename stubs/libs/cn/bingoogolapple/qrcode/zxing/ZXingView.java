/* Stand-in for BGAQRCode 1.3 (cn.bingoogolapple.qrcode), which Maven Central doesn't serve here:
   the ZXing scanner view. Camera stand-in: the public static setting ZXingView.pictureFile names a
   picture file (path); startSpotAndShowRect decodes it with com.google.zxing:core (BitmapFactory ->
   pixels -> RGBLuminanceSource -> HybridBinarizer -> MultiFormatReader). No setting, a missing file or
   one BitmapFactory can't read reports onScanQRCodeOpenCameraError. Under Robolectric the pixels are real
   only with @GraphicsMode(NATIVE). */
package cn.bingoogolapple.qrcode.zxing;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.AttributeSet;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;

import cn.bingoogolapple.qrcode.core.QRCodeView;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/** Scanner view decoding with ZXing. */
public class ZXingView extends QRCodeView {

    /** Path of the picture the camera stand-in sees; null = no camera. */
    public static String pictureFile;

    public ZXingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected Bitmap readPicture() {
        if (pictureFile == null) {
            return null;
        }
        try (InputStream in = new FileInputStream(pictureFile)) {
            return BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            return null;
        }
    }

    @Override
    protected String processBitmapData(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        RGBLuminanceSource source = new RGBLuminanceSource(width, height, pixels);
        try {
            return new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(source))).getText();
        } catch (NotFoundException e) {
            return null;
        }
    }
}
