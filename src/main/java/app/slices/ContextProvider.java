/*
 * Supplies the Context stored in a shared ContextHolder, reading the holder on every call and
 * passing the value through Checks.checkNotNull before returning it.
 */
package app.slices;

import android.content.Context;

import common.ValueProvider;
import util.Checks;

public final class ContextProvider implements ValueProvider
{
    public final ContextHolder contextHolder;

    public final Context getContext() {
        Context context = this.contextHolder.context;
        Checks.checkNotNull(context);
        return context;
    }

    @Override
    public final Object get() {
        Context context = this.contextHolder.context;
        Checks.checkNotNull(context);
        return context;
    }

    public ContextProvider(ContextHolder contextHolder) {
        this.contextHolder = contextHolder;
    }
}
