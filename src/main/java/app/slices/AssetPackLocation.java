/*
 * Immutable value holding a pack's storage method code, its path and its assets path, exposed
 * through the base type's getters. Equality and hashing read the other object only through those
 * getters, so any AssetPackLocationBase with the same three values compares equal to this one.
 */
package app.slices;

public final class AssetPackLocation extends AssetPackLocationBase {
    public final int packStorageMethod;
    public final String path;
    public final String assetsPath;

    @Override
    public final String getAssetsPath() {
        return this.assetsPath;
    }

    @Override
    public final int getPackStorageMethod() {
        return this.packStorageMethod;
    }

    @Override
    public final String getPath() {
        return this.path;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof AssetPackLocationBase) {
            AssetPackLocationBase other = (AssetPackLocationBase) obj;
            // Each string field is compared null-safely: two null paths match, a null path never
            // matches a non-null one, and the same holds for assetsPath.
            return this.packStorageMethod == other.getPackStorageMethod() && (this.path != null ? this.path.equals(other.getPath()) : other.getPath() == null) && (this.assetsPath != null ? this.assetsPath.equals(other.getAssetsPath()) : other.getAssetsPath() == null);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Each step XORs the running value with a field hash and multiplies by 1000003, with int
        // overflow wrapping; a null string adds 0, so method 1 with both strings null gives ((1 ^
        // 1000003) * 1000003) * 1000003.
        return ((((this.packStorageMethod ^ 1000003) * 1000003) ^ (this.path == null ? 0 : this.path.hashCode())) * 1000003) ^ (this.assetsPath != null ? this.assetsPath.hashCode() : 0);
    }

    @Override
    public final String toString() {
        String str = this.path;
        String str2 = this.assetsPath;
        // 68 covers the 57 characters of fixed label text plus up to 11 for the int;
        // String.valueOf turns a null field into "null", so the length estimate does not throw.
        return new StringBuilder(String.valueOf(str).length() + 68 + String.valueOf(str2).length()).append("AssetPackLocation{packStorageMethod=").append(this.packStorageMethod).append(", path=").append(str).append(", assetsPath=").append(str2).append("}").toString();
    }

    public AssetPackLocation(int packStorageMethod, String path, String assetsPath) {
        this.packStorageMethod = packStorageMethod;
        this.path = path;
        this.assetsPath = assetsPath;
    }
}
