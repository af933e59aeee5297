/*
 * Shared view of a locale list: indexed lookup plus the backing object.
 */
package androidx.core.os;

import java.util.Locale;

/**
 * getLocaleList() exposes the raw list object that LocaleListPlatformWrapper.equals compares against.
 */
interface LocaleListInterface
{
    Object getLocaleList();

    Locale get(int index);
}
