/*
 * Lets the user pick between two CreamSpace layouts and stores the picked position with
 * AnniversaryPrefs. getSelectedPosition reads that position back to mark the current choice.
 */
package com.torsazo.ticwear.watchface.config;

import com.torsazo.ticwear.watchface.util.AnniversaryPrefs;
import com.torsazo.wear.watchface.aw.R;

import java.util.ArrayList;
import java.util.List;

public class CreamSpaceConfigActivity extends StyleConfigActivity {

    @Override
    protected void onItemSelected(int index) {
        AnniversaryPrefs.setCreamSpaceIndex(this, index);
    }

    @Override
    protected int[] getIconIds() {
        return new int[] {
                R.drawable.cream_space_traditional,
                R.drawable.cream_space_digital,
        };
    }

    @Override
    protected String[] getLabels() {
        // Labels follow the icon order, with pointer type at 0 and number type at 1, so a position
        // names the same entry in both.
        List<String> labels = new ArrayList<>();
        labels.add(getString(R.string.pointer_type));
        labels.add(getString(R.string.number_type));
        return labels.toArray(new String[labels.size()]);
    }

    @Override
    protected int getSelectedPosition() {
        return AnniversaryPrefs.getCreamSpaceIndex(this);
    }
}
