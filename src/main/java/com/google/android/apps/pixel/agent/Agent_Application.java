/*
 * The manifest's Application: it builds the root graph and takes its injected service at start.
 */
package com.google.android.apps.pixel.agent;

import unnamed.InjectingApplication;

public class Agent_Application extends InjectingApplication {
}
