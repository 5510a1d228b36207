package ai.moduledetail;

/**
 * One membership privilege row: icon resource, title and subtitle.
 */
public final class PrivilegeData {
    public final int icon;
    public final String title;
    public final String subtitle;

    public PrivilegeData(int icon, String title, String subtitle) {
        this.icon = icon;
        this.title = title;
        this.subtitle = subtitle;
    }
}
