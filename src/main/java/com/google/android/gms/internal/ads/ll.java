/*
 * A Binder interface whose one method takes an ObjectWrapper and returns an IBinder.
 */
package com.google.android.gms.internal.ads;

import android.os.IBinder;
import android.os.IInterface;

import wrappers.ObjectWrapper;

public interface ll extends IInterface
{

    IBinder zze(ObjectWrapper wrapper);
}
