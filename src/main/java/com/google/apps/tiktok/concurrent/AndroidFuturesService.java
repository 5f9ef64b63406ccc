/*
 * Final subclass of FuturesServiceBase that adds no members of its own.
 */
package com.google.apps.tiktok.concurrent;

import unnamed.FuturesServiceBase;

public final class AndroidFuturesService extends FuturesServiceBase {}
