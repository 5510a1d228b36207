/*
 * Packs many unrelated one-argument callbacks into one class, where kind picks the branch in
 * invoke and target is the object that branch works on. Kinds 0 to 8 act on stores, views,
 * adapters and fragments: releasing a file store, filling a label, opening an archive detail
 * screen, loading catalogs or updating a style selection. Kinds 9 to 13 go through interceptTouch,
 * which decides whether a bottom sheet or panel should take over a vertical drag from its
 * scrolling content. Kinds 14 and up handle collections and strings: formatting elements, indexing
 * a list, prefixing lines and finding text by range.
 */
package app.datastore;

import ai.moduledetail.AiGalleryAdapter;
import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.os.Bundle;
import android.view.MotionEvent;
import android.widget.ImageView;
import android.widget.TextView;

import app.account.MoreOptionsDialog;
import app.account.SubscriptManagerSlideView;
import app.account.TabbedSheet;
import app.account.TipSlideView;
import app.account.UserCenterView;
import app.base.UnityActivityHolder;
import app.editor.AIGenerateListener;
import app.editor.AIGenerateManager;
import app.ui.home.AIStyleFragment;
import app.ui.home.AiCoinCenterFragment;
import app.ui.home.BaseFragment;
import app.ui.home.GoodsAdapterCallback;
import app.ui.home.GoodsLoadCallback;

import api.ApiClient;

import app.callback.ActionCallback;
import kotlin.Unit;
import kotlin.ranges.IntRange;

import app.util.view.ViewUtils;

import com.fenredex.ui.widget.EditorTextView;
import com.renlefen.ai.net.data.AIGenerateResult;
import com.renlefen.ai.net.data.AIStyle;
import com.renlefen.ai.ui.AIFragmentActivity;


import app.databinding.AiStyleBinding;
import app.databinding.AiCoinCenterBinding;
import app.databinding.BlurRootBinding;
import app.databinding.HeaderBlurBinding;
import databinding.MoreOptionsBinding;
import databinding.BlurBinding;
import app.databinding.SubscriptionCenterBinding;

import app.lambda.LambdaBase;
import kotlin.jvm.internal.Ref;


import app.text.Strings;

import app.util.drawable.DrawableUtils;

public final class HookLambda extends LambdaBase implements ActionCallback {
    /**
     * Its runtime type depends on kind, for example a FileStore for kind 0, a Ref for kind 2, a
     * Long for kind 4 and a List for kind 15; a mismatched pair fails at the cast.
     */
    public final Object target;
    public final int kind;
    public HookLambda(Object self, int variant) {
        // Passes 1 to LambdaBase, the same count as invoke's parameters.
        super(1);
        this.kind = variant;
        this.target = self;
    }

