/*
 * Remote task that reports to the pack service that one chunk of a slice has been transferred.
 * execute() packs the session id, module name, slice id and chunk number into a Bundle. It then
 * calls notifyChunkTransferred on the client's service under the client's pack name, handing the
 * reply to a NotifyChunkCallback bound to completionSource.
 */
package app.slices;

import android.os.Bundle;
import android.os.RemoteException;

import common.PackServiceApi;
import common.RemoteTask;
import tasks.CompletionSource;

public final class NotifyChunkTransferredTask extends RemoteTask {
    public final PackServiceClient state;
    public final int sessionId;
    public final String moduleName;
    public final String sliceId;
    public final int chunkNumber;
    public final CompletionSource completionSource;

    @Override
    public final void execute() {
        PackServiceClient state = this.state;
        try {
            // The service is read from the client when the task runs, not when it is built.
            PackServiceApi service = (PackServiceApi) state.client.service;
            Bundle bundle = new Bundle();
            bundle.putInt("session_id", this.sessionId);
            bundle.putString("module_name", this.moduleName);
            bundle.putString("slice_id", this.sliceId);
            bundle.putInt("chunk_number", this.chunkNumber);
            service.notifyChunkTransferred(state.packName, bundle, PackServiceClient.createCallback(), new NotifyChunkCallback(state, this.completionSource));
        } catch (RemoteException e) {
            PackServiceClient.logger.error(e, "notifyChunkTransferred");
        }
    }

    /**
     * source goes to RemoteTask, while completionSource is the one handed to the callback; the two
     * are held separately.
     */
    public NotifyChunkTransferredTask(PackServiceClient state, CompletionSource source, int sessionId, String moduleName, String sliceId, int chunkNumber, CompletionSource completionSource) {
        super(source);
        this.state = state;
        this.sessionId = sessionId;
        this.moduleName = moduleName;
        this.sliceId = sliceId;
        this.chunkNumber = chunkNumber;
        this.completionSource = completionSource;
    }
}
