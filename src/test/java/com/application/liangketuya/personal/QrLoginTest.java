/*
 * Drives QR login end to end with Robolectric activities. A logged-in user's payload, the server's
 * encrypted uuid, is drawn into a PNG. The Home scan icon then opens CaptureActivity, and the
 * screen it starts, ScanQRCodeActivity, must mark that uuid confirmed for the same account when
 * its confirm button is clicked. The static ZXingView.pictureFile is set before CaptureActivity is
 * built and cleared after every test. A second test feeds an unknown uuid straight into the
 * confirm screen and expects an error toast instead of a finish.
 */
package com.application.liangketuya.personal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;

import com.application.liangketuya.AppTest;
import com.application.liangketuya.MainActivity;
import com.application.liangketuya.R;
import com.application.liangketuya.ui.activity.CaptureActivity;
import com.application.liangketuya.ui.activity.user.ScanQRCodeActivity;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import cn.bingoogolapple.qrcode.zxing.ZXingView;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/**
 * QR login: Home's scan icon, the camera stand-in reading a QR picture, and confirming the login.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class QrLoginTest extends AppTest {

    @After
    public void noCamera() {
        // pictureFile is static, so without this reset a path set by one test would still be there
        // for the next test in the same JVM.
        ZXingView.pictureFile = null;
    }

    /**
     * Renders the text as a 300 by 300 QR code PNG in a temp file and returns its path; each set
     * module becomes opaque black 0xFF000000 and every other pixel opaque white.
     */
    private static String qrPicture(String text) throws Exception {
        BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 300, 300);
        int[] pixels = new int[300 * 300];
        for (int y = 0; y < 300; y++) {
            for (int x = 0; x < 300; x++) {
                // Pixels are stored row by row, so x=5, y=2 lands at index 2*300+5 = 605;
                // BitMatrix.get takes x first.
                pixels[y * 300 + x] = matrix.get(x, y) ? 0xFF000000 : 0xFFFFFFFF;
            }
        }
        File file = File.createTempFile("qrcode", ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(pixels, 300, 300, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getPath();
    }

    @Test
    public void scanFromHomeAndConfirmLogin() throws Exception {
        logIn("13800000005", "123456");
        String uuid = server.newQrUuid();
        // The uuid is encrypted with the server's encryptAES before encoding, so the confirm
        // screen gets the same kind of payload the second test puts in its result extra.
        ZXingView.pictureFile = qrPicture(StubServer.encryptAES(uuid));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.iv_qr_code).performClick();
        // getNextStartedActivity takes the intent off Robolectric's queue; the capture screen is
        // then built from it by hand, since nothing starts it for real.
        Intent toCapture = shadowOf(main).getNextStartedActivity();
        assertEquals(CaptureActivity.class.getName(), toCapture.getComponent().getClassName());
        CaptureActivity capture = Robolectric.buildActivity(CaptureActivity.class, toCapture).setup().get();
        // The capture screen finishing is what the test waits on before reading the screen it
        // started.
        waitFor(capture::isFinishing);
        Intent toConfirm = shadowOf(capture).getNextStartedActivity();
        assertEquals(ScanQRCodeActivity.class.getName(), toConfirm.getComponent().getClassName());

        ScanQRCodeActivity confirm = Robolectric.buildActivity(ScanQRCodeActivity.class, toConfirm).setup().get();
        // Checked before the click so the later assertTrue proves the confirm button, not the
        // scan, reached the server.
        assertFalse(server.qrConfirmed(uuid));
        confirm.findViewById(R.id.bt_confirm_login).performClick();
        waitFor(confirm::isFinishing);
        assertTrue(server.qrConfirmed(uuid));
        // The server must record the account logged in at the start of the test, not just any
        // user.
        assertEquals("13800000005", server.qrUser(uuid));
    }

    @Test
    public void unknownQrCodeIsNotConfirmed() throws Exception {
        logIn("13800000006", "123456");
        // Skips scanning: the encrypted payload goes straight into the result extra that
        // ScanQRCodeActivity reads.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ScanQRCodeActivity.class)
                .putExtra("result", StubServer.encryptAES("no-such-uuid"));
        ScanQRCodeActivity confirm = Robolectric.buildActivity(ScanQRCodeActivity.class, intent).setup().get();
        confirm.findViewById(R.id.bt_confirm_login).performClick();
        // An unknown uuid is expected to show the 服务器异常 toast and leave the screen open.
        waitFor(() -> "服务器异常".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(confirm.isFinishing());
        // Cancel is asserted right after the click with no wait, so it must finish synchronously.
        confirm.findViewById(R.id.bt_cancel).performClick();
        assertTrue(confirm.isFinishing());
    }
}
