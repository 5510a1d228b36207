/*
 * Backs a staggered grid of generated image results, mixing synthetic date header rows into the
 * same list as the results. A header is an AIGenerateResult with width and height both -1 whose
 * result-URL field carries the title text; it binds as a full-span bold TextView, and every other
 * row binds as an image card. addResults appends batches and adds a header whenever the date title
 * changes, insertResult puts a new result under today's header, removeById also drops a header
 * left empty, and updateResult swaps a row in place. Each card's images, resolution label and
 * click action are chosen from the item's state fields at bind time.
 */
package ai.moduledetail;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.util.ArraySet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.scroll.AppRecyclerAdapter;
import app.ui.scroll.RecyclerHolder;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import app.base.BaseActivity;
import app.datastore.HookLambda;
import app.settings2.GenerateResultHandler;
import app.ui2.AppUtils;
import app.ui2.ScaleAnimator;
import app.util.anim.AnimUtils;

import com.renlefen.ai.R;
import com.renlefen.ai.net.data.AIGenerateResult;
import com.renlefen.ai.net.data.AIGenerateResultKt;
import com.renlefen.ai.ui.widget.RevealTouchLayout;

import databinding.ItemAiImageBinding;

import app.callback.ActionCallback;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;
public class AiGalleryAdapter extends AppRecyclerAdapter {
    public final Context context;
    /**
     * Title of the last header appended by addResults, kept across calls so a batch that continues
     * the previous date adds no second header; starts empty, and only addResults writes it.
     */
    public String lastDateTitle;
    /**
     * Single backing list holding both header rows and result rows in display order; every adapter
     * position indexes straight into it.
     */
    public final ArrayList<AIGenerateResult> dataList;
    public final Handler mainHandler;
    /**
     * Payload that updateResult passes to notifyItemChanged.
     */
    public final int updatePayload = 1;
    /**
     * Card width in pixels; onViewAttachedToWindow forces each card to this width and derives its
     * height from the image's aspect ratio.
     */
    public int itemWidth;
    /**
     * Built with this adapter and 3, and handed out through getLoader.
     */
    public final HookLambda loader;
    public ActionCallback imageLoader;

    // =========================
    // Constructor
    // =========================
    public AiGalleryAdapter(@NotNull BaseActivity context) {
        this.context = context;
        this.dataList = new ArrayList();
        this.mainHandler = new Handler(Looper.getMainLooper());
        // 182 dp converted to whole pixels for the current display density.
        this.itemWidth = AnimUtils.dpToPxRoundedInt(182, context);
        this.loader = new HookLambda(this, 3);
        this.imageLoader = GenerateResultHandler.checkResult;
        this.lastDateTitle = "";
    }

    @Override
    public final int getItemCount() {
        return this.dataList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A null width or height counts as 0, so a row is a header only when both are exactly -1;
        // width -1 with a null height gives type 0, a card.
        Object obj = this.dataList.get(position);
        AIGenerateResult item = (AIGenerateResult) obj;
        // Date header items carry -1 as both width and height
        Integer num = item.getWidth();
        int intValue = num != null ? num.intValue() : 0;
        Integer num2 = item.getHeight();
        return intValue == -1 && (num2 != null ? num2.intValue() : 0) == -1 ? 1 : 0;
    }

    @NotNull
    @Override
    public final RecyclerHolder onCreateViewHolder(@NotNull RecyclerView parent, int viewType) {
        RecyclerHolder viewHolder;
        Context context = this.context;
        if (viewType != 1) {
            LayoutInflater inflater = LayoutInflater.from(context);
            viewHolder = new PillHolder(this, ItemAiImageBinding.inflate(inflater, parent));
        } else {
            TextView textView = new TextView(context);
            textView.setTextSize(2, 20.0f);
            textView.setTextColor(ViewCompat.MEASURED_STATE_MASK);
            textView.setTypeface(Typeface.DEFAULT_BOLD);
            viewHolder = new TextHolder2(this, textView);
        }
        return viewHolder;
    }

