/*
 * A Pool whose kind decides what it makes: kind 0 creates and resets Matrix objects, and any other
 * kind RectF objects. MatrixPool uses kinds 0 and 1.
 */
package app.gesture;

import android.graphics.Matrix;
import android.graphics.RectF;

import pool.Pool;

public final class PoolFactory extends Pool {
    public final int kind;

    public PoolFactory(int kind) {
        super(0);
        this.kind = kind;
    }

    @Override
    public final Object create() {
        int kind = this.kind;
        Object item;
        //noinspection IfCanBeSwitch
        if (kind == 0) {
            item = new Matrix();
        } else {
            item = new RectF();
        }

        return item;
    }

    @Override
    public final Object reset(Object item) {
        int kind = this.kind;
        //noinspection IfCanBeSwitch
        if (kind == 0) {
            Matrix it = (Matrix) item;
            it.reset();
        } else {
            RectF it = (RectF) item;
            it.setEmpty();
        }

        return item;
    }
}
