package n;

import android.os.LocaleList;

import java.util.Locale;

/**
 * Wraps a platform LocaleList; lookup, hash and text all come from it.
 */
final class n_2 implements i_2
{
    private final LocaleList a;

    n_2(LocaleList locales)
    {
        this.a = locales;
    }

    /**
     * Compares the wrapped list with the other side's raw a() object.
     */
    public boolean equals(Object other)
    {
        return this.a.equals(((i_2) other).a());
    }

    public int hashCode()
    {
        return this.a.hashCode();
    }

    @Override
    public Locale get(int index)
    {
        return this.a.get(index);
    }

    public String toString()
    {
        return this.a.toString();
    }

    @Override
    public Object a()
    {
        return this.a;
    }
}
