/*
 * Handles clicks in the image feedback sheet, with one listener class reused for several buttons
 * and the action code picking the behaviour. Codes 0 to 2 dismiss the sheet or choose a feedback
 * option, and any other code posts the chosen option for the sheet's generated result. The option
 * clicks write owner.feedbackType and the submit branch later reads it, so the value sent is
 * whichever option was clicked last.
 */
package app.account;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.renlefen.ai.R;
import com.renlefen.ai.net.data.GlobalBean;

import api.ApiClient;
import app.base.ResultHandler;
import app.util.anim.AnimUtils;
import app.util.view.ViewUtils;
import databinding.FeedbackSheetBinding;
import app.util.drawable.DrawableUtils;

public final class FeedbackClickListener implements View.OnClickListener {
   public final int action;
   public final ImageFeedbackSheet owner;

   @Override
   public final void onClick(View view) {
      int action = this.action;
      ImageFeedbackSheet owner = this.owner;
      switch(action) {
      case 0:
         ViewUtils.checkParameterNotNull(owner, "this$0");
         owner.dismiss();
         break;
      case 1:
         ViewUtils.checkParameterNotNull(owner, "this$0");
         owner.feedbackType = 1;
         ((FeedbackSheetBinding)owner.getBinding()).option1Check.setImageResource(R.mipmap.ic_selected_with_black_background);
         ImageView option2Check = ((FeedbackSheetBinding)owner.getBinding()).option2Check;
         Context cont = owner.getContext();
         ViewUtils.checkNotNullWithSuffix(cont, "context");
         float cornerRadius = AnimUtils.dpToPx(cont, 10.f);
         // The other option is reset to a plain rounded square with 10 dp corners, so only one
         // option looks selected.
         option2Check.setImageDrawable(DrawableUtils.roundRect(-657931, cornerRadius));
         break;
      case 2:
         ViewUtils.checkParameterNotNull(owner, "this$0");
         owner.feedbackType = 2;
         ((FeedbackSheetBinding)owner.getBinding()).option2Check.setImageResource(R.mipmap.ic_selected_with_black_background);
         // option2Check is reused here to hold option1Check, which is the option being reset in
         // this branch.
         option2Check = ((FeedbackSheetBinding)owner.getBinding()).option1Check;
         cont = owner.getContext();
         ViewUtils.checkNotNullWithSuffix(cont, "context");
         cornerRadius = AnimUtils.dpToPx(cont, 10.f);
         option2Check.setImageDrawable(DrawableUtils.roundRect(-657931, cornerRadius));
         break;
      default:
         ViewUtils.checkParameterNotNull(owner, "this$0");
         Long resultId = owner.generateResult.getId();
         long targetIp;
         if (resultId != null) {
            targetIp = resultId.longValue();
          } else {
            // A missing result id becomes 0, and 0 means nothing is sent, so the click has no
            // effect.
            targetIp = 0L;
          }
         if (targetIp != 0L) {
            String baseUrl = ApiClient.baseUrl;
            ApiClient client = ApiClient.getInstance();
            int feedbackType = owner.feedbackType;
            ResultHandler handler = new ResultHandler(owner, GlobalBean.class, 5);
            // If no option was clicked, feedbackType is sent with whatever value the sheet already
            // holds.
            client.post("/api/ai/feedback", ApiClient.buildParams(true, "idStr", String.valueOf(targetIp), "type", feedbackType), handler);
         }
      }

    }
    public FeedbackClickListener(ImageFeedbackSheet target, int targetVal) {
      this.action = targetVal;
      this.owner = target;
    }
}
