package app.datastore;

import com.renlefen.ai.net.data.AIGenerateResult;

import kotlin.jvm.internal.Intrinsics;
/**
 * One-argument test against a fixed value; kind 4 answers whether a generate result carries the
 * given archive id.
 */
public final class ValueMatcher extends l8.h_2 implements k8.l_2 {
    public final Object value;
    public final int kind;

    public ValueMatcher(Object value, int kind) {
        super(1);
        this.value = value;
        this.kind = kind;
    }

    @Override
    public final Object i(Object p1) {
        switch (kind) {
            case 4:
                return Boolean.valueOf(Intrinsics.areEqual(value, ((AIGenerateResult) p1).getId()));
            default:
                return Boolean.valueOf(Intrinsics.areEqual(value, p1));
        }
    }
}
