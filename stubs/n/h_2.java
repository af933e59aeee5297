// Stands in for AndroidX core's LocaleListCompat base implementation (pre-API-24 wrapper, obfuscated name).
package n;

import java.util.Arrays;
import java.util.Locale;

final class h_2 implements i_2
{
    private final Locale[] a;

    h_2(Locale[] locales)
    {
        this.a = locales.clone();
    }

    @Override
    public Object a()
    {
        return this.a;
    }

    @Override
    public Locale get(int index)
    {
        return index >= 0 && index < this.a.length ? this.a[index] : null;
    }

    public boolean equals(Object other)
    {
        return other instanceof h_2 && Arrays.equals(this.a, ((h_2) other).a);
    }

    public int hashCode()
    {
        return Arrays.hashCode(this.a);
    }

    public String toString()
    {
        StringBuilder text = new StringBuilder("[");
        for (int i = 0; i < this.a.length; i++)
        {
            text.append(i == 0 ? "" : ",").append(this.a[i]);
        }
        return text.append(']').toString();
    }
}
