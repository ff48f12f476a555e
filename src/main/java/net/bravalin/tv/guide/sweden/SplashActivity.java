/*
 * An Activity with no members of its own; the notification test expects taps to open it.
 */
package net.bravalin.tv.guide.sweden;

import android.app.Activity;

public class SplashActivity extends Activity {
}
