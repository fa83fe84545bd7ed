/*
 * Maps a ScanResult's bounding box and corner points through a Matrix and writes the mapped
 * coordinates back into the Rect and Point objects that the result's getters return. A null
 * matrix, a null box or a null point array leaves that part as it was.
 */
package app.geometry;

import vision.ScanResult;

import android.graphics.Matrix;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;

public final class TransformedResult {
    public final ScanResult source;

    public TransformedResult(ScanResult scanResult, Matrix matrix) {
        this.source = scanResult;
        Rect boundingBox = scanResult.getBoundingBox();
        if (boundingBox != null && matrix != null) {
            RectF rectF = new RectF(boundingBox);
            matrix.mapRect(rectF);
            // The int casts truncate toward zero, so a mapped edge of 10.7 becomes 10 and one of
            // -0.6 becomes 0.
            boundingBox.set((int) rectF.left, (int) rectF.top, (int) rectF.right, (int) rectF.bottom);
        }
        Point[] cornerPoints = scanResult.getCornerPoints();
        if (cornerPoints != null && matrix != null) {
            // Points are flattened as x,y pairs, so point i sits at indexes 2i and 2i+1; three
            // points give six floats.
            float[] fArr = new float[cornerPoints.length * 2];
            for (int i = 0; i < cornerPoints.length; i++) {
                Point point = cornerPoints[i];
                int i2 = i * 2;
                fArr[i2] = point.x;
                fArr[i2 + 1] = point.y;
            }
            matrix.mapPoints(fArr);
            for (int i3 = 0; i3 < cornerPoints.length; i3++) {
                Point point2 = cornerPoints[i3];
                int i4 = i3 * 2;
                point2.set((int) fArr[i4], (int) fArr[i4 + 1]);
            }
        }
    }
}
