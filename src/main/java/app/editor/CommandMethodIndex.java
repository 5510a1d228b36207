/*
 * Builds a lookup table that turns each Command.Method constant into a small case number for
 * switch statements. The array is indexed by the constant's ordinal and holds 1 to 6 for the six
 * listed methods and 0 for every other constant.
 */
package app.editor;

import dalledor.CommandOuterClass;

// Maps Command.Method constants to switch case indices.
public abstract class CommandMethodIndex {
    public static final int[] $SwitchMap$dalledor$CommandOuterClass$Command$Method;

    static {
        int[] map = new int[CommandOuterClass.Command.Method.values().length];
        try {
            // Each assignment sits in its own try, so a constant that is absent at run time raises
            // NoSuchFieldError and leaves only its own slot at 0.
            map[CommandOuterClass.Command.Method.InitComplete.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[CommandOuterClass.Command.Method.LoadAssetFinished.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[CommandOuterClass.Command.Method.LoadPofiSceneFinished.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[CommandOuterClass.Command.Method.OpenComplete.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            map[CommandOuterClass.Command.Method.SceneSnapshot.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            map[CommandOuterClass.Command.Method.AIStatus.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$dalledor$CommandOuterClass$Command$Method = map;
    }
}
