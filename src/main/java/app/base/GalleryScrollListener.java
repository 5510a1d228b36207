/*
 * Drives endless paging and the back-to-top button for the gallery's staggered grid. Each scroll
 * adds the vertical delta to a shared counter. The next page is requested once the first visible
 * item nears the end of the loaded pages, and the go-top card is shown or hidden when the counter
 * crosses 200 pixels. The counter and the visibility flag are Ref holders passed in by the
 * creator, so code outside this listener can read or reset them.
 */
package app.base;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.renlefen.ai.ui.AICreatorImageGalleryActivity;
import api.ApiClient;
import app.util.anim.AnimUtils;
import app.databinding.AICreatorImageGalleryBinding;
import kotlin.jvm.internal.Ref;
import app.util.view.ViewUtils;

public final class GalleryScrollListener extends RecyclerView.OnScrollListener{
    public final Ref.IntRef scroll;
    public final StaggeredGridLayoutManager layoutManager;

    @Override
    public final void onScrolled(@NonNull RecyclerView recyclerView, int x, int y){
        ViewUtils.checkParameterNotNull(recyclerView, "recyclerView");
        Ref.IntRef scroll = this.scroll;
        // The running sum of dy approximates the distance from the top of the list. Scrolling up
        // subtracts from it.
        scroll.element += y;
        // For a staggered grid this call returns one position per span, and only the first span's
        // position is used.
        int firstVisible = layoutManager.findFirstVisibleItemPositions(null)[0];
        AICreatorImageGalleryActivity gallery = this.gallery;
        // Pages hold 20 items, and loading starts 8 items early. With pageIndex 1 the threshold is
        // 12, so a first visible item of 13 raises pageIndex to 2 and requests page 2; the next
        // threshold is then 32. The index advances even when hasLoaded suppresses the request.
        if(firstVisible > gallery.pageIndex * 20 - 8){
            ++gallery.pageIndex;
            if(!gallery.hasLoaded){
                String baseUrl = ApiClient.baseUrl;
                ApiClient.getInstance().getGalleryPage(gallery.pageIndex, 0L, new GalleryAlbumCallback(gallery));
            }
        }
        int scrolled = scroll.element;
        Ref.BooleanRef state = goTopState;
        // goTopState records whether the card is shown. Each crossing of 200 therefore animates
        // once, not on every scroll event.
        if(scrolled > 200 && !state.element){
            CardView goTop = ((AICreatorImageGalleryBinding)gallery.getBinding()).goTop;
            ViewUtils.checkNotNullWithSuffix(goTop, "binding.goTop");
            AnimUtils.animateVisible(goTop, 200L, 14);
            state.element = true;
        }else if(scrolled <= 200 && state.element){
            CardView goTop = ((AICreatorImageGalleryBinding)gallery.getBinding()).goTop;
            ViewUtils.checkNotNullWithSuffix(goTop, "binding.goTop");
            AnimUtils.animateGone(goTop, 200L, 6);
            state.element = false;
        }
    }

    public final AICreatorImageGalleryActivity gallery;
    public final Ref.BooleanRef goTopState;

    public GalleryScrollListener(Ref.IntRef scroll, StaggeredGridLayoutManager layoutManager,
        AICreatorImageGalleryActivity activity, Ref.BooleanRef goTopState){
        super();
        this.scroll = scroll;
        this.layoutManager = layoutManager;
        this.gallery = activity;
        this.goTopState = goTopState;
    }
}
