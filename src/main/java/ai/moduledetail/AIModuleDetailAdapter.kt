/*
 * Shows a module detail screen as one RecyclerView list built from a CreateCategoryData and a list
 * of recommended works. getItemViewType fixes the row order: a description row, a tag row, an area
 * title, a styles heading, one card per style, then, only when recommendWorkList is non-empty, a
 * second heading and one card per recommended work, and a footer last. getItemCount,
 * getItemViewType, onBindViewHolder and onViewAttachedToWindow each turn a list position into a
 * list index with the same offsets, so a change to the row order must be made in all four. Span,
 * margins and card heights are set when a row is attached, and only under a
 * StaggeredGridLayoutManager.
 */
package ai.moduledetail

import android.content.Context
import android.graphics.Color
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.viewbinding.ViewBindings
import api.ApiClient
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.fenredex.ui.widget.ClipRadiusLayout
import com.renlefen.ai.R
import com.renlefen.ai.net.data.AIModuleDetailBean
import com.renlefen.ai.net.data.AIRecommendWorkBean
import com.renlefen.ai.net.data.AIStyle
import com.renlefen.ai.ui.AIModuleDetailActivity
import com.renlefen.ai.ui.widget.ClipSrcImageView
import com.renlefen.ai.databinding.AreaTitleBinding
import databinding.FooterBinding
import databinding.ItemAiImageBinding
import databinding.ItemImageBinding
import app.util.anim.AnimUtils
import app.util.drawable.DrawableUtils
import jp.wasabeef.glide.transformations.ColorFilterTransformation
import kotlin.math.roundToInt
import app.ui2.AppUtils
import imaging.effect.PreviewTransforms

/**
 * Takes the detail activity as its Context and copies the styles of detailData into styleList.
 * recommendWorkList starts empty, so no recommendation rows appear until entries are added to it
 * and the adapter is notified.
 */
