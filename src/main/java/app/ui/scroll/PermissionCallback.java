package app.ui.scroll;

/**
 * What to save once BaseActivity.requestPermissions is granted: action 0 saves the bitmap of a
 * BitmapDrawable resource, any other action saves the bitmap of a SharePopup resource.
 */
public final class PermissionCallback {
    public final Object resource;
    public final int action;

    public PermissionCallback(Object resource, int action) {
        this.resource = resource;
        this.action = action;
    }
}
