/*
 * Scans every entry in an EntryStore and returns a map from each requested key to the entry with
 * the highest id for that key.
 */
package app.slices;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class LatestEntryMap implements StoreOperation
{
    public final EntryStore store;
    public final List keys;

    public LatestEntryMap(EntryStore store, List keys) {
        this.store = store;
        this.keys = keys;
    }

    @Override
    public final Object collectLatest() {
        EntryStore store = this.store;
        List<String> keys = this.keys;
        // Requested keys with no matching entry are left out of the map rather than mapped to
        // null.
        Map latestByKey = new HashMap();

        // For each requested key, keep the entry with the highest id
        for (StoreEntry entry : (Collection<StoreEntry>) store.entries.values()) {
            String key = entry.descriptor.key;
            // List.contains is a linear search, so the work grows with entries times keys.
            if (keys.contains(key)) {
                StoreEntry existingEntry = (StoreEntry) latestByKey.get(key);
                // -1 stands for "nothing kept yet", so any entry with id 0 or more replaces it.
                // For example, ids 3, 7 and 5 under one key leave the entry with id 7. On equal
                // ids the first one seen stays, because the comparison is strict.
                int existingEntryId = existingEntry == null ? -1 : existingEntry.id;

                if (existingEntryId < entry.id) {
                    latestByKey.put(key, entry);
                }
            }
        }
        return latestByKey;
    }
}
