/*
 * One-argument callback used by UnityActivity in two roles, chosen by kind. Kind 0 receives a
 * Canvas and draws the hollow view's rounded rectangle on it. Any other kind receives a Boolean
 * and starts preloading an AI picture when it is true. Both kinds return Unit.
 */
package app.base;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.renlefen.ai.ui.UnityActivity;
import app.util.anim.AnimUtils;
import kotlin.Unit;
import app.databinding.ActivityLayoutBinding;
import app.callback.ActionCallback;
import app.lambda.LambdaBase;
import app.util.view.ViewUtils;

public final class UnityCanvasCallback extends LambdaBase implements ActionCallback{
    public final int kind;
    public final UnityActivity activity;

    public UnityCanvasCallback(UnityActivity activity, int kind){
        super(1);
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object p1){
        Unit unit = Unit.INSTANCE;
        int kind = this.kind;
        UnityActivity activity = this.activity;
        switch(kind){
            case 0 :
                    Canvas canvas = (Canvas)p1;
                    ViewUtils.checkParameterNotNull(canvas, "it");
                    float horizontal = canvas.getWidth() / 2.0F;
                    float vertical = canvas.getHeight() / 2.0F;
                    // Moving the origin to the canvas centre means the hollow rect is drawn in
                    // centre-relative coordinates. On a 1080 by 1920 canvas, the rect's (0, 0)
                    // lands at pixel (540, 960).
                    canvas.translate(horizontal, vertical);
                    RectF rect = ((ActivityLayoutBinding)activity.getBinding()).hollowView.getHollowRect();
                    Paint paint = ((ActivityLayoutBinding)activity.getBinding()).hollowView.getHollowPaint();
                    // Both corner radii are 16 dp, converted to pixels for this activity's screen
                    // density.
                    float radiusX = AnimUtils.dpToPx(activity, 16.0F);
                    float radiusY = AnimUtils.dpToPx(activity, 16.0F);
                    canvas.drawRoundRect(rect, radiusX, radiusY, paint);
                    return unit;
            default :
            // The argument is unboxed, and false does nothing.
            if((Boolean)p1){
                    activity.preloadRequestAIPic();
                }
            return unit;
        }
    }
}
