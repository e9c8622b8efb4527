package ticwear.design.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/** Stand-in for the maker's watch list widget: a plain androidx RecyclerView. */
public class TicklableRecyclerView extends RecyclerView {
    public TicklableRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
