/*
 * Supplies shared single-argument callbacks, one static instance per kind from 0 to 17; invoke
 * casts its argument to the type that kind expects and acts on it. Kinds 4, 5 and 7 pass an
 * AIGenerateResult to handleResult, which opens an archive-detail or magic-result fragment on the
 * Unity activity or, for kind 5, only null-checks it. Kinds 9, 10 and 12 go through notifyCopied
 * to show a copy-success toast. The other kinds work inline: formatting a preference entry,
 * building a view model, copying text into a hint, widening grid items, finishing a listener,
 * hiding a view, reacting to a toggle, or picking a dispatcher from a coroutine context.
 */
package app.settings2;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.SavedStateHandlesVM;

import ai.moduledetail.SpacerViewHolder;

import api.ApiClient;
import app.core.AppContextHolder;
import app.ui2.ToastHelper;

import app.util.anim.AnimUtils;

import app.base.UnityActivityHolder;

import app.callback.ActionCallback;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.ExecutorCoroutineDispatcher;

import app.datastore.preferences.PreferenceKey;

import app.editor.AIGenerateListener;
import app.editor.UnityUiHelper;

import app.lambda.LambdaBase;

import app.lazyinit.LazyValue;
import kotlin.Unit;

import app.ui.home.ArchiveDetailFragment;
import app.ui.home.MagicResultFragment;

import app.ui.scroll.RecyclerHolder;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import app.ui2.AppUtils;

import app.util.view.ViewUtils;

import kotlin.collections.CollectionsKt;

import androidx.lifecycle.viewmodel.CreationExtras;

import com.renlefen.ai.R;
import com.renlefen.ai.net.data.AIGenerateResult;
import com.renlefen.ai.ui.UnityActivity;

import java.util.Map;

// One-argument callbacks; the instance's kind selects what invoke does.
public final class GenerateResultHandler extends LambdaBase implements ActionCallback {
   /**
    * The instances differ only in their kind and hold no other state, so one object per kind can
    * be reused by all callers; passing an argument of the wrong type makes the cast in invoke
    * throw ClassCastException.
    */
   public static final GenerateResultHandler initContext = new GenerateResultHandler(0);
   public static final GenerateResultHandler logPreferenceEntry = new GenerateResultHandler(1);
   public static final GenerateResultHandler viewModelInitializer = new GenerateResultHandler(2);
   public static final GenerateResultHandler setHintFromText = new GenerateResultHandler(3);
   public static final GenerateResultHandler openArchiveDetail = new GenerateResultHandler(4);
   public static final GenerateResultHandler checkResult = new GenerateResultHandler(5);
   public static final GenerateResultHandler markFullSpan = new GenerateResultHandler(6);
   public static final GenerateResultHandler openMagicResult = new GenerateResultHandler(7);
   public static final GenerateResultHandler notifyListener = new GenerateResultHandler(8);
   public static final GenerateResultHandler notifyCopySuccess = new GenerateResultHandler(9);
   public static final GenerateResultHandler notifyCopySuccessAlt = new GenerateResultHandler(10);
   public static final GenerateResultHandler animateView = new GenerateResultHandler(11);
   public static final GenerateResultHandler notifyCopySuccessOther = new GenerateResultHandler(12);
   public static final GenerateResultHandler handleToggleResult = new GenerateResultHandler(13);
   public static final GenerateResultHandler handleToggleResultAlt = new GenerateResultHandler(14);
   public static final GenerateResultHandler passLineThrough = new GenerateResultHandler(15);
   public static final GenerateResultHandler asDispatcher = new GenerateResultHandler(16);
   public static final GenerateResultHandler asExecutorDispatcher = new GenerateResultHandler(17);
   /**
    * Fixed at construction; invoke, handleResult and notifyCopied switch on it, and a value
    * without its own case falls to their default branches.
    */
   public final int kind;

