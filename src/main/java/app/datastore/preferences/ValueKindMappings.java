package app.datastore.preferences;

import androidx.datastore.preferences.PreferencesProto;

// Maps ValueKind ordinals to the case labels of a switch over ValueKind
public abstract class ValueKindMappings {
    public static final int[] switchMap;

    static {
        // Unlisted ordinals stay 0, matching no case label; fewer than eight ValueKind values
        // makes this initializer throw.
        int[] mapping = new int[PreferencesProto.Value.ValueCase.values().length];
        mapping[0] = 1;
        mapping[1] = 2;
        mapping[6] = 3;
        mapping[2] = 4;
        mapping[3] = 5;
        mapping[4] = 6;
        mapping[5] = 7;
        mapping[7] = 8;
        switchMap = mapping;
    }
}