class AIModuleDetailAdapter(context: AIModuleDetailActivity, detailData: AIModuleDetailBean.CreateCategoryData) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    @JvmField val context: Context = context
    /**
     * Row 4 + i shows styleList[i].
     */
    val styleList = ArrayList<AIStyle>()
    /**
     * Row styleList.size + 5 + i shows entry i; the heading row at styleList.size + 4 exists only
     * while this list is non-empty.
     */
    @JvmField val recommendWorkList = ArrayList<AIRecommendWorkBean.AIRecommendWorkData>()
    /**
     * While null, getItemCount returns 0 and the list is empty; refresh reads its styles again.
     */
    var data: AIModuleDetailBean.CreateCategoryData?

    init {
        styleList.addAll(detailData.styles as ArrayList<AIStyle>)
        data = detailData
        notifyDataSetChanged()
    }

    /** Copies the styles of data again and redraws every row, after data was replaced. */
    fun refresh() {
        styleList.clear()
        data?.let { styleList.addAll(it.styles as ArrayList<AIStyle>) }
        notifyDataSetChanged()
    }

    /**
     * View type ids that getItemViewType returns and onCreateViewHolder switches on; viewTypeStyle
     * serves both section headings, and onBindViewHolder tells the two apart by position.
     */
    val viewTypeTitle = 1
    val viewTypeTags = 2
    val viewTypeAreaTitle = 3
    val viewTypeStyle = 4
    val viewTypeStyleItem = 5
    val viewTypeRecommendWork = 6
    val viewTypeFooter = 100
    /**
     * Width in pixels of a recommendation card, 177dp rounded; onViewAttachedToWindow derives each
     * card's height from it and the image's aspect ratio.
     */
    val cardWidth = AnimUtils.dpToPxRounded(context, 177f)

    /**
     * Builds one chip for the tag row under the description: 10sp black text on a light grey
     * background with 4dp corners and 10dp by 2dp padding.
     */
    fun createTitleTagView(text: String): TextView {
        return TextView(context).apply {
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 10f)
            setTextColor(Color.BLACK)
            gravity = Gravity.CENTER
            this.text = text
            setPadding(AnimUtils.dpToPxRounded(context, 10f), AnimUtils.dpToPxRounded(context, 2f), AnimUtils.dpToPxRounded(context, 10f), AnimUtils.dpToPxRounded(context, 2f))
            background = DrawableUtils.roundRect(
                0xFFEAEAEA.toInt(),
                AnimUtils.dpToPx(context, 4f)
            )
        }
    }

    /**
     * Builds one chip laid over a style card: 12sp white text on a translucent black background,
     * with the same padding and corners as the title chips.
     */
    fun createStyleTagView(text: String): TextView {
        return TextView(context).apply {
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
            setTextColor(Color.WHITE)
            gravity = Gravity.CENTER
            this.text = text
            setPadding(AnimUtils.dpToPxRounded(context, 10f), AnimUtils.dpToPxRounded(context, 2f), AnimUtils.dpToPxRounded(context, 10f), AnimUtils.dpToPxRounded(context, 2f))

            background = DrawableUtils.roundRect(
                ApiClient.withAlpha(Color.BLACK, 0.6f),
                AnimUtils.dpToPx(context, 4f)
            )
        }
    }

    /**
     * Dispatches on the holder class rather than the view type; a holder that matches no branch is
     * left as inflated.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {

            is TextHolder -> {
                // A null data or description shows an empty text.
                holder.textView.text = data?.description ?: ""
            }

            is HorizontalHolder -> {
                // data.tags is one comma-separated string; the chips are rebuilt from scratch on
                // every bind because the holder may be reused for this row.
                val value = data?.tags ?: ""

                holder.container.removeAllViews()

                // "a,b" gives two chips and "a" gives one; an empty or blank string gives none.
                if (value.contains(",")) {
                    value.split(",").forEach {
                        holder.container.addView(createTitleTagView(it))
                    }
                } else {
                    if (value.isNotBlank()) {
                        holder.container.addView(createTitleTagView(value))
                    }
                }

                // With no chips the whole tag row is hidden, so no blank gap remains under the
                // description.
                if (holder.container.childCount == 0) {
                    AnimUtils.gone(holder.itemView)
                } else {
                    AnimUtils.visible(holder.itemView)
                }
            }

            is RelativeLayoutHolder -> {

                // Position 3 is the styles section title, the other one heads the recommendations
                when (holder.layoutPosition) {
                    3 -> {
                        AnimUtils.visible(holder.binding.ic)
                        holder.binding.availableStyle.text = AppUtils.getLocalizedString(R.string.ai_module_detail_available_style)
                        (holder.binding.availableStyleDescription as TextView).text = AppUtils.getLocalizedString(R.string.ai_module_detail_available_style_description)
                    }

                    else -> {
                        AnimUtils.gone(holder.binding.ic)
                        holder.binding.availableStyle.text = AppUtils.getLocalizedString(R.string.ai_module_detail_recommend_archive)
                        (holder.binding.availableStyleDescription as TextView).text = AppUtils.getLocalizedString(R.string.ai_module_detail_recommend_archive_description)
                    }
                }
            }

            is MaskedCardHolder -> {
                // Style rows start at position 4, so index 0 is row 4; a position outside
                // styleList leaves the card as it was.
                val data = styleList.getOrNull(holder.layoutPosition - 4)?: return
                val binding = holder.binding as ItemImageBinding

                binding.title.text = data.styleName
                binding.timeDesc.text = data.timeTag

                val value = data.tag ?: ""

                binding.tagLayout.removeAllViews()

                // At most three chips are added: "a,b,c,d" shows a, b and c.
                if (value.contains(",")) {
                    value.split(",").forEach {
                        if (binding.tagLayout.childCount < 3) {
                            binding.tagLayout.addView(createStyleTagView(it))
                        }
                    }
                } else {
                    if (value.isNotBlank()) {
                        binding.tagLayout.addView(createStyleTagView(value))
                    }
                }

                // A style whose state is 3 shows the coming-soon label and gets a darkened cover
                // below.
                val isComingSoon = data.state == 3
                when(isComingSoon) {
                    true -> AnimUtils.visible(binding.comingSoon)
                    false -> AnimUtils.gone(binding.comingSoon)
                }

                binding.tagLayout.apply {
                    val params = layoutParams as ViewGroup.MarginLayoutParams

                    // The chips sit beside the time text, so they get a 10dp gap only when that
                    // text is shown, and start flush at 0 when it is blank.
                    val leftMargin = when {
                        binding.timeDesc.text.isNotBlank() -> AnimUtils.dpToPxRounded(this@AIModuleDetailAdapter.context, 10f)
                        else -> 0
                    }

                    params.setMargins(
                        leftMargin,
                        params.topMargin,
                        params.rightMargin,
                        params.bottomMargin
                    )

                    // Assigning layoutParams back makes the view lay out again with the new
                    // margin.
                    layoutParams = params
                }

                // All covers are disk cached; only coming-soon covers get the extra
                // transformations: a color filter of black passed through withAlpha with 0.3f,
                // then PreviewTransforms.create(), then CenterCrop.
                Glide.with(context).load(data.cover1).diskCacheStrategy(DiskCacheStrategy.ALL).apply {
                    if (isComingSoon) {
                        apply(RequestOptions.bitmapTransform(MultiTransformation(ColorFilterTransformation(ApiClient.withAlpha(Color.BLACK, 0.3f)), PreviewTransforms.create(), CenterCrop())))
                    }
                }.listener(BlurLoadListener(this, holder)).into(binding.displayImg)
            }

            is CardHolder -> {
                // Skips the four fixed rows, the style rows and the second heading: with 2 styles,
                // row 7 gives 7 - 4 - 2 - 1 = 0, the first recommended work.
                val position = holder.layoutPosition - 4 - styleList.size - 1
                val recommend = recommendWorkList.getOrNull(position)?: return
                val binding = holder.binding as ItemAiImageBinding

                // The image is loaded twice: once as a drawable with a cross-fade into
                // binding.image, and once as a bitmap handed to RecommendImageTarget together with
                // its list index.
                AnimUtils.gone(binding.img3)
                Glide.with(context)
                    .load(recommend.img)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(binding.image)

                val loadOptions = Glide.with(context).asBitmap().load(recommend.img)
                loadOptions.into(RecommendImageTarget(this, position, recommend, holder))
            }
        }
    }

    /**
     * Both heading rows share one inflated layout; each required child is looked up by id, and a
     * missing one fails at once with its resource name.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            viewTypeTitle -> {
                TextHolder(this)
            }

            viewTypeTags -> {
                HorizontalHolder(this)
            }

            viewTypeAreaTitle -> {
                ShadeHolder(this)
            }

            viewTypeStyle -> {
                val rootView = LayoutInflater.from(context).inflate(R.layout.ai_module_detail_category_area_title_layout, parent, false)

                val availableStyle = ViewBindings.findChildViewById<TextView>(rootView, R.id.available_style) ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.available_style)}")
                val availableStyleDescription = ViewBindings.findChildViewById<TextView>(rootView, R.id.available_style_description) ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.available_style_description)}")
                val ic = ViewBindings.findChildViewById<ImageView>(rootView, R.id.ic) ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.ic)}")

                val binding = AreaTitleBinding(
                    rootView as RelativeLayout,
                    availableStyle,
                    availableStyleDescription,
                    ic,
                    0
                )

                RelativeLayoutHolder(binding)
            }

            viewTypeStyleItem -> {
                val rootView = LayoutInflater.from(context).inflate(R.layout.ai_module_detail_style_horizontal_item, parent, false)

                val comingSoon = ViewBindings.findChildViewById<TextView>(rootView, R.id.coming_soon) ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.coming_soon)}")
                val displayImg = ViewBindings.findChildViewById<ClipSrcImageView>(rootView, R.id.display_img) ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.display_img)}")
                // icon and stroke_layout are only checked to exist; they are not passed to the
                // binding.
                ViewBindings.findChildViewById<ImageView>(rootView, R.id.icon) ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.icon)}")
                ViewBindings.findChildViewById<ClipRadiusLayout>(rootView, R.id.stroke_layout) ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.stroke_layout)}")
                val tagLayout = ViewBindings.findChildViewById<LinearLayout>(rootView, R.id.tag_layout) ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.tag_layout)}")
                val timeDesc = ViewBindings.findChildViewById<TextView>(rootView, R.id.time_desc) ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.time_desc)}")
                val titleBlur = ViewBindings.findChildViewById<LinearLayout>(rootView, R.id.title_blur) ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.title_blur)}")
                val title = ViewBindings.findChildViewById<TextView>(rootView, R.id.title_mask) ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.title_mask)}")

                val binding = ItemImageBinding(
                    rootView as ConstraintLayout,
                    comingSoon,
                    displayImg,
                    tagLayout,
                    timeDesc,
                    titleBlur,
                    title
                )

                MaskedCardHolder(this, binding)
            }

            viewTypeRecommendWork -> {
                CardHolder(ItemAiImageBinding.inflate(LayoutInflater.from(context), parent))
            }

            viewTypeFooter -> {
                ContainerHolder(FooterBinding.inflate(LayoutInflater.from(context), parent))
            }

            else -> {
                // getItemViewType returns 0 only for positions at or beyond getItemCount, since
                // every position below it maps to a named type.
                throw IllegalArgumentException("ERROR view type!")
            }
        }
    }

    /**
     * Runs each time a row comes on screen, so span and margins are set again for recycled views.
     */
    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        val itemViewLayoutParams = holder.itemView.layoutParams
        val isStaggered = itemViewLayoutParams is StaggeredGridLayoutManager.LayoutParams

        if (itemViewLayoutParams is StaggeredGridLayoutManager.LayoutParams) {
            // Every row except a recommendation card spans all columns, so only the recommendation
            // cards share columns in the grid.
            itemViewLayoutParams.isFullSpan = when (getItemViewType(holder.bindingAdapterPosition)) {
                viewTypeRecommendWork -> false
                else -> true
            }
        }

        when (getItemViewType(holder.bindingAdapterPosition)) {
            viewTypeRecommendWork -> {
                // Same offsets as in onBindViewHolder; this relies on layoutPosition matching the
                // adapter position so that the index lands inside recommendWorkList.
                val position = holder.layoutPosition - 4 - styleList.size - 1
                val recommend = recommendWorkList[position]

                if (isStaggered) {
                    val width = recommend.width ?: 0
                    val height = recommend.height ?: 0

                    // Cards whose width or height is missing or 0 keep their inflated size.
                    // Otherwise height is cardWidth divided by width / height: at 354px card
                    // width, an 800 by 1200 image gives 354 / 0.6667, which rounds to 531px.
                    if (width != 0 && height != 0) {
                        val aspectRatio: Float = width.toFloat() / height
                        itemViewLayoutParams.width = cardWidth
                        itemViewLayoutParams.height = (cardWidth.toFloat() / aspectRatio).roundToInt()
                    }

                    val itemViewMarginParams = itemViewLayoutParams as StaggeredGridLayoutManager.LayoutParams

                    // The card in the first column gets a 10dp left margin and the card in any
                    // other column a 10dp right margin, so only the outer edges of the grid are
                    // inset.
                    when (itemViewMarginParams.spanIndex) {
                        0 -> {
                            itemViewMarginParams.setMargins(
                                AnimUtils.dpToPxRounded(context, 10f),
                                itemViewMarginParams.topMargin,
                                0,
                                itemViewMarginParams.bottomMargin
                            )
                        }

                        else -> {
                            itemViewMarginParams.setMargins(
                                0,
                                itemViewMarginParams.topMargin,
                                AnimUtils.dpToPxRounded(context, 10f),
                                itemViewMarginParams.bottomMargin
                            )
                        }
                    }

                    // Applied after the column margins and keeps them, adding a 10dp gap under
                    // every card.
                    itemViewMarginParams.setMargins(
                        itemViewMarginParams.leftMargin,
                        itemViewMarginParams.topMargin,
                        itemViewMarginParams.rightMargin,
                        AnimUtils.dpToPxRounded(context, 10f)
                    )
                }
            }

            // The description row is inset 15dp on both sides, with 10dp below it.
            viewTypeTitle -> {
                if (isStaggered) {
                    val itemViewMarginParams = (itemViewLayoutParams as ViewGroup.MarginLayoutParams)

                    itemViewMarginParams.setMargins(
                        AnimUtils.dpToPxRounded(context, 15f),
                        itemViewMarginParams.topMargin,
                        AnimUtils.dpToPxRounded(context, 15f),
                        AnimUtils.dpToPxRounded(context, 10f)
                    )
                }
            }

            // The tag row is inset 15dp on both sides and keeps its other margins.
            viewTypeTags -> {
                if (isStaggered) {
                    val itemViewMarginParams = itemViewLayoutParams as ViewGroup.MarginLayoutParams

                    itemViewMarginParams.setMargins(
                        AnimUtils.dpToPxRounded(context, 15f),
                        itemViewMarginParams.topMargin,
                        AnimUtils.dpToPxRounded(context, 15f),
                        itemViewMarginParams.bottomMargin
                    )
                }
            }

            // The area title is inset 15dp on both sides, with 30dp above it to separate it from
            // the rows before.
            viewTypeAreaTitle -> {
                if (isStaggered) {
                    val itemViewMarginParams = (itemViewLayoutParams as StaggeredGridLayoutManager.LayoutParams)

                    itemViewMarginParams.setMargins(
                        AnimUtils.dpToPxRounded(context, 15f),
                        AnimUtils.dpToPxRounded(context, 30f),
                        AnimUtils.dpToPxRounded(context, 15f),
                        itemViewMarginParams.bottomMargin
                    )
                }
            }

            // Both section headings use these margins: 15dp on both sides.
            viewTypeStyle -> {
                if (isStaggered) {
                    val itemViewMarginParams = (itemViewLayoutParams as ViewGroup.MarginLayoutParams)

                    itemViewMarginParams.setMargins(
                        AnimUtils.dpToPxRounded(context, 15f),
                        itemViewMarginParams.topMargin,
                        AnimUtils.dpToPxRounded(context, 15f),
                        itemViewMarginParams.bottomMargin
                    )
                }
            }

            viewTypeStyleItem -> {
                if (isStaggered) {
                    // Only the first style card, at row 4, gets a 10dp top margin; the rest get 0,
                    // so the cards stack without gaps.
                    when (holder.layoutPosition - 4 ) {
                        0 -> {
                            (itemViewLayoutParams as ViewGroup.MarginLayoutParams).setMargins(
                                itemViewLayoutParams.leftMargin,
                                AnimUtils.dpToPxRounded(context, 10f),
                                itemViewLayoutParams.rightMargin,
                                itemViewLayoutParams.bottomMargin
                            )
                        }

                        else -> {
                            (itemViewLayoutParams as ViewGroup.MarginLayoutParams).setMargins(
                                itemViewLayoutParams.leftMargin,
                                0,
                                itemViewLayoutParams.rightMargin,
                                itemViewLayoutParams.bottomMargin
                            )
                        }
                    }

                    (itemViewLayoutParams as ViewGroup.MarginLayoutParams).setMargins(
                        AnimUtils.dpToPxRounded(context, 10f),
                        itemViewLayoutParams.topMargin,
                        AnimUtils.dpToPxRounded(context, 10f),
                        itemViewLayoutParams.bottomMargin
                    )
                }
            }

            else -> {

            }
        }
    }

    /**
     * The fixed rows are the 3 top rows plus the styles heading and the footer; the recommendation
     * heading adds 1 only when there are recommendations. With 2 styles and 3 works the count is 5
     * + 2 + 3 + 1 = 11; with 2 styles and no works it is 7.
     */
    override fun getItemCount(): Int {
        if (this.data == null) {
            return 0
        }
        return 3 + 2 + styleList.size + recommendWorkList.size + if (recommendWorkList.isEmpty()) 0 else 1
    }

    /**
     * With 2 styles and 3 works, rows 0 to 3 are fixed, 4 and 5 are styles, 6 is the second
     * heading, 7 to 9 are works and 10 is the footer.
     */
    override fun getItemViewType(position: Int): Int {
        if (position == 0) {
            return viewTypeTitle
        }
        if (position == 1) {
            return viewTypeTags
        }
        if (position == 2) {
            return viewTypeAreaTitle
        }
        if (position == 3) {
            return viewTypeStyle
        }
        if (4 <= position && position < styleList.size + 4) {
            return viewTypeStyleItem
        } else if (position == styleList.size + 4 && recommendWorkList.isNotEmpty()) {
            // The row right after the styles heads the recommendations
            return viewTypeStyle
        }
        // Rows from styleList.size + 5 up to styleList.size + 4 + recommendWorkList.size are
        // recommendation cards.
        if (recommendWorkList.isNotEmpty() && (styleList.size + 5) <= position && position < (styleList.size + 4) + 1 + recommendWorkList.size) {
            return viewTypeRecommendWork
        }
        // The last row is the footer; with no recommendations that is row styleList.size + 4,
        // which the heading check above skips.
        return when {
            position == itemCount - 1 -> viewTypeFooter
            else -> 0
        }
    }
}
