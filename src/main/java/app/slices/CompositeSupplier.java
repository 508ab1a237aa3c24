/*
 * Builds a CombinedState from three suppliers, taking a fresh value from each on every call to
 * get.
 */
package app.slices;

import common.Supplier;
import config.Config;

public final class CompositeSupplier implements Supplier {
    public final Supplier headerSupplier;
    public final Supplier versionSupplier;
    public final Supplier configSupplier;

    public CompositeSupplier(Supplier headerSupplier, Supplier versionSupplier, Supplier configSupplier) {
        this.headerSupplier = headerSupplier;
        this.versionSupplier = versionSupplier;
        this.configSupplier = configSupplier;
    }

    @Override
    public final Object get() {
        // Values are pulled in header, version, config order; each is cast to its expected type,
        // and a supplier of the wrong type throws ClassCastException here.
        RequestHeader request = (RequestHeader) headerSupplier.get();
        AppVersionProvider appVersionProvider = (AppVersionProvider) versionSupplier.get();
        Config config = (Config) configSupplier.get();
        return new CombinedState(request, appVersionProvider, config);
    }
}
