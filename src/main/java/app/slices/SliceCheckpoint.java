/*
 * Immutable record of extraction progress for one file: status, file path, byte offset, bytes
 * still to go and the previous chunk number. equals accepts any CheckpointBase and compares
 * through its getters, so another implementation holding the same five values counts as equal.
 * hashCode mixes the same five fields, which keeps it consistent with equals for this class.
 */
package app.slices;

public final class SliceCheckpoint extends CheckpointBase
{

    public final int fileExtractionStatus;
    public final String filePath;
    public final long fileOffset;
    public final long remainingBytes;
    public final int previousChunk;

    public SliceCheckpoint(int fileExtractionStatus, String filePath, long fileOffset, long remainingBytes, int previousChunk)
    {
        this.fileExtractionStatus = fileExtractionStatus;
        this.filePath = filePath;
        this.fileOffset = fileOffset;
        this.remainingBytes = remainingBytes;
        this.previousChunk = previousChunk;
    }

    @Override
    public final int getFileExtractionStatus()
    {
        return fileExtractionStatus;
    }

    public final int getPreviousChunk()
    {
        return previousChunk;
    }

    public final long getFileOffset()
    {
        return fileOffset;
    }

    public final long getRemainingBytes()
    {
        return remainingBytes;
    }

    public final String getFilePath()
    {
        return filePath;
    }

    /**
     * All five values must match; the two branches differ only in how the path is compared. Two
     * null paths count as equal, while a null path never equals a non-null one.
     */
    public final boolean equals(Object obj)
    {
        if (obj == this)
        {
            return true;
        }

        if (obj instanceof CheckpointBase)
        {
            CheckpointBase sliceHandle = (CheckpointBase) obj;

            int fileExtractionStatus1 = sliceHandle.getFileExtractionStatus();
            if (fileExtractionStatus == fileExtractionStatus1)
            {
                if (filePath == null)
                {
                    if (sliceHandle.getFilePath() == null)
                    {
                        if (fileOffset == sliceHandle.getFileOffset()) {
                            if (remainingBytes == sliceHandle.getRemainingBytes()) {
                                if (previousChunk == sliceHandle.getPreviousChunk()) {
                                    return true;
                                }
                            }
                        }
                    }
                }

                else if (filePath.equals(sliceHandle.getFilePath()))
                {
                    if (fileOffset == sliceHandle.getFileOffset()) {
                        if (remainingBytes == sliceHandle.getRemainingBytes()) {
                            if (previousChunk == sliceHandle.getPreviousChunk()) {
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
        // Each step XORs in the next field and multiplies by 1000003. The last field,
        // previousChunk, is XORed in without a final multiply.
        int hashCode = 1000003 * (fileExtractionStatus ^ 1000003);

        int hashCode1 = (filePath == null ? 0 : filePath.hashCode());
        int i = hashCode ^ hashCode1;

        int j = 1000003 * i;

        long n = fileOffset;
        // A long is folded to an int by XORing its high and low 32 bits. For example, fileOffset
        // 0x1_0000_0005 becomes 5 ^ 1 = 4.
        i = (int) (n ^ n >>> 32);
        int k = 1000003 * (i ^ j);

        n = remainingBytes;
        i = (int) (n ^ n >>> 32);
        j = 1000003 * (i ^ k);

        return j ^ previousChunk;
    }

    public final String toString()
    {
        final String str = filePath;
        // This sets only an initial capacity, and StringBuilder grows past it if needed.
        // String.valueOf lets a null path be counted as the four characters of "null".
        StringBuilder sb = new StringBuilder(77 + String.valueOf(str).length());
        sb.append("SliceCheckpoint{fileExtractionStatus=");
        sb.append(fileExtractionStatus);
        sb.append(", filePath=");
        sb.append(str);
        sb.append(", fileOffset=");
        sb.append(fileOffset);
        sb.append(", remainingBytes=");
        sb.append(remainingBytes);
        sb.append(", previousChunk=");
        sb.append(previousChunk);
        sb.append("}");
        return sb.toString();
    }
}
