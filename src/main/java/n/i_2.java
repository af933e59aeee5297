package n;

import java.util.Locale;

/**
 * a() exposes the raw list object that n_2.equals compares against.
 */
interface i_2
{
    Object a();

    Locale get(int index);
}
