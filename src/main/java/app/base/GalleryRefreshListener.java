/*
 * Resets the gallery to its first page on a pull-to-refresh and requests that page when nothing
 * has loaded yet.
 */
package app.base;

import androidx.annotation.NonNull;

import com.renlefen.ai.ui.AICreatorImageGalleryActivity;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import api.ApiClient;

/**
 * Pull-to-refresh of the gallery: starts again from page 1, whose callback replaces the adapter.
 */
public final class GalleryRefreshListener implements OnRefreshListener {
    public final AICreatorImageGalleryActivity gallery;

    public GalleryRefreshListener(AICreatorImageGalleryActivity gallery) {
        this.gallery = gallery;
    }

    @Override
    public final void onRefresh(@NonNull RefreshLayout refreshLayout) {
        gallery.pageIndex = 1;
        // When hasLoaded is true, a refresh only resets the index and sends no request.
        if (!gallery.hasLoaded) {
            ApiClient.getInstance().getGalleryPage(gallery.pageIndex, 0L, new GalleryAlbumCallback(gallery));
        }
        // Ends the spinner at once, not when the response arrives.
        refreshLayout.finishRefresh();
    }
}
