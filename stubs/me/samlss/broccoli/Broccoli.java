// Stand-in for Broccoli (me.samlss.broccoli): covers views with a plain grey placeholder while a list item has no
// data (show), and gives them back their own look when the data is bound (removeAllPlaceholders).
package me.samlss.broccoli;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.LinkedHashMap;
import java.util.Map;

public class Broccoli {
    private static final int PLACEHOLDER_COLOR = Color.parseColor("#DDDDDD");

    /** What a covered view looked like before: background, text colours, image. */
    private static final class Saved {
        Drawable background;
        android.content.res.ColorStateList textColors;
        Drawable image;
        boolean shown;
    }

    private final Map<View, Saved> placeholders = new LinkedHashMap<>();

    public Broccoli addPlaceholders(View... views) {
        if (views != null) {
            for (View view : views) {
                if (view != null && !placeholders.containsKey(view)) {
                    placeholders.put(view, new Saved());
                }
            }
        }
        return this;
    }

    /** Covers every added view that is not covered yet. */
    public void show() {
        for (Map.Entry<View, Saved> e : placeholders.entrySet()) {
            View view = e.getKey();
            Saved saved = e.getValue();
            if (saved.shown) {
                continue;
            }
            saved.shown = true;
            saved.background = view.getBackground();
            view.setBackground(new ColorDrawable(PLACEHOLDER_COLOR));
            if (view instanceof TextView) {
                saved.textColors = ((TextView) view).getTextColors();
                ((TextView) view).setTextColor(Color.TRANSPARENT);
            }
            if (view instanceof ImageView) {
                saved.image = ((ImageView) view).getDrawable();
                ((ImageView) view).setImageDrawable(null);
            }
        }
    }

    /** Gives every covered view back its own look and forgets the views. */
    public void removeAllPlaceholders() {
        for (Map.Entry<View, Saved> e : placeholders.entrySet()) {
            View view = e.getKey();
            Saved saved = e.getValue();
            if (!saved.shown) {
                continue;
            }
            view.setBackground(saved.background);
            if (view instanceof TextView && saved.textColors != null) {
                ((TextView) view).setTextColor(saved.textColors);
            }
            if (view instanceof ImageView) {
                ((ImageView) view).setImageDrawable(saved.image);
            }
        }
        placeholders.clear();
    }
}
