package com.renlefen.ai.ui;

/**
 * Values of PofiApplication.mode, the part of the app in use. BaseActivity.onRestart reopens the
 * editor in MODE_3D and closes the screen in MODE_2D; MODE_TOOLS (the start value) and MODE_NONE
 * (editor closed) leave the screen as it is.
 */
public final class Constant {
    public static final int MODE_TOOLS = 1;
    public static final int MODE_NONE = MODE_TOOLS;
    public static final int MODE_3D = 2;
    public static final int MODE_2D = 3;

    private Constant() {
    }
}
