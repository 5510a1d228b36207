/*
 * Routes GestureDetector callbacks to one of two views, chosen by the constructor: a
 * PinchImageView (mode 0) or a LoopView (mode 1). For the image, a double tap animates the outer
 * matrix toward a zoom centred on the tap and clamped to the view edges. A fling starts a decaying
 * FlingAnimator, and taps and long presses go to the view's own listeners. For the LoopView only
 * fling is handled, by scheduling a FlingTask every 10 ms. Its other gestures fall back to the
 * default behavior.
 */
package app.gesture;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.renlefen.ai.ui.widget.PinchImageView;
import com.weigan.loopview.LoopView;

import java.util.Queue;
import java.util.concurrent.TimeUnit;

import loop.FlingTask;

public final class PinchGestureListener extends GestureDetector.SimpleOnGestureListener {
	@Override
	public final boolean onDoubleTap(MotionEvent e) {
		if (mode != 0) {
			return super.onDoubleTap(e);
		}
		PinchImageView view = (PinchImageView) this.view;
		if (view.pinchMode == 1) {
			if (view.scaleAnimator != null && view.scaleAnimator.isRunning()) {
				// 如果正在运行回弹或惯性动画，则忽略双击事件
				return true;
			}
			float x = e.getX();
			float y = e.getY();

			if (view.isReady()) {
				Matrix fromMatrix = MatrixPool.obtain();
				view.getInnerMatrix(fromMatrix);
				// currScale is the x scale of the inner matrix alone; scale also multiplies in the
				// outer draw matrix, giving the scale seen on screen.
				float currScale = MatrixPool.getScale(fromMatrix)[0];
				Matrix drawMatrix = view.outerMatrix;
				float scale = currScale * MatrixPool.getScale(drawMatrix)[0];

				int viewWidth = view.getWidth();
				int viewHeight = view.getHeight();

				// 小于1.5倍时放大到1.5倍，否则取当前缩放；不超过最大缩放，不小于当前缩放
				float targetScale = currScale;
				// With inner 1 and outer 1, the target is 1.5 and the outer matrix is post-scaled
				// by 1.5. With outer 2, the target stays at 1, so the outer matrix is scaled by
				// 0.5, back to the inner fit.
				if (scale < 1.5f) {
					targetScale = 1.5f;
				}
				if (targetScale > view.getMaxScale()) {
					targetScale = view.getMaxScale();
				}
				if (targetScale < currScale) {
					targetScale = currScale;
				}
				Matrix desMatrix = MatrixPool.obtainCopy(drawMatrix);
				desMatrix.postScale(targetScale / scale, targetScale / scale, x, y);
				// Moves the tapped point to the centre of the view.
				desMatrix.postTranslate(viewWidth / 2F - x, viewHeight / 2F - y);

				// 边界修正
				Matrix testMatrix = MatrixPool.obtainCopy(fromMatrix);
				// Combining inner then outer gives the final screen mapping, so mapping the
				// drawable's bounds shows where the image would land.
				testMatrix.postConcat(desMatrix);
				float drawableWidth = view.getDrawable().getIntrinsicWidth();
				float drawableHeight = view.getDrawable().getIntrinsicHeight();
				RectF testRect = (RectF) MatrixPool.rectPool.obtain();
				testRect.set(0, 0, drawableWidth, drawableHeight);
				testMatrix.mapRect(testRect);
				float deltaX = 0, deltaY = 0;
				float width = testRect.right - testRect.left;
				float height = testRect.bottom - testRect.top;
				// A dimension smaller than the view is centred; otherwise any gap at an edge is
				// closed. Example: width 800 in a 1080 view with left at 50 gives deltaX = 140 -
				// 50 = 90.
				if (width < viewWidth) {
					deltaX = (viewWidth - width) / 2 - testRect.left;
				} else if (testRect.left > 0) {
					deltaX = -testRect.left;
				} else if (testRect.right < viewWidth) {
					deltaX = viewWidth - testRect.right;
				}
				if (height < viewHeight) {
					deltaY = (viewHeight - height) / 2 - testRect.top;
				} else if (testRect.top > 0) {
					deltaY = -testRect.top;
				} else if (testRect.bottom < viewHeight) {
					deltaY = viewHeight - testRect.bottom;
				}
				desMatrix.postTranslate(deltaX, deltaY);


				// Earlier animators are stopped before scaleAnimator is replaced, so two
				// animations never drive the matrix together.
				view.cancelAnimators();
				view.scaleAnimator = new MatrixAnimator(view, drawMatrix, desMatrix, 0);
				view.scaleAnimator.start();

				// 池未满时归还矩形
				if (((Queue) MatrixPool.rectPool.queue).size() < MatrixPool.rectPool.maxSize) {
					((Queue) MatrixPool.rectPool.queue).offer(testRect);
				}
				MatrixPool.recycle(testMatrix);
				MatrixPool.recycle(desMatrix);
				MatrixPool.recycle(fromMatrix);
			}

		}
		return true;
	}

	@Override
	public final boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
		if (mode != 0) {
			LoopView loopView = (LoopView) this.view;
			loopView.cancelFuture();
			// The previous scheduled task is cancelled first. Only velocityY reaches FlingTask,
			// which runs at once and then every 10 ms.
			loopView.mFuture = loopView.mExecutor.scheduleWithFixedDelay(new FlingTask(loopView, velocityY), 0L, 10, TimeUnit.MILLISECONDS);
			loopView.changeScrollState(LoopView.SCROLL_STATE_DRAGGING);
			return true;
		}
		PinchImageView view = (PinchImageView) this.view;
		if (view.pinchMode == 0) {
			if (view.scaleAnimator != null && view.scaleAnimator.isRunning()) {
				// 如果正在运行回弹或惯性动画，则忽略滑动
				return true;
			}
			if (!view.isReady()) {
				return true;
			}
			view.cancelAnimators();
			// Dividing by 60 turns the detector's pixels per second into pixels per frame at about
			// 60 frames a second; for example, 3000 px/s starts at 50 px per frame.
			view.flingAnimator = new FlingAnimator(view, velocityX / 60, velocityY / 60);
			view.flingAnimator.start();
		}
		return true;
	}

	@Override
	public final boolean onSingleTapConfirmed(MotionEvent e) {
		if (mode != 0) {
			return super.onSingleTapConfirmed(e);
		}
		PinchImageView view = (PinchImageView) this.view;
		if (view.onClickListener != null) {
			view.onClickListener.onClick(view);
		}
		return true;
	}

	@Override
	public final void onLongPress(MotionEvent e) {
		if (mode != 0) {
			super.onLongPress(e);
			return;
		}
		PinchImageView view = (PinchImageView) this.view;
		if (view.onLongClickListener != null) {
			view.onLongClickListener.onLongClick(view);
		}
	}

	public PinchGestureListener(PinchImageView view) {
		this.mode = 0;
		this.view = view;
	}

	public PinchGestureListener(LoopView view) {
		this.mode = 1;
		this.view = view;
	}

	// 0 handles a PinchImageView, 1 handles a LoopView
	public final int mode;
	/**
	 * Each handler casts this view to the type that matches mode.
	 */
	public final View view;
}
