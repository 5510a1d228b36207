package app.tasks;

import android.graphics.Typeface;

/**
 * Outcome of a downloadable-font load: the typeface, or a result code when there is none
 * (0 success, -1 provider not found, -2 wrong certificates, -3 failure, else the font's code).
 */
public final class DrawableHolder {
    public final Typeface typeface;
    public final int result;

    public DrawableHolder(int result) {
        this.typeface = null;
        this.result = result;
    }

    public DrawableHolder(Typeface typeface) {
        this.typeface = typeface;
        this.result = 0;
    }

    public final boolean isSuccess() {
        return this.result == 0;
    }
}
