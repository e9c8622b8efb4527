/*
 * Offers pointer or number display for the white space face. The tapped row position is stored
 * through AnniversaryPrefs, not StylePrefs, and read back to scroll to the saved row.
 */
package com.torsazo.ticwear.watchface.config;

import com.torsazo.ticwear.watchface.util.AnniversaryPrefs;
import com.torsazo.wear.watchface.aw.R;

public class WhiteSpaceConfigActivity extends StyleConfigActivity {

    @Override
    protected void onItemSelected(int position) {
        AnniversaryPrefs.setWhiteSpaceIndex(this, position);
    }

    @Override
    protected int[] getIconIds() {
        // Row 0 is the pointer style and row 1 the number style, matching the labels.
        return new int[]{R.drawable.white_space_traditional, R.drawable.white_space_digital};
    }

    @Override
    protected String[] getLabels() {
        return new String[]{getString(R.string.pointer_type), getString(R.string.number_type)};
    }

    @Override
    protected int getSelectedPosition() {
        return AnniversaryPrefs.getWhiteSpaceIndex(this);
    }
}
