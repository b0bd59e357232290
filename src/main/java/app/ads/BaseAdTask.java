package app.ads;

import A2.d_2;

/**
 * Common callback type for the ad load tasks in this package.
 */
public abstract class BaseAdTask extends d_2 {
}
