/*
 * Immutable value for one zip entry: name, size, compression method, partial and end-of-archive
 * flags, and raw header bytes. equals accepts any ZipEntryBase and compares through its getters,
 * except that it reads the header field directly when the other object is also a ZipEntryRecord.
 * hashCode mixes the same six values, so equal records hash alike.
 */
package app.slices;

import java.util.Arrays;

public final class ZipEntryRecord extends ZipEntryBase
{
    public final String name;
    public final long size;
    public final int compressionMethod;
    public final boolean isPartial;
    public final boolean isEndOfArchive;
    /**
     * The array is stored and returned as given, so changing it later changes what equals,
     * hashCode and toString produce.
     */
    public final byte[] headerBytes;

    public ZipEntryRecord(String name, long size, int compressionMethod, boolean isPartial, boolean isEndOfArchive, byte[] headerBytes)
    {
        this.name = name;
        this.size = size;
        this.compressionMethod = compressionMethod;
        this.isPartial = isPartial;
        this.isEndOfArchive = isEndOfArchive;
        this.headerBytes = headerBytes;
    }

    @Override
    public final byte[] getHeaderBytes()
    {
        return headerBytes;
    }

    @Override
    public final int getCompressionMethod()
    {
        return compressionMethod;
    }

    @Override
    public final long getSize()
    {
        return size;
    }

    @Override
    public final String getName()
    {
        return name;
    }

    @Override
    public final boolean isEndOfArchive()
    {
        return isEndOfArchive;
    }

    @Override
    public final boolean isPartial()
    {
        return isPartial;
    }

    public final boolean equals(Object obj)
    {

        if (obj == this)
        {
            return true;
        }

        if (obj instanceof ZipEntryBase)
        {
            ZipEntryBase zipEntry = (ZipEntryBase) obj;

            // A null name matches only another null name; otherwise String.equals decides.
            if (name == null)
            {
                if (zipEntry.getName() != null)
                {
                    return false;
                }
            }

            else
            {
                if (!name.equals(zipEntry.getName()))
                {
                    return false;
                }
            }

            long size1 = zipEntry.getSize();
            if (size == size1)
            {
                int compressionMethod1 = zipEntry.getCompressionMethod();
                if (compressionMethod == compressionMethod1)
                {
                    boolean partial = isPartial;
                    boolean partial1 = zipEntry.isPartial();
                    if (partial == partial1)
                    {
                        boolean endOfArchive = isEndOfArchive;
                        boolean endOfArchive1 = zipEntry.isEndOfArchive();
                        if (endOfArchive == endOfArchive1)
                        {
                            // Arrays.equals compares contents element by element and treats two
                            // null arrays as equal.
                            byte[] headerBytes1 = zipEntry instanceof ZipEntryRecord ? ((ZipEntryRecord) zipEntry).headerBytes : zipEntry.getHeaderBytes();
                            if (Arrays.equals(headerBytes, headerBytes1))
                            {
                                return true;
                            }
                        }
                    }
                }
            }
        }

        return false;
    }

    public final int hashCode()
    {
        // Each field is XORed in and then multiplied by 1000003. Booleans map to 1231 or 1237, as
        // in Boolean.hashCode, and size folds its high and low 32 bits together.
        int n = 1000003 * ((name == null ? 0 : name.hashCode()) ^ 1000003);
        long size1 = size;

        n = 1000003 * (n ^ (int) (size1 ^ size1 >>> 32));
        n = 1000003 * (n ^ compressionMethod);
        n = 1000003 * (n ^ (isPartial ? 1231 : 1237));
        n = 1000003 * (n ^ (isEndOfArchive ? 1231 : 1237));

        // Arrays.hashCode hashes the header contents and returns 0 for a null array.
        return n ^ Arrays.hashCode(this.headerBytes);
    }

    public final String toString()
    {
        // Arrays.toString gives "null" for a null array, so a missing header still prints.
        String headerBytes1 = Arrays.toString(headerBytes);
        String str = name;
        // This sets only an initial capacity; the builder grows if the text runs longer.
        StringBuilder sb = new StringBuilder(98 + String.valueOf(str).length() + String.valueOf(headerBytes1).length());

        sb.append("ZipEntry{name=");
        sb.append(str);
        sb.append(", size=");
        sb.append(size);
        sb.append(", compressionMethod=");
        sb.append(compressionMethod);
        sb.append(", isPartial=");
        sb.append(isPartial);
        sb.append(", isEndOfArchive=");
        sb.append(isEndOfArchive);
        sb.append(", headerBytes=");
        sb.append(headerBytes1);
        sb.append("}");
        return sb.toString();
    }
}
