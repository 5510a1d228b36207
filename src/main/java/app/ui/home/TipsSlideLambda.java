/*
 * Bundles several unrelated two-argument actions behind one index, each tied to its own target
 * type. Indices 0 and 2 fill tip slides, for the invite-code hint and for an account already on
 * the deletion list. Index 1 applies a new aspect ratio to the Unity activity and swaps the
 * highlighted ratio button. Index 3 copies a feedback address. Any larger index runs a
 * coroutine-context fold step that checks flow emissions come from the collector's own job.
 */
package app.ui.home;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.renlefen.ai.R;
import com.renlefen.ai.ui.UnityActivity;

import ai.moduledetail.ActionClickListener;
import ai.moduledetail.SlideClickListener;
import app.account.DeleteAccountConfirmSheet;
import app.account.MoreOptionsDialog;
import app.account.TipSlideView;
import app.databinding.ActivityLayoutBinding;
import app.databinding.SlideViewBinding;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Job;
import app.datastore.DispatchTask;
import app.util.drawable.DrawableUtils;
import app.editor.AspectRatio;
import kotlin.jvm.functions.Function2;
import app.gesture.ActionHolder;
import kotlinx.coroutines.ChildHandle;
import kotlinx.coroutines.Job;
import app.lambda.LambdaBase;
import kotlin.Unit;
import api.ApiClient;
import app.settings2.GenerateResultHandler;
import app.threads.ThreadContext;
import app.ui2.AppUtils;
import app.util.anim.AnimUtils;

/**
 * The constructor arguments must agree: target has to be the type the chosen index casts it to, or
 * invoke fails with a ClassCastException.
 */
public final class TipsSlideLambda extends LambdaBase implements Function2<Object, Object, Object> {
    public final int index;
    /**
     * Depending on index this is a RegisterFragment (0), UnityActivity (1),
     * DeleteAccountConfirmSheet (2), MoreOptionsDialog (3) or ThreadContext (any other value).
     */
    public final Object target;

    /**
     * Called only from invoke for indices 0 and 2, so the default branch here handles index 2.
     */
    public final void bindTips(SlideViewBinding binding, TipSlideView slideView) {
        int index = this.index;
        Object target = this.target;
        switch (index) {
            // The invite-code hint uses white title and body text with a single OK button on the
            // left; the right button is hidden.
            case 0: {
                TextView textView = binding.title;
                textView.setTextColor(-1);
                TextView textView2 = binding.desc;
                textView2.setTextColor(-1);
                textView.setText(AppUtils.getLocalizedString(R.string.no_have_invite_code));
                textView2.setText(AppUtils.getLocalizedString(R.string.no_have_invite_code_description));
                String str = AppUtils.getLocalizedString(R.string.ok);
                TextView textView3 = binding.leftButton;
                textView3.setText(str);
                DrawableUtils.setRoundBackground(textView3, -1, AnimUtils.dpToPx(((RegisterFragment) target).requireContext(), 34.0f));
                // The OK button passes the slide view with code 5 to its listener.
                textView3.setOnClickListener(new SlideClickListener(slideView, 5));
                TextView textView4 = binding.rightButton;
                AnimUtils.animateGone(textView4, 0L, 7);
                return;
            }
            // The deletion-list notice keeps only the right button and hides the left one, the
            // reverse of case 0.
            default: {
                String str = AppUtils.getLocalizedString(R.string.account_already_join_delete_list);
                binding.title.setText(str);
                String str2 = AppUtils.getLocalizedString(R.string.account_delete_list_desc);
                binding.desc.setText(str2);
                TextView textView3 = binding.leftButton;
                AnimUtils.animateGone(textView3, 0L, 7);
                String str3 = AppUtils.getLocalizedString(R.string.iknow);
                TextView textView4 = binding.rightButton;
                textView4.setText(str3);
                // The sheet is used both as the View supplying the context for the dp conversion
                // and as an argument to the button's action listener.
                View view = (DeleteAccountConfirmSheet) target;
                Context context = view.getContext();
                DrawableUtils.setRoundBackground(textView4, -1, AnimUtils.dpToPx(context, 34.0f));
                textView4.setOnClickListener(new ActionClickListener(11, slideView, view));
                // Besides the button, a DispatchTask for the sheet is queued on the slide view's
                // action queue, wrapped in an ActionHolder.
                DispatchTask dispatchTask = new DispatchTask(view, 9);
                slideView.actionQueue.add(new ActionHolder(dispatchTask));
                return;
            }
        }
    }

