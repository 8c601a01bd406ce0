/* Stand-in for the camera QR scanner library (cn.bingoogolapple.qrcode.core), which no registry serves: the scan box, shown as its tip text. */
package cn.bingoogolapple.qrcode.core;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

public class ScanBoxView extends TextView {
    public ScanBoxView(Context context) {
        super(context);
        setText("将二维码对准框内即可扫描");
        setGravity(Gravity.CENTER);
        setTextColor(Color.WHITE);
        setVisibility(GONE);
    }

    public String getTipText() {
        return getText().toString();
    }
}
