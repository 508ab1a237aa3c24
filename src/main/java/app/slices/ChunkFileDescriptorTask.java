/*
 * Asks the remote service for a file descriptor for one chunk of a slice in a session. The task
 * packs the session id, module name, slice id and chunk number into a Bundle and sends it with
 * default options. The reply is handled by a ChunkFileDescriptorCallback built from the same
 * session and result source. If the remote call throws, the failure is logged and passed to that
 * result source.
 */
package app.slices;

import android.os.Bundle;
import android.os.RemoteException;
import common.RemoteService;
import common.RemoteTask;
import tasks.ResultSource;

public final class ChunkFileDescriptorTask extends RemoteTask {
    public final SessionClient session;
    public final int sessionId;
    public final String moduleName;
    public final String sliceId;
    public final int chunkNumber;
    public final ResultSource callback;

    public ChunkFileDescriptorTask(SessionClient session, ResultSource taskSource, int sessionId, String moduleName, String sliceId, int chunkNumber, ResultSource callback) {
        super(taskSource);
        this.session = session;
        this.sessionId = sessionId;
        this.moduleName = moduleName;
        this.sliceId = sliceId;
        this.chunkNumber = chunkNumber;
        this.callback = callback;
    }

    @Override
    public final void execute() {
        ResultSource callback = this.callback;
        final int sessionId = this.sessionId;
        int chunkNumber = this.chunkNumber;
        String sliceId = this.sliceId;
        String moduleName = this.moduleName;
        SessionClient session = this.session;

        try {
            // The service and name are read from the session when the task executes, not when it
            // is built.
            RemoteService service = (RemoteService) session.connection.service;
            String name = session.name;

            // The session_id key is shared with SessionFailureTask's request.
            final Bundle params = new Bundle();
            params.putInt("session_id", sessionId);
            params.putString("module_name", moduleName);
            params.putString("slice_id", sliceId);
            params.putInt("chunk_number", chunkNumber);

            service.getChunkFileDescriptor(name, params, SessionClient.defaultOptions(), new ChunkFileDescriptorCallback(session, callback));
        } catch (RemoteException e) {
            SessionClient.logger.logError("getChunkFileDescriptor(%s, %s, %d, session=%d)", moduleName, sliceId, chunkNumber, sessionId);
            // The RemoteException is wrapped in a RuntimeException and handed to the callback, so
            // the caller sees the error instead of waiting for a reply that will never come.
            callback.fail(new RuntimeException(e));
            return;
        }
    }
}
