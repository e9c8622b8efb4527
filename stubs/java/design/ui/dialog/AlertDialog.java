package design.ui.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.style.ImageSpan;

/**
 * Stand-in for the maker's watch dialog: the platform's alert dialog whose two buttons show the
 * images they are given (the maker's buttons are icons, not words).
 */
public class AlertDialog {
    public static class Builder extends android.app.AlertDialog.Builder {
        public Builder(Context context, int theme) {
            super(context, theme);
        }

        @Override
        public Builder setPositiveButton(int iconId, DialogInterface.OnClickListener listener) {
            super.setPositiveButton(icon(iconId), listener);
            return this;
        }

        @Override
        public Builder setNegativeButton(int iconId, DialogInterface.OnClickListener listener) {
            super.setNegativeButton(icon(iconId), listener);
            return this;
        }

        private CharSequence icon(int iconId) {
            Drawable drawable = getContext().getDrawable(iconId);
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            SpannableString text = new SpannableString(" ");
            text.setSpan(new ImageSpan(drawable), 0, 1, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
            return text;
        }
    }
}
