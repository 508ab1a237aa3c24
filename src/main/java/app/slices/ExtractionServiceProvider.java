/*
 * Builds a new ExtractionState on every get() from seven injected providers. The storage, pack
 * manager, extractor, downloader and notification handler providers are resolved at that moment
 * and cast to their types. The two executor providers are wrapped with Lazies.lazy rather than
 * resolved here.
 */
package app.slices;

import common.DelegateProvider;
import common.Lazies;
import common.ValueProvider;
import download.Downloader;

public final class ExtractionServiceProvider implements ValueProvider {
    public final ValueProvider storage;
    public final ValueProvider executorProvider;
    public final ValueProvider packManager;
    public final ValueProvider callbackExecutorProvider;
    public final ValueProvider extractionState;
    public final ValueProvider downloader;
    public final ValueProvider notificationHandler;

    @Override
    public final Object get() {
        // The argument order must match the ExtractionState constructor; the provider held in the
        // field named extractionState supplies the PackExtractor argument, and a wrong provider in
        // any slot fails with a ClassCastException at this call.
        return new ExtractionState(
                (AssetPackStorage)this.storage.get(),
                Lazies.lazy(this.executorProvider),
                (PackManager)this.packManager.get(),
                Lazies.lazy(this.callbackExecutorProvider),
                (PackExtractor)this.extractionState.get(),
                (Downloader)this.downloader.get(),
                (NotificationHandler)this.notificationHandler.get());
    }

    /**
     * executorProvider arrives as a DelegateProvider but is stored and used as a plain
     * ValueProvider.
     */
    public ExtractionServiceProvider(ValueProvider storage, DelegateProvider executorProvider,
                              ValueProvider packManager, ValueProvider callbackExecutorProvider, ValueProvider extractionState, ValueProvider downloader, ValueProvider notificationHandler) {
        this.storage = storage;
        this.executorProvider = executorProvider;
        this.packManager = packManager;
        this.callbackExecutorProvider = callbackExecutorProvider;
        this.extractionState = extractionState;
        this.downloader = downloader;
        this.notificationHandler = notificationHandler;
    }
}