    // Returns null while the touch has not moved below the intercept start point.
    public final Boolean interceptTouch(MotionEvent event) {
        // handled turns false only when the drag is below the start point but may not be taken
        // over, so the method returns TRUE, FALSE or null.
        boolean handled = true;
        Boolean result = null;
        switch (this.kind) {
            case 9: {
                ViewUtils.checkParameterNotNull(event, "it");
                MoreOptionsDialog view = (MoreOptionsDialog) this.target;
                if (view.getInterceptStartY() < event.getRawY()) {
                    // Take-over requires the scroller to sit at its top (scrollY 0). Otherwise the
                    // content still has room to scroll back. On take-over the start point moves to
                    // this event's y, and hook-scroll is switched on.
                    if (view.getInterceptStartY() < event.getRawY() && ((MoreOptionsBinding) view.getBinding()).scroller.getScrollY() == 0) {
                        view.setInterceptStartY(event.getY());
                        view.setHookScroll(true);
                    } else {
                        handled = false;
                    }
                    result = handled;
                }
                return result;
            }
            case 10: {
                ViewUtils.checkParameterNotNull(event, "it");
                TabbedSheet view = (TabbedSheet) this.target;
                if (view.getInterceptStartY() < event.getRawY()) {
                    // The tab picks which content must be at its top. Tab 0 checks the
                    // subscription scroll view, and tab 1 checks the coin-center scroller. Any
                    // other tab takes over with no scroll check. Example: on tab 1 with scrollY
                    // 40, handled becomes false.
                    if (view.getInterceptStartY() < event.getRawY()
                            && (((app.databinding.HeaderBlurBinding) view.getBinding()).tabLayout.getSelectedTabPosition() != 0
                            || ((SubscriptionCenterBinding) view.tabState.getBinding()).scrollView.getScrollY() == 0)
                            && (((app.databinding.HeaderBlurBinding) view.getBinding()).tabLayout.getSelectedTabPosition() != 1
                            || ((AiCoinCenterBinding) view.scrollState.getBinding()).scroller.getScrollY() == 0)) {
                        view.setInterceptStartY(event.getY());
                        view.setHookScroll(true);
                    } else {
                        handled = false;
                    }
                    result = handled;
                }
                return result;
            }
            case 11: {
                ViewUtils.checkParameterNotNull(event, "it");
                SubscriptManagerSlideView view = (SubscriptManagerSlideView) this.target;
                if (view.getInterceptStartY() < event.getRawY()) {
                    // Same rule as kind 9, applied to this view's blurred scroll view.
                    if (view.getInterceptStartY() < event.getRawY() && ((BlurBinding) view.getBinding()).scrollView.getScrollY() == 0) {
                        view.setInterceptStartY(event.getY());
                        view.setHookScroll(true);
                    } else {
                        handled = false;
                    }
                    result = handled;
                }
                return result;
            }
            case 12: {
                ViewUtils.checkParameterNotNull(event, "it");
                UserCenterView view = (UserCenterView) this.target;
                if (view.getInterceptStartY() < event.getRawY()) {
                    // Same rule again, using the root scroller of the user center view.
                    if (view.getInterceptStartY() < event.getRawY() && ((app.databinding.BlurRootBinding) view.getBinding()).scroller.getScrollY() == 0) {
                        view.setInterceptStartY(event.getY());
                        view.setHookScroll(true);
                    } else {
                        handled = false;
                    }
                    result = handled;
                }
                return result;
            }
            default: {
                ViewUtils.checkParameterNotNull(event, "it");
                MoreOptionsDialog view = (MoreOptionsDialog) this.target;
                // Unlike kinds 9 to 12, a move shorter than the touch slop yields FALSE at once,
                // not null, so small jitters never start a take-over.
                if (Math.abs(view.getInterceptStartY() - event.getY()) >= view.getTouchSlop()) {
                    if (view.getInterceptStartY() < event.getRawY()) {
                        if (view.getInterceptStartY() < event.getRawY() && ((MoreOptionsBinding) view.getBinding()).scroller.getScrollY() == 0) {
                            view.setInterceptStartY(event.getY());
                            view.setHookScroll(true);
                        } else {
                            handled = false;
                        }
                        result = handled;
                    }
                } else {
                    result = Boolean.FALSE;
                }
                return result;
            }
        }
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.kind) {
            // Runs when the store's work ends. A non-null error is sent as an ErrorEvent on the
            // store channel, and in every case the file's absolute path is removed from openFiles
            // while holding FileStore.LOCK.
            case 0: { Throwable error = (Throwable) arg; if (error != null) ((FileStore) this.target).channel.send(new ErrorEvent(error)); FileStore store = (FileStore) this.target; synchronized (FileStore.LOCK) { FileStore.openFiles.remove(store.getFile().getAbsolutePath()); } return Unit.INSTANCE; }
            // An empty editor shows its hint in the given view; otherwise the view shows the
            // editor's text.
            case 1: { TextView view = (TextView) arg; ViewUtils.checkParameterNotNull(view, "it"); EditorTextView textView = (EditorTextView) this.target; CharSequence currentText = textView.editor.getText(); ViewUtils.checkNotNullWithSuffix(currentText, "editText.text"); view.setText(currentText.length() == 0 ? textView.editor.getHint() : textView.editor.getText()); return Unit.INSTANCE; }
            // The Ref is read when the callback runs, so the TipSlideView stored in it after
            // creation is the one dismissed.
            case 2: { ViewUtils.checkParameterNotNull((Unit) arg, "it"); ((TipSlideView) ((Ref.ObjectRef) this.target).element).dismiss(); return Unit.INSTANCE; }
            // Missing values get defaults before the detail screen opens: a null id becomes 0 and
            // a null image URL becomes an empty string. Both go in a bundle passed as
            // "toFragmentBundle" with type AI_ARCHIVE_DETAIL.
            case 3: { AIGenerateResult data = (AIGenerateResult) arg; ViewUtils.checkParameterNotNull(data, "data"); Context context = ((AiGalleryAdapter) this.target).context; Bundle bundle = new Bundle(); Long archiveId = data.getId(); bundle.putLong("archiveId", archiveId != null ? archiveId.longValue() : 0L); String previewUrl = data.getResultImageUrl(); bundle.putString("previewImageUrl", previewUrl == null ? "" : previewUrl); ViewUtils.checkParameterNotNull(context, "context"); Intent intent = new Intent(context, AIFragmentActivity.class); intent.putExtra("type", "AI_ARCHIVE_DETAIL"); intent.putExtra("toFragmentBundle", bundle); context.startActivity(intent); return Unit.INSTANCE; }
            // Matches a result whose id equals the captured Long, and equalsNullSafe lets a null
            // id be compared too.
            case 4: { AIGenerateResult it = (AIGenerateResult) arg; ViewUtils.checkParameterNotNull(it, "it"); return ViewUtils.equalsNullSafe(it.getId(), (Long) this.target); }
            // Both branches post the same catalog request; the flag only chooses the callback,
            // GoodsLoadCallback when false and GoodsAdapterCallback when true.
            case 5: { boolean flag = (Boolean) arg; AiCoinCenterFragment fragment = (AiCoinCenterFragment) this.target; if (!flag) { ApiClient client = ApiClient.getInstance(); GoodsLoadCallback callback = new GoodsLoadCallback(fragment); client.post("/api/charge/queryCatalogs", ApiClient.buildParams(true), callback); } else { ApiClient client = ApiClient.getInstance(); GoodsAdapterCallback callback = new GoodsAdapterCallback(fragment); client.post("/api/charge/queryCatalogs", ApiClient.buildParams(true), callback); } return Unit.INSTANCE; }
            // Stores the picked style in the shared UnityActivityHolder, then enables the generate
            // button and makes its icon fully opaque.
            case 6: { AIStyle it = (AIStyle) arg; ViewUtils.checkParameterNotNull(it, "it"); UnityActivityHolder.getInstance().setSelectedAIStyle(it); BaseFragment fragment = (AIStyleFragment) this.target; ((AiStyleBinding) fragment.getBinding()).generateButton.setEnabled(true); ((AiStyleBinding) fragment.getBinding()).generateIcon.setAlpha(1.0f); return Unit.INSTANCE; }
            // Pushes the manager's current progress to each listener this is applied to.
            case 7: { AIGenerateListener it = (AIGenerateListener) arg; ViewUtils.checkParameterNotNull(it, "it"); it.onProgress(((AIGenerateManager) this.target).progress); return Unit.INSTANCE; }
            // Fills the head view and tints it with SRC_IN, then calls k() on the target.
            case 8: { ImageView headView = (ImageView) arg; ViewUtils.checkParameterNotNull(headView, "it"); DrawableUtils.setFillColor(headView, -1); headView.setColorFilter(new PorterDuffColorFilter(-16777216, PorterDuff.Mode.SRC_IN)); ((k8.a_2) this.target).k(); return Unit.INSTANCE; }
            // Kinds 9 to 13 all delegate, and interceptTouch branches again on the same kind.
            case 9: return interceptTouch((MotionEvent) arg);
            case 10: return interceptTouch((MotionEvent) arg);
            case 11: return interceptTouch((MotionEvent) arg);
            case 12: return interceptTouch((MotionEvent) arg);
            case 13: return interceptTouch((MotionEvent) arg);
            // An element that is the collection itself prints as a placeholder, so formatting a
            // self-containing collection does not recurse.
            case 14: return arg == this.target ? "(this Collection)" : String.valueOf(arg);
            case 15: return ((java.util.List) this.target).get(((Number) arg).intValue());
            // Prefixes each line with the captured string, for example "> " plus "a" gives "> a".
            case 16: { String line = (String) arg; ViewUtils.checkParameterNotNull(line, "line"); return (String) this.target + line; }
            // Hands the captured text and the range to Strings.find.
            default: { IntRange it = (IntRange) arg; ViewUtils.checkParameterNotNull(it, "it"); return Strings.find((CharSequence) this.target, it); }
        }
    }
}
