/*
 * Contract for a slice session client. It can start and cancel sessions, fetch a chunk's file
 * descriptor asynchronously, report chunk readiness, errors and results, and close.
 */
package app.slices;

import java.util.HashMap;
import java.util.List;
import tasks.AsyncResult;

public interface SliceSessionApi {

    AsyncResult getChunkFileDescriptor(int sessionId, int chunk, String sliceId, String pack);

    void notifyChunkReady(int sessionId, int chunk, String sliceId, String pack);

    void reportError(int sessionId, String errorMessage);

    void submitResults(List results);

    void cancelSession(int sessionId);

    void close();

    AsyncResult startSession(HashMap arguments_for_LPS);

}
