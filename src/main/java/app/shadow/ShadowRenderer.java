/*
 * Holds the paints, path and colour set used to draw soft shadows. setBaseColor derives three
 * shades of one colour with alpha 68, 20 and 0 out of 255, a gradient that fades to transparent;
 * the constructor starts from opaque black. The static colour arrays pair with position arrays of
 * three and four stops.
 */
package app.shadow;

import android.graphics.Paint;
import android.graphics.Path;

import androidx.core.graphics.ColorUtils;

public final class ShadowRenderer {
    public static final int[] threeColors = new int[3];
    public static final float[] threePositions = {0.0f, 0.5f, 1.0f};
    public static final int[] fourColors = new int[4];
    public static final float[] fourPositions = {0.0f, 0.0f, 0.5f, 1.0f};
    public int startColor;
    public int midColor;
    public int endColor;
    public final Path path = new Path();
    public final Paint clearPaint = new Paint();
    public final Paint colorPaint = new Paint();
    public final Paint blurPaint;
    public final Paint innerPaint;

    public ShadowRenderer() {
        setBaseColor(-16777216);
        clearPaint.setColor(0);
        // Flag 4 is Paint.DITHER_FLAG; innerPaint copies this paint's settings as they stand at
        // this point, including the fill style.
        Paint paint3 = new Paint(4);
        this.blurPaint = paint3;
        paint3.setStyle(Paint.Style.FILL);
        this.innerPaint = new Paint(paint3);
    }

    public final void setBaseColor(int color) {
        this.startColor = ColorUtils.setAlphaComponent(color, 68);
        this.midColor = ColorUtils.setAlphaComponent(color, 20);
        this.endColor = ColorUtils.setAlphaComponent(color, 0);
        this.colorPaint.setColor(this.startColor);
    }
}
