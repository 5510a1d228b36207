/*
 * Shows a module detail screen that opens through a shared-element enter transition and then loads
 * module data. initActivity builds the transition set, hides the main views, sets up a two-column
 * staggered grid, starts two Glide image loads from intent URLs and calls getUserInfo. getUserInfo
 * either asks for the user's own info or, when logged out, goes straight to loadModuleInfo, which
 * reports an analytics event and requests the module. The activity registers itself on the default
 * EventBus in initActivity and unregisters in onDestroy, so a LoginEvent posted in between runs
 * getUserInfo again. Its fields are public, and the suppliers, listeners and callbacks built here
 * all receive this activity, so they can reach that state.
 */
package com.renlefen.ai.ui;

import android.animation.ValueAnimator;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.transition.ChangeBounds;
import android.transition.TransitionSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import app.util.anim.AnimUtils;

import api.ApiClient;

import app.base.AIModuleDetailCallback;
import app.base.AiDetailDimensionSupplier;
import app.base.BaseActivity;
import app.base.DetailTransitionListener;
import app.base.VipStatusCallback;

import app.collection.MapUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.gyf.immersionbar.ImmersionBar;
import com.fenredex.ui.widget.ClipImageView;
import com.fenredex.ui.widget.ClipRadiusLayout;
import com.renlefen.ai.R;
import com.renlefen.ai.ui.widget.RevealTouchLayout;

import app.lazyinit.LazyValue;
import kotlin.Pair;


import app.databinding.AIModuleDetailBinding;

import app.spacing.EdgeSpacingDecoration;

import eightbitlab.com.blurview.BlurView;

import app.event.LoginEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import ai.moduledetail.ImageResourceListener;

import java.util.Map;

import app.ui2.AppUtils;

import transition.CornerRadiusTransition;
import android.transition.ChangeImageTransform;
import transition.RevealTransition;

import app.util.view.ViewUtils;

import androidx.viewbinding.ViewBinding;

public final class AIModuleDetailActivity extends BaseActivity<AIModuleDetailBinding> {

   public int clickCount;
   public int pendingCount;
   public final Handler mainHandler;
   public boolean revealing;
   public boolean liked;
   public boolean animating;
   public final LazyValue revealHelper;
   public final LazyValue scaleHelper;
   public final LazyValue roundHelper;
   public final AccelerateInterpolator accelerateInterpolator;
   public final DecelerateInterpolator decelerateInterpolator;
   public ValueAnimator animator;
   /**
    * Starts at -1, set in the constructor, a value outside the range of adapter positions.
    */
   public int selectedPosition;
   public static final int DEFAULT_STATE = 0;


   /**
    * Runs before onCreate, so it only builds helpers and holds no views; every binding access
    * happens later.
    */
   public AIModuleDetailActivity() {
      // Each LazyValue wraps an AiDetailDimensionSupplier built with this activity and its own
      // number: 0 for revealHelper, 2 for scaleHelper and 1 for roundHelper.
      AiDetailDimensionSupplier revealSupplier = new AiDetailDimensionSupplier(this, 0);
      this.revealHelper = new LazyValue(revealSupplier);
      AiDetailDimensionSupplier scaleSupplier = new AiDetailDimensionSupplier(this, 2);
      this.scaleHelper = new LazyValue(scaleSupplier);
      AiDetailDimensionSupplier roundSupplier = new AiDetailDimensionSupplier(this, 1);
      this.roundHelper = new LazyValue(roundSupplier);
      // Bound to the main looper, so work posted to it runs on the UI thread whichever thread
      // posts it.
      this.mainHandler = new Handler(Looper.getMainLooper());
      // Both curves use factor 1.3, so the easing is a little stronger than the default factor of
      // 1.
      this.accelerateInterpolator = new AccelerateInterpolator(1.3F);
      this.decelerateInterpolator = new DecelerateInterpolator(1.3F);
      this.selectedPosition = -1;
   }

