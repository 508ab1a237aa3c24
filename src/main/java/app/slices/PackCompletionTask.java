/*
 * Completes a pack within PackManager for one session and version. It looks up the latest entry
 * for the pack name and logs a warning in some cases. It then deletes the stored pack file if
 * present and, when an entry was found, sets its status to 4.
 */
package app.slices;

import java.util.Arrays;
import java.util.Map;

public final class PackCompletionTask implements PackCallable
{
    public final PackManager manager;
    public final String packName;
    public final int sessionId;
    public final long version;

    @Override
    public final Object call()
    {
        PackManager manager = this.manager;
        String packName = this.packName;
        // A one-element list is passed to LatestEntryMap through manager.execute, and the result
        // is read as a map keyed by pack name, so entry is null when the pack has no entry.
        PackEntry entry = (PackEntry)((Map)manager.execute(new LatestEntryMap(manager, Arrays.asList(packName)))).get(packName);
        // The warning fires when no entry exists and also when the status is already 4, 5 or 6;
        // the task continues in every case.
        if (entry != null ?
                (entry.state.status == 5 || entry.state.status == 6 || entry.state.status == 4)
                : true)
            PackManager.logger.warn(String.format("Could not find pack %s while trying to complete it", packName), new Object[0]);
        AssetPackStorage storage = manager.storage;
        int sessionId = this.sessionId;
        long version = this.version;
        // The file is deleted only if it exists; its path is derived from the session id, version
        // and pack name, and is computed again for the delete.
        if (storage.getPackFile(sessionId, version, packName).exists()) {
            AssetPackStorage.delete(storage.getPackFile(sessionId, version, packName));
        }
        // Sets the entry's status to 4, when an entry exists, even if the warning above fired.
        if (entry != null)
            entry.state.status = 4;
        return null;
    }

    public PackCompletionTask(PackManager manager, String packName, int sessionId, long version) {
        this.manager = manager;
        this.packName = packName;
        this.sessionId = sessionId;
        this.version = version;
    }
}
