/*
 * Reads the theme's elevation overlay settings and the surface color once from a context, passing
 * false or 0 as the defaults, and also records the display density.
 */
package app.ui.theme;

import android.content.Context;

import com.renlefen.ai.R;

import app.util.view.ViewUtils;

import app.util.Logger;

public final class ElevationOverlayConfig {

  /**
   * Rounds 5.1000000000000005 to 5.
   */
  public static final int fallbackOffset = (int) Math.round(5.1000000000000005D);
  public final boolean elevationOverlayEnabled;
  public final int elevationOverlayColor;
  public final int elevationOverlayAccentColor;
  public final int surfaceColor;
  public final float displayDensity;

  public ElevationOverlayConfig(Context context) {
    elevationOverlayEnabled =
        ViewUtils.resolveThemeBoolean(context, R.attr.elevationOverlayEnabled, false);
    elevationOverlayColor = Logger.resolveColorAttr(context,
        R.attr.elevationOverlayColor, 0);
    elevationOverlayAccentColor = Logger.resolveColorAttr(context,
        R.attr.elevationOverlayAccentColor, 0);
    surfaceColor = Logger.resolveColorAttr(context, R.attr.colorSurface,
        0);
    // Density is the display metrics scale factor used to convert dp to pixels.
    displayDensity = context.getResources().getDisplayMetrics().density;
  }
}