   @Override
   public final ViewBinding getViewBinding() {
      // Inflated without a parent; each required view is then looked up under this root in a fixed
      // order.
      View root = LayoutInflater.from(this).inflate(R.layout.ai_module_detail_activity, null, false);
      // missingId is set to each ID just before that ID's lookup, so when a lookup returns null it
      // already names the view that failed.
      int missingId = R.id.ai_generate_count;
      TextView aiGenerateCount = (TextView)ViewUtils.findViewByIdDeep(root, R.id.ai_generate_count);
      if(aiGenerateCount != null) {
         missingId = R.id.back;
         CardView back = (CardView)ViewUtils.findViewByIdDeep(root, R.id.back);
         if(back != null) {
            missingId = R.id.back_blur;
            BlurView backBlur = (BlurView)ViewUtils.findViewByIdDeep(root, R.id.back_blur);
            if(backBlur != null) {
               missingId = R.id.blur_background_img;
               BlurView blurBackgroundImg = (BlurView)ViewUtils.findViewByIdDeep(root, R.id.blur_background_img);
               if(blurBackgroundImg != null) {
                  missingId = R.id.clip_header_root;
                  // clip_header_root, img1, img3 to img5 and middle_layout are only checked for
                  // presence and are not passed into the binding.
                  if((ClipRadiusLayout)ViewUtils.findViewByIdDeep(root, R.id.clip_header_root) != null) {
                     missingId = R.id.clip_root_scroll_view;
                     ClipRadiusLayout clipRootScrollView = (ClipRadiusLayout)ViewUtils.findViewByIdDeep(root, R.id.clip_root_scroll_view);
                     if(clipRootScrollView != null) {
                        missingId = R.id.create_count;
                        TextView createCount = (TextView)ViewUtils.findViewByIdDeep(root, R.id.create_count);
                        if(createCount != null) {
                           missingId = R.id.create_now;
                           CardView createNow = (CardView)ViewUtils.findViewByIdDeep(root, R.id.create_now);
                           if(createNow != null) {
                              missingId = R.id.create_now_blur;
                              BlurView createNowBlur = (BlurView)ViewUtils.findViewByIdDeep(root, R.id.create_now_blur);
                              if(createNowBlur != null) {
                                 missingId = R.id.create_now_text;
                                 TextView createNowText = (TextView)ViewUtils.findViewByIdDeep(root, R.id.create_now_text);
                                 if(createNowText != null) {
                                    missingId = R.id.header_image_root;
                                    CardView headerImageRoot = (CardView)ViewUtils.findViewByIdDeep(root, R.id.header_image_root);
                                    if(headerImageRoot != null) {
                                       missingId = R.id.img;
                                       ClipImageView img = (ClipImageView)ViewUtils.findViewByIdDeep(root, R.id.img);
                                       if(img != null) {
                                          missingId = R.id.img1;
                                          if((ImageView)ViewUtils.findViewByIdDeep(root, R.id.img1) != null) {
                                             missingId = R.id.img2;
                                             ClipImageView img2 = (ClipImageView)ViewUtils.findViewByIdDeep(root, R.id.img2);
                                             if(img2 != null) {
                                                missingId = R.id.img3;
                                                if((ImageView)ViewUtils.findViewByIdDeep(root, R.id.img3) != null) {
                                                   missingId = R.id.img4;
                                                   if((ImageView)ViewUtils.findViewByIdDeep(root, R.id.img4) != null) {
                                                      missingId = R.id.img5;
                                                      if((ImageView)ViewUtils.findViewByIdDeep(root, R.id.img5) != null) {
                                                         missingId = R.id.kami_recycler;
                                                         RecyclerView kamiRecycler = (RecyclerView)ViewUtils.findViewByIdDeep(root, R.id.kami_recycler);
                                                         if(kamiRecycler != null) {
                                                            missingId = R.id.like;
                                                            CardView like = (CardView)ViewUtils.findViewByIdDeep(root, R.id.like);
                                                            if(like != null) {
                                                               missingId = R.id.like_blur;
                                                               BlurView likeBlur = (BlurView)ViewUtils.findViewByIdDeep(root, R.id.like_blur);
                                                               if(likeBlur != null) {
                                                                  missingId = R.id.like_count;
                                                                  TextView likeCount = (TextView)ViewUtils.findViewByIdDeep(root, R.id.like_count);
                                                                  if(likeCount != null) {
                                                                     missingId = R.id.like_img;
                                                                     ImageView likeImg = (ImageView)ViewUtils.findViewByIdDeep(root, R.id.like_img);
                                                                     if(likeImg != null) {
                                                                        missingId = R.id.mask_background_view;
                                                                        View maskBackgroundView = ViewUtils.findViewByIdDeep(root, R.id.mask_background_view);
                                                                        if(maskBackgroundView != null) {
                                                                           missingId = R.id.middle_layout;
                                                                           if((LinearLayout)ViewUtils.findViewByIdDeep(root, R.id.middle_layout) != null) {
                                                                              missingId = R.id.module_info_layout;
                                                                              ConstraintLayout moduleInfoLayout = (ConstraintLayout)ViewUtils.findViewByIdDeep(root, R.id.module_info_layout);
                                                                              if(moduleInfoLayout != null) {
                                                                                 missingId = R.id.reveal_layout;
                                                                                 RevealTouchLayout revealLayout = (RevealTouchLayout)ViewUtils.findViewByIdDeep(root, R.id.reveal_layout);
                                                                                 if(revealLayout != null) {
                                                                                    missingId = R.id.title;
                                                                                    TextView title = (TextView)ViewUtils.findViewByIdDeep(root, R.id.title);
                                                                                    if(title != null) {
                                                                                       missingId = R.id.transition_mask_white;
                                                                                       View transitionMaskWhite = ViewUtils.findViewByIdDeep(root, R.id.transition_mask_white);
                                                                                       if(transitionMaskWhite != null) {
                                                                                          // Reached only when every lookup succeeds; the root
                                                                                          // must be a ConstraintLayout or this cast throws.
                                                                                          return new AIModuleDetailBinding((ConstraintLayout)root, aiGenerateCount, back, backBlur, blurBackgroundImg, clipRootScrollView, createCount, createNow, createNowBlur, createNowText, headerImageRoot, img, img2, kamiRecycler, like, likeBlur, likeCount, likeImg, maskBackgroundView, moduleInfoLayout, revealLayout, title, transitionMaskWhite);
                                                                                       }
                                                                                    }
                                                                                 }
                                                                              }
                                                                           }
                                                                        }
                                                                     }
                                                                  }
                                                               }
                                                            }
                                                         }
                                                      }
                                                   }
                                                }
                                             }
                                          }
                                       }
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      // Gives the resource name in the package:type/entry form, so a missing title produces a
      // message ending in id/title.
      String resourceName = root.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   @Override
   public final void initActivity() {
      Window window = this.getWindow();
      // One set, run for 450 ms on a plain decelerate curve, changes bounds, image matrix, corner
      // radius and reveal together.
      TransitionSet transitionSet = new TransitionSet();
      transitionSet.setDuration(450L);
      DecelerateInterpolator interpolator = new DecelerateInterpolator(1.0F);
      transitionSet.setInterpolator(interpolator);
      ChangeBounds changeBounds = new ChangeBounds();
      transitionSet.addTransition(changeBounds);
      ChangeImageTransform pickerStateHolder = new ChangeImageTransform();
      transitionSet.addTransition(pickerStateHolder);
      float cornerRadius = AnimUtils.dpToPx(this, 32.0F);
      // The corner radius starts from 32 dp converted to pixels for this screen.
      CornerRadiusTransition cornerRadiusTransition = new CornerRadiusTransition(cornerRadius);
      transitionSet.addTransition(cornerRadiusTransition);
      // The reveal starts at the given point, or at the centre of the reveal layout
      float revealX = this.getIntent().getFloatExtra("reveal_x", ((AIModuleDetailBinding)this.getBinding()).revealLayout.getMeasuredWidth() / 2.0F);
      float revealY = this.getIntent().getFloatExtra("reveal_y", ((AIModuleDetailBinding)this.getBinding()).revealLayout.getMeasuredHeight() / 2.0F);
      // getFloatExtra falls back to the centre both when an extra is absent and when it was stored
      // as another type.
      RevealTransition revealTransition = new RevealTransition(revealX, revealY);
      transitionSet.addTransition(revealTransition);
      long defaultDuration = ((AIModuleDetailBinding)this.getBinding()).revealLayout.getDefaultDuration();
      // The listener gets the reveal layout's default duration and this same set.
      DetailTransitionListener transitionListener = new DetailTransitionListener(this, defaultDuration, transitionSet);
      transitionSet.addListener(transitionListener);
      // Only the enter side is set; finishAfterTransition below finishes at once, so no return
      // transition runs through that call.
      window.setSharedElementEnterTransition(transitionSet);
      // Registered here and unregistered in onDestroy; getUserInfo is the subscriber method, run
      // for each LoginEvent in between.
      EventBus.getDefault().register(this);
      ImmersionBar immersionBar = ImmersionBar.with(this);
      immersionBar.transparentStatusBar();
      immersionBar.init();
      // Sets the starting state before the transition: the main views are hidden with zero
      // duration and the white mask is shown.
      CardView cardView = ((AIModuleDetailBinding)this.getBinding()).back;
      ViewUtils.checkExpressionNotNull(cardView, "binding.back");
      AnimUtils.animateGone(cardView, 0L, 7);
      cardView = ((AIModuleDetailBinding)this.getBinding()).like;
      ViewUtils.checkExpressionNotNull(cardView, "binding.like");
      AnimUtils.animateGone(cardView, 0L, 7);
      ClipRadiusLayout clipRootScrollView = ((AIModuleDetailBinding)this.getBinding()).clipRootScrollView;
      ViewUtils.checkExpressionNotNull(clipRootScrollView, "binding.clipRootScrollView");
      AnimUtils.animateGone(clipRootScrollView, 0L, 7);
      cardView = ((AIModuleDetailBinding)this.getBinding()).createNow;
      ViewUtils.checkExpressionNotNull(cardView, "binding.createNow");
      AnimUtils.animateGone(cardView, 0L, 7);
      View transitionMaskWhite = ((AIModuleDetailBinding)this.getBinding()).transitionMaskWhite;
      ViewUtils.checkExpressionNotNull(transitionMaskWhite, "binding.transitionMaskWhite");
      AnimUtils.animateVisible(transitionMaskWhite, 0L, 15);
      TextView title = ((AIModuleDetailBinding)this.getBinding()).title;
      ViewUtils.checkExpressionNotNull(title, "binding.title");
      AnimUtils.animateGone(title, 0L, 7);
      RecyclerView kamiRecycler = ((AIModuleDetailBinding)this.getBinding()).kamiRecycler;
      ViewUtils.checkExpressionNotNull(kamiRecycler, "binding.kamiRecycler");
      AnimUtils.animateGone(kamiRecycler, 0L, 7);
      // Two columns that scroll vertically.
      StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
      ((AIModuleDetailBinding)this.getBinding()).kamiRecycler.setLayoutManager(layoutManager);
      // The first item is pushed down by 533 dp and the last gets 60 dp below it, both rounded to
      // whole pixels; the four plain spacing values are 0.
      Rect firstItemSpacing = new Rect(0, AnimUtils.dpToPxRounded(this, 533.0F), 0, 0);
      Rect lastItemSpacing = new Rect(0, 0, 0, AnimUtils.dpToPxRounded(this, 60.0F));
      EdgeSpacingDecoration spacingDecoration = new EdgeSpacingDecoration(0, 0, 0, 0, firstItemSpacing, lastItemSpacing, 15);
      ((AIModuleDetailBinding)this.getBinding()).kamiRecycler.addItemDecoration(spacingDecoration);
      // Uses the same path as a posted LoginEvent, so data loads when the screen opens as well as
      // after a login.
      LoginEvent loginEvent = new LoginEvent();
      this.getUserInfo(loginEvent);
      // Holds the enter transition until supportStartPostponedEnterTransition is called; of the
      // two image loads below, only the first carries a listener.
      this.supportPostponeEnterTransition();
      String firstImageUrl = this.getIntent().getStringExtra("a0_img_url");
      // A missing URL becomes an empty string, so load never receives null.
      if(firstImageUrl == null) {
         firstImageUrl = "";
      }

      String secondImageUrl = this.getIntent().getStringExtra("a1_img_url");
      if(secondImageUrl == null) {
         secondImageUrl = "";
      }

      // ImageResourceListener is built with this activity and the number 1; dontTransform keeps
      // Glide from applying any crop or fit, so the view gets the decoded image as is.
      ImageResourceListener imageListener = new ImageResourceListener(this, 1);
      ((RequestBuilder)Glide.with(this).load(firstImageUrl).skipMemoryCache(false)).apply(new com.bumptech.glide.request.RequestOptions().dontTransform()).listener(imageListener).into(((AIModuleDetailBinding)this.getBinding()).img);
      ((RequestBuilder)Glide.with(this).load(secondImageUrl).skipMemoryCache(false)).apply(new com.bumptech.glide.request.RequestOptions().dontTransform()).into(((AIModuleDetailBinding)this.getBinding()).img2);
   }

   public final void loadModuleInfo() {
      // -1 marks a missing moduleId; with no ID nothing is reported and nothing is requested.
      long moduleId = this.getIntent().getLongExtra("moduleId", -1L);
      if(moduleId != -1L) {
         // The analytics event carries the ID under module_id and is sent before the module
         // request.
         Pair moduleParam = new Pair("module_id", moduleId);
         java.util.HashMap params = MapUtils.mapOf(moduleParam);
         AppUtils.reportEvent(this, "uv_creation_model", params);
         String baseUrl = ApiClient.baseUrl;
         ApiClient apiClient = ApiClient.getInstance();
         // The API takes the ID as text, so 42 becomes "42"; the reply goes to an
         // AIModuleDetailCallback holding this activity.
         String moduleIdText = String.valueOf(moduleId);
         AIModuleDetailCallback callback = new AIModuleDetailCallback(this);
         apiClient.getModuleInfo(moduleIdText, callback);
      }
   }

   // Counts from 1000 on are shown in thousands with one decimal, e.g. 1.2K
   public static String formatCount(int count) {
      String result;
      if(count >= 1000) {
         // Truncates rather than rounds, taking the digit after the point from the third character
         // from the end: 1999 gives 1.9K, 12345 gives 12.3K, and with no higher unit 1234567 gives
         // 1234.5K.
         int thousands = count / 1000;
         String digits = String.valueOf(count);
         char hundreds = digits.charAt(digits.length() - 3);
         StringBuilder builder = (new StringBuilder()).append(thousands);
         result = String.valueOf(hundreds);
         result = builder.append(".").append(result).append("K").toString();
      } else {
         // Counts below 1000, negatives included, are shown in full, so -5 gives "-5".
         result = String.valueOf(count);
      }

      return result;
   }

   public final void setLiked(boolean liked) {
      // Does nothing when the state is unchanged; liked starts false, so a first call with false
      // leaves the icon as inflated.
      if(this.liked != liked) {
         this.liked = liked;
         ImageView likeImg;
         PorterDuffColorFilter filter;
         if(liked) {
            likeImg = ((AIModuleDetailBinding)this.getBinding()).likeImg;
            // SRC_IN swaps the icon's colours for the filter colour while keeping its shape; liked
            // and not liked use different colours.
            filter = new PorterDuffColorFilter(-320418, PorterDuff.Mode.SRC_IN);
            likeImg.setColorFilter(filter);
         } else {
            likeImg = ((AIModuleDetailBinding)this.getBinding()).likeImg;
            filter = new PorterDuffColorFilter(-16777216, PorterDuff.Mode.SRC_IN);
            likeImg.setColorFilter(filter);
         }
      }
   }

   @Override
   public final void finishAfterTransition() {
      // Calls finish directly, so the shared-element return animation that finishAfterTransition
      // would run is skipped.
      this.finish();
   }

   @Subscribe
   public final void getUserInfo(LoginEvent event) {
      ViewUtils.checkParameterNotNull(event, "e");
      boolean loggedIn = AppUtils.isLoggedIn(this);
      // Logged out: module info loads at once. Logged in: only getSelfInfo is sent here, with a
      // VipStatusCallback holding this activity.
      if(!loggedIn) {
         this.loadModuleInfo();
      } else {
         String baseUrl = ApiClient.baseUrl;
         ApiClient apiClient = ApiClient.getInstance();
         VipStatusCallback callback = new VipStatusCallback(this);
         apiClient.getSelfInfo(callback);
      }
   }

   @Override
   public final void onDestroy() {
      // Unregistered before super.onDestroy, matching the register call in initActivity, so no
      // LoginEvent reaches this activity after it is destroyed.
      EventBus.getDefault().unregister(this);
      super.onDestroy();
   }
}
