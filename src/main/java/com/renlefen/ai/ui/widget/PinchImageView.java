package com.renlefen.ai.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.ImageView;

import app.gesture.FlingAnimator;
import app.gesture.MatrixAnimator;
import app.gesture.MatrixPool;
import app.gesture.PinchGestureListener;

import java.util.List;

/**
 * An image view that can be dragged, pinched to zoom, double-tapped to zoom in and flung. The
 * drawable is first fitted into the view (the inner matrix); the gestures change outerMatrix on
 * top of it. When a pinch ends, the image springs back into bounds and between 1x and the
 * maximum scale. Listeners are told after every change of outerMatrix.
 */
public class PinchImageView extends ImageView {
    /** pinchMode at rest: no finger down. */
    public static final int INIT_FLAG = 0;
    /** pinchMode while one finger drags. */
    public static final int PINCH_MODE_SCROLL = 1;
    /** pinchMode while two fingers pinch. */
    public static final int PINCH_MODE_SCALE = 2;
    public static final float MAX_SCALE = 4.0f;

    /** Receives every change of a PinchImageView's outer matrix. */
    public interface OnMatrixChangedListener {
        void onMatrixChanged(PinchImageView view);
    }

    public final Matrix outerMatrix = new Matrix();
    public int pinchMode = INIT_FLAG;
    public MatrixAnimator scaleAnimator;
    public FlingAnimator flingAnimator;
    public OnClickListener onClickListener;
    public OnLongClickListener onLongClickListener;
    /** False makes the view ignore touches, e.g. when it only mirrors another view's matrix. */
    public boolean gestureEnabled = true;
    public List listeners;
    /** Listeners added while dispatching go here and take over once dispatching ends. */
    public List listenersCopy;
    /** Nonzero while listeners are being told. */
    public int dispatchLock;
    public final PointF lastMovePoint = new PointF();
    public final PointF scaleCenter = new PointF();
    public float scaleBase;
    public final GestureDetector gestureDetector;
    /** The point setZoomScale scales the image about. */
    public final PointF zoomPivot = new PointF();

    public PinchImageView(Context context) {
        this(context, null, 0);
    }

