/*
 * Draws its drawable as a circle inside a square view. onMeasure forces the view square using the
 * smaller measured side, and derives radius from half that size minus a padding value. onDraw
 * converts the drawable to a bitmap and scales it with matrix so its longer side spans the
 * circle's diameter. It then paints a circle with that bitmap as the shader.
 */
package com.fenredex.ui.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import app.util.anim.AnimUtils;

import app.util.bitmap.BitmapUtils;

import app.util.view.ViewUtils;

public final class RoundImageView extends ImageView {
    public final Paint paint = new Paint();

    public int radius;

    public final Matrix matrix;

    @Override
    public final void onDraw(Canvas canvas) {
        int width = 0;
        int height = 0;
        int gravity = 7;
        Drawable drawable = this.getDrawable();
        // With no drawable, the method returns before anything is drawn, including what
        // super.onDraw would draw.
        if (this.getDrawable() == null) {
            return;
        } else {
            if (drawable != null) {
                // Color and gradient drawables are converted using their current bounds size and
                // gravity 4. Other drawables pass 0 by 0 and gravity 7 to
                // BitmapUtils.drawableToBitmap.
                if (drawable instanceof ColorDrawable || drawable instanceof GradientDrawable) {
                    width = drawable.getBounds().width();
                    height = drawable.getBounds().height();
                    gravity = 4;
                }

                Bitmap bitmap = BitmapUtils.drawableToBitmap(drawable, width, height, gravity);
                Shader bitmapShader = new BitmapShader((Bitmap)bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
                int bitmapWidth = bitmap.getWidth();
                int bitmapHeight = bitmap.getHeight();
                int bitmapSize = Math.max(bitmapWidth, bitmapHeight);
                // Scale the bitmap so its longer side matches the circle's diameter
                float scale = (float)this.radius * 2.0F / (float)bitmapSize;
                // setScale replaces the whole matrix, so the translation from the previous draw
                // does not accumulate. A 260 by 130 bitmap with radius 65 gives scale 130 / 260 =
                // 0.5, which makes a 130 by 65 image.
                this.matrix.setScale(scale, scale);
                // Moves the scaled bitmap's top-left to the corner of the circle's bounding box:
                // height 150 and radius 65 give 75 - 65 = 10 on both axes.
                float offset = (float)this.getMeasuredHeight() / 2.0F - (float)this.radius;
                this.matrix.postTranslate(offset, offset);
                bitmapShader.setLocalMatrix(this.matrix);
                this.paint.setShader(bitmapShader);
                this.paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_OVER));
            }

            canvas.drawCircle((float)this.getMeasuredHeight() / 2.0F, (float)this.getMeasuredHeight() / 2.0F, (float)this.radius, this.paint);
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = this.getMeasuredWidth();
        int height = this.getMeasuredHeight();
        int size = width > height ? height : width;
        // Radius is size / 2, using integer division, minus what AnimUtils.maxInt returns for the
        // four paddings. For a 200 by 150 measure, size is 150, and if that value is 10 the radius
        // is 75 - 10 = 65. The view then becomes 150 by 150.
        this.radius = size / 2 - AnimUtils.maxInt(this.getPaddingLeft(), this.getPaddingRight(), this.getPaddingTop(), this.getPaddingBottom());
        this.setMeasuredDimension(size, size);
    }

    public RoundImageView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        ViewUtils.checkParameterNotNull(context, "context");
        this.paint.setAntiAlias(true);
        this.matrix = new Matrix();
        new RectF();
    }
}
