/*
 * Shows a list of AIStyle cards in a RecyclerView. Each card has a cover image loaded through
 * Glide, a name, a time tag, up to three tag chips and a coming-soon label for state 3.
 * onCreateViewHolder inflates ai_style_item and wraps its views in a BlurCardBinding. The full
 * onBindViewHolder fills every field, while the payload overload only replays the selection
 * highlight when a payload equals selectionPayload. Both bind paths read the styles list and
 * selectedPosition, so these must be updated before the adapter is notified. A row is highlighted
 * when its adapter position equals selectedPosition.
 */
package ai.moduledetail;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.OvershootInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.callback.ActionCallback;
import app.listeners.AnimatorDispatchListener;
import app.ui.scroll.AppRecyclerAdapter;
import app.ui.scroll.RecyclerHolder;
import app.util.anim.AnimUtils;
import api.ApiClient;
import app.util.drawable.DrawableUtils;
import app.util.text.StringExt;
import app.util.view.ViewUtils;

import com.fenredex.ui.widget.ClipRadiusLayout;
import com.renlefen.ai.R;
import com.renlefen.ai.net.data.AIStyle;
import com.renlefen.ai.ui.UnityActivity;

import databinding.BlurCardBinding;

import eightbitlab.com.blurview.BlurView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import imaging.effect.PreviewTransforms;
import jp.wasabeef.glide.transformations.ColorFilterTransformation;
import com.bumptech.glide.load.MultiTransformation;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class AiStyleAdapter extends AppRecyclerAdapter {
    public final Context context;
    public final AIStyle initialStyle;
    /**
     * Raw list whose elements each bind casts to AIStyle; its size is the item count.
     */
    public final ArrayList styles;
    /**
     * Payload value that marks a selection-only rebind; the constructor sets it to 1.
     */
    public final int selectionPayload;
    /**
     * Adapter position of the highlighted card. It starts at -1, which matches no row, so at first
     * no card shows the selection layer.
     */
    public int selectedPosition;
    public ActionCallback listener;
    public AIStyle style;

    @Override
    public final void onBindViewHolder(RecyclerHolder recyclerHolder, int position) {
        BlurCardViewHolder holder = (BlurCardViewHolder) recyclerHolder;
        // The item is read at the absolute adapter position, while the selection check below
        // compares getAdapterPosition.
        AIStyle aiStyle = (AIStyle) this.styles.get(holder.getAbsoluteAdapterPosition());
        BlurCardBinding blurCardBinding = holder.binding;
        blurCardBinding.styleName.setText(aiStyle.getStyleName());
        com.bumptech.glide.RequestBuilder request = (com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(context)
                .load(aiStyle.getCover1())
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
        // A null state is treated as 0, which skips the dimming transformation.
        Integer state = aiStyle.getState();
        int stateValue;
        if (state != null) {
            stateValue = state;
        } else {
            stateValue = 0;
        }

        // State 3 marks a coming-soon style; its preview is dimmed
        if (stateValue == 3) {
            // For state 3 the cover gets three bitmap transforms in order: a color filter built by
            // ApiClient.withAlpha from opaque black (-16777216) with factor 0.3, the
            // PreviewTransforms effect, then a center crop.
            request.apply(RequestOptions.bitmapTransform(new MultiTransformation(
                    new ColorFilterTransformation(
                            ApiClient.withAlpha(-16777216, 0.3F)
                    ),
                    PreviewTransforms.create(),
                    new CenterCrop()
            )));
        }

        // Every item loads into the preview with a cross-fade, dimmed or not.
        request
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(blurCardBinding.preview);
        ClipRadiusLayout selectLayout = blurCardBinding.selectLayout;
        BlurView selectBlur = blurCardBinding.selectBlur;
        // Recycled holders may still carry another row's highlight, so both branches set the
        // selection layer and blur explicitly. Live blur updates run only on the selected card.
        if (holder.getAdapterPosition() == this.selectedPosition) {
            AnimUtils.animateVisible(selectLayout, 0L, 15);
            selectBlur.setBlurAutoUpdate(true);
        } else {
            AnimUtils.animateGone(selectLayout, 0L, 7);
            selectBlur.setBlurAutoUpdate(false);
        }

        String timeTag = aiStyle.getTimeTag();
        TextView descText = blurCardBinding.descText;
        descText.setText(timeTag);
        // A null tag string becomes empty, so the blank check below adds no chip.
        String tags = aiStyle.getTag();
        if (tags == null) {
            tags = "";
        }

        LinearLayout tagLayout = blurCardBinding.tagLayout;
        // Cleared first because holders are recycled; otherwise chips from a previous item would
        // pile up.
        tagLayout.removeAllViews();
        // Comma-separated tags are split and only the first three become chips, so "a,b,c,d" adds
        // a, b and c. A single non-blank tag with no comma becomes one chip.
        if (StringExt.contains(tags, ",")) {
            for (String tag : (List<String>) StringExt.split(tags, new String[]{","})) {
                if (tagLayout.getChildCount() < 3) {
                    tagLayout.addView(this.createTagView(tag));
                }
            }
        } else if (!StringExt.isBlank(tags)) {
            tagLayout.addView(this.createTagView(tags));
        }

        TextView comingSoon = blurCardBinding.comingSoon;
        // The label is hidden on every bind and shown again below only for state 3, so a recycled
        // holder does not keep it.
        AnimUtils.animateGone(comingSoon, 0L, 7);
        CharSequence descValue = descText.getText();

        // Tags are indented only when a description is shown
        int tagPadding;
        // The check reads descText after it was set from getTimeTag, so a null or blank time tag
        // gives 0 padding. Otherwise the padding is 10dp rounded to whole pixels.
        if (!StringExt.isBlank(descValue)) {
            tagPadding = AnimUtils.dpToPxRounded(context, 10.0F);
        } else {
            tagPadding = 0;
        }

        tagLayout.setPadding(
                tagPadding,
                tagLayout.getPaddingTop(),
                tagLayout.getPaddingRight(),
                tagLayout.getPaddingBottom());
        Integer currentState = aiStyle.getState();
        // Null is excluded before unboxing, which matches the 0 fallback used for the dimming
        // check.
        if (currentState != null && currentState == 3) {
            AnimUtils.animateVisible(comingSoon, 0L, 15);
        }

        // A new listener is built on every bind, holding this holder, this adapter and the current
        // item.
        AdapterClickListener clickListener = new AdapterClickListener(holder, this, aiStyle, 2);
        blurCardBinding.rootView.setOnClickListener(clickListener);
    }

    @Override
    public final void onBindViewHolder(RecyclerHolder recyclerHolder, int position, List payloads) {
        BlurCardViewHolder holder = (BlurCardViewHolder) recyclerHolder;
        if (!payloads.isEmpty()) {
            Iterator iterator = payloads.iterator();
            while (iterator.hasNext()) {
                if (ViewUtils.equalsNullSafe(iterator.next(), this.selectionPayload)) {
                    int adapterPosition = holder.getAdapterPosition();
                    int selected = this.selectedPosition;
                    BlurCardBinding binding = holder.binding;
                    ClipRadiusLayout selectLayout = binding.selectLayout;
                    BlurView selectBlur = binding.selectBlur;
                    if (adapterPosition == selected) {
                        AnimUtils.animateVisible(selectLayout, 100L, 14);
                        selectBlur.setBlurAutoUpdate(true);
                        // The selected card also runs a 250ms animator over 1.0 → 0.8 → 1.0 with
                        // an overshoot interpolator. Its updates go to an AnimatorDispatchListener
                        // holding this holder.
                        ValueAnimator animator = ValueAnimator.ofFloat(1.0F, 0.8F, 1.0F);
                        animator.addUpdateListener(new AnimatorDispatchListener(holder, 2));
                        animator.setInterpolator(new OvershootInterpolator());
                        animator.setDuration(250L);
                        animator.start();
                        continue;
                    }
                    // Any other row loses its highlight and stops live blur updates.
                    AnimUtils.animateGone(selectLayout, 100L, 6);
                    selectBlur.setBlurAutoUpdate(false);
                }
            }
        } else {
            this.onBindViewHolder(holder, position);
        }
    }

    @Override
    public final RecyclerHolder onCreateViewHolder(RecyclerView parent, int viewType) {
        // The lookups below run in a fixed order, and missingId always holds the id being looked
        // up, so the exception names the first view absent from the layout. icon1 must exist but
        // is not kept in the binding.
        View view = LayoutInflater.from(context).inflate(R.layout.ai_style_item, parent, false);
        int missingId = R.id.coming_soon;
        TextView comingSoon = (TextView) ViewUtils.findViewByIdDeep(view, R.id.coming_soon);
        if (comingSoon != null) {
            missingId = R.id.desc_text;
            TextView descText = (TextView) ViewUtils.findViewByIdDeep(view, R.id.desc_text);
            if (descText != null) {
                missingId = R.id.icon1;
                if ((ImageView) ViewUtils.findViewByIdDeep(view, R.id.icon1) != null) {
                    missingId = R.id.preview;
                    ImageView preview = (ImageView) ViewUtils.findViewByIdDeep(view, R.id.preview);
                    if (preview != null) {
                        missingId = R.id.select_blur;
                        BlurView selectBlur = (BlurView) ViewUtils.findViewByIdDeep(view, R.id.select_blur);
                        if (selectBlur != null) {
                            missingId = R.id.select_layout;
                            ClipRadiusLayout selectLayout = (ClipRadiusLayout) ViewUtils.findViewByIdDeep(view, R.id.select_layout);
                            if (selectLayout != null) {
                                missingId = R.id.style_name;
                                TextView styleName = (TextView) ViewUtils.findViewByIdDeep(view, R.id.style_name);
                                if (styleName != null) {
                                    missingId = R.id.tag_layout;
                                    LinearLayout tagLayout = (LinearLayout) ViewUtils.findViewByIdDeep(view, R.id.tag_layout);
                                    if (tagLayout != null) {
                                        // The root view is cast to CardView, so the layout must
                                        // have a CardView root.
                                        CardView cardView = (CardView) view;
                                        BlurCardBinding binding = new BlurCardBinding(cardView, comingSoon, descText,
                                                preview, selectBlur, selectLayout, styleName, tagLayout);
                                        return new BlurCardViewHolder(binding);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    @Override
    public final int getItemCount() {
        return this.styles.size();
    }

    /**
     * Builds one chip with 12sp white centered text, 15dp horizontal and 2dp vertical padding, and
     * a rounded rectangle background with a 4dp corner radius. The background color comes from
     * ApiClient.withAlpha on opaque black with factor 0.5. Unit 2 is TypedValue.COMPLEX_UNIT_SP
     * and gravity 17 is Gravity.CENTER.
     */
    public final TextView createTagView(String t) {
        TextView textView = new TextView(this.context);
        textView.setTextSize(2, 12.0F);
        textView.setTextColor(-1);
        textView.setGravity(17);
        textView.setText(t);
        Context context = textView.getContext();
        int paddingLeft = AnimUtils.dpToPxRounded(context, 15.0F);
        Context context1 = textView.getContext();
        int paddingRight = AnimUtils.dpToPxRounded(context1, 15.0F);
        Context context2 = textView.getContext();
        int paddingTop = AnimUtils.dpToPxRounded(context2, 2.0F);
        Context context3 = textView.getContext();
        textView.setPadding(paddingLeft, paddingTop, paddingRight, AnimUtils.dpToPxRounded(context3, 2.0F));
        int color = ApiClient.withAlpha(-16777216, 0.5F);
        Context context4 = textView.getContext();
        Drawable background = DrawableUtils.roundRect(color, AnimUtils.dpToPx(context4, 4.0F));
        textView.setBackground(background);
        return textView;
    }

    /**
     * Stores the activity as context along with the given style. styles starts empty, so
     * getItemCount returns 0 until items are added.
     */
    public AiStyleAdapter(UnityActivity context, AIStyle initialStyle) {
        this.context = context;
        this.initialStyle = initialStyle;
        styles = new ArrayList<>();
        selectionPayload = 1;
        selectedPosition = -1;
    }
}
