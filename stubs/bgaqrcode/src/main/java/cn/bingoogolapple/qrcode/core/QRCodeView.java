/* Stand-in for the camera QR scanner library (cn.bingoogolapple.qrcode.core), which no registry serves: a plain dark FrameLayout
   with no camera. Each start of spotting delivers, posted on the main thread, the text of system property qrcode.text (when set)
   to the delegate once; decoding an image file delivers that text too (null when unset, as for an unreadable image). */
package cn.bingoogolapple.qrcode.core;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public abstract class QRCodeView extends FrameLayout {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final ScanBoxView scanBoxView;
    private Delegate delegate;
    private boolean spotting;

    public interface Delegate {
        void onScanQRCodeSuccess(String result);

        void onCameraAmbientBrightnessChanged(boolean isDark);

        void onScanQRCodeOpenCameraError();
    }

    public QRCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK); // in place of the camera's preview, so white text over it stays readable
        scanBoxView = new ScanBoxView(context);
        addView(scanBoxView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setDelegate(Delegate delegate) {
        this.delegate = delegate;
    }

    public ScanBoxView getScanBoxView() {
        return scanBoxView;
    }

    public void startCamera() {
    }

    public void stopCamera() {
        spotting = false;
        scanBoxView.setVisibility(GONE);
    }

    public void startSpotAndShowRect() {
        scanBoxView.setVisibility(VISIBLE);
        if (spotting) return;
        spotting = true;
        handler.post(() -> {
            String text = System.getProperty("qrcode.text");
            if (spotting && delegate != null && text != null) delegate.onScanQRCodeSuccess(text);
            spotting = false;
        });
    }

    public void decodeQRCode(String path) {
        handler.post(() -> {
            if (delegate != null) delegate.onScanQRCodeSuccess(System.getProperty("qrcode.text"));
        });
    }

    public void openFlashlight() {
    }

    public void closeFlashlight() {
    }

    public void onDestroy() {
        stopCamera();
        delegate = null;
    }
}
