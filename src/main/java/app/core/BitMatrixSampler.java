/*
 * Resamples a source bit grid into a new width-by-height grid through a projective transform. Each
 * output cell centre is mapped into the source, and points lying just one pixel outside it are
 * clamped onto its edge. The source bit at the mapped pixel is then copied. Points farther out, or
 * any out-of-bounds lookup, abort with the shared NotFoundError.
 */
package app.core;

import matrix.BitGrid;
import matrix.PerspectiveMapping;
import scan.NotFoundError;

public abstract class BitMatrixSampler {
    public static BitGrid sampleBitMatrix(BitGrid source, int width, int height, PerspectiveMapping transform) throws NotFoundError {
        float[] sampled;
        // Non-positive sizes are rejected before any grid or buffer is allocated.
        if (width <= 0 || height <= 0) {
            throw NotFoundError.INSTANCE;
        }
        BitGrid result = new BitGrid(width, height);
        // Interleaved x/y pairs for one row of sample points.
        float[] points = new float[width << 1];
        for (int row = 0; row < height; row++) {
            // Cells are sampled at their centres: for width 3 the row's x values become 0.5, 1.5
            // and 2.5, each paired with row + 0.5.
            float rowCenter = row + 0.5f;
            int length = points.length;
            for (int index = 0; index < length; index += 2) {
                points[index] = (index / 2) + 0.5f;
                points[index + 1] = rowCenter;
            }
            // lastIndex is odd, so index stops on each pair's x slot; for width 3 (length 6) the
            // loop visits 0, 2 and 4.
            int lastIndex = points.length - 1;
            for (int index = 0; index < lastIndex; index += 2) {
                float x = points[index];
                int yIndex = index + 1;
                float y = points[yIndex];
                // Both coordinates share one denominator; with a = e = i = 1 and every other
                // coefficient 0, each point maps to itself.
                float denominator = (transform.c * x) + (transform.f * y) + transform.i;
                points[index] = ((transform.a * x) + (transform.d * y) + transform.g) / denominator;
                points[yIndex] = ((x * transform.b) + (y * transform.e) + transform.h) / denominator;
            }
            int maxX = source.width;
            int maxY = source.height;
            // Nudge points lying just outside the image back onto its edge, from the start of the row.
            boolean nudged = true;
            int offset = 0;
            while (true) {
                sampled = points;
                // The forward pass goes on only while the previous point needed clamping, so
                // interior points are left to the bounds check of the final lookup.
                if (offset >= lastIndex || !nudged) {
                    break;
                }
                // The int cast truncates toward zero. So x = -0.5 becomes 0 and is kept, and x =
                // -1.3 becomes -1 and is moved to 0. x = maxX + 0.4 becomes maxX and is moved to
                // maxX - 1, and x = -2.0 throws.
                int pointX = (int) sampled[offset];
                int yOffset = offset + 1;
                int pointY = (int) sampled[yOffset];
                if (pointX < -1 || pointX > maxX || pointY < -1 || pointY > maxY) {
                    throw NotFoundError.INSTANCE;
                }
                if (pointX == -1) {
                    sampled[offset] = 0.0f;
                    nudged = true;
                } else if (pointX == maxX) {
                    sampled[offset] = maxX - 1;
                    nudged = true;
                } else {
                    nudged = false;
                }
                if (pointY == -1) {
                    sampled[yOffset] = 0.0f;
                    nudged = true;
                } else if (pointY == maxY) {
                    sampled[yOffset] = maxY - 1;
                    nudged = true;
                }
                offset += 2;
                points = sampled;
            }
            // Same nudging, from the end of the row.
            int nudgedBack = 1;
            // The backward pass mirrors the forward one from the last pair and stops at the first
            // point needing no clamp on either axis.
            for (int back = sampled.length - 2; back >= 0 && nudgedBack != 0; back -= 2) {
                int pointX = (int) sampled[back];
                int yOffset = back + 1;
                int pointY = (int) sampled[yOffset];
                if (pointX < -1 || pointX > maxX || pointY < -1 || pointY > maxY) {
                    throw NotFoundError.INSTANCE;
                }
                if (pointX == -1) {
                    sampled[back] = 0.0f;
                    nudgedBack = 1;
                } else if (pointX == maxX) {
                    sampled[back] = maxX - 1;
                    nudgedBack = 1;
                } else {
                    nudgedBack = 0;
                }
                if (pointY == -1) {
                    sampled[yOffset] = 0.0f;
                    nudgedBack = 1;
                } else if (pointY == maxY) {
                    sampled[yOffset] = maxY - 1;
                    nudgedBack = 1;
                }
            }
            for (int index = 0; index < sampled.length; index += 2) {
                try {
                    // An ArrayIndexOutOfBoundsException from the lookup is turned into the shared
                    // NotFoundError.
                    if (source.get((int) sampled[index], (int) sampled[index + 1])) {
                        // index / 2 recovers the output column from the interleaved offset.
                        result.set(index / 2, row);
                    }
                } catch (ArrayIndexOutOfBoundsException unused) {
                    throw NotFoundError.INSTANCE;
                }
            }
        }
        return result;
    }
}
