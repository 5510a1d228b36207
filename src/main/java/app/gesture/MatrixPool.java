/*
 * Static helpers around two shared pools built by PoolFactory, one of Matrix objects and one of
 * RectF. Matrices are taken with obtain or obtainCopy and handed back with recycle.
 */
package app.gesture;

import android.graphics.Matrix;

import java.util.Queue;

import pool.Pool;

public abstract class MatrixPool {
    public static final PoolFactory matrixPool = new PoolFactory(0);
    public static final PoolFactory rectPool = new PoolFactory(1);

    public static float[] getScale(Matrix matrix) {
        if (matrix != null) {
            float[] matrixValue = new float[9];
            matrix.getValues(matrixValue);

            return new float[]{matrixValue[Matrix.MSCALE_X], matrixValue[Matrix.MSCALE_Y]};
        }
        // A null matrix yields {0, 0} rather than null.
        return new float[2];
    }

    public static Matrix obtain() {
        return (Matrix) matrixPool.obtain();
    }

    public static Matrix obtainCopy(Matrix src) {
        Matrix dst = (Matrix) matrixPool.obtain();
        if (src != null) {
            // With a null source, the pooled matrix is returned exactly as the pool hands it out.
            dst.set(src);
        }
        return dst;
    }

    public static void recycle(Matrix matrix) {
        Pool pool = matrixPool;
        if (matrix != null) {
            // Give the matrix back only while the pool is below its limit
            if (((Queue) pool.queue).size() < pool.maxSize) {
                ((Queue) pool.queue).offer(matrix);
            }
        }
    }

}
