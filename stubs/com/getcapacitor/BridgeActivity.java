// Stand-in for Capacitor's BridgeActivity, the runtime hosting the web app, which is not served here.
package com.getcapacitor;

/**
 * Empty, unlike Capacitor's class, whose onCreate starts the web bridge.
 */
public class BridgeActivity extends android.app.Activity {}
