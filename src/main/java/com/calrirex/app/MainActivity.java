/*
 * Declares an Android activity that takes all its behavior from Capacitor's BridgeActivity.
 */
package com.calrirex.app;

import com.getcapacitor.BridgeActivity;

/**
 * The body is empty, so every lifecycle method runs as inherited.
 */
public class MainActivity extends BridgeActivity {}
