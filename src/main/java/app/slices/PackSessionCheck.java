/*
 * Answers a true/false question about a pack-state Bundle against PackManager's session entries.
 * It returns true for session id 0 or an untracked session, and false when the tracked entry has
 * status 6. Otherwise it returns the negation of Checks.isAllowedTransition from the entry's
 * status to the Bundle's status.
 */
package app.slices;

import android.os.Bundle;

import keys.BundleKeys;
import util.Checks;

public final class PackSessionCheck implements PackCallable {
    public final PackManager manager;
    public final Bundle bundle;

    @Override
    public final Object call() {
        PackManager manager = this.manager;
        Bundle localPackState = this.bundle;
        // Bundle.getInt yields 0 for an absent key, so a Bundle without a session id takes the
        // first branch.
        int sessionId = localPackState.getInt("session_id");
        // Sessions that are not tracked are accepted as they are
        if (sessionId == 0) {
            return true;
        } else if (!manager.entries.containsKey(sessionId)) {
            return true;
        } else {
            PackEntry entry = (PackEntry) manager.entries.get(sessionId);
            if (entry.state.status == 6) {
                return false;
            }
            // The status key is specific to the pack named in the Bundle; for an entry at status 2
            // and a Bundle status of 3, the result is true only if isAllowedTransition(2, 3) is
            // false.
            int status = localPackState.getInt(BundleKeys.forPack("status", PackManager.getPackName(localPackState)));
            return !Checks.isAllowedTransition(entry.state.status, status);
        }
    }

    public PackSessionCheck(PackManager manager, Bundle bundle) {
        this.manager = manager;
        this.bundle = bundle;
    }
}