    // =========================
    // onBindViewHolder
    // =========================
    @Override
    public final void onBindViewHolder(@NotNull RecyclerHolder holder, int position) {
        Object obj = this.dataList.get(holder.getBindingAdapterPosition());
        AIGenerateResult item = (AIGenerateResult) obj;
        if (holder instanceof TextHolder2) {
            ((TextHolder2) holder).textView.setText(item.getResultImageUrl());
        } else if (holder instanceof PillHolder) {
            // Error-limit cards hide the resolution label, block touches, and show the error image
            // over a black fill with click action 0; the label-visibility step at the end of the
            // other branch is not reached here.
            if (AIGenerateResultKt.isErrorLimitReached(item)) {
                final ItemAiImageBinding binding = ((PillHolder) holder).binding;
                TextView textView = binding.resolutionLabel;
                AnimUtils.animateGone(textView, (long) 0, 7);
                binding.revealLayout.setBlockTouch(true);
                ImageView imageView = binding.img3;
                AnimUtils.animateVisible(imageView, (long) 0, 15);
                com.bumptech.glide.Glide.with(this.context).load(R.mipmap.ic_img_generate_mistake).into(imageView);
                com.bumptech.glide.Glide.with(this.context).load(new ColorDrawable(ViewCompat.MEASURED_STATE_MASK)).into(binding.image);
                final ResultClickListener function1 = new ResultClickListener(this, item, 0);
                binding.root.setOnClickListener((View.OnClickListener) function1);
            } else {
                // Missing fields fall back to state 0, empty URL, handle 0, feedback type 0 and an
                // upscaling value of 1; a value above 1 makes the overlay use the bone image
                // instead of the pose image.
                int type = item.getState() != null ? item.getState().intValue() : 0;
                String url = item.getResultImageUrl() != null ? item.getResultImageUrl() : "";
                int handle = item.getHandle() != null ? item.getHandle().intValue() : 0;
                int feedbackType = item.getImageFeedbackType() != null ? item.getImageFeedbackType().intValue() : 0;
                int imageCount = item.getUpscalingResize() != null ? item.getUpscalingResize().intValue() : 1;
                // State 1 with a non-blank URL binds a finished result: full image, overlay, click
                // action 0 replaced by 1, touch enabled and the elastic press effect.
                if (type == 1 && !StringsKt.isBlank(url)) {
                    // Label rule: both sides under 2000 gives a blank label, both under 4000 gives
                    // "2K", anything else "4K". For example 1024x1024 is blank, 2048x1536 is 2K,
                    // 4096x3072 is 4K; a null side counts as 0.
                    if ((item.getWidth() != null ? item.getWidth().intValue() : 0) < 4000 && (item.getHeight() != null ? item.getHeight().intValue() : 0) < 4000 && (item.getWidth() != null ? item.getWidth().intValue() : 0) < 2000 && (item.getHeight() != null ? item.getHeight().intValue() : 0) < 2000) {
                        ((PillHolder) holder).binding.resolutionLabel.setText("");
                    } else if ((item.getWidth() != null ? item.getWidth().intValue() : 0) < 4000 && (item.getHeight() != null ? item.getHeight().intValue() : 0) < 4000) {
                        ((PillHolder) holder).binding.resolutionLabel.setText("2K");
                    } else {
                        ((PillHolder) holder).binding.resolutionLabel.setText("4K");
                    }
                    PillHolder holder2 = (PillHolder) holder;
                    final ItemAiImageBinding binding = holder2.binding;
                    ImageView imageView2 = binding.img3;
                    AnimUtils.animateGone(imageView2, (long) 0, 7);
                    binding.image.setScaleType(ImageView.ScaleType.FIT_XY);
                    ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(this.context).load(item.getResultImageUrl()).override(binding.root.getLayoutParams().width, binding.root.getLayoutParams().height)).transition(com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade()).into(binding.image);
                    ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(this.context).load(imageCount > 1 ? item.getBoneImage() : item.getPoseImg()).override(binding.root.getLayoutParams().width, binding.root.getLayoutParams().height)).into(binding.imagePose);
                    final ResultClickListener function1 = new ResultClickListener(this, item, 1);
                    binding.root.setOnClickListener((View.OnClickListener) function1);
                    // Touch stays blocked on the reveal layout for placeholder and error cards and
                    // is opened only for cards showing a real image.
                    binding.revealLayout.setBlockTouch(false);
                    binding.revealLayout.setOutsideControl(true);
                    final View itemView = binding.root;
                    // The press animation is built on the card root with 0.95 and 1.02 as its
                    // scale bounds, and the touch listener drives it for this holder.
                    final ScaleAnimator function0 = new ScaleAnimator(itemView, 0.95f, 1.02f);
                    final ElasticTouchListener function1_1 = new ElasticTouchListener(function0, holder, this, 0);
                    itemView.setOnTouchListener((View.OnTouchListener) function1_1);
                } else if ((type == 0 || type == 1) && StringsKt.isBlank(url)) {
                    final ItemAiImageBinding binding = ((PillHolder) holder).binding;
                    binding.resolutionLabel.setText("");
                    final ResultClickListener function1 = new ResultClickListener(this, item, 2);
                    binding.root.setOnClickListener((View.OnClickListener) function1);
                    binding.revealLayout.setBlockTouch(true);
                    ImageView imageView = binding.img3;
                    AnimUtils.animateVisible(imageView, (long) 0, 15);
                    com.bumptech.glide.Glide.with(this.context).asGif().load(R.mipmap.splash_unity_start).into(imageView);
                    com.bumptech.glide.Glide.with(this.context).load(imageCount > 1 ? item.getBoneImage() : item.getPoseImg()).into(binding.image);
                } else if (type == 2 && !StringsKt.isBlank(url) && handle == 1 && feedbackType == 2) {
                    if ((item.getWidth() != null ? item.getWidth().intValue() : 0) < 4000 && (item.getHeight() != null ? item.getHeight().intValue() : 0) < 4000 && (item.getWidth() != null ? item.getWidth().intValue() : 0) < 2000 && (item.getHeight() != null ? item.getHeight().intValue() : 0) < 2000) {
                        ((PillHolder) holder).binding.resolutionLabel.setText("");
                    } else if ((item.getWidth() != null ? item.getWidth().intValue() : 0) < 4000 && (item.getHeight() != null ? item.getHeight().intValue() : 0) < 4000) {
                        ((PillHolder) holder).binding.resolutionLabel.setText("2K");
                    } else {
                        ((PillHolder) holder).binding.resolutionLabel.setText("4K");
                    }
                    PillHolder holder2 = (PillHolder) holder;
                    final ItemAiImageBinding binding = holder2.binding;
                    binding.revealLayout.setBlockTouch(true);
                    ImageView imageView = binding.img3;
                    AnimUtils.animateVisible(imageView, (long) 0, 15);
                    com.bumptech.glide.Glide.with(this.context).load(R.mipmap.ic_img_generate_mistake).into(imageView);
                    com.bumptech.glide.Glide.with(this.context).load(new ColorDrawable(ViewCompat.MEASURED_STATE_MASK)).into(binding.image);
                    // The context always comes from the BaseActivity constructor argument, so this
                    // test holds and click action 3 is set.
                    if (this.context instanceof BaseActivity) {
                        final ResultClickListener function1 = new ResultClickListener(this, item, 3);
                        binding.root.setOnClickListener((View.OnClickListener) function1);
                    }
                } else if (type != 2 || StringsKt.isBlank(url) || handle != 1 || feedbackType != 1) {
                } else {
                    PillHolder holder2 = (PillHolder) holder;
                    final ItemAiImageBinding binding = holder2.binding;
                    ImageView imageView2 = binding.img3;
                    AnimUtils.animateGone(imageView2, (long) 0, 7);
                    binding.image.setScaleType(ImageView.ScaleType.FIT_XY);
                    ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(this.context).load(item.getResultImageUrl()).override(binding.root.getLayoutParams().width, binding.root.getLayoutParams().height)).transition(com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade()).into(binding.image);
                    ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(this.context).load(imageCount > 1 ? item.getBoneImage() : item.getPoseImg()).override(binding.root.getLayoutParams().width, binding.root.getLayoutParams().height)).into(binding.imagePose);
                    final ResultClickListener function1 = new ResultClickListener(this, item, 4);
                    binding.root.setOnClickListener((View.OnClickListener) function1);
                    binding.revealLayout.setBlockTouch(false);
                    binding.revealLayout.setOutsideControl(true);
                    final View itemView = binding.root;
                    final ScaleAnimator function0 = new ScaleAnimator(itemView, 0.95f, 1.02f);
                    final ElasticTouchListener function1_1 = new ElasticTouchListener(function0, holder, this, 1);
                    itemView.setOnTouchListener((View.OnTouchListener) function1_1);
                }
                // Runs after every branch except error-limit: the label is shown only when the
                // text set above is non-blank.
                TextView textView2 = ((PillHolder) holder).binding.resolutionLabel;
                CharSequence text = ((PillHolder) holder).binding.resolutionLabel.getText();
                AnimUtils.setVisibleAnimated(textView2, !StringsKt.isBlank(text));
            }
        }
    }

    @Override
    public final void onBindViewHolder(@NotNull RecyclerHolder holder, int position, List payloads) {
        if (!payloads.isEmpty()) {
            Object obj = this.dataList.get(holder.getBindingAdapterPosition());
            AIGenerateResult item = (AIGenerateResult) obj;
            Object obj2 = payloads.get(0);
            if (Objects.equals(obj2, this.updatePayload)) {
            }
        }
        onBindViewHolder(holder, position);
    }

    // =========================
    // Attach/Recycle
    // =========================
    @Override
    public final void onViewAttachedToWindow(@NotNull RecyclerHolder holder) {
        if (getItemViewType(holder.getBindingAdapterPosition()) == 1) {
            ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
            if (layoutParams instanceof StaggeredGridLayoutManager.LayoutParams) {
                ((StaggeredGridLayoutManager.LayoutParams) layoutParams).setFullSpan(true);
            }
        } else {
            ViewGroup.LayoutParams layoutParams2 = holder.itemView.getLayoutParams();
            Object obj = this.dataList.get(holder.getBindingAdapterPosition());
            AIGenerateResult item = (AIGenerateResult) obj;
            if (layoutParams2 instanceof StaggeredGridLayoutManager.LayoutParams) {
                Integer num = item.getWidth();
                int intValue = num != null ? num.intValue() : 0;
                Integer num2 = item.getHeight();
                int intValue2 = num2 != null ? num2.intValue() : 0;
                if (!(intValue == 0 || intValue2 == 0)) {
                    layoutParams2.width = this.itemWidth;
                    float ratio = ((float) intValue) / ((float) intValue2);
                    float newHeight = ((float) layoutParams2.width) / ratio;
                    layoutParams2.height = kotlin.math.MathKt.roundToInt(newHeight);
                }
            }
        }
    }

    @Override
    public final void onViewRecycled(@NotNull RecyclerHolder holder) {
        // Clears the pending Glide load on the main image so a request that finishes late does not
        // land in a holder already reused for another row; the other image views are not cleared
        // here.
        if (holder instanceof PillHolder) {
            com.bumptech.glide.RequestManager requestManager = com.bumptech.glide.Glide.with(this.context);
            ImageView imageView = ((PillHolder) holder).binding.image;
            requestManager.clear(imageView);
        }
    }

    // =========================
    // Data ops
    // =========================
    public void addResults(@NotNull AIGenerateResult... data) {
        int startPosition = getItemCount();
        Calendar todayCal = Calendar.getInstance();
        Calendar itemCal = Calendar.getInstance();
        AIGenerateResult[] temp = data;
        int index = 0;
        int length = temp.length;
        while (index < length) {
            AIGenerateResult it = temp[index];
            // A missing creation time is treated as epoch 0, which then falls under an older
            // year-month header.
            itemCal.setTimeInMillis(it.getCreateTime() != null ? it.getCreateTime().longValue() : 0);
            if (itemCal.get(2) == todayCal.get(2) && itemCal.get(1) == todayCal.get(1)) {
                // Calendar field 2 is the zero-based month, so 1 is added; field 5 is the day of
                // month.
                String dateStr = String.format(AppUtils.getLocalizedString(R.string.ai_gallery_date_title_month_day), Arrays.copyOf(new Object[]{Integer.valueOf(itemCal.get(2) + 1), Integer.valueOf(itemCal.get(5))}, 2));
                if (!Objects.equals(this.lastDateTitle, dateStr)) {
                    this.lastDateTitle = dateStr;
                    this.dataList.add(new AIGenerateResult(dateStr, -1, -1, 259039));
                }
                this.dataList.add(it);
            } else {
                String dateStr2 = String.format(AppUtils.getLocalizedString(R.string.ai_gallery_date_title_year_month), Arrays.copyOf(new Object[]{Integer.valueOf(itemCal.get(1)), Integer.valueOf(itemCal.get(2) + 1)}, 2));
                if (!Objects.equals(this.lastDateTitle, dateStr2)) {
                    this.lastDateTitle = dateStr2;
                    this.dataList.add(new AIGenerateResult(dateStr2, -1, -1, 259039));
                }
                this.dataList.add(it);
            }
            index++;
        }
        // One range notification covers every added row, header rows included.
        this.notifier.notifyItemRangeInserted(startPosition, getItemCount() - startPosition);
    }

    /**
     * Looks for the first header whose title equals today's month-day title and inserts right
     * after it, at the top of today's section. If there is none, the result and a new header are
     * put at the very top (header first) and two inserted rows are reported. lastDateTitle is not
     * changed here.
     */
    public void insertResult(@NotNull AIGenerateResult result) {
        Calendar todayCal = Calendar.getInstance();
        String monthDay = String.format(AppUtils.getLocalizedString(R.string.ai_gallery_date_title_month_day), Arrays.copyOf(new Object[]{Integer.valueOf(todayCal.get(2) + 1), Integer.valueOf(todayCal.get(5))}, 2));
        int i = 0;
        for (Object element : this.dataList) {
            int nextIndex = i + 1;
            if (i < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            // Header rows are recognised by the same both -1 width and height test used in
            // getItemViewType.
            AIGenerateResult header = (AIGenerateResult) element;
            Integer num = header.getWidth();
            if (num != null && num.intValue() == -1) {
                Integer num2 = header.getHeight();
                if (num2 != null && num2.intValue() == -1 && Objects.equals(header.getResultImageUrl(), monthDay)) {
                    this.dataList.add(nextIndex, result);
                    this.notifier.notifyItemRangeInserted(nextIndex, 1);
                    return;
                }
            }
            i = nextIndex;
        }
        this.dataList.add(0, result);
        this.dataList.add(0, new AIGenerateResult(monthDay, -1, -1, 259039));
        this.notifier.notifyItemRangeInserted(0, 2);
    }

    /**
     * Finds the first row with the given id by a linear scan; an unknown id changes nothing. A row
     * with no id never matches.
     */
    public final void removeById(long id) {
        int index = 0;
        Iterator iterator = this.dataList.iterator();
        while (true) {
            if (!iterator.hasNext()) {
                index = -1;
                break;
            }
            Object element = iterator.next();
            AIGenerateResult it = (AIGenerateResult) element;
            boolean matches = false;
            Long l = it.getId();
            if (l != null && l.longValue() == id) {
                matches = true;
            }
            if (matches) {
                break;
            }
            index++;
        }
        int removePos = index;
        if (removePos != -1) {
            boolean isPrevDate;
            boolean isNextDate;
            int prevPos = removePos - 1;
            // Neighbours outside the list come back null; a null row before the item counts as a
            // header.
            AIGenerateResult prev = (AIGenerateResult) CollectionsKt.getOrNull(this.dataList, prevPos);
            int nextPos = removePos + 1;
            AIGenerateResult next = (AIGenerateResult) CollectionsKt.getOrNull(this.dataList, nextPos);
            if (prev == null) {
                isPrevDate = true;
            } else {
                Integer num = prev.getWidth();
                if ((num != null ? num.intValue() : 0) == -1) {
                    isPrevDate = true;
                } else {
                    Integer num2 = prev.getHeight();
                    isPrevDate = (num2 != null ? num2.intValue() : 0) == -1;
                }
            }
            // Previous row is a header: the item opens its section, so the next row decides
            // whether the section empties.
            if (isPrevDate) {
                if (next == null) {
                    isNextDate = true;
                } else {
                    Integer num3 = next.getWidth();
                    if ((num3 != null ? num3.intValue() : 0) == -1) {
                        Integer num4 = next.getHeight();
                        isNextDate = (num4 != null ? num4.intValue() : 0) == -1;
                    } else {
                        isNextDate = false;
                    }
                }
                // A card follows, so the section keeps other entries and only this row goes.
                if (!isNextDate && nextPos < this.dataList.size()) {
                    this.dataList.remove(removePos);
                    this.notifyItemRemoved(removePos);
                    return;
                }
                // Last item of its date section: drop the date header too
                ArraySet set = new ArraySet();
                AIGenerateResult it2 = this.dataList.get(removePos);
                set.add(it2);
                if (prev != null) {
                    set.add(prev);
                }
                this.dataList.removeAll(set);
                this.notifier.notifyItemRangeRemoved(prevPos, 2);
                return;
            }
            // A card precedes this row, so its section still has entries and only this row is
            // removed.
            this.dataList.remove(removePos);
            this.notifyItemRemoved(removePos);
        }
    }

    public ActionCallback getLoader() {
        return this.loader;
    }

    /**
     * Replaces the first row whose id equals the new result's id and notifies with updatePayload;
     * if no row matches, nothing happens.
     */
    public final void updateResult(@NotNull AIGenerateResult result) {
        int index = 0;
        Iterator iterator = this.dataList.iterator();
        while (true) {
            if (!iterator.hasNext()) {
                index = -1;
                break;
            }
            Object element = iterator.next();
            AIGenerateResult it = (AIGenerateResult) element;
            boolean matches = false;
            if (Objects.equals(it.getId(), result.getId())) {
                matches = true;
            }
            if (matches) {
                break;
            }
            index++;
        }
        int pos = index;
        if (pos != -1) {
            this.dataList.set(pos, result);
            this.notifyItemChanged(pos, this.updatePayload);
        }
    }
}
