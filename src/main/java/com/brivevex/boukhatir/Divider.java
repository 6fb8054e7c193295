package com.brivevex.boukhatir;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class Divider extends RecyclerView.ItemDecoration {

    private int space = 18;

    // The spacing is fixed by the field above; the argument is not used.
    public Divider(@SuppressWarnings("UnusedParameters") int spaces) {
    }

    /**
     * Every item gets the same 18 px inset on its left, right and top sides, whatever its position
     * in the list.
     */
    @Override
    public void getItemOffsets(Rect rect, View view, RecyclerView parent, RecyclerView.State state) {
        rect.right = space;
        // Offsets are in pixels; the bottom is left at zero, so the gap between rows comes only
        // from each item's top offset.
        rect.left = space;
        rect.top = space;
    }
}
