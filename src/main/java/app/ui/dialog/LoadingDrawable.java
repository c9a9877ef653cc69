package app.ui.dialog;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import androidx.swiperefreshlayout.widget.CircularProgressDrawable;

/**
 * Spinning ring of LoadingDialog. The ring's values are set as fields and take effect on update().
 */
public class LoadingDrawable extends CircularProgressDrawable {
    public final Ring ring = new Ring();

    public LoadingDrawable(Context context, View parent) {
        super(context);
    }

    public class Ring {
        public int backgroundColor;
        public int[] colors = {Color.BLACK};
        public float rotation;
        public float startTrim;
        public float endTrim;
        public float arrowScale = 1.0F;
        public int alpha = 255;

        // Draws the ring in the colour at index.
        public void setColorIndex(int index) {
            setColorSchemeColors(colors[index]);
        }

        public void update() {
            setBackgroundColor(backgroundColor);
            setProgressRotation(rotation);
            setStartEndTrim(startTrim, endTrim);
            setArrowScale(arrowScale);
            setAlpha(alpha);
            invalidateSelf();
        }
    }
}
