/*
 * Remote task that tells the pack service a module of a session has finished. It sends the session
 * id and module name in a Bundle through notifyModuleCompleted, and gives those values plus
 * moduleCount to a NotifyModuleCallback along with completionSource.
 */
package app.slices;

import android.os.Bundle;
import android.os.RemoteException;

import common.PackServiceApi;
import common.RemoteTask;
import tasks.CompletionSource;

public final class NotifyModuleCompletedTask extends RemoteTask {
    public final PackServiceClient state;
    public final int sessionId;
    public final String moduleName;
    public final CompletionSource completionSource;
    public final int moduleCount;

    @Override
    public final void execute() {
        try {
            PackServiceClient state = this.state;
            PackServiceApi service = (PackServiceApi) state.client.service;
            Bundle bundle = new Bundle();
            bundle.putInt("session_id", this.sessionId);
            bundle.putString("module_name", this.moduleName);
            // moduleCount goes only to the callback and is not part of the Bundle sent to the
            // service.
            service.notifyModuleCompleted(state.packName, bundle, PackServiceClient.createCallback(), new NotifyModuleCallback(this.state, this.completionSource, this.sessionId, this.moduleName, this.moduleCount));
        } catch (RemoteException e) {
            // A RemoteException is logged and nothing is reported through completionSource.
            PackServiceClient.logger.error(e, "notifyModuleCompleted");
        }
    }

    public NotifyModuleCompletedTask(PackServiceClient state, CompletionSource source, int sessionId, String moduleName, CompletionSource completionSource, int moduleCount) {
        super(source);
        this.state = state;
        this.sessionId = sessionId;
        this.moduleName = moduleName;
        this.completionSource = completionSource;
        this.moduleCount = moduleCount;
    }
}
