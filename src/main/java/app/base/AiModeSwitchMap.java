/*
 * Holds a static lookup table built once by the class initializer. The published table is sized by
 * the constant count of EnumOrdinals.values(3). Its slot 0 holds 1 and every other slot holds 0.
 */
package app.base;

import app.editor.AspectRatio;
import enums.EnumOrdinals;

public abstract class AiModeSwitchMap {
	/**
	 * Index 0 reads 1; every other index reads 0, the Java default for a new int array.
	 */
	public static final int[] $SwitchMap$app$editor$AspectRatio;

	static {
		// The aspect ratio table is filled but not kept; the field holds the second table.
		int[] aspectRatios = new int[AspectRatio.values().length];
		try {
			aspectRatios[2] = 1;
		} catch (NoSuchFieldError e) {}
		try {
			aspectRatios[1] = 2;
		} catch (NoSuchFieldError e) {}
		try {
			aspectRatios[4] = 3;
		} catch (NoSuchFieldError e) {}
		try {
			aspectRatios[3] = 4;
		} catch (NoSuchFieldError e) {}
		try {
			aspectRatios[7] = 5;
		} catch (NoSuchFieldError e) {}
		try {
			aspectRatios[0] = 6;
		} catch (NoSuchFieldError e) {}
		try {
			aspectRatios[6] = 7;
		} catch (NoSuchFieldError e) {}
		try {
			aspectRatios[5] = 8;
		} catch (NoSuchFieldError e) {}
		// Sized by EnumOrdinals.values(3), not by AspectRatio, even though the field is named
		// after AspectRatio.
		int[] ordinals = new int[EnumOrdinals.values(3).length];
		try {
			ordinals[0] = 1;
		} catch (NoSuchFieldError e) {}
		$SwitchMap$app$editor$AspectRatio = ordinals;
	}

}
