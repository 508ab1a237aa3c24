/*
 * Reads the app's own version code from the package manager on first use and caches it, so later
 * calls skip the lookup.
 */
package app.slices;

import android.content.Context;
import android.content.pm.PackageManager;
import logging.Logger;

public final class AppVersionProvider
{
    public static final Logger logger = new Logger("PackageStateCache");
    public final Context context;
    /**
     * -1 means "not fetched yet"; it stays -1 after a failed lookup, so the next call tries again.
     */
    public int cachedVersionCode = -1;

    public AppVersionProvider(Context context)
    {
        this.context = context;
    }

    /**
     * Synchronized so that two threads calling at once don't both query the package manager and
     * race on the cached field.
     */
    public final synchronized int getVersionCode()
    {
        if (cachedVersionCode == -1)
        {
            try
            {
                String packageName = context.getPackageName();
                cachedVersionCode = context.getPackageManager().getPackageInfo(packageName, 0).versionCode;

            }

            catch (PackageManager.NameNotFoundException e)
            {
                // After logging, the method falls through and returns -1.
                logger.logError("The current version of the app could not be retrieved");
            }
        }

        return cachedVersionCode;
    }
}
