/*
 * One shared instance is used through getInstance. The text from getCode therefore belongs to
 * whichever createBitmap call ran last on it. getCode returns null until createBitmap has run
 * once.
 */
package com.britelin.jroommanager.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import java.util.Random;

/**
 * The login captcha: createBitmap() makes a new random code of four letters and digits and draws it,
 * with noise lines, into a bitmap; getCode() gives the text of the last code drawn.
 */
public class Code {
    private static final String CHARS = "23456789abcdefghjkmnpqrstuvwxyzABCDEFGHJKLMNPQRSTUVWXYZ";
    private static final int WIDTH = 200, HEIGHT = 80, LENGTH = 4;
    private static final Code INSTANCE = new Code();
    private final Random random = new Random();
    private String code;

    public static Code getInstance() {
        return INSTANCE;
    }

    public Bitmap createBitmap() {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < LENGTH; i++) sb.append(CHARS.charAt(random.nextInt(CHARS.length())));
        code = sb.toString();
        Bitmap bitmap = Bitmap.createBitmap(WIDTH, HEIGHT, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(0xFFEEEEEE);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(48);
        paint.setFakeBoldText(true);
        for (int i = 0; i < LENGTH; i++) {
            paint.setColor(randomColor());
            // Passing start i and end i+1 draws one character. For example, at i = 2 the x
            // position is 105 to 114 and the baseline y is 50 to 69, so characters sit about 45 px
            // apart across the 200 px width.
            canvas.drawText(code, i, i + 1, 15 + i * 45 + random.nextInt(10), 50 + random.nextInt(20), paint);
        }
        paint.setStrokeWidth(2);
        for (int i = 0; i < 3; i++) {
            paint.setColor(randomColor());
            canvas.drawLine(random.nextInt(WIDTH), random.nextInt(HEIGHT), random.nextInt(WIDTH), random.nextInt(HEIGHT), paint);
        }
        return bitmap;
    }

    public String getCode() {
        return code;
    }

    private int randomColor() {
        // Uses full alpha. The random part is below 0xA0A0A0, which caps the red channel at 0xA0
        // but not green or blue; for example, 0x9FFFFF is possible.
        return 0xFF000000 | random.nextInt(0xA0A0A0);
    }
}