   /**
    * Kind 4 opens the archive detail screen, kind 5 only null-checks the result, and any other
    * kind, which from invoke means kind 7, hides the Unity panel and opens the magic result
    * screen.
    */
   public final void handleResult(AIGenerateResult result) {
      switch(this.kind) {
         case 4:
            {
               ViewUtils.checkParameterNotNull(result, "");
               UnityActivity activity = UnityActivityHolder.getInstance();
               ArchiveDetailFragment fragment = new ArchiveDetailFragment();
               Bundle bundle = new Bundle();
               Long archiveId = result.getId();
               // A missing id becomes 0 here, so the detail screen always receives an archiveId
               // key, never an absent one.
               bundle.putLong("archiveId", archiveId != null ? archiveId.longValue() : 0L);
               String previewUrl = result.getResultImageUrl();
               // A null preview URL is stored as an empty string, so the fragment always finds a
               // String under this key.
               bundle.putString("previewImageUrl", previewUrl == null ? "" : previewUrl);
               fragment.setArguments(bundle);
               UnityUiHelper.showFragment(activity, fragment);
               return;
            }
         case 5:
            ViewUtils.checkParameterNotNull(result, "data");
            return;
         default:
            {
               ViewUtils.checkParameterNotNull(result, "");
               UnityUiHelper.setPanelVisible(UnityActivityHolder.getInstance(), false);
               UnityActivity activity = UnityActivityHolder.getInstance();
               int type = MagicResultFragment.DEFAULT_FLAG;
               Long archiveId = result.getId();
               // Unlike kind 4, a missing id maps to -1, not 0: a result with id 42 yields
               // beforeGID 42, one with a null id yields -1.
               long beforeId = archiveId != null ? archiveId.longValue() : -1L;
               MagicResultFragment fragment = new MagicResultFragment();
               Bundle bundle = new Bundle();
               bundle.putLong("beforeGID", beforeId);
               fragment.setArguments(bundle);
               UnityUiHelper.showFragment(activity, fragment);
               return;
            }
      }
   }

   /**
    * All three branches are identical: after the null check they show the localized
    * successful_copy string as a toast through the ToastHelper singleton, so kinds 9, 10 and 12
    * behave the same.
    */
   public final void notifyCopied(Unit unit) {
      switch(this.kind) {
         case 9:
            {
               ViewUtils.checkParameterNotNull(unit, "");
               LazyValue instance = app.ui2.ToastHelper.lazyInstance;
               ToastHelper.getInstance().show(AppUtils.getLocalizedString(R.string.successful_copy));
               return;
            }
         case 10:
            {
               ViewUtils.checkParameterNotNull(unit, "");
               LazyValue instance = app.ui2.ToastHelper.lazyInstance;
               ToastHelper.getInstance().show(AppUtils.getLocalizedString(R.string.successful_copy));
               return;
            }
         default:
            {
               ViewUtils.checkParameterNotNull(unit, "");
               LazyValue instance = app.ui2.ToastHelper.lazyInstance;
               ToastHelper.getInstance().show(AppUtils.getLocalizedString(R.string.successful_copy));
               return;
            }
      }
   }

