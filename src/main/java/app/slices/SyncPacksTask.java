/*
 * Remote task that sends a map of packs to the pack service's syncPacks call. It converts the map
 * with PackServiceClient.packsToBundle and passes the reply to a SyncPacksCallback holding
 * completionSource.
 */
package app.slices;

import android.os.RemoteException;

import common.PackServiceApi;
import common.RemoteTask;
import tasks.CompletionSource;

import java.util.HashMap;
import java.util.Map;

public final class SyncPacksTask extends RemoteTask {
    public final PackServiceClient state;
    public final Map packs;
    public final CompletionSource completionSource;

    @Override
    public final void execute() {
        CompletionSource completionSource = this.completionSource;
        PackServiceClient state = this.state;
        try {
            ((PackServiceApi) state.client.service).syncPacks(state.packName, PackServiceClient.packsToBundle(this.packs), new SyncPacksCallback(state, completionSource));
        } catch (RemoteException e) {
            PackServiceClient.logger.error(e, "syncPacks");
            // Besides being logged, a RemoteException is reported through completionSource as a
            // RuntimeException wrapping the cause.
            completionSource.setError(new RuntimeException(e));
        }
    }

    /**
     * The map reference is kept as given and converted only when execute runs, so changes made to
     * it before then are included.
     */
    public SyncPacksTask(PackServiceClient state, CompletionSource source, HashMap map, CompletionSource completionSource) {
        super(source);
        this.state = state;
        this.packs = map;
        this.completionSource = completionSource;
    }
}