    public PinchImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PinchImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        super.setScaleType(ScaleType.MATRIX);
        this.gestureDetector = new GestureDetector(context, new PinchGestureListener(this));
    }

    @Override
    public void setOnClickListener(OnClickListener listener) {
        this.onClickListener = listener;
    }

    @Override
    public void setOnLongClickListener(OnLongClickListener listener) {
        this.onLongClickListener = listener;
    }

    /** True once there is a drawable with a size and the view itself has been laid out. */
    public final boolean isReady() {
        return getDrawable() != null && getDrawable().getIntrinsicWidth() > 0 && getDrawable().getIntrinsicHeight() > 0
                && getWidth() > 0 && getHeight() > 0;
    }

    public final float getMaxScale() {
        return MAX_SCALE;
    }

    /** Writes into matrix the fit-center placement of the drawable in the view and returns it. */
    public final Matrix getInnerMatrix(Matrix matrix) {
        if (matrix == null) {
            matrix = new Matrix();
        } else {
            matrix.reset();
        }
        if (isReady()) {
            RectF source = new RectF(0, 0, getDrawable().getIntrinsicWidth(), getDrawable().getIntrinsicHeight());
            RectF target = new RectF(0, 0, getWidth(), getHeight());
            matrix.setRectToRect(source, target, Matrix.ScaleToFit.CENTER);
        }
        return matrix;
    }

    /** Inner matrix followed by the outer matrix: where the drawable is drawn now. */
    public final Matrix getCurrentImageMatrix(Matrix matrix) {
        matrix = getInnerMatrix(matrix);
        matrix.postConcat(this.outerMatrix);
        return matrix;
    }

    /** The drawable's bounds on screen, or an empty rect when not ready. */
    public final RectF getImageBound(RectF rect) {
        if (rect == null) {
            rect = new RectF();
        } else {
            rect.setEmpty();
        }
        if (isReady()) {
            Matrix matrix = MatrixPool.obtain();
            getCurrentImageMatrix(matrix);
            rect.set(0, 0, getDrawable().getIntrinsicWidth(), getDrawable().getIntrinsicHeight());
            matrix.mapRect(rect);
            MatrixPool.recycle(matrix);
        }
        return rect;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (isReady()) {
            Matrix matrix = MatrixPool.obtain();
            setImageMatrix(getCurrentImageMatrix(matrix));
            MatrixPool.recycle(matrix);
        }
        super.onDraw(canvas);
    }

    public final void cancelAnimators() {
        if (this.scaleAnimator != null) {
            this.scaleAnimator.cancel();
            this.scaleAnimator = null;
        }
        if (this.flingAnimator != null) {
            this.flingAnimator.cancel();
            this.flingAnimator = null;
        }
    }

    /** Sets the point, in view coordinates, that setZoomScale scales about. */
    public final void setZoomPivot(float x, float y) {
        this.zoomPivot.set(x, y);
    }

    /** Drops any pan and zoom and scales the fitted image by scale about the zoom pivot; 1 resets it. */
    public final void setZoomScale(float scale) {
        cancelAnimators();
        this.outerMatrix.reset();
        this.outerMatrix.postScale(scale, scale, this.zoomPivot.x, this.zoomPivot.y);
        refreshMatrix();
        invalidate();
    }

    /** True makes the view ignore touch gestures; false lets them through again. */
    public final void setBlockTouch(boolean block) {
        this.gestureEnabled = !block;
    }

    /** Tells every listener that outerMatrix changed. */
    public final void refreshMatrix() {
        if (this.listeners == null) return;
        this.dispatchLock++;
        for (Object listener : this.listeners) {
            ((OnMatrixChangedListener) listener).onMatrixChanged(this);
        }
        this.dispatchLock--;
        if (this.dispatchLock == 0 && this.listenersCopy != null) {
            this.listeners = this.listenersCopy;
            this.listenersCopy = null;
        }
    }

    /**
     * Moves the image by the given distance as far as the bounds allow: an axis narrower than the
     * view does not move, and an edge is never pulled inside the view. True when it moved.
     */
    public final boolean scrollBy(float dx, float dy) {
        if (!isReady()) return false;
        RectF bound = getImageBound(null);
        float width = getWidth();
        float height = getHeight();
        if (bound.width() < width) {
            dx = 0;
        } else if (bound.left + dx > 0) {
            dx = bound.left < 0 ? -bound.left : 0;
        } else if (bound.right + dx < width) {
            dx = bound.right > width ? width - bound.right : 0;
        }
        if (bound.height() < height) {
            dy = 0;
        } else if (bound.top + dy > 0) {
            dy = bound.top < 0 ? -bound.top : 0;
        } else if (bound.bottom + dy < height) {
            dy = bound.bottom > height ? height - bound.bottom : 0;
        }
        this.outerMatrix.postTranslate(dx, dy);
        refreshMatrix();
        invalidate();
        return dx != 0 || dy != 0;
    }

    /** Remembers the image point under the middle of two fingers and the scale per finger gap. */
    private void saveScaleContext(float x1, float y1, float x2, float y2) {
        float distance = (float) Math.hypot(x1 - x2, y1 - y2);
        this.scaleBase = MatrixPool.getScale(this.outerMatrix)[0] / Math.max(distance, 1f);
        Matrix inverse = MatrixPool.obtain();
        this.outerMatrix.invert(inverse);
        float[] point = {(x1 + x2) / 2, (y1 + y2) / 2};
        inverse.mapPoints(point);
        MatrixPool.recycle(inverse);
        this.scaleCenter.set(point[0], point[1]);
    }

    /** Scales so the remembered point sits under the fingers' middle at scaleBase times their gap. */
    private void scale(float distance, float centerX, float centerY) {
        if (!isReady()) return;
        float scale = this.scaleBase * distance;
        this.outerMatrix.reset();
        this.outerMatrix.postScale(scale, scale, this.scaleCenter.x, this.scaleCenter.y);
        this.outerMatrix.postTranslate(centerX - this.scaleCenter.x, centerY - this.scaleCenter.y);
        refreshMatrix();
        invalidate();
    }

    /** After a pinch: springs back to between 1x and the maximum scale and into bounds. */
    private void scaleEnd() {
        if (!isReady()) return;
        Matrix current = MatrixPool.obtain();
        getCurrentImageMatrix(current);
        float currentScale = MatrixPool.getScale(current)[0];
        float outerScale = MatrixPool.getScale(this.outerMatrix)[0];
        float width = getWidth();
        float height = getHeight();
        float innerScale = currentScale / Math.max(outerScale, 0.0001f);
        float maxScale = MAX_SCALE * innerScale;
        float scalePost = 1f;
        if (currentScale > maxScale) {
            scalePost = maxScale / currentScale;
        }
        if (outerScale * scalePost < 1f) {
            scalePost = 1f / outerScale;
        }
        Matrix target = MatrixPool.obtainCopy(this.outerMatrix);
        target.postScale(scalePost, scalePost, this.lastMovePoint.x, this.lastMovePoint.y);
        RectF bound = new RectF(0, 0, getDrawable().getIntrinsicWidth(), getDrawable().getIntrinsicHeight());
        Matrix test = MatrixPool.obtain();
        getInnerMatrix(test);
        test.postConcat(target);
        test.mapRect(bound);
        float dx = 0;
        float dy = 0;
        if (bound.width() < width) {
            dx = width / 2 - (bound.right + bound.left) / 2;
        } else if (bound.left > 0) {
            dx = -bound.left;
        } else if (bound.right < width) {
            dx = width - bound.right;
        }
        if (bound.height() < height) {
            dy = height / 2 - (bound.bottom + bound.top) / 2;
        } else if (bound.top > 0) {
            dy = -bound.top;
        } else if (bound.bottom < height) {
            dy = height - bound.bottom;
        }
        target.postTranslate(dx, dy);
        cancelAnimators();
        this.scaleAnimator = new MatrixAnimator(this, this.outerMatrix, target, 0);
        this.scaleAnimator.start();
        MatrixPool.recycle(test);
        MatrixPool.recycle(target);
        MatrixPool.recycle(current);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        super.onTouchEvent(event);
        if (!this.gestureEnabled) return false;
        int action = event.getActionMasked();
        boolean springing = this.scaleAnimator != null && this.scaleAnimator.isRunning();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            if (this.pinchMode == PINCH_MODE_SCALE) {
                scaleEnd();
            }
            this.pinchMode = INIT_FLAG;
        } else if (action == MotionEvent.ACTION_POINTER_UP) {
            // With three or more fingers the pinch goes on with two of those that stay.
            if (this.pinchMode == PINCH_MODE_SCALE && event.getPointerCount() > 2) {
                int up = event.getActionIndex();
                int first = up == 0 ? 1 : 0;
                int second = up <= 1 ? 2 : 1;
                saveScaleContext(event.getX(first), event.getY(first), event.getX(second), event.getY(second));
            }
        } else if (action == MotionEvent.ACTION_DOWN) {
            if (!springing) {
                cancelAnimators();
                this.pinchMode = PINCH_MODE_SCROLL;
                this.lastMovePoint.set(event.getX(), event.getY());
            }
        } else if (action == MotionEvent.ACTION_POINTER_DOWN) {
            cancelAnimators();
            this.pinchMode = PINCH_MODE_SCALE;
            saveScaleContext(event.getX(0), event.getY(0), event.getX(1), event.getY(1));
        } else if (action == MotionEvent.ACTION_MOVE && !springing) {
            if (this.pinchMode == PINCH_MODE_SCROLL) {
                scrollBy(event.getX() - this.lastMovePoint.x, event.getY() - this.lastMovePoint.y);
                this.lastMovePoint.set(event.getX(), event.getY());
            } else if (this.pinchMode == PINCH_MODE_SCALE && event.getPointerCount() > 1) {
                float distance = (float) Math.hypot(event.getX(0) - event.getX(1), event.getY(0) - event.getY(1));
                this.lastMovePoint.set((event.getX(0) + event.getX(1)) / 2, (event.getY(0) + event.getY(1)) / 2);
                scale(distance, this.lastMovePoint.x, this.lastMovePoint.y);
            }
        }
        this.gestureDetector.onTouchEvent(event);
        return true;
    }
}
