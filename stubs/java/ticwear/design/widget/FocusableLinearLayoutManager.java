package ticwear.design.widget;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/** Stand-in for the maker's watch list layout manager: a vertical androidx LinearLayoutManager. */
public class FocusableLinearLayoutManager extends LinearLayoutManager {
    public FocusableLinearLayoutManager(Context context) {
        super(context);
    }

    /** The row holder that goes with it: a plain RecyclerView.ViewHolder. */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
