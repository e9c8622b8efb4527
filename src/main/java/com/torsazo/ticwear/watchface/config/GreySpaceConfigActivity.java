/*
 * Lets the user pick between two GreySpace layouts and stores the picked position with
 * AnniversaryPrefs. getSelectedPosition restores the highlight from that stored position.
 */
package com.torsazo.ticwear.watchface.config;

import com.torsazo.ticwear.watchface.util.AnniversaryPrefs;
import com.torsazo.wear.watchface.aw.R;

import java.util.ArrayList;
import java.util.List;

public class GreySpaceConfigActivity extends StyleConfigActivity {

    @Override
    protected void onItemSelected(int index) {
        AnniversaryPrefs.setGreySpaceIndex(this, index);
    }

    @Override
    protected int[] getIconIds() {
        return new int[] {
                R.drawable.grey_space_traditional,
                R.drawable.grey_space_digital,
        };
    }

    @Override
    protected String[] getLabels() {
        // Pointer type comes first and number type second, matching the icon order, so positions 0
        // and 1 mean the same layout in both arrays.
        List<String> labels = new ArrayList<>();
        labels.add(getString(R.string.pointer_type));
        labels.add(getString(R.string.number_type));
        return labels.toArray(new String[labels.size()]);
    }

    @Override
    protected int getSelectedPosition() {
        return AnniversaryPrefs.getGreySpaceIndex(this);
    }
}
