/*
 * Fills the page's repainting list with three upscale options once a cost config arrives: 2x, 4x,
 * and 4x with magic repainting. Each row is built by itemFactory from a localized title, a cost
 * and a description. Its click goes to a CostOptionClickListener holding onItemClick, the page,
 * the config and the option index. The first row is then clicked in code so an option starts
 * selected.
 */
package app.account;

import android.view.View;
import android.view.ViewGroup;

import com.renlefen.ai.R;
import com.renlefen.ai.net.data.AICostConfigBean;

import app.ui2.AppUtils;
import app.util.anim.AnimUtils;
import app.util.view.ViewUtils;
import ai.moduledetail.ActionClickListener;
import app.databinding.MagicPaintingSlideViewBinding;
import databinding.ItemBinding;
import app.callback.ActionCallback;
import app.lambda.LambdaBase;

import kotlin.Unit;
public final class UpscaleOptionsBinder extends LambdaBase implements ActionCallback {
   public final AiGenerateSlideView page;
   public final RepaintingItemFactory itemFactory;
   /**
    * Typed as ActionCallback, though the constructor only accepts a RepaintingTouchHandler; it is
    * handed to all three row listeners.
    */
   public final ActionCallback onItemClick;

   @Override
   public final Object invoke(Object o) {
      AICostConfigBean.AICostConfigData costConfig = (AICostConfigBean.AICostConfigData) o;
      ViewUtils.checkParameterNotNull(costConfig, "costConfig");
      AiGenerateSlideView page = this.page;
      ViewGroup layout2x = ((MagicPaintingSlideViewBinding)page.getBinding()).repaintingLayout;
      String title2x = AppUtils.getLocalizedString(R.string.multi_resolution_upscale_2x);
      Long cost = costConfig.getCost2x();
      int costValue;
      // A missing cost shows as 0. The long is narrowed to int, so a cost of 3000000000 would
      // become -1294967296.
      if (cost != null) {
         costValue = (int)cost.longValue();
      } else {
         costValue = 0;
      }

      RepaintingItemFactory itemFactory = this.itemFactory;
      View item2x = ((ItemBinding)itemFactory.createItem(title2x, costValue, AppUtils.getLocalizedString(R.string.upscale_2x_desc))).root;
      ActionCallback onItemClick = this.onItemClick;
      // Indices 0, 1 and 2 tell the listener which row was picked; it gets the whole config, not
      // just this row's cost.
      item2x.setOnClickListener(new CostOptionClickListener(onItemClick, page, costConfig, 0));
      layout2x.addView(item2x);
      // layout2x, layout4x and layoutHr4x are all the same repaintingLayout, so rows appear in the
      // order they are added.
      ViewGroup layout4x = ((MagicPaintingSlideViewBinding)page.getBinding()).repaintingLayout;
      String title4x = AppUtils.getLocalizedString(R.string.multi_resolution_upscale_4x);
      cost = costConfig.getCost4x();
      int cost4xValue;
      if (cost != null) {
         cost4xValue = (int)cost.longValue();
      } else {
         cost4xValue = 0;
      }

      View item4x = ((ItemBinding)itemFactory.createItem(title4x, cost4xValue, AppUtils.getLocalizedString(R.string.upscale_4x_desc))).root;
      item4x.setOnClickListener(new CostOptionClickListener(onItemClick, page, costConfig, 1));
      layout4x.addView(item4x);
      String titleHr4x = AppUtils.getLocalizedString(R.string.multi_resolution_upscale_4x_and_magic_repainting);
      cost = costConfig.getCostHr4x();
      if (cost != null) {
         costValue = (int)cost.longValue();
      } else {
         costValue = 0;
      }

      ItemBinding itemHr4x = (ItemBinding)itemFactory.createItem(titleHr4x, costValue, AppUtils.getLocalizedString(R.string.upscale_4x_and_magic_repainting_desc));
      String descriptionHr4x = AppUtils.getLocalizedString(R.string.upscale_4x_and_magic_repainting_desc2);
      // Replaces whatever createItem put in descriptionText with a second description for this
      // row.
      itemHr4x.descriptionText.setText(descriptionHr4x);
      // Only the third row wires its info button, to an ActionClickListener with code 15, the row
      // binding and the page.
      ActionClickListener infoClickListener = new ActionClickListener(15, itemHr4x, page);
      View itemView = itemHr4x.infoButton;
      itemView.setOnClickListener(infoClickListener);
      AnimUtils.animateVisible(itemView, 0L, 15);
      ViewGroup layoutHr4x = ((MagicPaintingSlideViewBinding)page.getBinding()).repaintingLayout;
      CostOptionClickListener hr4xClickListener = new CostOptionClickListener(onItemClick, page, costConfig, 2);
      itemView = itemHr4x.root;
      itemView.setOnClickListener(hr4xClickListener);
      // Rows are appended, so if the layout already held rows, the preselect below would click an
      // older row rather than the 2x one.
      layoutHr4x.addView(itemView);
      // Preselect the first option.
      ((MagicPaintingSlideViewBinding)page.getBinding()).repaintingLayout.getChildAt(0).callOnClick();

      return Unit.INSTANCE;
   }

   public UpscaleOptionsBinder(AiGenerateSlideView page, RepaintingItemFactory itemFactory, RepaintingTouchHandler onItemClick) {
      super(1);
      this.page = page;
      this.itemFactory = itemFactory;
      this.onItemClick = onItemClick;
   }
}
