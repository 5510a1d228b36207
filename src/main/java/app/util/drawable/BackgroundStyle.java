package app.util.drawable;

/**
 * One stroke ring of a RoundBackground: its colour and width in pixels.
 */
public final class BackgroundStyle {
    public final int color;
    public final float width;

    public BackgroundStyle(int color, float width) {
        this.color = color;
        this.width = width;
    }
}
