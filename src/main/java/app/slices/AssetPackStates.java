/*
 * Immutable snapshot pairing a total byte count with a map from pack name to AssetPackState, with
 * value equality over both. Comparison goes through the base getters, so it matches any
 * AssetPackStatesBase with an equal total and an equal map.
 */
package app.slices;

import com.google.android.play.core.assetpacks.AssetPackState;

import java.util.HashMap;
import java.util.Map;

public final class AssetPackStates extends AssetPackStatesBase
{
    public final long totalBytes;
    public final Map packStates;

    @Override
    public final Map<String, AssetPackState> getPackStates() {
        return this.packStates;
    }

    @Override
    public final long getTotalBytes() {
        return this.totalBytes;
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (object instanceof AssetPackStatesBase) {
            AssetPackStatesBase other = (AssetPackStatesBase) object;
            // Map equality compares entry by entry, so two maps of different implementation types
            // can still be equal.
            return this.totalBytes == other.getTotalBytes() && this.packStates.equals(other.getPackStates());
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        long j = this.totalBytes;
        // Folds the long into an int by XORing its high and low halves, as Long.hashCode does,
        // then mixes in the map hash with the 1000003 multiplier.
        return (((int) (j ^ (j >>> 32))) ^ 1000003) * 1000003 ^ this.packStates.hashCode();
    }

    @Override
    public final String toString() {
        long j = this.totalBytes;
        String s = this.packStates.toString();
        // 61 is room for the 41 characters of fixed text plus up to 20 for the long.
        return new StringBuilder(String.valueOf(s).length() + 61).append("AssetPackStates{totalBytes=").append(j).append(", packStates=").append(s).append("}").toString();
    }

    public AssetPackStates(long totalBytes, HashMap packStates) {
        this.totalBytes = totalBytes;
        this.packStates = packStates;
    }
}
