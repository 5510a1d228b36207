package app.ui.home;

import app.databinding.RevealBinding;

import com.renlefen.ai.ui.widget.PinchImageView;

/**
 * Keeps the archive detail's before/after layer in step with the zoomable result image: every
 * change of the result image's matrix is copied to the reveal image, which takes no gestures of
 * its own.
 */
public final class PinchMatrixListener implements PinchImageView.OnMatrixChangedListener {
    public final ArchiveDetailFragment fragment;

    public PinchMatrixListener(ArchiveDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onMatrixChanged(PinchImageView view) {
        PinchImageView reveal = ((RevealBinding) this.fragment.getBinding2()).pinchImageReveal;
        reveal.outerMatrix.set(view.outerMatrix);
        reveal.invalidate();
    }
}
