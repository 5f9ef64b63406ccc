/*
 * Final subclass of ForegroundServiceBase that adds no members of its own.
 */
package com.google.apps.tiktok.concurrent;

import unnamed.ForegroundServiceBase;

public final class InternalForegroundService extends ForegroundServiceBase {}
