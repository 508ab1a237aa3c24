/*
 * Mutable box for a single boolean flag, read and written through the public field.
 */
package app.slices;

public final class BooleanHolder
{
    public boolean enabled;

    public BooleanHolder(boolean enabled)
    {
        this.enabled = enabled;
    }
}
