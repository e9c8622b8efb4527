package android.support.wearable.complications;

import android.graphics.drawable.Icon;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Stand-in for the wearable support library's provider info: the name and icon of a complication
 * provider, as the system's provider chooser returns it and ProviderInfoRetriever reports it.
 */
public class ComplicationProviderInfo implements Parcelable {
    /**
     * The library's provider info also carries the app name and the provider's complication type;
     * this stub keeps only the name and icon.
     */
    public final String providerName;
    public final Icon providerIcon;

    public ComplicationProviderInfo(String providerName, Icon providerIcon) {
        this.providerName = providerName;
        this.providerIcon = providerIcon;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(providerName);
        dest.writeParcelable(providerIcon, flags);
    }

    @Override
    public String toString() {
        return "ComplicationProviderInfo{" + providerName + "}";
    }

    public static final Creator<ComplicationProviderInfo> CREATOR = new Creator<ComplicationProviderInfo>() {
        @Override
        public ComplicationProviderInfo createFromParcel(Parcel source) {
            return new ComplicationProviderInfo(source.readString(),
                    source.readParcelable(Icon.class.getClassLoader(), Icon.class));
        }

        @Override
        public ComplicationProviderInfo[] newArray(int size) {
            return new ComplicationProviderInfo[size];
        }
    };
}
