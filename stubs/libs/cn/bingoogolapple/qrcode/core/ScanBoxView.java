/* Stand-in for BGAQRCode 1.3 (cn.bingoogolapple.qrcode), which Maven Central doesn't serve here:
   the scan box drawn over the camera picture, reduced to a line of tip text. */
package cn.bingoogolapple.qrcode.core;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

/** Scan box with its tip text. */
public class ScanBoxView extends TextView {

    public ScanBoxView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        setTextColor(Color.WHITE);
        setText("将二维码放入框内，即可自动扫描");
    }

    public String getTipText() {
        return getText().toString();
    }

    public void setTipText(String tipText) {
        setText(tipText);
    }
}