    /**
     * The meaning of each argument and of the returned value depends on index; only the default
     * branch returns something other than Unit.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        Job job = null;
        switch (this.index) {
            case 0:
                bindTips((SlideViewBinding) obj, (TipSlideView) obj2);
                return unit;
            // Nothing happens when the requested ratio is already the activity's mask type.
            case 1: {
                AspectRatio aspectRatio = (AspectRatio) obj;
                TextView view = (TextView) obj2;
                UnityActivity unityActivity = (UnityActivity) target;
                if (unityActivity.getUnityMaskType() != aspectRatio) {
                    // The mask type is always updated below, but button colours change only when
                    // c_2.k applied to the previous mask type differs from the new ratio.
                    boolean changed = com.bumptech.glide.c_2.k(unityActivity.getUnityMaskType()) != aspectRatio;
                    AspectRatio oldRatio = unityActivity.getUnityMaskType();
                    unityActivity.setUnityMaskType(aspectRatio);
                    if (changed) {
                        if (view != null) {
                            DrawableUtils.setFillColor(view, -1);
                        }
                        if (view != null) {
                            AnimUtils.changeText(view, null, -16777216, true, 19);
                        }
                        // restore the look of the button of the previous ratio
                        TextView oldView;
                        // Maps the previous ratio's ordinal to a button tag, e.g. ordinal 3 or 4
                        // gives ratio_4_3 and ordinal 7 gives ratio_1_1.
                        switch (oldRatio.ordinal()) {
                            case 1:
                            case 2:
                                oldView = (TextView) ((ActivityLayoutBinding) unityActivity.getBinding()).ratioLayout.findViewWithTag("ratio_16_9");
                                break;
                            case 3:
                            case 4:
                                oldView = (TextView) ((ActivityLayoutBinding) unityActivity.getBinding()).ratioLayout.findViewWithTag("ratio_4_3");
                                break;
                            case 5:
                            case 6:
                                oldView = (TextView) ((ActivityLayoutBinding) unityActivity.getBinding()).ratioLayout.findViewWithTag("ratio_5_4");
                                break;
                            case 7:
                                oldView = (TextView) ((ActivityLayoutBinding) unityActivity.getBinding()).ratioLayout.findViewWithTag("ratio_1_1");
                                break;
                            // Ordinal 0 and any ordinal above 7 have no button, so the newly
                            // selected button stays highlighted and nothing is restored.
                            default:
                                return unit;
                        }
                        if (oldView == null) {
                            return unit;
                        }
                        // The old button goes back to white at 10% alpha with white text, while
                        // the new one was set to a solid white fill with black text.
                        DrawableUtils.setFillColor(oldView, ApiClient.withAlpha(-1, 0.1f));
                        AnimUtils.changeText(oldView, null, -1, true, 19);
                    }
                }
                return unit;
            }
            case 2:
                bindTips((SlideViewBinding) obj, (TipSlideView) obj2);
                return unit;
            // Copies the feedback address through the dialog's activity, using the
            // notifyCopySuccessOther notification.
            case 3:
                AnimUtils.copyToClipboard(((MoreOptionsDialog) target).activity, "feedback@mail.example", GenerateResultHandler.notifyCopySuccessOther);
                return unit;
            // Used as a fold over a coroutine context: obj is the running count and obj2 the
            // current element, which is compared with the element stored under the same key in the
            // target ThreadContext.
            default: {
                int intValue = ((Number) obj).intValue();
                CoroutineContext.Element element = (CoroutineContext.Element) obj2;
                CoroutineContext.Key key = element.getKey();
                CoroutineContext.Element oldElement = ((ThreadContext) target).elements.get(key);
                // Job elements need a parent-chain check instead of an equality test, because an
                // emission may come from a child coroutine of the expected job.
                if (key == Job.Key) {
                    Job parent = (Job) oldElement;
                    Job element2 = (Job) element;
                    // climb past scope coroutines to the job that really emits
                    while (element2 != null) {
                        // The climb stops at the expected job or at the first job that is not a
                        // q_2 instance; a q_2 without a ChildHandle ends the walk with null.
                        if (element2 == parent || !(element2 instanceof kotlinx.coroutines.internal.q_2)) {
                            job = element2;
                            break;
                        }
                        ChildHandle handle = ((kotlinx.coroutines.internal.q_2) element2).s();
                        if (handle == null) {
                            element2 = null;
                            continue;
                        }
                        element2 = handle.getParent();
                    }
                    // A mismatch means the emitting job is not a descendant of the collector's job
                    // through q_2 links, so the emission is rejected.
                    if (job != parent) {
                        throw new IllegalStateException(("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of " + job + ", expected child of " + parent + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'").toString());
                    }
                    // The count grows only when a Job was stored under this key; if both are null
                    // the check passes without counting.
                    if (parent != null) {
                        intValue++;
                    }
                } else if (element != oldElement) {
                    // Integer.MIN_VALUE plus any realistic number of later increments stays
                    // negative, so one mismatch keeps the final count negative.
                    intValue = Integer.MIN_VALUE;
                } else {
                    intValue++;
                }
                return intValue;
            }
        }
    }

    /**
     * Both values are fixed at construction; the index must match the target's type as described
     * for the target field.
     */
    public TipsSlideLambda(Object obj, int i) {
        super(2);
        this.index = i;
        this.target = obj;
    }
}
