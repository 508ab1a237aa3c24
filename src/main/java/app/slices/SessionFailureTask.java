/*
 * Tells the remote service that a session failed. Only the session id goes into the Bundle, with
 * default options, and the reply goes to a SessionFailedCallback built from the session and the
 * result source.
 */
package app.slices;

import android.os.Bundle;
import android.os.RemoteException;
import common.RemoteService;
import common.RemoteTask;
import tasks.ResultSource;

public final class SessionFailureTask extends RemoteTask {
    public final SessionClient session;
    public final int sessionId;
    public final ResultSource callback;

    public SessionFailureTask(SessionClient session, ResultSource taskSource, int sessionId, ResultSource callback) {
        super(taskSource);
        this.session = session;
        this.sessionId = sessionId;
        this.callback = callback;
    }

    @Override
    public final void execute() {
        SessionClient session = this.session;
        try {
            RemoteService service = (RemoteService) session.connection.service;
            String name = session.name;
            Bundle params = new Bundle();
            params.putInt("session_id", this.sessionId);

            service.notifySessionFailed(name, params, SessionClient.defaultOptions(), new SessionFailedCallback(session, this.callback));
        } catch (RemoteException e) {
            // Unlike ChunkFileDescriptorTask, a RemoteException here is only logged and the
            // callback is never completed from this path.
            SessionClient.logger.logException(e, "notifySessionFailed");
            return;
        }
    }
}
