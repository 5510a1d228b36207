/*
 * Serves two roles for AiGenerateSlideView, chosen by the action code. Code 0 takes a clicked
 * option row and updates the checkbox in each row of the repainting list. Any other code takes a
 * MotionEvent and returns TRUE to claim a vertical drag, setting the owner's hook-scroll flag and
 * start Y.
 */
package app.account;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.renlefen.ai.R;

import app.util.anim.AnimUtils;
import app.util.view.ViewUtils;
import app.databinding.MagicPaintingSlideViewBinding;
import app.util.drawable.DrawableUtils;
import app.callback.ActionCallback;
import app.lambda.LambdaBase;

import kotlin.Unit;
public final class RepaintingTouchHandler extends LambdaBase implements ActionCallback {
   public final int action;
   public final AiGenerateSlideView owner;

   @Override
   public final Object invoke(Object x) {

      int action = this.action;
      AiGenerateSlideView owner = this.owner;
      switch(action) {
      case 0:
         View clickView = (View)x;
         ViewUtils.checkParameterNotNull(clickView, "clickView");
         ViewGroup repaintingLayout = ((MagicPaintingSlideViewBinding)owner.getBinding()).repaintingLayout;
         ViewUtils.checkNotNullWithSuffix(repaintingLayout, "binding.repaintingLayout");
         int childCount = repaintingLayout.getChildCount();
         int index = 0;
         boolean isSameView;
         // Mark only the clicked option as selected.
         while(index < childCount) {
            View child = repaintingLayout.getChildAt(index);
            ViewUtils.checkNotNullWithSuffix(child, "getChildAt(index)");
            // Only a direct child equal to clickView is marked, so the click must come from the
            // row itself rather than from a view inside it.
            isSameView = ViewUtils.equalsNullSafe(child, clickView);
            ImageView checkBox = (ImageView)child.findViewById(R.id.checkbox);
            if (!isSameView) {
               // Rows without a checkbox are skipped but still counted in the loop.
               if (checkBox != null) {
                 Context cont = owner.getContext();
                 ViewUtils.checkNotNullWithSuffix(cont, "context");
                 float cornerRadius = AnimUtils.dpToPx(cont, 10.f);
                 checkBox.setImageDrawable(DrawableUtils.roundRect(-657931, cornerRadius));
               }
            } else if (checkBox != null) {
                checkBox.setImageResource(R.mipmap.ic_selected_with_black_background);
              }

            ++index;
          }

         return Unit.INSTANCE;
      default:
         MotionEvent aiGenerateSlideView = (MotionEvent)x;
         ViewUtils.checkParameterNotNull(aiGenerateSlideView, "it");
         Boolean result;
         // Intercept a mostly vertical drag.
         if (aiGenerateSlideView.getAction() == 2 && !(Math.abs(owner.getInterceptX() - aiGenerateSlideView.getX()) >= (float)owner.getTouchSlop())) {
            if (Math.abs(owner.getInterceptStartY() - aiGenerateSlideView.getY()) >= (float)owner.getTouchSlop()) {
              owner.setHookScroll(true);
              // Moving the start Y to the current point means the next claim needs another full
              // slop of vertical travel.
              owner.setInterceptStartY(aiGenerateSlideView.getY());
              result = Boolean.TRUE;
              return result;
            }
          }

         // Other actions, sideways moves and short vertical moves all return FALSE and change no
         // state.
         result = Boolean.FALSE;
         return result;
      }

    }

   public RepaintingTouchHandler(AiGenerateSlideView owner, int action) {
      super(1);
      this.action = action;
      this.owner = owner;
    }

}
