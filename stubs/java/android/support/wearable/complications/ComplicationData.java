package android.support.wearable.complications;

import android.graphics.drawable.Icon;

/**
 * Stand-in for the wearable support library's complication data: what a provider sends a watch
 * face for one complication (its type, texts, icon and ranged value), built with {@link Builder}.
 */
public class ComplicationData {
    /**
     * The support library also defines other types, such as TYPE_NOT_CONFIGURED and the image
     * types; this stub has only these six.
     */
    public static final int TYPE_EMPTY = 2;
    public static final int TYPE_SHORT_TEXT = 3;
    public static final int TYPE_LONG_TEXT = 4;
    public static final int TYPE_RANGED_VALUE = 5;
    public static final int TYPE_ICON = 6;
    public static final int TYPE_NO_DATA = 10;

    private final int type;
    private ComplicationText shortText;
    private ComplicationText longText;
    private Icon icon;
    private float value;
    private float minValue;
    private float maxValue;

    private ComplicationData(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public ComplicationText getShortText() {
        return shortText;
    }

    public ComplicationText getLongText() {
        return longText;
    }

    public Icon getIcon() {
        return icon;
    }

    public float getValue() {
        return value;
    }

    public float getMinValue() {
        return minValue;
    }

    public float getMaxValue() {
        return maxValue;
    }

    public static final class Builder {
        private final ComplicationData data;

        public Builder(int type) {
            data = new ComplicationData(type);
        }

        public Builder setShortText(ComplicationText text) {
            data.shortText = text;
            return this;
        }

        public Builder setLongText(ComplicationText text) {
            data.longText = text;
            return this;
        }

        public Builder setIcon(Icon icon) {
            data.icon = icon;
            return this;
        }

        public Builder setValue(float value) {
            data.value = value;
            return this;
        }

        public Builder setMinValue(float minValue) {
            data.minValue = minValue;
            return this;
        }

        public Builder setMaxValue(float maxValue) {
            data.maxValue = maxValue;
            return this;
        }

        /**
         * Returns the data without checking its fields, whereas the library's build throws
         * IllegalStateException when a field the type requires, such as TYPE_SHORT_TEXT's short
         * text, is unset.
         */
        public ComplicationData build() {
            return data;
        }
    }
}
