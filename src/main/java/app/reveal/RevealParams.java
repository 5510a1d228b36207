package app.reveal;

/**
 * Where a reveal animation starts and how far it opens. A null coordinate means the centre of the
 * layout.
 */
public final class RevealParams {
    public final Float touchX;
    public final Float touchY;
    public final float fraction;

    public RevealParams(Float touchX, Float touchY, float fraction) {
        this.touchX = touchX;
        this.touchY = touchY;
        this.fraction = fraction;
    }
}