   @Override
   public final Object invoke(Object arg) {
      // Returned by every kind except 0, 1, 2, 15, 16, 17 and the default branch, which return a
      // real value or null.
      Unit unit = Unit.INSTANCE;
      int kind = this.kind;
      // Typed null that kinds 16 and 17 return when the element is not of the wanted dispatcher
      // type.
      CoroutineDispatcher noElement = null;
      switch(kind) {
         case 0:
            // The context is only null-checked; any non-null context yields the Kotlin empty list.
            ViewUtils.checkParameterNotNull((Context) arg, "");
            return CollectionsKt.emptyList();
         case 1:
            {
               // Formats one preference as an indented line, e.g. a key named volume with value 3
               // gives "  volume = 3"; the key must be a PreferenceKey or the cast fails.
               Map.Entry entry = (Map.Entry) arg;
               ViewUtils.checkParameterNotNull(entry, "entry");
               return "  " + ((PreferenceKey) entry.getKey()).name + " = " + entry.getValue();
            }
         case 2:
            // The CreationExtras are not read beyond the null check; every call builds a new
            // SavedStateHandlesVM.
            ViewUtils.checkParameterNotNull((CreationExtras) arg, "$this$initializer");
            return new SavedStateHandlesVM();
         case 3:
            {
               TextView view = (TextView) arg;
               ViewUtils.checkParameterNotNull(view, "");
               // Copies the current text into the hint and leaves the text itself in place, so
               // both show the same string afterwards.
               view.setHint(view.getText());
               return unit;
            }
         case 4:
            this.handleResult((AIGenerateResult) arg);
            return unit;
         case 5:
            this.handleResult((AIGenerateResult) arg);
            return unit;
         case 6:
            {
               // The argument must be a SpacerViewHolder for the cast to pass, though only
               // RecyclerHolder members are used.
               RecyclerHolder holder = (SpacerViewHolder) arg;
               ViewUtils.checkParameterNotNull(holder, "");
               // Items of view type 4 span the whole row.
               if (holder.getItemViewType() == 4) {
                  // Only StaggeredGridLayoutManager params carry a full-span flag; under any other
                  // layout manager the holder is left as it is.
                  ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
                  if (layoutParams instanceof StaggeredGridLayoutManager.LayoutParams) {
                     ((StaggeredGridLayoutManager.LayoutParams) layoutParams).setFullSpan(true);
                  }
               }
               return unit;
            }
         case 7:
            this.handleResult((AIGenerateResult) arg);
            return unit;
         case 8:
            {
               AIGenerateListener listener = (AIGenerateListener) arg;
               ViewUtils.checkParameterNotNull(listener, "");
               // Signals completion to the given listener; no result data is passed along.
               listener.onFinish();
               return unit;
            }
         case 9:
            this.notifyCopied((Unit) arg);
            return unit;
         case 10:
            this.notifyCopied((Unit) arg);
            return unit;
         case 11:
            {
               View view = (View) arg;
               ViewUtils.checkParameterNotNull(view, "");
               AnimUtils.animateGone(view, 0L, 7);
               return unit;
            }
         case 12:
            this.notifyCopied((Unit) arg);
            return unit;
         case 13:
            {
               // Unboxing throws NullPointerException on a null Boolean; both inner branches act
               // alike, so only false calls ApiClient.onToggleOff and true does nothing.
               boolean booleanValue = (Boolean) arg;
               switch(kind) {
                  case 13:
                     if (!booleanValue) {
                        ApiClient.onToggleOff();
                     }
                     break;
                  default:
                     if (!booleanValue) {
                        ApiClient.onToggleOff();
                     }
                     break;
               }
               return unit;
            }
         case 14:
            {
               // Same handling as kind 13: false turns the toggle off through ApiClient, true is
               // ignored.
               boolean booleanValue = (Boolean) arg;
               switch(kind) {
                  case 13:
                     if (!booleanValue) {
                        ApiClient.onToggleOff();
                     }
                     break;
                  default:
                     if (!booleanValue) {
                        ApiClient.onToggleOff();
                     }
                     break;
               }
               return unit;
            }
         case 15:
            {
               String line = (String) arg;
               ViewUtils.checkParameterNotNull(line, "line");
               // Returns the line unchanged after the null check, e.g. "abc" comes back as "abc".
               return line;
            }
         case 16:
            {
               CoroutineContext.Element element = (CoroutineContext.Element) arg;
               // Works as a typed lookup: the element is returned cast when it is a
               // CoroutineDispatcher, otherwise null, e.g. a Job element yields null.
               return element instanceof CoroutineDispatcher ? (CoroutineDispatcher) element : noElement;
            }
         case 17:
            {
               CoroutineContext.Element element = (CoroutineContext.Element) arg;
               // Narrower than kind 16: only an ExecutorCoroutineDispatcher passes, so a plain
               // CoroutineDispatcher yields null.
               return element instanceof ExecutorCoroutineDispatcher ? (ExecutorCoroutineDispatcher) element : noElement;
            }
         default:
            {
               // Kinds without their own case cast the argument to Throwable, ignore it and return
               // null.
               Throwable throwable = (Throwable) arg;
               return null;
            }
      }
   }

   public GenerateResultHandler(int kind) {
      // Passes 1 to LambdaBase, matching the single argument invoke takes.
      super(1);
      this.kind = kind;
   }
}
