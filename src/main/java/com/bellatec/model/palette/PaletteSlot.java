package com.bellatec.model.palette;

import android.graphics.Point;

import com.bellatec.model.color.Color;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * One colour of a palette at a position. The point where the colour was picked on an image is
 * kept as two ints, since Realm cannot store android.graphics.Point; both are null when there is
 * no point.
 */
public class PaletteSlot extends RealmObject {

    @PrimaryKey
    private Integer id;
    private Color color;
    private int position;
    /**
     * Both set or both null; setImagePoint always writes the two together.
     */
    private Integer imagePointX;
    private Integer imagePointY;

    public Integer getId() {
        return id;
    }

    public Color getColor() {
        return color;
    }

    public void setColor(Color color) {
        this.color = color;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public Point getImagePoint() {
        // A new Point on each call, so changing the returned one leaves the slot unchanged.
        return (imagePointX == null || imagePointY == null) ? null : new Point(imagePointX, imagePointY);
    }

    public void setImagePoint(Point imagePoint) {
        // Only x and y are copied; later changes to the passed Point are not seen here.
        imagePointX = (imagePoint == null) ? null : imagePoint.x;
        imagePointY = (imagePoint == null) ? null : imagePoint.y;
    }
}
